/*
 * Shows the newest media notification in a widget. onUpdate merges the active and recent
 * notification caches, sorts them with NotificationTimeComparator and takes the first media-style
 * entry. It then derives colors from that entry's album art, fills the texts, the image and up to
 * five action buttons, and pushes the views to every given id. When no media notification exists,
 * it instead puts the empty layout on ids not already stored by NotifySettings. Subclasses change
 * the layouts, and the value passed for the corner radius, through getEmptyLayout,
 * getLayoutForCount and getMaxButtons.
 */
package app.widget2;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.activity.a0_2;

import app.notification.NotifySettings;
import app.notification.NotificationStore;
import app.notification.NotificationTimeComparator;

import com.mirotra.base.util.UserHandles;
import com.mirotra.np.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.collection.LruCache;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import app.filter.AppInfoCache;
import app.filter.ThemeLoader;
import app.model.PackageUser;
import app.util.NotificationUtilsKt;
import app.drawable.DrawableUtils;
import app.drawable.IconLoader;
import app.color.support.ColorUtils;
import app.widget.RemoteViewTint;

import app.theme.ColorPair;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Registered")
public class MediaWidgetProvider extends AppWidgetProvider {
    /**
     * Layout used when no media notification is found; subclasses supply their own through
     * getEmptyLayout.
     */
    public final int emptyLayout;
    /**
     * Passed with the context when the album corner radius is computed, and read through
     * getMaxButtons so a subclass can change it.
     */
    public final int maxButtons;

    public MediaWidgetProvider() {
        emptyLayout = R.layout.remote_widget_media_album_empty;
        maxButtons = 4;
    }

    public int getEmptyLayout() {
        return emptyLayout;
    }

    /**
     * Ignores the action count and always returns the single album layout; the round subclass
     * picks a layout per count.
     */
    public int getLayoutForCount(int size) {
        return R.layout.remote_widget_media_album;
    }

    public int getMaxButtons() {
        return maxButtons;
    }

    /**
     * Binds one action to the button view res. The action's icon, loaded for the notification's
     * package, becomes a bitmap tinted with colorStateList, and the action's title and intent
     * become the view's description and click handler.
     */
    public static void bindAction(Context context, RemoteViews remoteViews, ColorStateList colorStateList, StatusBarNotification sbn, int res, Notification.Action action) {
        Icon icon = action.getIcon();
        String packageName = sbn.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "sbn.packageName");

