/*
 * An abstract ContentProvider whose query, getType, insert, delete and update all throw
 * IllegalStateException and are final. Subclasses cannot serve or change data through these
 * methods, and they still have to supply onCreate.
 */
package app.holder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class ReadOnlyProvider extends ContentProvider {
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException();
    }

    @Override
    public final String getType(Uri uri) {
        throw new IllegalStateException();
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException();
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException();
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException();
    }
}
