/*
 * Iterates the destinations held in a NavGraph's SparseArrayCompat of nodes in storage order and
 * lets the caller remove the element last returned, which also clears that destination's parent.
 * position indexes the last returned slot and starts at -1.
 */
package text.loader;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SparseItemIterator implements Iterator, KMappedMarker {
   /**
    * Set by next and cleared by remove, so each next allows at most one remove.
    */
   public boolean canRemove;
   public final NavGraph collection;
   public int position;

   public SparseItemIterator(NavGraph collection) {
      this.collection = collection;
      this.position = -1;
   }

   public boolean hasNext() {
      boolean result;
      if (this.position + 1 < ((SparseArrayCompat) this.collection.getNodes()).size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public Object next() {
      if (this.hasNext()) {
         this.canRemove = true;
         return (NavDestination)((SparseArrayCompat)this.collection.getNodes()).valueAt(++this.position);
      } else {
         throw new NoSuchElementException();
      }
   }

   public void remove() {
      if (this.canRemove) {
         SparseArrayCompat values = (SparseArrayCompat) this.collection.getNodes();
         int index = this.position;
         ((NavDestination)values.valueAt(index)).setParent(null);
         index = this.position;
         // Mark the slot as deleted; the array compacts itself later.
         values.removeAt(index);

         // Stepping back makes the next call return the element that moves into the freed slot
         // once size() compacts the array: with three nodes and position 1, remove leaves position
         // 0 and two nodes, and next returns the former third node.
         --this.position;
         this.canRemove = false;
      } else {
         throw new IllegalStateException("You must call next() before you can remove an element");
      }
   }
}
