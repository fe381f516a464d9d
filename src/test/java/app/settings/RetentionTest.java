package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.widget.PopupMenu;

import app.holder.BaseActivity;
import app.init.HostRule;
import app.notification.NotifySettings;
import app.prefs.items.SelectPrefItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The history's retention: 7 days is stored; 30 days needs Pro, so unpaid it opens the purchase sheet instead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetentionTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void sevenDaysIsStoredAndThirtyDaysAsksForPro() throws Exception {
        BaseActivity activity = SettingsScreen.open();
        SettingsScreen.click(SettingsScreen.list(activity), activity.getString(R.string.pref_title_storage));
        SelectPrefItem storage = SettingsScreen.row(activity, R.string.pref_title_storage);

        choose(storage.popupMenu, 7);
        assertEquals(7, NotifySettings.getStoredCountLimit());

        choose(storage.popupMenu, 30);
        SettingsScreen.idle();
        assertEquals(7, NotifySettings.getStoredCountLimit());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(sheet), sheet instanceof BottomSheetDialog && sheet.isShowing());
    }

    /** A tap on the popup's entry for that many days (the entries' ids are their values' hash codes). */
    private static void choose(PopupMenu popup, int days) {
        popup.getMenu().performIdentifierAction(Integer.valueOf(days).hashCode(), 0);
    }
}
