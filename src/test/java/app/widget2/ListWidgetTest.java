package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.init.HostRule;
import app.notification2.Screens;
import app.notification4.NotificationWidgetService;

import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The list widget's rows are the recorded notifications, as NotificationWidgetService lays them out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListWidgetTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void widgetRowShowsTheRecordedNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Screens.install("com.example.chat", "Chat");
        Screens.post(Screens.listener(), "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();

        // The launcher places the widget: the provider binds its list to the service.
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(ListWidgetProvider.class, R.layout.remote_widget_list);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(NotificationWidgetService.class).create().get()
                .onGetViewFactory(new Intent(app, NotificationWidgetService.class).putExtra("extra_type", 1));
        rows.onCreate();

        View row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals("Chat", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("Lunch at noon", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("See you at the usual place", ((TextView) row.findViewById(R.id.message)).getText().toString());
    }
}
