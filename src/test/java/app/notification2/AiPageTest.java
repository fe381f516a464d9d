package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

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
        assertNotNull(main.bindingRegistry.findComponentOrNull(ElroTroFragment.class));
        // The intro reads from its first word (no label is set, so nothing stands before it).
        assertNotNull(Screens.tree(main.getWindow().getDecorView()),
                Screens.find(main.getWindow().getDecorView(), main.getString(R.string.dialog_description_ml_intro)));
    }
}
