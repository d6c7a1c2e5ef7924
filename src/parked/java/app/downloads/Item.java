/*
 * Wraps a single TaskHandle in an immutable field.
 */
package app.downloads;

import app.coroutines.TaskHandle;

public final class Item {
   public final TaskHandle value;

   public Item(TaskHandle value) {
      this.value = value;
   }
}
