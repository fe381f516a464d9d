package app.task;

import com.mirotra.base.util.ExceptionUtil;

import app.lifecycle.ResumeActionConsumer;
import app.ml.spam.NotificationDetailPresenter;
import app.notification2.MainActivity;
import app.settings.NavigationScreen;
import app.settings.PurchaseFragment;
import app.settings.SearchViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of the pages' task streams, by kind. Kind 25 is the error side of the billing state
 * sync and reports the failure; kind 8 (a failed score task) reports it too. Kind 1 is
 * MainActivity's filtered search (extra 0x4d4ea602), kind 5 the detail page's finished restore,
 * kind 9 the purchase back-drop come to rest closed, kind 10 the navigation screen's start timer.
 */
public final class TaskConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public TaskConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskConsumer(int kind) {
        this(kind, null);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                // The search panel takes the rule filter (ResumeActionConsumer kind 2), which opens
                // the search with its filters.
                ((MainActivity) this.target).bindingRegistry.findComponent(SearchViewModel.class)
                        .ifPresent(new ResumeActionConsumer(2));
                return;
            case 5:
                // The notification is restored: the detail page closes (the first commit's
                // app.binding2.ActionConsumer kind 4).
                ((NotificationDetailPresenter) this.target).host.finish();
                return;
            case 9: {
                // The back drop is closed: the purchase drawer leaves its dismissed state, as the
                // sheet's close button does (ItemClickListener kind 0).
                PurchaseFragment page = (PurchaseFragment) this.target;
                page.dismissed = false;
                page.notifyPropertyChanged(334);
                return;
            }
            case 8:
                // A failed score task of MachineLearningTaskViewModel: reported, not rethrown.
                ExceptionUtil.report((Throwable) obj);
                return;
            case 25:
                ExceptionUtil.report((Throwable) obj);
                return;
            case 10: {
                // NavigationScreen's start timer (600 ms after its scope is created, until DestroyView): once the sheet
                // is laid out, the screen takes the sheet's state, which a restore set before the first layout without
                // a callback (the open drawer's look, its back press and its tab).
                NavigationScreen screen = (NavigationScreen) this.target;
                screen.getBinding().getRoot().post(() -> screen.onSheetStateChanged(screen.sheetBehavior.getState()));
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
