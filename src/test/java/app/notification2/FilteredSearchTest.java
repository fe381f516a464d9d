package app.notification2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.init.HostRule;
import app.settings.NotificationFilterViewModel;
import app.settings.SearchViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity opened with the extra 0x4d4ea602 (the list widget's search button) opens the search with the rule filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilteredSearchTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void extraOpensTheFilteredSearch() throws Exception {
        HostRule.installedNow();
        MainActivity main = Screens.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("0x4d4ea602", true));

        NotificationFilterViewModel filters = main.bindingRegistry.findComponentOrNull(NotificationFilterViewModel.class);
        assertTrue(filters.selectedRules.contains(NotificationFilterViewModel.RuleItem.ALL_RULES));
        SearchViewModel search = main.bindingRegistry.findComponentOrNull(SearchViewModel.class);
        assertTrue(String.valueOf(search.progress.get()), search.progress.get() >= 5F);
        // Its "Filters" chip opens the rule filter's page, which says there are no rules yet.
        View root = Screens.layout(main);
        View chip = Screens.find(root, "Filters");
        while (!chip.isClickable()) chip = (View) chip.getParent();
        chip.performClick();
        Screens.layout(main);
        TextView empty = Screens.find(root, "No rules yet");
        assertTrue(Screens.tree(root), empty != null && empty.isShown());
    }
}
