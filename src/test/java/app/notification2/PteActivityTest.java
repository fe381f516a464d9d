package app.notification2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.init.HostRule;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PteActivity, opened by a plain intent, shows its drawer open with what its components bind there: the purchase's
 * line shown until the purchase state comes, and the pro status's back arrow, which closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PteActivityTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void showsThePurchaseLineAndTheBackArrowCloses() throws Exception {
        HostRule.installedNow();
        PteActivity pte = Screens.launch(PteActivity.class, new Intent(RuntimeEnvironment.getApplication(), PteActivity.class));
        View root = Screens.layout(pte);
        TextView line = Screens.find(root, pte.getString(R.string.purchase_check_again));
        assertNotNull(Screens.tree(root), line);
        int[] at = new int[2];
        line.getLocationOnScreen(at);
        assertTrue(Screens.tree(root), line.isShown() && line.getHeight() > 0 && at[1] + line.getHeight() <= root.getHeight());

        Screens.first(root, ImageButton.class).performClick();
        Screens.idle();
        assertTrue(pte.isFinishing());
    }
}
