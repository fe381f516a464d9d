package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import app.init.HostRule;
import app.notification.RuleManager;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.design.view.inputChips.InputChipsView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rule editor's chip inputs suggest in rows that read: the text input its "Add" row, the app input the app; a pick adds the chip (57.1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RuleEditorSuggestionTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void textAndAppInputsListReadableRows() throws Exception {
        Screens.install("com.example.shop", "Shop");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(RuleManager.INSTANCE.createRule())).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = editor.getWindow().getDecorView();
        RuleEditorDismissTest.tap(editor, "Any text");
        RuleEditorDismissTest.pick(editor, "Contains any");
        AutoCompleteTextView text = Screens.first(root, AutoCompleteTextView.class);
        text.setText("sale");
        Screens.idle();
        View row = Screens.suggestion(text, 0);
        assertNotNull(Screens.tree(row), Screens.find(row, editor.getString(com.mirotra.np.R.string.action_add_text, "sale")));
        // A pick adds the chip and clears the box.
        row.performClick();
        Screens.idle();
        assertEquals("", text.getText().toString());
        assertNotNull(Screens.tree(root), Screens.find(root, "sale"));

        RuleEditorDismissTest.tap(editor, "All apps");
        RuleEditorDismissTest.pick(editor, "Only these apps");
        // The app input: its add chip opens the picker (its field stays hidden), but the field suggests as the text one.
        InputChipsView chips = appInput(root, "Add an app");
        AutoCompleteTextView apps = chips.childBinding().completion;
        apps.setText("sho");
        Screens.idle();
        assertEquals(1, apps.getAdapter().getCount());
        row = Screens.suggestion(apps, 0);
        assertNotNull(Screens.tree(row), Screens.find(row, "Shop"));
        assertNotNull(Screens.tree(row), Screens.find(row, "com.example.shop"));
        row.performClick();
        Screens.idle();
        assertNotNull(Screens.tree(chips), Screens.find(chips, "Shop"));
    }

    /** The app condition's chip input, found by its add chip. */
    private static InputChipsView appInput(View view, String hint) {
        if (view instanceof InputChipsView && Screens.find(view, hint) != null) {
            return (InputChipsView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            InputChipsView found = appInput(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }
}
