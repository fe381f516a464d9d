/*
 * Reads fields from a StatusBarNotification's extras bundle: title, text, subtext, big text,
 * template, media session token and large icon. isMediaStyle, getStyleName and shouldAlert parse
 * the template class name from getTemplate. shouldAlert combines it with package and channel to
 * decide on alerting. The media helpers open a MediaController on the session token to read
 * playback state and album art. getResolvedText falls back to the inflated custom content view and
 * writes any text it finds back into the extras, so later getText calls see it.
 */
package app.util;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import app.compat.PackageContextCache;
import app.holder.App;
import app.main.MainApplication;
import app.state.ChannelUtils;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.StringUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.Objects;

public final class NotificationUtilsKt {

    /**
     * Keys are the platform Notification.EXTRA_* values, and getCharSequence returns null when a
     * key is missing.
     */
    public static final CharSequence getBigText(final StatusBarNotification sbn) {
        return sbn.getNotification().extras.getCharSequence("android.bigText");
    }

    public static final CharSequence getText(final StatusBarNotification sbn) {
        return sbn.getNotification().extras.getCharSequence("android.text");
    }

    /**
     * Returns false below API 26. Messaging notifications (by template, self display name or
     * messaging user extra), inbox-style ones and, on API 30+, those with a remote-input action
     * return true. Otherwise only five listed packages can alert. Three compare the channel id
     * with a fixed id. Two defer to ChannelUtils.isAlerting(targetSdk), or return true when
     * targetSdk is null. Any other package, or a null package name, returns false.
     */
    public static final boolean shouldAlert(final StatusBarNotification sbn, final Integer targetSdk) {
        boolean isBelowO = SdkVersion.isBelow(26);
        boolean alert = false;
        if (isBelowO) {
            return false;
        }
        String channelId = sbn.getNotification().getChannelId();
        String template = getTemplate(sbn);
        // 消息类通知总是提醒
        if ((template != null ? !StringsKt.contains(template, "MessagingStyle", false) : true)
                && !sbn.getNotification().extras.containsKey("android.selfDisplayName")
                && !sbn.getNotification().extras.containsKey("android.messagingStyleUser")) {
            String template1 = getTemplate(sbn);
            // Below API 30 the remote-input part is simply true, so it never stops the package
            // check.
            if ((template1 != null ? !StringsKt.contains(template1, "InboxStyle", false) : true)
                    && (!SdkVersion.isAtLeast(30) || CompatHelper.getRemoteInputActionPair(sbn.getNotification()) == null)) {
                String packageName = sbn.getPackageName();
                if (packageName != null) {
                    String alertChannelId;
                    // Example: a package mapped to "CHANNEL_ID_SHOW_BADGE" that posts on that
                    // channel gives true, and on any other channel gives false.
                    switch (packageName) {
                        case "com.soft.blued":
                            alertChannelId = "blued.bSound.vibrate";
                            break;
                        case "com.tencent.mm":
                            if (targetSdk != null) {
                                return ChannelUtils.isAlerting(targetSdk);
                            }
                            return true;
                        case "com.tencent.tim":
                            alertChannelId = "CHANNEL_ID_SHOW_BADGE";
                            break;
                        case "com.tencent.wework":
                            if (targetSdk != null) {
                                return ChannelUtils.isAlerting(targetSdk);
                            }
                            return true;
                        case "com.tencent.mobileqq":
                            alertChannelId = "CHANNEL_ID_SHOW_BADGE";
                            break;
                        default:
                            return alert;
                    }
                    alert = Objects.equals(channelId, alertChannelId);
                }
                return alert;
            }
        }
        return true;
    }

    /**
     * True only for a MediaStyle notification on API 23+ whose session controller reports state 3,
     * PlaybackState.STATE_PLAYING. A missing token or a null playback state gives false.
     */
    public static final boolean isMediaPlaying(final Context context, final StatusBarNotification sbn) {
        boolean playing;
        result: {
            if (isMediaStyle(sbn)) {
                MediaSession.Token token = getMediaSessionToken(sbn);
                if (token != null) {
                    // A new MediaController is created on every call; nothing is cached.
                    MediaController controller = new MediaController(context, token);
                    PlaybackState mediaState = controller.getPlaybackState();
                    if (mediaState != null && mediaState.getState() == 3) {
                        playing = true;
                        break result;
                    }

                    playing = false;
                    break result;
                }
            }

            playing = false;
        }

        return playing;
    }

    /**
     * Unlike isMediaPlaying, this does not check the template, only that a session token exists.
     * It returns null when there is no token, no metadata or no album-art bitmap.
     */
    public static final Bitmap getAlbumArt(final Context context, final StatusBarNotification sbn) {
        MediaSession.Token token = getMediaSessionToken(sbn);
        if (token != null) {
            MediaController mediaController = new MediaController(context, token);
            MediaMetadata mediaMetadata = mediaController.getMetadata();
            if (mediaMetadata != null) {
                return mediaMetadata.getBitmap("android.media.metadata.ALBUM_ART");
            }
        }

        return null;
    }

