package text.loader;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;
import navigation.NavigationRoute;
import sparse.SparseArrayMarkers;
import sparse.SparseValueArray;

/**
 * Iterates the values of the collection's sparse array in index order. remove() deletes the value
 * last returned.
 */
public final class SparseItemIterator implements Iterator, MappedMarker {
   public boolean canRemove;
   public final androidx.recyclerview.widget.c_2 collection;
   public int position;

   public SparseItemIterator(androidx.recyclerview.widget.c_2 collection) {
      this.collection = collection;
      this.position = -1;
   }

   public boolean hasNext() {
      boolean result;
      if (this.position + 1 < ((SparseValueArray) this.collection.d).size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public Object next() {
      if (this.hasNext()) {
         this.canRemove = true;
         return (NavigationRoute)((SparseValueArray)this.collection.d).valueAt(++this.position);
      } else {
         throw new NoSuchElementException();
      }
   }

   /**
    * Allowed once per next(). It detaches the route from its parent and marks the slot deleted.
    */
   public void remove() {
      if (this.canRemove) {
         SparseValueArray values = (SparseValueArray) this.collection.d;
         int index = this.position;
         ((NavigationRoute)values.valueAt(index)).parent = null;
         index = this.position;
         Object[] slots = values.values;
         // Mark the slot as deleted; the array compacts itself later.
         if (slots[index] != SparseArrayMarkers.DELETED) {
            slots[index] = SparseArrayMarkers.DELETED;
            values.garbage = true;
         }

         // Steps back so the next call reads the element that shifts into this index once the
         // array compacts.
         --this.position;
         this.canRemove = false;
      } else {
         throw new IllegalStateException("You must call next() before you can remove an element");
      }
   }
}
