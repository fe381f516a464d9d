/*
 * Caches notification bitmaps as PNG files at cacheDir/img/<package>/<md5>.png. iconStore maps a
 * prefixed identity key to that MD5 name. saveIcon hashes the bitmap, records the mapping and
 * writes the file once per distinct hash, so identical bitmaps share one file. loadIcon rebuilds
 * the identity key from a NotificationRecord, looks up the hash and passes "package::hash" to
 * iconLoader, which decodes the file. The public getters differ only in prefix and in whether they
 * supply the name.
 */
package app.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.holder.App;
import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.rule2.NotificationRecord;
import app.state.AppUtils;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.ExceptionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

public final class NotifyIconCache {

  public static final MmkvPreferences iconStore = MmkvCache.instance.getStore("383838");

  /**
   * This is read once, when the class loads, so a later change to the stored value is not seen by
   * this class until the process restarts.
   */
  public static final long cutoffTime = NotifySettings.prefs().getLong(
      AppUtils.decrypt(-13183843724216L), 0L);

  // loads "packageName::hash" keys from the image cache directory
  public static final androidx.collection.LruCache<String, Bitmap> iconLoader = new androidx.collection.LruCache<String, Bitmap>(6) {
    @Override
    public final Bitmap create(String key) {
      try {
        // Index 0 of the split is the package folder and index 1 is the file name without ".png".
        // Any failure here, including a key without "::", is reported and gives null.
        List<String> keyParts = StringsKt.split(key, new String[]{"::"}, false, 2);
        String packageName = keyParts.get(0);
        String name = keyParts.get(1);

        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(
            App.instance.getCacheDir().getAbsolutePath()
                + "/img/" + packageName + "/" + name + ".png");
        return bitmap;
      } catch (Throwable e) {
        ExceptionUtil.report(e);
        return null;
      }
    }
  };

  @Nullable
  public static Bitmap loadIcon(@NonNull String prefix, @NonNull NotificationRecord nh, @Nullable String name) {
    StringBuilder keyBuilder = new StringBuilder(prefix);
    if (name == null) {
      boolean byContent;
      // Records updated after cutoffTime choose content naming when their type is 1. Older records
      // choose it when they are ongoing.
      if (nh.updateTimestamp > cutoffTime) {
        byContent = IntArrayUtils.allHaveBits(new int[]{1}, nh.type);
      } else {
        byContent = nh.isOnGoing;
      }
      // Example: with a key hash of 42, content naming gives "42_" plus the hash of title+text.
      // Otherwise the name is "42" directly followed by postTime, so a postTime of 1000 gives
      // "421000".
      name = byContent
          ? nh.key.hashCode() + "_" + (nh.title + nh.text).hashCode()
          : nh.key.hashCode() + "" + nh.postTime;
    }
    String key = keyBuilder.append(name).toString();

    String iconName = iconStore.getString(key, null);
    // When no mapping exists, the lookup stops here without touching the disk.
    if (iconName ==  null) return null;

    return iconLoader.get(nh.appUID.packageName + "::" + iconName);
  }

  public static void saveIcon(Context context, String key, String packageName, String prefix, @Nullable Bitmap bitmap) throws FileNotFoundException {
    if (bitmap == null) return;

    // convert bitmap to byte
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // PNG is lossless and Android ignores the quality setting for it. These bytes are used only to
    // compute the hash.
    bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
    byte[] data = stream.toByteArray();

    // get md5 hash
    String hash = null;
    try {
      if (data == null) throw new NoSuchAlgorithmException();

      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(data, 0, data.length);
      // BigInteger's hex form drops leading zeros, so a digest that starts with byte 0x0a prints
      // with one fewer digit. The loop pads it back to 32 characters so that file names stay
      // stable.
      StringBuilder hashBuilder = new StringBuilder(new BigInteger(1, md.digest()).toString(16));
      while (hashBuilder.length() < 32) {
        hashBuilder.insert(0, "0");
      }
      hash = hashBuilder.toString();
    } catch (NoSuchAlgorithmException ignored) {
    }

    // save md5 hash
    iconStore.notifyString(prefix + key, hash);

    // save img to path
    File path = new File(context.getCacheDir().getAbsolutePath() + "/img/" + packageName + '/' + hash + ".png");
    // A file with this hash already holds identical PNG content, so it is not written again.
    if (path.exists()) return;
    File parent = path.getParentFile();
    if (parent != null) parent.mkdirs();
    // If the file cannot be opened, FileNotFoundException propagates to the caller after the
    // mapping has already been stored.
    FileOutputStream out = new FileOutputStream(path);
    try {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(out, e);
      }
    }
    CloseableKt.closeFinally(out, null);
  }

  @Nullable
  public static Bitmap getAvatarIcon(@NonNull Activity context, @NonNull NotificationRecord nh)  {
    // The avatar passes nh.key as the name, so the cutoff and content rules in loadIcon do not
    // apply to it.
    return loadIcon("avatar_", nh, nh.key);
  }

  @Nullable
  public static Bitmap getLargeIcon(@NonNull Context context, @NonNull NotificationRecord nh) {
    return loadIcon("large_icon_", nh, null);
  }

  @Nullable
  public static Bitmap getMediaAlbumIcon(@NonNull Context context, @NonNull NotificationRecord nh) {
    return loadIcon("media_album_", nh, null);
  }

  @Nullable
  public static Bitmap getPicIcon(@NonNull Context context, @NonNull NotificationRecord nh) {
    return loadIcon("pic_", nh, null);
  }

}
