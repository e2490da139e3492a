/*
 * Zero-argument callback whose caseId picks one action on target. Cases 0 to 2 set a Callback2's
 * value to MenuMode.REACTIONS, MenuMode.ACTIONS or null. Any other caseId reads the entries of an
 * EntryCollection, groups its KeyedEntry items by key into a ChunkArrays map, and returns that map
 * wrapped in GroupedEntries; the source list is not modified.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class StateUpdateLambda implements UiCallback {
    public final int caseId;
    public final Object target;

    public StateUpdateLambda(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (caseId) {
            case 0:
                ((Callback2) target).setValue(MenuMode.REACTIONS);
                return unit;
            case 1:
                ((Callback2) target).setValue(MenuMode.ACTIONS);
                return unit;
            case 2:
                ((Callback2) target).setValue(null);
                return unit;
            default:
                {
                    // Groups the entries by key; entries sharing a key are collected into a list.
                    ArrayList items = ((EntryCollection) target).entries;
                    int size = items.size();
                    ChunkArrays builder = new ChunkArrays(size);
                    int count = items.size();
                    // Entries are processed in list order and each group only appends, so entries
                    // within a group keep their original order.
                    for (int i = 0; i < count; i++) {
                        KeyedEntry entry = (KeyedEntry) items.get(i);
                        Object current = entry;
                        Object key = entry.tag;
                        int keyInt = entry.id;
                        Object mapKey;
                        // The key is a KeyValuePair of id and tag when tag is non-null, and the
                        // boxed id alone otherwise.
                        if (key != null) {
                            mapKey = new KeyValuePair(keyInt, entry.tag);
                        } else {
                            mapKey = keyInt;
                        }
                        // findSlot returns the slot of an existing key, or a negative value whose
                        // bitwise complement is the insertion index; for example, -3 means the key
                        // is absent and will be inserted at 2.
                        int slot = builder.findSlot(mapKey);
                        int isNew;
                        if (slot < 0) {
                            isNew = 1;
                        } else {
                            isNew = 0;
                        }
                        Object existing;
                        if (isNew != 0) {
                            existing = null;
                        } else {
                            existing = builder.values[slot];
                        }
                        // A key's first entry is stored by itself. The second entry turns it into
                        // a two-item ArrayList, and later entries append to that list. Readers
                        // must handle both shapes.
                        if (existing != null) {
                            if (existing instanceof ArrayList) {
                                ArrayList list = (ArrayList) existing;
                                list.add(current);
                                current = list;
                            } else {
                                Object[] empty = ChunkArrays.EMPTY;
                                ArrayList list2 = new ArrayList(2);
                                list2.add(existing);
                                list2.add(current);
                                current = list2;
                            }
                        }
                        if (isNew != 0) {
                            int insertAt = ~slot;
                            // A new key and its value are both stored at index ~slot.
                            builder.keys[insertAt] = mapKey;
                            builder.values[insertAt] = current;
                        } else {
                            // An existing key only has its value replaced, either by the grown
                            // list or by the new two-item list.
                            builder.values[slot] = current;
                        }
                    }
                    return new GroupedEntries(builder);
                }
        }
    }
}
