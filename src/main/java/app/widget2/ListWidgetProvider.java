/*
 * Fills the list widget. Its rows come from NotificationWidgetService with extra_type 1, the app
 * name and search views both open MainActivity, and every row shares a click template that opens
 * NotificationDetailActivity. All of this goes into one RemoteViews that is pushed to all given
 * widget ids at the end, so each setter must run before updateAppWidget.
 */
package app.widget2;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.mirotra.base.util.FlagConstants;
import app.notification2.NotificationDetailActivity;
import app.notification4.NotificationWidgetService;
import com.mirotra.np.R;

import app.notification2.MainActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Registered")
public class ListWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_widget_list);

        Intent intent = new Intent(context, NotificationWidgetService.class);
        intent.putExtra("extra_type", 1);
        // Setting the intent's own URI as its data keeps it distinct from the stack widget's
        // service intent, whose extra_type is 0. Extras are not compared when intents are matched,
        // so without this the two could be treated as the same intent.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.list, intent);

        // Open the app
        int mode = MainActivity.DEFAULT_MODE;

        PendingIntent openMainActivity = PendingIntent.getActivity(context, R.id.p_open_widget_app,
                new Intent(context, MainActivity.class),
                FlagConstants.PENDING_FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.app_name, openMainActivity);

        // A separate request code plus the extra keep this pending intent apart from the app-name
        // one. With the same request code and component, the system would reuse that one instead.
        PendingIntent openSearchActivity = PendingIntent.getActivity(context,
                R.id.p_open_widget_app_search,
                new Intent(context, MainActivity.class)
                        .putExtra("0x4d4ea602", true),
                FlagConstants.PENDING_FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.search, openSearchActivity);

        // Click template for list items
        Intent onClickIntent = new Intent(context, NotificationDetailActivity.class);
        // The template is created with FlagConstants.PENDING_FLAG_MUTABLE rather than the
        // immutable flag used for the buttons. A template can take a list row's fill-in intent
        // only when it is mutable.
        PendingIntent onClickPendingIntent = PendingIntent.getActivity(context,
                R.id.p_open_widget_notification, onClickIntent,
                FlagConstants.PENDING_FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.list, onClickPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
