package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.holder.BaseActivity;
import app.init.HostRule;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The settings' FAQ row opens the FAQ page in a browser tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaqTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void faqRowOpensTheFaqPage() throws Exception {
        BaseActivity activity = SettingsScreen.open();
        shadowOf(activity).clearNextStartedActivities();

        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_faq));

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("/faq", page.getData().getPath());
    }
}
