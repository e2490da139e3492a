package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The composer. The slot table is a tree of groups: each group keeps its key, its remembered
 * slots, its child groups, its restart scope and, for node groups, its node. A pass walks the tree
 * in call order; a group whose key no longer matches is dropped with its slots and nodes.
 * Changes are applied at once, and remembered StateCallbacks get onStart when the pass ends.
 */
public class DialogScope implements ec0 {
    /** Key of node groups, as startNode opens them. */
    public static final int NODE_KEY = 125;
    /** Key of the groups that startProviders opens. */
    public static final int PROVIDERS_KEY = 201;

    /** The reader state that TaskDispatcher kind 3 saves and restores around a read. */
    public yb0 state = new yb0();
    public Slot slot;
    public int[] offsets;
    public Node nodes;

    /** The composer of the pass running on this thread, for state reads. */
    static final ThreadLocal<DialogScope> COMPOSING = new ThreadLocal<>();

    public boolean inserting;
    /** Whether a search of the slot table for a value (ActionRunner 8) may read it; off unless set. */
    public boolean collectsSlots;
    public long compoundKeyHash;
    /** compoundKeyHash under the name that a text field's layout reads. */
    public long keyHash;

    public final SlotStore slots = new SlotStore(0);
    public final Group root = slots.root;
    public final LayoutNode rootNode;
    public CompositionRef locals = CompositionRef.EMPTY;
    Group current = root;
    /** Schedules a recomposition; rootInvalid asks for the whole content to run again. */
    Runnable onInvalid;
    boolean rootInvalid;
    final ArrayList<StateCallbacks> remembered = new ArrayList<>();
    final ArrayList<CallActions> sideEffects = new ArrayList<>();
    /** Above 0 inside providers whose values changed: nothing below them skips. */
    int providersInvalid;

    public DialogScope(LayoutNode rootNode) {
        this.rootNode = rootNode;
        root.node = rootNode;
    }

    /** One group of the slot table. */
    public static final class Group {
        public final int key;
        public final Object dataKey;
        public Group parent;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> children = new ArrayList<>();
        public LayoutNode node;
        public Closeable2 scope;
        /** The locals in force inside this group, when it provides some. */
        CompositionRef provided;
        boolean providersChanged;
        long hash;
        int childCursor;
        int slotCursor;
        boolean insertingBefore;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    // Groups

    final Group enter(int key, Object dataKey) {
        Group parent = current;
        Group group = null;
        if (!inserting) {
            ArrayList<Group> children = parent.children;
            int at = parent.childCursor;
            if (at < children.size()) {
                Group next = children.get(at);
                if (next.key == key && Equality.equal(next.dataKey, dataKey)) {
                    group = next;
                } else if (dataKey != null) {
                    // A movable group is looked for among the following siblings.
                    for (int i = at + 1; i < children.size(); i++) {
                        Group other = children.get(i);
                        if (other.key == key && Equality.equal(other.dataKey, dataKey)) {
                            children.remove(i);
                            children.add(at, other);
                            group = other;
                            break;
                        }
                    }
                } else {
                    dispose(children.remove(at));
                    if (at < children.size() && children.get(at).key == key && children.get(at).dataKey == null) {
                        group = children.get(at);
                    }
                }
            }
        }
        boolean insertingBefore = inserting;
        if (group == null) {
            group = new Group(key, dataKey, parent);
            parent.children.add(parent.childCursor, group);
            inserting = true;
        }
        parent.childCursor++;
        group.insertingBefore = insertingBefore;
        group.childCursor = 0;
        group.slotCursor = 0;
        group.hash = (Long.rotateLeft(parent.hash, 3) ^ key) ^ (dataKey == null ? 0 : dataKey.hashCode());
        compoundKeyHash = keyHash = group.hash;
        current = group;
        return group;
    }

