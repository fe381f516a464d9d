/*
 * Fills a stack widget whose rows come from NotificationWidgetService with extra_type 0. The label
 * opens MainActivity and every row gets a click template that opens NotificationDetailActivity.
 * One RemoteViews is then pushed to all given widget ids.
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

@SuppressLint("Registered")
public class StackWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // With no ids there is nothing to update, so no views or pending intents are built.
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_widget_stack);

        Intent intent = new Intent(context, NotificationWidgetService.class)
                .putExtra("extra_type", 0);
        // Setting the intent's own URI as its data keeps it distinct from the list widget's
        // service intent, whose extra_type is 1. Extras are not compared when intents are matched,
        // so the two adapters could otherwise be treated as one.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.list, intent);

        // Open the app
        int mode = MainActivity.DEFAULT_MODE;
        PendingIntent openMainActivity = PendingIntent.getActivity(context, R.id.p_open_widget_app,
                new Intent(context, MainActivity.class),
                FlagConstants.PENDING_FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.label, openMainActivity);

        // Click template for list items
        Intent onClickIntent = new Intent(context, NotificationDetailActivity.class);
        // The template is mutable so each row's fill-in intent can be merged into it. Its request
        // code keeps it apart from the label's pending intent.
        PendingIntent onClickPendingIntent = PendingIntent.getActivity(context,
                R.id.p_open_widget_notification, onClickIntent,
                FlagConstants.PENDING_FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.list, onClickPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
