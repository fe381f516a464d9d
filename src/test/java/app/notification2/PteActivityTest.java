package app.notification2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.init.HostRule;
import app.settings.PurchaseAnswerTest;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * PteActivity, opened by a plain intent, shows its drawer open with what its components bind there: the app's name
 * over the purchase's line shown until the purchase state comes; once the server's (unpaid) answer has come,
 * "Already purchased?" shows the restore from Google Play under its heading; the pro status's back arrow closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PteActivityTest {
    /** The subscription server answers the purchase sync (as PurchaseAnswerTest's: nothing bought). */
    @ClassRule
    public static final ExternalResource server = PurchaseAnswerTest.server;

    @Test
    public void showsThePurchaseDrawerAndTheBackArrowCloses() throws Exception {
        HostRule.installedNow();
        ShadowChoreographer.setPaused(true);
        ActivityController<PteActivity> controller = Robolectric.buildActivity(PteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PteActivity.class)).setup();
        PteActivity pte = controller.get();
        View root = Screens.layout(pte);
        assertNotNull(Screens.tree(root), Screens.find(root, pte.getString(R.string.app_name)));
        TextView line = Screens.find(root, pte.getString(R.string.purchase_check_again));
        assertNotNull(Screens.tree(root), line);
        int[] at = new int[2];
        line.getLocationOnScreen(at);
        assertTrue(Screens.tree(root), line.isShown() && line.getHeight() > 0 && at[1] + line.getHeight() <= root.getHeight());

        // Back from the background, a tap on the line asks the server again; its answer brings "Already purchased?".
        controller.pause().stop();
        Screens.idle();
        controller.restart().start().resume();
        line.performClick();
        String purchased = pte.getString(R.string.btn_purchased);
        for (int i = 0; i < 20 && Screens.find(root, purchased) == null; i++) Screens.idle();
        assertNotNull(Screens.tree(root), Screens.find(root, purchased));
        Screens.find(root, purchased).performClick();
        Screens.layout(pte);
        assertNotNull(Screens.tree(root), Screens.find(root, pte.getString(R.string.purchase_restore_play_title)));

        Screens.first(root, ImageButton.class).performClick();
        Screens.idle();
        assertTrue(pte.isFinishing());
    }
}
