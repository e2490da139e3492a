package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Values view of a map builder: kind 0 is backed by MutableMapBuilder and any other kind by
 * PersistentMapBuilder. Adding is never supported, while removal writes through to the map.
 */
public final class BackedCollection extends AbstractCollection implements Collection, MutableCollectionMarker {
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
      // For kind 0 the getClass call makes a null argument fail before the unsupported error is
      // thrown.
      switch(this.kind) {
         case 0:
            collection.getClass();
            throw new UnsupportedOperationException();
         default:
            // AbstractCollection.addAll calls add per element, so it throws too; only an empty
            // argument returns false.
            return super.addAll(collection);
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
         case 0:
            ((MutableMapBuilder)this.backing).clear();
            break;
         default:
            ((PersistentMapBuilder)this.backing).clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch(this.kind) {
         case 0:
            return ((MutableMapBuilder)this.backing).containsValue(element);
         default:
            return ((PersistentMapBuilder)this.backing).containsValue(element);
      }
   }

   @Override
   public boolean isEmpty() {
      switch(this.kind) {
         case 0:
            return ((MutableMapBuilder)this.backing).isEmpty();
         default:
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
         case 0:
            MutableMapBuilder mapBuilder = (MutableMapBuilder)this.backing;
            mapBuilder.getClass();
            return new MapBuilderIterator(mapBuilder, 2);
         default:
            PersistentMapBuilder persistentBuilder = (PersistentMapBuilder)this.backing;
            // All eight trie iterator slots are filled before the values iterator is built from
            // them.
            TrieNodeIterator[] buffer = new TrieNodeIterator[8];

            for(int i = 0; i < 8; ++i) {
               buffer[i] = new TrieValueIterator(2);
            }

            return new PersistentValuesIterator(persistentBuilder, buffer);
      }
   }

   @Override
   public boolean remove(Object element) {
      switch(this.kind) {
         case 0:
            MutableMapBuilder mapBuilder = (MutableMapBuilder)this.backing;
            // The mutability check runs before the lookup, so a frozen builder fails even when the
            // value is absent.
            mapBuilder.checkIsMutable();
            int index = mapBuilder.indexOfValue(element);
            boolean removed;
            if (index < 0) {
               removed = false;
            } else {
               // Removes only one entry, even when several keys map to an equal value.
               mapBuilder.removeEntryAt(index);
               removed = true;
            }

            return removed;
         default:
            // AbstractCollection.remove finds the value by iteration and removes it through the
            // iterator.
            return super.remove(element);
      }
   }

   @Override
   public boolean removeAll(Collection collection) {
      switch(this.kind) {
         case 0:
            // Null and mutability are checked up front, so a frozen builder fails even when
            // nothing would match.
            collection.getClass();
            ((MutableMapBuilder)this.backing).checkIsMutable();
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
            ((MutableMapBuilder)this.backing).checkIsMutable();
            return super.retainAll(collection);
         default:
            return super.retainAll(collection);
      }
   }

   @Override
   public final int size() {
      switch(this.kind) {
         case 0:
            return ((MutableMapBuilder)this.backing).length;
         default:
            return ((PersistentMapBuilder)this.backing).length;
      }
   }
}
