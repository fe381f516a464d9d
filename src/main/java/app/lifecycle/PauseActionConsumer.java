/*
 * Runs one of six actions chosen by kind on the object it receives. Kind 0 forwards the Pause step
 * to a LifecycleComponent and is the instance LifecycleStep.Pause holds. The other kinds clear a
 * chart label, start a blur animation, step back a search, open a snoozed-items bottom sheet or
 * request a sync. Each branch casts its argument to the type it expects.
 */
package app.lifecycle;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.recyclerView.AdvancedLinearLayoutManager;
import com.mirotra.np.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import animation2.Animation;

import app.holder.BaseActivity;
import app.settings.BlurController;
import app.settings.BottomSheetPage;
import app.settings.RuleListViewModelFactory;
import app.settings.SearchViewModel;
import app.settings.SyncPanel;
import com.github.mikephil.charting.data.PieEntry;

import java.util.function.Consumer;

public final class PauseActionConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onPause();
                return;
            // Clears the pie entry's label by setting it to null.
            case 1:
                ((PieEntry) obj).label = null;
                return;
            case 2:
                BlurController blurController = (BlurController) obj;
                Animation ofFloat = blurController.blurAnimator;
                // The blurRunning flag keeps the animator from starting twice: it is set before
                // start, so a repeat call while running does nothing, and a null animator skips
                // the branch. StopActionConsumer kind 4 clears the flag again.
                if (ofFloat != null && !blurController.blurRunning) {
                    blurController.blurRunning = true;
                    ofFloat.start();
                    return;
                }
                return;
            case 3:
                SearchViewModel searchEntryPanel = (SearchViewModel) obj;
                // Acts only when progress is above zero. A non-empty query is first cleared to an
                // empty string, and only a call that finds the text already empty resets the
                // search. So two calls after typing go clear, then reset.
                if (searchEntryPanel.progress.get() > 0.0f) {
                    if (StringUtils.isEmpty(searchEntryPanel.textSource.get())) {
                        searchEntryPanel.resetSearch();
                        return;
                    } else {
                        searchEntryPanel.textSource.set("");
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                BottomSheetPage bottomSheetPage = (BottomSheetPage) obj;
                BaseActivity baseActivity = bottomSheetPage.host;
                // The layout manager and finder are rebuilt, and the finder refreshed, before the
                // new dialog is created. The binding is then inflated and given its variables, set
                // as the dialog content, and only then shown.
                bottomSheetPage.layoutManager = new AdvancedLinearLayoutManager();
                (bottomSheetPage.finder = new RuleListViewModelFactory(bottomSheetPage)).refresh();
                bottomSheetPage.bottomSheet = new BottomSheetDialog(bottomSheetPage.host);
                // With a null parent and attachToParent false, the inflated root comes back
                // detached, as setContentView needs.
                ViewDataBinding d2 = DataBindingUtil.inflate(LayoutInflater.from(bottomSheetPage.host), R.layout.bottom_sheet_main_snoozed_notitications, null, false, null);
                d2.setVariable(396, androidx.activity.result.d_2.b(bottomSheetPage));
                d2.setVariable(347, bottomSheetPage);
                BottomSheetDialog dialog = bottomSheetPage.bottomSheet;
                dialog.setContentView(d2.getRoot());
                bottomSheetPage.bottomSheet.show();
                return;
            // Any kind above 4 treats the object as a SyncPanel and asks it to sync.
            default:
                ((SyncPanel) obj).requestSync();
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public PauseActionConsumer(int i) {
        this.kind = i;
    }
}