    /** Ends the current group, dropping the child groups and slots this pass did not reach. */
    final Group exit() {
        Group group = current;
        ArrayList<Group> children = group.children;
        while (children.size() > group.childCursor) {
            dispose(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = group.slots;
        while (slots.size() > group.slotCursor) {
            forget(slots.remove(slots.size() - 1));
        }
        if (group.node != null) {
            group.node.setChildren(nodesOf(group, new ArrayList<>()));
        }
        inserting = group.insertingBefore;
        current = group.parent == null ? group : group.parent;
        compoundKeyHash = keyHash = current.hash;
        return group;
    }

    /**
     * Composable lambdas open their restart group here. Callers that close it with endGroup leave
     * its scope without a restart block: a write then re-runs the nearest scope above that has one.
     */
    public final void startGroup(int key) {
        startRestartGroup(key);
    }

    public final DialogScope startRestartGroup(int key) {
        Group group = enter(key, null);
        if (group.scope == null) {
            group.scope = new Closeable2(this, group, parentScope(group.parent));
        }
        group.scope.flags &= ~1;
        return this;
    }

    /** Returns the group's scope when something recorded a read in it, so a restart block is set. */
    public final Closeable2 endRestartGroup() {
        Group group = exit();
        Closeable2 scope = group.scope;
        if (scope == null) {
            return null;
        }
        scope.invalid = false;
        return (scope.flags & 1) != 0 ? scope : null;
    }

    public final void startReplaceGroup(int key) {
        enter(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        enter(key, dataKey);
    }

    public final void startDefaults() {
        enter(-127, null);
    }

    public final void endReplaceGroup() {
        exit();
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endDefaults() {
        exit();
    }

    public final void endGroup(boolean isNode) {
        exit();
    }

    public final void end(boolean isNode) {
        exit();
    }

    public final boolean isInserting() {
        return inserting;
    }

    /** The body runs when a parameter changed, on insert, or when its scope was invalidated. */
    public final boolean shouldRender(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public final boolean shouldExecute(int restarted, boolean parametersChanged) {
        Closeable2 scope = parentScope(current);
        return parametersChanged || inserting || providersInvalid > 0 || (scope != null && scope.invalid);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    /** Keeps the group's content; invalid scopes inside it are recomposed first. */
    public final void skipToGroupEnd() {
        Group group = current;
        recomposeInside(group);
        group.childCursor = group.children.size();
        group.slotCursor = group.slots.size();
    }

    /** skipToGroupEnd under the name that ActionDispatcher's labels call. */
    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    /** shouldExecute and skipToGroupEnd under the short names that some lambdas call them by. */
    public final boolean R(int restarted, boolean parametersChanged) {
        return shouldExecute(restarted, parametersChanged);
    }

    public final void U() {
        skipToGroupEnd();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    // The other short names that compiled code calls the composer's methods by.
    public final DialogScope b0(int key) {
        return startRestartGroup(key);
    }

    public final Closeable2 t() {
        return endRestartGroup();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final Object O() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changedInt(value);
    }

    public final boolean g(boolean value) {
        return changedBoolean(value);
    }

    public final Object j(Object key) {
        return consume(key);
    }

    public final CompositionRef l() {
        return currentLocalMap();
    }

    public final void d0() {
        startReusableNode();
    }

    public final void k(NodeConstructor constructor) {
        createNode(constructor);
    }

    public final void n0() {
        useNode();
    }

    public final Closeable2 currentRestarter() {
        return parentScope(current);
    }

    static Closeable2 parentScope(Group group) {
        for (Group g = group; g != null; g = g.parent) {
            if (g.scope != null) {
                return g.scope;
            }
        }
        return null;
    }

    // Slots

    /** While inserting nothing is stored yet: EMPTY comes back and no slot is consumed. */
    public final Object rememberedValue() {
        Group group = current;
        if (inserting) {
            return EmptyHolder.EMPTY;
        }
        // A key that an earlier pass compared here and this one does not (a comparison cut short
        // by a certain "changed" bit) is dropped, so the remembered values stay in step.
        while (group.slotCursor < group.slots.size() && group.slots.get(group.slotCursor) instanceof KeySlot) {
            group.slots.remove(group.slotCursor);
        }
        if (group.slotCursor >= group.slots.size()) {
            group.slots.add(EmptyHolder.EMPTY);
        }
        return group.slots.get(group.slotCursor++);
    }

    /** Appends a slot while inserting, else writes the slot that the last rememberedValue read. */
    public final void updateRememberedValue(Object value) {
        Group group = current;
        if (inserting) {
            group.slots.add(group.slotCursor++, value);
        } else {
            forget(group.slots.set(group.slotCursor - 1, value));
        }
        if (value instanceof StateCallbacks) {
            remembered.add((StateCallbacks) value);
        }
    }

    /** A compared key's slot, told apart from remembered values. */
    static final class KeySlot {
        Object value;

        KeySlot(Object value) {
            this.value = value;
        }
    }

    public final boolean changed(Object value) {
        return keyChanged(value, false);
    }

    public final boolean changedInstance(Object value) {
        return keyChanged(value, true);
    }

    private boolean keyChanged(Object value, boolean identity) {
        Group group = current;
        if (!inserting && group.slotCursor < group.slots.size() && group.slots.get(group.slotCursor) instanceof KeySlot) {
            KeySlot slot = (KeySlot) group.slots.get(group.slotCursor++);
            if (identity ? slot.value == value : Equality.equal(slot.value, value)) {
                return false;
            }
            slot.value = value;
            return true;
        }
        // Compared here for the first time, also where an earlier pass cut the comparison short.
        group.slots.add(group.slotCursor++, new KeySlot(value));
        return true;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // Composition locals

    /** The provided value of a local, else its default. */
    /** consume under the name that some compiled code calls it by. */
    public final Object read(Object key) {
        return consume(key);
    }

    public final Object consume(Object key) {
        if (!locals.has(key) && key instanceof LocalKey) {
            return ((LocalKey) key).defaultFactory.invoke();
        }
        return locals.get(key);
    }

    public final CompositionRef currentLocalMap() {
        return locals;
    }

    /** changedInt, rememberedValue and updateRememberedValue under the names that rememberLazyListState calls. */
    public final boolean hasChanged(int value) {
        return changedInt(value);
    }

    public final Object readSlot() {
        return rememberedValue();
    }

    public final void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public final LocalValues localValues() {
        return locals;
    }

    public final CompositionRef currentCompositionLocalMap() {
        return locals;
    }

    public final CompositionRef currentLocals() {
        return locals;
    }

    public final CompositionRef compositionLocalMap() {
        return locals;
    }

    /** Defaults computed before must be computed again: a provider above changed its values. */
    public final boolean isDefaultsInvalid() {
        return providersInvalid > 0;
    }

    public final boolean getDefaultsInvalid() {
        return isDefaultsInvalid();
    }

    /** Provides the locals given as key, value, key, value... to the content up to endProviders. */
    public final void startProviders(Object... keysAndValues) {
        Group group = enter(PROVIDERS_KEY, null);
        CompositionRef next = locals;
        for (int i = 0; i < keysAndValues.length; i += 2) {
            next = next.plus(keysAndValues[i], keysAndValues[i + 1]);
        }
        group.provided = next;
        group.providersChanged = changed(Arrays.asList(keysAndValues));
        if (group.providersChanged) {
            providersInvalid++;
        }
        locals = next;
    }

    public final void endProviders() {
        if (current.providersChanged) {
            current.providersChanged = false;
            providersInvalid--;
        }
        exit();
        locals = localsAt(current);
    }

    static CompositionRef localsAt(Group group) {
        for (Group g = group; g != null; g = g.parent) {
            if (g.provided != null) {
                return g.provided;
            }
        }
        return CompositionRef.EMPTY;
    }

    // Nodes

    public final void startNode() {
        enter(NODE_KEY, null);
    }

    public final void startReusableNode() {
        enter(NODE_KEY, null);
    }

    public final void createNode(NodeConstructor constructor) {
        current.node = (LayoutNode) constructor.invoke();
    }

    public final void useNode() {
    }

    public final void reuseNode() {
    }

    public final void endNode() {
        exit();
    }

    /** Applies a setter to the node of the current node group. */
    public final void apply(Object value, NodeSetter setter) {
        setter.invoke(current.node, value);
    }

    static ArrayList<LayoutNode> nodesOf(Group group, ArrayList<LayoutNode> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                nodesOf(child, out);
            }
        }
        return out;
    }

    // Recomposition

    /** Runs the restart blocks of the invalid scopes under group, in slot order. */
    final void recomposeInside(Group group) {
        ArrayList<Group> children = group.children;
        for (int i = 0; i < children.size(); i++) {
            Group child = children.get(i);
            Closeable2 scope = child.scope;
            if (scope != null && scope.invalid && scope.block != null) {
                Group saved = current;
                boolean savedInserting = inserting;
                int savedCursor = group.childCursor;
                current = group;
                inserting = false;
                group.childCursor = i;
                compoundKeyHash = keyHash = group.hash;
                CompositionRef savedLocals = locals;
                locals = localsAt(group);
                ((TwoArgFunction) scope.block).invoke(this, 1);
                locals = savedLocals;
                group.childCursor = savedCursor;
                current = saved;
                inserting = savedInserting;
                compoundKeyHash = keyHash = saved.hash;
                Group nodeGroup = group;
                while (nodeGroup.node == null) {
                    nodeGroup = nodeGroup.parent;
                }
                nodeGroup.node.setChildren(nodesOf(nodeGroup, new ArrayList<>()));
            } else {
                recomposeInside(child);
            }
        }
    }

    /** Composes content from the root; with rootInvalid clear, only invalid scopes are re-run. */
    public final void compose(TwoArgFunction content, boolean whole) {
        DialogScope previous = COMPOSING.get();
        COMPOSING.set(this);
        if (root.provided == null) {
            root.provided = locals;
        }
        locals = root.provided;
        try {
            if (whole) {
                rootInvalid = false;
                current = root;
                inserting = root.children.isEmpty();
                root.childCursor = 0;
                root.slotCursor = 0;
                root.insertingBefore = false;
                content.invoke(this, inserting ? 0 : 1);
                exit();
                inserting = false;
            } else {
                current = root;
                inserting = false;
                recomposeInside(root);
            }
        } finally {
            COMPOSING.set(previous);
        }
        dispatchEffects();
    }

    final void dispatchEffects() {
        ArrayList<StateCallbacks> started = new ArrayList<>(remembered);
        remembered.clear();
        for (StateCallbacks callbacks : started) {
            callbacks.onStart();
        }
        ArrayList<CallActions> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (CallActions effect : effects) {
            effect.invoke();
        }
    }

    /** Called by a scope that a state write invalidated. */
    final void invalidate(Closeable2 scope) {
        Closeable2 target = scope;
        while (target != null && target.block == null) {
            target = target.parent;
        }
        if (target == null) {
            rootInvalid = true;
        } else {
            target.invalid = true;
        }
        if (onInvalid != null) {
            onInvalid.run();
        }
    }

    /** Disposes the whole table: every remembered value is forgotten. */
    public final void dispose() {
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        for (Object slot : root.slots) {
            forget(slot);
        }
        root.slots.clear();
        rootNode.setChildren(new ArrayList<>());
    }

    final void dispose(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            dispose(child);
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    final void forget(Object slot) {
        if (slot instanceof StateCallbacks) {
            if (remembered.remove(slot)) {
                ((StateCallbacks) slot).onRelease();
            } else {
                ((StateCallbacks) slot).onStop();
            }
        }
    }

    /** Entries that a slot search adds after a hit, beside the slot table's: this composer keeps none. */
    public java.util.List<Object> extraEntries() {
        return java.util.Collections.emptyList();
    }
}
