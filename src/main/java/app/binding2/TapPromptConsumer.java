/*
 * Picks one of three RxJava callback actions by type, using the target and item captured at
 * construction. Type 0 replays a click on the stored view, and type 1 shows a one-time tap-target
 * prompt guarded by stored preference flags. Any other type handles a failure: it reports the
 * error, removes the item from the page's selection and shows a connection-failure toast.
 */
package app.binding2;

import android.view.View;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.np.R;

import app.settings.AppListPage;
import app.settings.GuideViewModel;
import app.notification.NotifySettings;
import app.state.AppUtils;
import app.notification.history.NotificationItem;
import app.color.support.ColorUtils;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.functions.Consumer;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class TapPromptConsumer implements Consumer {

    public final int type;

    public final Object target;

    /**
     * Extra captured value: the View for types 0 and 1, and the NotificationItem for the failure
     * branch.
     */
    public final Object item;

    public TapPromptConsumer(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.type) {
            case 0:
                ((View.OnClickListener) target).onClick((View) item);
                return;
            case 1:
                GuideViewModel guide = (GuideViewModel) target;
                View view = (View) item;
                // Show the scroll prompt only once.
                if (!NotifySettings.prefs().getBoolean(AppUtils.longToString(-12380684839864L),
                        NotifySettings.prefs().getBoolean(AppUtils.longToString(-12436519414712L), false))) {
                    NotifySettings
                            .prefs()
                            .notifyBoolean(AppUtils.longToString(-12492353989560L), true);

                    MaterialTapTargetPrompt.Builder e = new MaterialTapTargetPrompt.Builder(guide.host);
                    e.setTarget(view);
                    boolean hasTarget = true;
                    if (view == null) {
                        hasTarget = false;
                    }
                    // setTarget above has marked the target as set when hasTarget is true.
                    e.setFocalRadius(androidx.activity.result.d_2.b(guide)
                            .dpToPx(40.0F));
                    // The background is colorPrimary with alpha 222 out of 255.
                    e.setBackgroundColour(androidx.core.graphics.ColorUtils.setAlphaComponent(ContextCompat.getColor(guide.host, R.color.colorPrimary),
                            222));
                    e.setPrimaryText(R.string.prompt_timeline_scroll);
                    e.show();
                }
                return;
            default: {
                AppListPage page = (AppListPage) target;
                ExceptionUtil.report((Throwable) arg);
                // The item is removed first and property 363 is then notified, so bound views
                // reflect the smaller selection.
                page.selectedItems.remove((NotificationItem) item);
                page.notifyPropertyChanged(363);
                MessageHelper.showMessage(page.host, R.string.toast_failure_connect);
                return;
            }
        }
    }
}
