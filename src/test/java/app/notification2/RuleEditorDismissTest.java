package app.notification2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.service.notification.StatusBarNotification;
import android.view.inputmethod.EditorInfo;

import app.init.HostRule;
import app.model.PackageUser;
import app.notification4.NotificationService;
import app.rule.FilterRuleCard;
import app.settings.RuleFilterFragment;
import app.notification.RuleManager;
import app.rule2.Rule;

import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.base.util.ComponentFinder;
import com.google.android.material.chip.Chip;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A rule made in the editor with a name, "Contains any" with two keywords (each chip added once), two apps
 * and the "Dismiss" effect saves, opens again from its card on the Rules tab with the same values, and the running
 * listener dismisses a notification of those apps that holds a keyword while one without stays.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RuleEditorDismissTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void ruleWithKeywordsAppsAndDismissSavesReopensAndDismisses() throws Exception {
        Screens.install("com.example.shop", "Shop");
        Screens.install("com.example.game", "Game");
        Rule rule = RuleManager.INSTANCE.createRule();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), FilterRuleEditActivity.class)
                .putExtra("0xbb62e9", ComponentFinder.encode(rule)).putExtra("0xbd62e9", false);
        Activity editor = Screens.launch(FilterRuleEditActivity.class, intent);
        View root = editor.getWindow().getDecorView();
        find(root, EditText.class, null).setText("Offers");
        // The text condition's type menu: "Contains any"; each keyword is added by the keyboard's done key, once.
        tap(editor, "Any text");
        pick(editor, "Contains any");
        for (String keyword : new String[] {"sale", "offer"}) {
            AutoCompleteTextView input = Screens.first(root, AutoCompleteTextView.class);
            input.setText(keyword);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            Screens.layout(editor);
            assertEquals(Screens.tree(root), 1, count(root, keyword));
        }
        // The app condition's menu: "Only these apps"; its add chip opens the picker, which answers two apps.
        tap(editor, "All apps");
        pick(editor, "Only these apps");
        tap(editor, "Add an app");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AppPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        String[] apps = {ComponentFinder.encode(new PackageUser("com.example.shop", android.os.Process.myUserHandle())),
                ComponentFinder.encode(new PackageUser("com.example.game", android.os.Process.myUserHandle()))};
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new android.content.Intent().putExtra(AppPickerActivity.EXTRA_APPS, apps));
        Screens.layout(editor);
        app.model.webhook.AppPickerViewModel appPicker = ((app.holder.BaseActivity) editor).bindingRegistry
                .findComponentOrNull(app.model.webhook.AppPickerViewModel.class);
        assertEquals(Screens.tree(root), 2, appPicker.selectedApps.size());
        // The "Dismiss" effect's card, then save.
        tap(editor, "Dismiss");
        View save = Screens.find(root, "Save");
        save.performClick();
        Screens.idle();
        Rule built = ((app.model.webhook.RuleEditPage) ((app.holder.BaseActivity) editor).bindingRegistry
                .findComponentOrNull(app.model.webhook.RuleEditPage.class)).buildRule(false);
        assertEquals(save + " " + built.textCondition.type + java.util.Arrays.toString(built.textCondition.strArray) + " apps "
                + built.appCondition.type + "/" + built.appCondition.appUIDs.length + " actions " + built.actions.length + "\n" + Screens.tree(root),
                Activity.RESULT_OK, shadowOf(editor).getResultCode());

        RuleManager.INSTANCE.rules = null;
        Rule saved = RuleManager.INSTANCE.findRule(rule.id).get();
        assertEquals(1, saved.actions.length);
        assertEquals(Rule.RuleAction.ACTION_CODE_DISMISS, saved.actions[0].type);

        // Its card on the Rules tab opens the editor again, with the same values.
        HostRule.installedNow();
        MainActivity main = (MainActivity) Screens.launchMain();
        RuleFilterFragment rules = main.bindingRegistry.findComponentOrNull(RuleFilterFragment.class);
        FilterRuleCard card = (FilterRuleCard) rules.adapter.getItem(0);
        assertEquals("Offers", card.displayName);
        card.openEditor(null);
        Screens.idle();
        Activity again = Screens.launch(FilterRuleEditActivity.class, shadowOf(main).getNextStartedActivity());
        View againRoot = again.getWindow().getDecorView();
        assertEquals("Offers", find(againRoot, EditText.class, null).getText().toString());
        assertNotNull(Screens.tree(againRoot), Screens.find(againRoot, "Contains any"));
        assertEquals(1, count(againRoot, "sale"));
        assertEquals(1, count(againRoot, "offer"));
        Rule reopened = ((app.model.webhook.RuleEditPage) ((app.holder.BaseActivity) again).bindingRegistry
                .findComponentOrNull(app.model.webhook.RuleEditPage.class)).buildRule(true);
        assertArrayEquals(saved.textCondition.strArray, reopened.textCondition.strArray);
        assertEquals("com.example.shop", reopened.appCondition.appUIDs[0].packageName);
        assertEquals("com.example.game", reopened.appCondition.appUIDs[1].packageName);
        assertEquals(Rule.RuleAction.ACTION_CODE_DISMISS, reopened.actions[0].type);

        // The running listener: the shop's offer goes, the shop's receipt stays. The host's battery state is on
        // battery (the sticky broadcast a device always holds; the rule's "Device" condition reads it).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        NotificationService service = Screens.listener();
        StatusBarNotification offer = Screens.shown(service, "com.example.shop", 1, "Summer sale", "40% off");
        StatusBarNotification receipt = Screens.shown(service, "com.example.shop", 2, "Your receipt", "Order 1234");
        service.onNotificationPosted(offer, null);
        service.onNotificationPosted(receipt, null);
        Completable.complete().observeOn(Schedulers.single()).blockingAwait();
        for (int i = 0; i < 5 && service.getActiveNotifications().length > 1; i++) Screens.idle();
        StatusBarNotification[] left = service.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals(receipt.getKey(), left[0].getKey());
    }

    /** Taps the shown text of any window (its nearest clickable parent). */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = null;
        for (View window : windows(activity)) {
            if (view == null) view = Screens.find(window, text);
        }
        assertNotNull(text + "\n" + Screens.tree(activity.getWindow().getDecorView()), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        Screens.layout(activity);
    }

    /** Picks the entry titled title of the shown popup menu. */
    static void pick(Activity activity, String title) throws InterruptedException {
        for (View window : windows(activity)) {
            ListView menu = Screens.first(window, ListView.class);
            if (menu == null) continue;
            for (int i = 0; i < menu.getCount(); i++) {
                Object item = menu.getItemAtPosition(i);
                if (item instanceof android.view.MenuItem && title.contentEquals(((android.view.MenuItem) item).getTitle())) {
                    menu.performItemClick(null, i, menu.getItemIdAtPosition(i));
                    Screens.layout(activity);
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    private static java.util.List<View> windows(Activity activity) {
        org.robolectric.shadows.ShadowWindowManagerImpl manager = org.robolectric.shadow.api.Shadow.extract(
                activity.getSystemService(android.content.Context.WINDOW_SERVICE));
        java.util.List<View> views = new java.util.ArrayList<>(manager.getViews());
        java.util.Collections.reverse(views);
        return views;
    }

    /** The chips under view whose text is text. */
    private static int count(View view, String text) {
        int found = view instanceof Chip && text.contentEquals(((Chip) view).getText()) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found += count(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The first view of the type, with a click listener of the given class when one is given. */
    private static <T extends View> T find(View view, Class<T> type, Class<?> listener) {
        if (type.isInstance(view) && (listener == null || listener.isInstance(shadowOf(view).getOnClickListener()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, listener);
                if (found != null) return found;
            }
        }
        return null;
    }
}
