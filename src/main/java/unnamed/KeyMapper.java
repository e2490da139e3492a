package unnamed;

/** A sequence of keys stored in a TrieNode under its path (an emoji's code points). */
public interface KeyMapper {
    int keyAt(int index);
}
