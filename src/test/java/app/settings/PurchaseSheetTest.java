package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification2.Screens;
import app.prefs.items.SelectPrefItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirotra.np.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start's "Welcome" sheet shows once; the Pro-only retention choice, unpaid, opens the sheet that offers the
 * purchase; its line that checks the purchase again runs, and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseSheetTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void welcomeShowsOnceAndAProChoiceOffersThePurchase() throws Exception {
        BaseActivity activity = SettingsScreen.open();
        for (int i = 0; i < 20 && sheets().isEmpty(); i++) SettingsScreen.idle();
        assertEquals(1, sheets().size());
        assertEquals(activity.getString(R.string.purchase_welcome_title), title(sheets().get(0)));

        // Thirty days, unpaid: the value stays, and the sheet offers Pro.
        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_storage));
        SelectPrefItem storage = SettingsScreen.row(activity, R.string.pref_title_storage);
        storage.popupMenu.getMenu().performIdentifierAction(Integer.valueOf(30).hashCode(), 0);
        SettingsScreen.idle();
        assertEquals(2, sheets().size());
        Dialog pro = sheets().get(1);
        assertEquals("Unlock Pro", title(pro));
        // "Tap to check again" asks for the purchase state (the billing stand-in: unpaid).
        SettingsScreen.click(pro.getWindow().getDecorView(), activity.getString(R.string.purchase_check_again));
        SettingsScreen.idle();
        closeButton(pro).performClick();
        SettingsScreen.idle();
        assertFalse(pro.isShowing());

        // The app comes to the front again: no second welcome.
        Screens.launchMain();
        for (int i = 0; i < 10; i++) SettingsScreen.idle();
        assertEquals(2, sheets().size());
    }

    private static List<Dialog> sheets() {
        List<Dialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BottomSheetDialog) list.add(d);
        return list;
    }

    /** The sheet's title, as its binding sets it. */
    private static String title(Dialog sheet) {
        return String.valueOf(((TextView) Screens.first(sheet.getWindow().getDecorView(), TextView.class)).getText());
    }

    /** The sheet's close button. */
    private static ImageView closeButton(Dialog sheet) {
        return Screens.first(sheet.getWindow().getDecorView(), ImageView.class);
    }
}
