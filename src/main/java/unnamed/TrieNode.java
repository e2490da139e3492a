/*
 * Trie keyed by ints that come from a KeyMapper. insert walks the mapper's keys from position
 * myState through preMyState, creating a child node for each missing key. It then stores the
 * mapper as the value of the node reached by the last key.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;
    public KeyMapper value;

    public TrieNode(int i) {
        children = new SparseArray(i);
    }

    public final void insert(KeyMapper tagMapToOrdinal, int myState, int preMyState) {
        int k = tagMapToOrdinal.keyAt(myState);
        SparseArray obj = children;
        TrieNode trieNode;
        if (obj == null) {
            trieNode = null;
        } else {
            trieNode = (TrieNode) obj.get(k);
        }
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            k = tagMapToOrdinal.keyAt(myState);
            obj.put(k, trieNode);
        }
        // Example: insert(m, 0, 2) follows or creates the path keyAt(0), keyAt(1), keyAt(2); if
        // myState is not below preMyState, only one level is added and it gets the value.
        if (preMyState > myState) {
            trieNode.insert(tagMapToOrdinal, myState+1, preMyState);
        } else {
            trieNode.value = tagMapToOrdinal;
        }
    }
}
