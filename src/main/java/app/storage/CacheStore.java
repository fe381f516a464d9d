package app.storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open connection of this store, if any. The listener clears {@link #current} before closing
 * it when memory runs low, so later readers get null rather than a closed connection.
 */
public final class CacheStore {
    public static volatile Connection current;

    private CacheStore() {
    }

    public static final class Connection {
        public final SQLiteDatabase database;

        public Connection(SQLiteDatabase database) {
            this.database = database;
        }
    }
}
