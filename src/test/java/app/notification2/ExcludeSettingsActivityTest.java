package app.notification2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification.AllowedApps;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 26: the exclusion list screen shows the excluded apps as chips; a chip's click takes the app out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExcludeSettingsActivityTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void excludedAppIsListedAndItsChipRemovesIt() throws Exception {
        PackageInfo chat = Screens.install("com.example.chat", "Chat");
        PackageUser user = new PackageUser(chat.applicationInfo);
        AllowedApps.INSTANCE.updateAllowedApps(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList(user)));

        ExcludeSettingsActivity screen = Screens.launch(ExcludeSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExcludeSettingsActivity.class));
        View root = screen.getWindow().getDecorView();
        View chip = Screens.find(root, "Chat");
        assertNotNull(Screens.tree(root), chip);

        chip.performClick();
        Screens.idle();
        assertFalse(AllowedApps.INSTANCE.loadAllowedApps().contains(user));
        Screens.layout(screen);
        assertNull(Screens.tree(root), Screens.find(root, "Chat"));
    }
    @Test
    public void scratch() throws Exception {
        PackageInfo chat = Screens.install("com.example.chat", "Chat");
        Screens.install("com.example.mail", "Mail");
        ExcludeSettingsActivity screen = Screens.launch(ExcludeSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExcludeSettingsActivity.class));
        View root = screen.getWindow().getDecorView();
        System.out.println("TREE1\n" + Screens.tree(root));
        android.widget.AutoCompleteTextView input = root.findViewById(com.mirotra.np.R.id.input);
        System.out.println("input " + input + " vis " + (input == null ? -1 : input.getVisibility()));
        View add = ((app.ui.binding2.InputChipsBinding3) ((View) input.getParent()).getTag(com.mirotra.np.R.id.dataBinding)).closeButton;
        System.out.println("add " + add + " " + add.getWidth() + "x" + add.getHeight() + " clickable " + add.hasOnClickListeners());
        add.performClick();
        Screens.idle();
        System.out.println("input vis " + input.getVisibility());
        notification.ChipsState st = screen.bindingRegistry.findComponentOrNull(notification.ChipsState.class);
        try { System.out.println("SUGG " + ((io.reactivex.rxjava3.core.Observable) new notification.FilterTransformer(st).apply("Mai")).toList().blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        input.setText("Mai");
        Screens.idle();
        Screens.layout(screen);
        System.out.println("adapter count " + input.getAdapter().getCount() + " popup " + input.isPopupShowing());
        System.out.println("TREE2\n" + Screens.tree(root));
    }
}
