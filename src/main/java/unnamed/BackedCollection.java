/*
 * Exposes a map builder's values as a mutable Collection, with kind choosing on every call which
 * backing type to cast to. Size, contains and iteration read straight from the builder, so the
 * view always shows its current contents. Clearing and removal change the backing map. Kind 0
 * checks MapBuilder's mutability first, while other kinds remove through the trie iterator via
 * AbstractCollection.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

/**
 * Values view of a map builder: kind 0 is backed by MapBuilder and any other kind by
 * PersistentHashMapBuilder. Adding is never supported, while removal writes through to the map.
 */
public final class BackedCollection extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMutableCollection {
   /**
    * Either a MapBuilder or a PersistentHashMapBuilder. Each method casts it by kind, so a
    * mismatched pair fails with ClassCastException on first use.
    */
   public final Object backing;
   public final int kind;

public BackedCollection(Object backing, int kind) {
   super();
   this.kind = kind;
   this.backing = backing;
}

   @Override
   public final boolean add(Object element) {
      switch(this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean addAll(Collection collection) {
      switch(this.kind) {
         case 0:
            // getClass() only forces a NullPointerException for a null argument, before the
            // UnsupportedOperationException is thrown.
            collection.getClass();
            throw new UnsupportedOperationException();
         default:
            // AbstractCollection.addAll calls add for each element, so a non-empty argument throws
            // UnsupportedOperationException and an empty one returns false.
            return super.addAll(collection);
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
         case 0:
            ((MapBuilder)this.backing).clear();
            break;
         default:
            ((PersistentHashMapBuilder)this.backing).clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch(this.kind) {
         case 0:
            return ((MapBuilder)this.backing).containsValue(element);
         default:
            return ((PersistentHashMapBuilder)this.backing).containsValue(element);
      }
   }

   @Override
   public boolean isEmpty() {
      switch(this.kind) {
         case 0:
            return ((MapBuilder)this.backing).isEmpty();
         default:
            // AbstractCollection.isEmpty checks size() == 0, which reads the
            // PersistentHashMapBuilder's size.
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
         case 0:
            MapBuilder mapBuilder = (MapBuilder)this.backing;
            mapBuilder.getClass();
            return mapBuilder.valuesIterator$kotlin_stdlib();
         default:
            PersistentHashMapBuilder persistentBuilder = (PersistentHashMapBuilder)this.backing;
            // The base iterator walks the builder's trie through these node iterators; filling the
            // buffer with TrieNodeValuesIterator makes it yield values rather than keys or
            // entries.
            TrieNodeBaseIterator[] buffer = new TrieNodeBaseIterator[8];

            for(int i = 0; i < 8; ++i) {
               buffer[i] = new TrieNodeValuesIterator();
            }

            return new PersistentHashMapBuilderBaseIterator(persistentBuilder, buffer);
      }
   }

   @Override
   public boolean remove(Object element) {
      switch(this.kind) {
         case 0:
            MapBuilder mapBuilder = (MapBuilder)this.backing;
            // The mutability check runs first, so a frozen builder fails before any entry is
            // touched; removeValue then removes the matching entry from the map.
            mapBuilder.checkIsMutable$kotlin_stdlib();
            return mapBuilder.removeValue$kotlin_stdlib(element);
         default:
            // AbstractCollection.remove scans iterator() for the first equal value and deletes it
            // through the iterator, so only one entry goes even when several keys share that
            // value.
            return super.remove(element);
      }
   }

   @Override
   public boolean removeAll(Collection collection) {
      switch(this.kind) {
         case 0:
            collection.getClass();
            ((MapBuilder)this.backing).checkIsMutable$kotlin_stdlib();
            // AbstractCollection.removeAll walks the MapBuilder's values iterator and removes each
            // value that the argument contains.
            return super.removeAll(collection);
         default:
            return super.removeAll(collection);
      }
   }

   @Override
   public boolean retainAll(Collection collection) {
      switch(this.kind) {
         case 0:
            collection.getClass();
            ((MapBuilder)this.backing).checkIsMutable$kotlin_stdlib();
            return super.retainAll(collection);
         default:
            return super.retainAll(collection);
      }
   }

   @Override
   public final int size() {
      switch(this.kind) {
         case 0:
            return ((MapBuilder)this.backing).size();
         default:
            return ((PersistentHashMapBuilder)this.backing).size();
      }
   }
}
