/*
 * Runs a prepared Room query against the database held by HistoryRemoveRequest and turns the first
 * column of the first row into a Boolean. call returns FALSE when there are no rows and TRUE for
 * any nonzero integer, and it closes the cursor in every case. The query is released only when
 * this object is finalized.
 */
package app.core2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class CursorBooleanCall implements Callable {
    public final HistoryRemoveRequest db;
    public final RoomSQLiteQuery query;

    public CursorBooleanCall(HistoryRemoveRequest db, RoomSQLiteQuery query) {
        this.db = db;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = this.db.database.query(this.query);
        try {
            // Only the first row is read; any further rows are ignored.
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