        remoteViews.setImageViewBitmap(res, DrawableUtils.toBitmap(IconLoader.loadIcon(context, icon, packageName)));
        ImageTintHelper.tintImage(remoteViews, res, colorStateList);
        remoteViews.setContentDescription(res, action.title);
        remoteViews.setOnClickPendingIntent(res, action.actionIntent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager widgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetManager, "widgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, widgetManager, appWidgetIds);

        // Ids stored by earlier saveIds calls; the empty path below skips any id found here.
        int[] inflatedIds = NotifySettings.loadIds();
        Intrinsics.checkNotNullExpressionValue(inflatedIds, "getMediaWidgetInflatedIds()");

        // LruCache.snapshot copies each cache's entries, so the merged list can be sorted without
        // touching the caches; the loop bound of 2 matches the two caches.
        LruCache[] caches = {NotificationStore.activeNotifications, NotificationStore.recentNotifications};
        ArrayList notifications = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CollectionsKt.addAll(notifications, caches[i].snapshot().values());
        }
        // Iteration stops at the first media-style notification in comparator order. If none
        // matches, sbn stays null and the empty path runs.
        Iterator iterator = CollectionsKt.sortedWith(notifications, new NotificationTimeComparator<>(context)).iterator();
        StatusBarNotification statusBarNotification = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            StatusBarNotification it = (StatusBarNotification) next;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (NotificationUtilsKt.isMediaStyle(it)) {
                statusBarNotification = (StatusBarNotification) next;
                break;
            }
        }
        StatusBarNotification sbn = statusBarNotification;
        if (sbn == null) {
            // Collects the ids not yet stored. For example, ids {3, 7} with stored {7} give {3},
            // so only widget 3 gets the empty layout and {3} is saved.
            ArrayList remainingIds = new ArrayList();
            for (int id : appWidgetIds) {
                if (!ArraysKt.contains(inflatedIds, id)) {
                    remainingIds.add(Integer.valueOf(id));
                }
            }
            int[] remainingIdsArray = CollectionsKt.toIntArray(remainingIds);
            boolean hasRemaining = true;
            if (remainingIdsArray.length == 0) {
                hasRemaining = false;
            }
            // When every id is already stored, nothing is updated or saved.
            if (hasRemaining) {
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getEmptyLayout());
                widgetManager.updateAppWidget(remainingIdsArray, remoteViews);
                NotifySettings.saveIds(remainingIdsArray);
            }
        } else {
            Notification notification = sbn.getNotification();
            PackageUser packageUser = new PackageUser(sbn.getPackageName(), sbn.getUser());

            String app = AppInfoCache.getShortAppName(context, packageUser);
            CharSequence title = NotificationUtilsKt.getTitle(sbn);
            CharSequence description = NotificationUtilsKt.getResolvedText(sbn);
            Bitmap bitmap;
            // Album art is preferred and the large icon is the fallback. Either one may leave
            // bitmap null, which then leaves roundedBitmapDrawable null as well.
            if ((bitmap = NotificationUtilsKt.getAlbumArt(context, sbn)) == null) {
                bitmap = DrawableUtils.toBitmap(NotificationUtilsKt.getLargeIcon(context, sbn));
            }

            Resources resources = context.getResources();
            RoundedBitmapDrawable roundedBitmapDrawable = bitmap != null ? androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, bitmap) : null;
            float buttonAlpha = 1f;
            // The radius comes from the context and getMaxButtons(), so the round subclass's 999
            // in place of 4 changes this input.
            float cornerRadius = a0_2.q(context, getMaxButtons());
            if (roundedBitmapDrawable != null) {
                // The drawable is reworked only when the radius differs. Above 0.05 the paint
                // keeps its current shader; at or below it the shader is set to null. Then the new
                // radius is applied and the drawable is redrawn.
                if (roundedBitmapDrawable.getCornerRadius() != cornerRadius) {
                    Paint paintOrNull = roundedBitmapDrawable.getPaint();
                    BitmapShader shader = null;
                    if (((double) cornerRadius) > 0.05000000074505806d) {
                        shader = (BitmapShader) paintOrNull.getShader();
                    }
                    paintOrNull.setShader(shader);
                    roundedBitmapDrawable.setCornerRadius(cornerRadius);
                    roundedBitmapDrawable.invalidateSelf();
                }
            }
            // Every color below derives from this pair. The text color comes from the dominant,
            // accent and secondary text colors, and the secondary text uses 64% alpha. The
            // background comes from the dominant color, the text and button groups from the accent
            // at full alpha, and the button icons from a color derived from the accent.
            ColorPair themeFromDrawable = ThemeLoader.themeFromDrawable(context, roundedBitmapDrawable);
            int textColor = ColorUtils.pickColor(context, themeFromDrawable.dominantColor, themeFromDrawable.accentColor, themeFromDrawable.secondaryTextColor);
            int textSecondColor = ColorUtils.withAlpha(0.64f, textColor);
            ColorStateList backgroundColorState = ColorStateList.valueOf(themeFromDrawable.dominantColor);
            Intrinsics.checkNotNullExpressionValue(backgroundColorState, "valueOf(colors.cardDominantColor)");
            ColorStateList accentedColorState = ColorStateList.valueOf(ColorUtils.withAlpha(buttonAlpha, themeFromDrawable.accentColor));
            Intrinsics.checkNotNullExpressionValue(accentedColorState, "valueOf(ColorUtil.setAlp\u2026ors.cardAccentColor, 1f))");
            int buttonColor = ColorUtils.getButtonColor(context, themeFromDrawable.accentColor);
            ColorStateList buttonColorState = ColorStateList.valueOf(buttonColor);
            Intrinsics.checkNotNullExpressionValue(buttonColorState, "valueOf(btnColor)");

            // A notification without actions is treated as having none, so the length checks below
            // need no null test.
            Notification.Action[] actions = notification.actions;
            if (actions == null) {
                actions = new Notification.Action[]{};
            }
            // Actions are shown only when the notification's user passes isOwnUserOrAll. Otherwise
            // the count passed to getLayoutForCount is 0 and both button groups are hidden.
            boolean showActions = UserHandles.isOwnUserOrAll(context, sbn.getUser().hashCode());
            int buttonCount = showActions ? actions.length : 0;

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutForCount(buttonCount));

            // The root background takes the dominant color. It, the album and the text group all
            // open the notification's content intent.
            remoteViews.setColorStateList(android.R.id.background, "setBackgroundTintList", backgroundColorState);
            remoteViews.setOnClickPendingIntent(android.R.id.background, notification.contentIntent);
            remoteViews.setTextColor(R.id.comment, textSecondColor);
            remoteViews.setImageViewBitmap(R.id.album, DrawableUtils.toBitmap(roundedBitmapDrawable));
            remoteViews.setColorStateList(R.id.album, "setBackgroundTintList", backgroundColorState);
            remoteViews.setOnClickPendingIntent(R.id.album, notification.contentIntent);
            remoteViews.setTextViewText(R.id.app_name, app);
            remoteViews.setTextColor(R.id.app_name, textSecondColor);
            remoteViews.setTextViewText(R.id.title, title);
            remoteViews.setTextColor(R.id.title, textColor);
            remoteViews.setTextViewText(R.id.description, description);
            remoteViews.setTextColor(R.id.description, textSecondColor);
            MediaWidgetHelper.tintTextGroup(remoteViews, accentedColorState);
            remoteViews.setOnClickPendingIntent(R.id.text_group, notification.contentIntent);
            // title_1 and description_1 repeat the title and text in the button color, with the
            // description at 64% alpha.
            remoteViews.setTextViewText(R.id.title_1, title);
            remoteViews.setTextColor(R.id.title_1, buttonColor);
            remoteViews.setTextViewText(R.id.description_1, description);
            remoteViews.setTextColor(R.id.description_1, ColorUtils.withAlpha(0.64f, buttonColor));
            if (showActions) {
                MediaButtonHelper.tintButtonGroup(remoteViews, accentedColorState);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the group and its spacer
                // disappear when there are no actions.
                remoteViews.setViewVisibility(R.id.btn_group, actions.length == 0 ? 8 : 0);
                remoteViews.setViewVisibility(R.id.space_btn_group, actions.length == 0 ? 8 : 0);

                // build action buttons
                Integer[] list = new Integer[]{R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};

                // i and index advance together over the five slots btn0 to btn4, and slots past
                // the last action are hidden. For example, 3 actions bind btn0 to btn2 and hide
                // btn3 and btn4. Actions beyond the fifth get no slot.
                int i = 0;
                int index = 0;
                while (index < 5) {
                    int btnResId = list[index].intValue();
                    int nextIndex = i + 1;
                    if (i >= actions.length) {
                        remoteViews.setViewVisibility(btnResId, 8);
                    } else {
                        remoteViews.setViewVisibility(btnResId, 0);
                        Notification.Action action = actions[i];
                        Intrinsics.checkNotNullExpressionValue(action, "actions[index]");
                        bindAction(context, remoteViews, buttonColorState, sbn, btnResId, action);
                    }
                    index++;
                    i = nextIndex;
                }
                // With five or more actions, the first and fifth actions are bound again to
                // btn0_top and btn4_top, tinted with the text color. The button group is also
                // passed the background color through RemoteViewTint.
                if (actions.length >= 5) {
                    RemoteViewTint.tintButtonGroup(remoteViews, backgroundColorState);

                    ColorStateList primaryColorState = ColorStateList.valueOf(textColor);
                    Intrinsics.checkNotNullExpressionValue(primaryColorState, "valueOf(textPrimary)");
                    Notification.Action top0Action = actions[0];
                    Intrinsics.checkNotNullExpressionValue(top0Action, "actions[0]");
                    bindAction(context, remoteViews, primaryColorState, sbn, R.id.btn0_top, top0Action);

                    ColorStateList primaryColorState1 = ColorStateList.valueOf(textColor);
                    Intrinsics.checkNotNullExpressionValue(primaryColorState1, "valueOf(textPrimary)");
                    Notification.Action top4Action = actions[4];
                    Intrinsics.checkNotNullExpressionValue(top4Action, "actions[4]");
                    bindAction(context, remoteViews, primaryColorState1, sbn, R.id.btn4_top, top4Action);
                }
            } else {
                remoteViews.setViewVisibility(R.id.btn_group, 8);
                remoteViews.setViewVisibility(R.id.space_btn_group, 8);
            }
            // Every given id gets the same views, whatever ids were stored earlier.
            widgetManager.updateAppWidget(appWidgetIds, remoteViews);
            // An empty array replaces the stored ids here. If loadIds returns what was saved, the
            // next empty pass treats no widget as already stored.
            NotifySettings.saveIds(new int[0]);
        }
    }
}
