/*
 * Writes a bitmap as a full-quality PNG into a share_img folder under the app cache. It returns a
 * content Uri for that file from FileProvider, using the package name plus ".file" as the
 * authority. As a Callable it can run on an executor, and file errors surface as its exception.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.bridge.JsBridgeHelper;
import app.holder.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import kotlin.io.CloseableKt;

public final class ShareImageTask implements Callable {
    public final BaseActivity activity;

    public final Bitmap bitmap;

    @Override
    public final Object call() throws FileNotFoundException {
        Context context = this.activity;
        Bitmap bitmap = this.bitmap;
        // The name comes from the bitmap's hashCode. Repeat calls with the same Bitmap instance
        // reuse one file; for example, hash 12345 gives 12345.png.
        String fileName = String.valueOf(bitmap.hashCode()) + ".png";
        String dirPath = context.getCacheDir().getAbsolutePath() + "/share_img/";
        // The result of mkdir is ignored. If the folder is missing, opening the stream below
        // throws FileNotFoundException.
        new File(dirPath).mkdir();
        File file = new File(JsBridgeHelper.concat(dirPath, fileName));
        // Deleting first makes a repeat share replace the older image instead of reusing it.
        if (file.exists())
            file.delete();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // closeFinally closes the stream even when compress throws. It attaches any close
                // failure to the original throwable so that the throwable is not hidden.
                CloseableKt.closeFinally(fileOutputStream, throwable);
            }
        }
        CloseableKt.closeFinally(fileOutputStream, null);
        StringBuilder authority = new StringBuilder();
        authority.append(context.getPackageName()).append(".file");
        // The authority must match a FileProvider declared for this package, and its configured
        // paths must cover the cache's share_img folder. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, authority.toString(), file);
        return uri;
    }

    public ShareImageTask(BaseActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
