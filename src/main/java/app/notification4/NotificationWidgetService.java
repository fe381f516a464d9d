/*
 * Supplies rows for a collection app widget from the notification history in NotificationStore2.
 * Each factory takes a snapshot of the history on creation and on every data change, then renders
 * each record as a card with app name, relative post time, title and message, the app icon and
 * colors derived from that icon. The row layout depends on the intent's "extra_type": 1 selects
 * the list layout, any other value the stack layout. When the history is empty a single
 * empty-state row is shown, and each card click carries the encoded record in a fill-in intent.
 */
package app.notification4;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.graphics.drawable.DrawableKt;
import app.filter.ThemeLoader;
import app.notification.NotificationStore2;
import app.theme.ColorPair;
import app.rule2.NotificationRecord;
import app.state.AppUtils;
import app.widget.RemoteViewTint;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;

@SuppressLint("Registered")
public class NotificationWidgetService extends RemoteViewsService {
    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final RemoteViewsFactory onGetViewFactory(final Intent intent) {
        // A missing extra reads as 0, so the stack layout is the default.
        final boolean isStack = intent.getIntExtra("extra_type", 0) != 1;
        final int itemRowLayout = isStack ? R.layout.remote_widget_item_for_stack : R.layout.remote_widget_item_for_list;

        return new RemoteViewsFactory() {
            // Starts empty so getCount and getViewAt work before the first snapshot.
            public NotificationRecord[] records = new NotificationRecord[0];

            @Override
            public final void onCreate() {
                onDataSetChanged();
            }

            @Override
            public final void onDataSetChanged() {
                // The system calls onDataSetChanged when the widget's data is marked changed; the
                // whole array is replaced rather than updated.
                records = NotificationStore2.INSTANCE.history.snapshot();
            }

            @Override
            public final void onDestroy() {
            }

            @Override
            public final int getCount() {
                // Reports at least one row so the empty layout has a slot: 0 records give 1, 5
                // records give 5.
                return Math.max(records.length, 1);
            }

            @Override
            public final RemoteViews getViewAt(int position) {
                // With no records the only row, position 0, is the empty-state layout.
                if (records.length <= 0) {
                    return new RemoteViews(getPackageName(), R.layout.remote_widget_empty);
                }
                NotificationRecord record = records[position];
                RemoteViews view = new RemoteViews(getPackageName(), itemRowLayout);
                view.setTextViewText(R.id.name, AppUtils.getAppTitle(getApplication(), record));
                view.setTextViewText(R.id.time, DateUtils.getRelativeTimeSpanString(record.postTime));
                // Three cases: with no title and no text a hint becomes the title and the message
                // is hidden; with a title the message shows only when text exists; with text alone
                // the text moves into the title line and the message is hidden.
                if (StringUtils.isEmpty(record.title) && StringUtils.isEmpty(record.text)) {
                    view.setTextViewText(R.id.title, getText(R.string.nv_hint_empty));
                    view.setTextViewText(R.id.message, null);
                    view.setViewVisibility(R.id.message, View.GONE);
                } else if (!StringUtils.isEmpty(record.title)) {
                    view.setTextViewText(R.id.title, record.title);
                    if (StringUtils.isEmpty(record.text)) {
                        view.setTextViewText(R.id.message, null);
                        view.setViewVisibility(R.id.message, View.GONE);
                    } else {
                        view.setTextViewText(R.id.message, record.text);
                        view.setViewVisibility(R.id.message, View.VISIBLE);
                    }
                } else {
                    view.setTextViewText(R.id.title, record.text);
                    view.setTextViewText(R.id.message, null);
                    view.setViewVisibility(R.id.message, View.GONE);
                }

                // The icon is loaded per record, and the same drawable supplies both the color
                // pair and the bitmap below.
                Drawable drawable = (Drawable) ThemeLoader.loadAppIcon(getApplication(), record.appUID).icon;
                ColorPair colors = ThemeLoader.themeFromDrawable(getApplication(), drawable);
                view.setTextColor(R.id.name, colors.secondaryTextColor);
                view.setTextColor(R.id.time, colors.secondaryTextColor);
                view.setTextColor(R.id.title, colors.primaryTextColor);
                view.setTextColor(R.id.message, colors.secondaryTextColor);
                // API 31 and up tint the card through RemoteViewTint; older releases set a plain
                // background color by calling setBackgroundColor on the card.
                if (SdkVersion.isAtLeast(31)) {
                    RemoteViewTint.tintCard(view, ColorStateList.valueOf(colors.surfaceColor));
                } else {
                    view.setInt(R.id.card, "setBackgroundColor", colors.surfaceColor);
                }
                // RemoteViews cannot carry a Drawable, so the icon is rendered to a bitmap at its
                // intrinsic size.
                view.setImageViewBitmap(R.id.icon, DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));

                // The fill-in intent's extras are merged into the widget's click template when the
                // card is tapped.
                Intent fillInIntent = new Intent();
                Bundle extras = new Bundle();
                extras.putString("23#J9D", ComponentFinder.encode(record));
                extras.putBoolean("22#J9D", false);
                fillInIntent.putExtras(extras);
                view.setOnClickFillInIntent(R.id.card, fillInIntent);
                return view;
            }

            @Override
            public final RemoteViews getLoadingView() {
                return new RemoteViews(getPackageName(), R.layout.remote_widget_loading);
            }

            @Override
            public final int getViewTypeCount() {
                return 1;
            }

            @Override
            public final long getItemId(int position) {
                return position;
            }

            @Override
            public final boolean hasStableIds() {
                return true;
            }
        };
    }
}