    /**
     * Returns the plain text when it is not blank. Otherwise it inflates contentView into a
     * FrameLayout, feeds the view to ViewTextWalker as a sequence, keeps non-blank pieces and
     * joins them with ", " with no limit. A non-blank result is stored under android.text with a
     * resolved marker, so the next call returns it at once. Any exception yields null.
     */
    public static final CharSequence getResolvedText(final StatusBarNotification sbn) {
        CharSequence charSequence = sbn.getNotification().extras.getCharSequence("android.text");
        if (!StringUtils.isBlank(charSequence)) {
            return charSequence;
        }
        int state = MainApplication.STATE;
        // Inflation uses App.instance cast to MainApplication, since no context is passed in.
        MainApplication application = (MainApplication) App.instance;

        String text = null;
        try {
            // 从通知的自定义视图中收集文字
            RemoteViews contentView = sbn.getNotification().contentView;
            View view = contentView != null ? contentView.apply(application, new FrameLayout(application)) : null;
            ViewTextWalker walker = new ViewTextWalker(view, null);
            Sequence viewSource = SequencesKt.sequence(walker);
            NotBlankPredicate predicate = NotBlankPredicate.INSTANCE;
            // Example: collected pieces "A", a blank one and "B" become "A, B"; a result that is
            // still blank is turned into null below.
            String resolved = SequencesKt.joinToString(new FilteringSequence<>(viewSource, true, predicate), ", ", "", "", -1, "...", null);
            if (StringUtils.isBlank(resolved)) {
                resolved = null;
            }
            if (resolved != null) {
                Notification notification = sbn.getNotification();
                if (notification != null) {
                    Bundle extras = notification.extras;
                    if (extras != null) {
                        extras.putBoolean("filterbox.field.resolvedText", true);
                    }
                }
                Notification notification2 = sbn.getNotification();
                if (notification2 != null) {
                    Bundle extras = notification2.extras;
                    if (extras != null) {
                        extras.putCharSequence("android.text", resolved);
                    }
                }
                text = resolved;
            }
        } catch (Exception e) {
            // 无法解析时返回 null
        }

        return text;
    }

    public static final CharSequence getSubText(final StatusBarNotification sbn) {
        return sbn.getNotification().extras.getCharSequence("android.subText");
    }

    /**
     * Handles the four shapes the largeIcon extra can take. IconCompat and Icon load with the
     * posting package's context from PackageContextCache when it is available, because
     * resource-based icons belong to that package; otherwise the given context is used. Below API
     * 23, or for a missing or other-typed value, the result is null.
     */
    public static final Drawable getLargeIcon(final Context context, final StatusBarNotification sbn) {
        if (SdkVersion.isAtLeast(23)) {
            Parcelable parcel = sbn.getNotification().extras.getParcelable("android.largeIcon");
            if (parcel instanceof Drawable) {
                return (Drawable) parcel;
            }

            if (parcel instanceof Bitmap) {
                return new BitmapDrawable(context.getResources(), (Bitmap) parcel);
            }

            String packageName;
            Context iconContext;
            if (parcel instanceof IconCompat) {
                packageName = sbn.getPackageName();
                iconContext = PackageContextCache.getPackageContext(context, packageName);
                return ((IconCompat) parcel).loadDrawable(iconContext != null ? iconContext : context);
            }

            if (parcel instanceof Icon) {
                packageName = sbn.getPackageName();
                iconContext = PackageContextCache.getPackageContext(context, packageName);
                return ((Icon) parcel).loadDrawable(iconContext != null ? iconContext : context);
            }
        }

        return null;
    }

    /**
     * The cast assumes the extra holds a MediaSession.Token; getParcelable returns null when the
     * key is absent.
     */
    public static final MediaSession.Token getMediaSessionToken(final StatusBarNotification sbn) {
        return (MediaSession.Token) sbn.getNotification().extras.getParcelable("android.mediaSession");
    }

    /**
     * The non-short-circuit & still calls getTemplate below API 23, but the result there is false.
     */
    public static final boolean isMediaStyle(final StatusBarNotification sbn) {
        boolean atLeastM = SdkVersion.isAtLeast(23);
        String template = getTemplate(sbn);
        return atLeastM & (template != null ? StringsKt.contains(template, "MediaStyle", false) : false);
    }

    /**
     * Example: template "android.app.Notification$BigTextStyle" splits on "." to
     * "Notification$BigTextStyle", then on "$" to "BigTextStyle", and removing "Style"
     * case-insensitively gives "BigText". No template gives null.
     */
    public static final String getStyleName(final StatusBarNotification sbn) {
        String template = getTemplate(sbn);
        if (template != null) {
            // 取模板类名的最后一段，去掉外部类与 "Style" 后缀
            String simpleName = (String) CollectionsKt.lastOrNull(StringsKt.split(template, new String[]{"."}, false, 0));
            if (simpleName != null) {
                String innerName = (String) CollectionsKt.lastOrNull(StringsKt.split(simpleName, new String[]{"$"}, false, 0));
                if (innerName != null) {
                    return StringsKt.replace(innerName, "Style", "", true);
                }
            }
        }

        return null;
    }

    /**
     * The fully qualified style class name the notification was built with; every style check
     * above parses this value.
     */
    public static final String getTemplate(final StatusBarNotification sbn) {
        return sbn.getNotification().extras.getString("android.template");
    }

    public static final CharSequence getTitle(final StatusBarNotification sbn) {
        return sbn.getNotification().extras.getCharSequence("android.title");
    }
}
