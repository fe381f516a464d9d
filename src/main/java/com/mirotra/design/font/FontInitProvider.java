/*
 * Registers a font-loading callback on the Application when the process starts, using a content
 * provider's onCreate, which Android runs before any activity is created. The data methods do
 * nothing and return 0 or null.
 */
package com.mirotra.design.font;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class FontInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Application context = (Application) getContext();
        // Without a context nothing is registered, and returning false reports that the provider
        // did not start.
        if (context == null) {
            return false;
        }
        context.registerActivityLifecycleCallbacks(new FontLoadCallback(context));

        return true;
    }

    @Override
    public final int delete(Uri uri, String s, String[] as) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentvalues) {
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] as, String s, String[] as1, String s1) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentvalues, String s, String[] as) {
        return 0;
    }
}
