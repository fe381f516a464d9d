/*
 * Builds the single string that is scored for a notification, from either a stored
 * NotificationRecord or a live StatusBarNotification. Both builders start with the bracketed app
 * name and style name, joined with no separator. They then append the non-empty title, text and
 * subtext, each normalized and joined with single spaces. No space separates the header from the
 * body. getAppName supplies the name.
 */
package app.notification.ml;

import android.app.Activity;
import android.content.ContextWrapper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mirotra.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.captcha.notify.SmsCaptchaNotifier;
import app.filter.AppInfoCache;
import app.model.PackageUser;
import app.notification4.NotificationService;
import app.rule2.NotificationRecord;
import app.util.NotificationUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class NotificationTextUtil {
  @NonNull
  public static final List<String> messagingPackages = CollectionsKt.listOf(new String[]{"com.android.chrome", "com.tencent.mm"});

  /** Turns line breaks and tabs into spaces, collapses runs of spaces and trims. */
  @NonNull
  public static String normalizeText(@NonNull String string) {
    // Example: "a\n\tb  c " becomes "a  b  c " here, "a b c " after collapsing and "a b c" after
    // trimming.
    String singleLine = StringsKt.replace(StringsKt.replace(StringsKt.replace(string, "\n", " ", false), "\r", " ", false), "\t", " ", false);
    Pattern pattern = Pattern.compile(" +");
    String collapsed = pattern.matcher(singleLine).replaceAll(" ");
    return StringsKt.trim(collapsed).toString();
  }

  @NonNull
  public static String buildNotificationText(@NonNull Activity context, @NonNull NotificationRecord nh) {
    StringBuilder stringBuilder = new StringBuilder();
    String[] header = new String[2];
    // When the original app UID is set, it names the header instead of the posting app UID.
    header[0] = NotificationTextUtil.getAppName(context,  nh.originalAppUID != null ? nh.originalAppUID : nh.appUID);
    header[1] = nh.shortStyle;
    // Null entries, such as a missing style, are dropped; a limit of -1 means the join is never
    // truncated.
    stringBuilder.append(CollectionsKt.joinToString(ArraysKt.filterNotNull(header), "", "", "", -1, "...", BracketWrapper.INSTANCE));

    Iterable parts = CollectionsKt.listOf(new String[]{nh.title, nh.text, nh.subText});
    ArrayList nonEmpty = new ArrayList<>();
    for (Object part : parts) {
      // Empty parts are skipped, so missing fields add no extra spaces.
      if (!StringUtils.isEmpty((String) part)) {
        nonEmpty.add(part);
      }
    }
    stringBuilder.append(CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", NormalizeTextMapper.INSTANCE));
    return stringBuilder.toString();
  }

  @NonNull
  public static String buildStatusBarText(NotificationService context, @NonNull StatusBarNotification sbn) {
    StringBuilder stringBuilder = new StringBuilder();
    String[] header = new String[2];
    // The app name is resolved for the notification's own package and user.
    header[0] = NotificationTextUtil.getAppName(context, new PackageUser(sbn.getPackageName(), sbn.getUser()));
    header[1] = NotificationUtilsKt.getStyleName(sbn);
    stringBuilder.append(CollectionsKt.joinToString(ArraysKt.filterNotNull(header), "", "", "", -1, "...", BracketWrapper.INSTANCE));

    Iterable parts = CollectionsKt.listOf(new CharSequence[]{NotificationUtilsKt.getTitle(sbn), NotificationUtilsKt.getResolvedText(sbn), NotificationUtilsKt.getSubText(sbn)});
    ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
    for (CharSequence part : (Iterable<CharSequence>) parts) {
      // Null parts become "" so that the emptiness filter below drops them.
      texts.add(part != null ? part.toString() : "");
    }
    ArrayList nonEmpty = new ArrayList<>();
    for (Object part : texts) {
      if (!StringUtils.isEmpty((String) part)) {
        nonEmpty.add(part);
      }
    }
    stringBuilder.append(CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", NormalizeTextFn.INSTANCE));
    return stringBuilder.toString();
  }

  public static String getAppName(ContextWrapper context, PackageUser appUID) {
    // The default SMS app is always named "Messager", whatever its cached label.
    boolean isSmsApp = TextUtils.equals(SmsCaptchaNotifier.getDefaultSmsPackage(context), appUID.packageName);
    String fallback = "Messager";
    String name;
    if (isSmsApp) {
      name = "Messager";
    } else {
      name = AppInfoCache.getCachedShortName(context, appUID);
    }
    // A name equal to the fixed string is replaced by the same "Messager" fallback; any other
    // name, null included, is returned unchanged.
    return !TextUtils.equals(name, "\u4fe1\u606f") ? name : fallback;
  }
}
