package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RemoteViews;

import com.mirotra.np.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.holder.App;

/** The media widget's RemoteViews layout, tinted the way MediaWidgetProvider tints an action button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MediaWidgetLayoutTest {
    @Test
    public void tintImageReachesTheActionButtonOfTheAppliedWidget() {
        Context context = RuntimeEnvironment.getApplication();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.remote_widget_media_album);
        ColorStateList tint = ColorStateList.valueOf(Color.RED);
        ImageTintHelper.tintImage(views, R.id.btn0, tint);

        View widget = views.apply(context, new FrameLayout(context));

        ImageButton button = widget.findViewById(R.id.btn0);
        assertNotNull(button);
        assertEquals(Color.RED, button.getImageTintList().getDefaultColor());
        assertNotNull(widget.findViewById(R.id.btn4_top));
        assertNotNull(widget.findViewById(R.id.text_group));
    }
}
