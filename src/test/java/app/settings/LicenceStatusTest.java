package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.holder.BaseActivity;
import app.init.HostRule;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A fresh install with nothing bought (the billing stand-in answers unpaid) shows the Lite trial and its days left. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenceStatusTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void freshInstallShowsTheLiteTrialWithItsDaysLeft() throws Exception {
        BaseActivity activity = SettingsScreen.open();

        ProStatusFragment status = activity.bindingRegistry.findComponentOrNull(ProStatusFragment.class);
        assertEquals(1, status.licenseState);
        String label = activity.getString(R.string.label_lite,
                activity.getResources().getQuantityString(R.plurals.remain_days, 7, 7));
        assertNotNull(label, SettingsScreen.find(activity.getWindow().getDecorView(), label));
    }
}
