package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import app.init.HostRule;
import app.notification.DismissRules;
import app.rule2.ExcludeRule;
import app.settings.NotificationFilterViewModel;

import com.mirotra.np.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** On the AI page the How to, FAQ and Privacy buttons open dialogs that read their text, and the options' boxes, named, turn the spam rule's exclude types; its links open the timeline by type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiPageHelpTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void helpDialogsAndOptionBoxesRead() throws Exception {
        HostRule.installedNow();
        MainActivity main = Screens.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("0x4d4ea603", true));
        View root = Screens.layout(main);
        int[][] buttonAndText = {{R.string.btn_upload_ml_how_to, R.string.dialog_message_ml_how_to},
                {R.string.btn_upload_ml_qa, R.string.dialog_message_ml_faq},
                {R.string.btn_upload_ml_privacy, R.string.dialog_message_ml_privacy}};
        for (int[] pair : buttonAndText) {
            Screens.find(root, main.getString(pair[0])).performClick();
            Screens.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(Screens.tree(dialog.getWindow().getDecorView()),
                    Screens.find(dialog.getWindow().getDecorView(), main.getString(pair[1])));
            dialog.dismiss();
        }
        // The more options switch lists the row of the two boxes.
        Screens.find(root, main.getString(R.string.label_ml_more_options)).performClick();
        Screens.idle();
        Screens.layout(main);
        CheckBox media = (CheckBox) Screens.find(root, main.getString(R.string.label_ml_exclude_type_media));
        CheckBox chat = (CheckBox) Screens.find(root, main.getString(R.string.label_ml_exclude_type_chat));
        // They are the spam rule's exclude types (both on by default); a pause stores what was changed.
        assertTrue(Screens.tree(root), media.isChecked() && chat.isChecked());
        // Its links open the timeline filtered by the type.
        Screens.find(root, main.getString(R.string.label_ml_show_media)).performClick();
        Screens.idle();
        assertEquals(1, main.bindingRegistry.findComponentOrNull(NotificationFilterViewModel.class).typeGroup.selection.get());
        media.performClick();
        Screens.idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        ExcludeRule stored = DismissRules.loadRule();
        assertFalse(stored.excludeType.media);
        assertTrue(stored.excludeType.chat);
    }
}
