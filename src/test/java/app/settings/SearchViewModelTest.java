package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import app.init.HostRule;
import app.notification2.MainActivity;
import app.notification2.Screens;
import app.notification4.NotificationService;
import app.ui.binding2.MainLayoutBinding;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A keyword typed into the timeline's search bar leaves only the records whose texts hold it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchViewModelTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void keywordFiltersTheTimeline() throws Exception {
        Screens.install("com.example.chat", "Chat");
        Screens.install("com.example.rail", "Rail");
        NotificationService service = Screens.listener();
        Screens.post(service, "com.example.chat", 7, "Lunch at noon", "See you at the usual place");
        Screens.post(service, "com.example.rail", 3, "Train delayed", "Twenty minutes late");
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        MainActivity main = (MainActivity) Screens.launchMain();
        View root = main.getWindow().getDecorView();
        assertNotNull(Screens.tree(root), Screens.find(root, "Train delayed"));

        // At rest the search is closed; the user taps the button that on the timeline opens it, then types.
        main.bindingRegistry.findBindingOfType(MainLayoutBinding.class).background.performClick();
        Screens.layout(main);
        EditText search = Screens.first(root, EditText.class);
        assertNotNull(Screens.tree(root), search);
        search.setText("usual place");
        Screens.layout(main);
        Screens.layout(main);
        assertNotNull(Screens.tree(root), Screens.find(root, "Lunch at noon"));
        assertNull(Screens.tree(root), Screens.find(root, "Train delayed"));
    }
}
