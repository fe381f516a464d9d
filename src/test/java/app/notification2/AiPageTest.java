package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.init.HostRule;
import app.settings.RulesPage;
import app.ui.settings.ElroTroFragment;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity opened with the extra 0x4d4ea603 turns the rules tab's pager to its AI page, with the ML sections. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiPageTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void extraOpensTheAiPage() throws Exception {
        HostRule.installedNow();
        MainActivity main = Screens.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("0x4d4ea603", true));
        Screens.layout(main);

        assertEquals(1, main.bindingRegistry.findComponentOrNull(RulesPage.class).enhanceFlag.get());
        ElroTroFragment page = main.bindingRegistry.findComponentOrNull(ElroTroFragment.class);
        assertNotNull(page);
        View root = main.getWindow().getDecorView();
        // The intro reads from its first word (no label is set, so nothing stands before it).
        assertNotNull(Screens.tree(root), Screens.find(root, main.getString(R.string.dialog_description_ml_intro)));
        // The page's switch, under its label, turns its options on.
        TextView options = Screens.find(root, main.getString(R.string.label_ml_more_options));
        assertNotNull(Screens.tree(root), options);
        options.performClick();
        Screens.idle();
        assertTrue(page.modelPrefs.get());
    }
}
