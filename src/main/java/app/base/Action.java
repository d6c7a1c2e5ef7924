/*
 * Base for actions that carry an integer code and flags and apply themselves to a
 * FrameworkSQLiteDatabase.
 */
package app.base;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public abstract class Action {
   public final int code;
   public final int flags;
   public Action(int code, int flags) {
      this.code = code;
      this.flags = flags;
   }
   public abstract void apply(FrameworkSQLiteDatabase database);
}
