package app.picker;

import androidx.databinding.l_2;
import androidx.databinding.m_2;
import androidx.databinding.p_2;
import androidx.databinding.q_2;

import app.convert.RxBindingSource;
import app.convert.StringObservable;
import app.lifecycle.LifecycleStep;
import app.model.PackageUser;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rules.ui.AppSelectActivity;

import ze.s_2;

import java.util.List;

public final class AppPickerViewModel extends ItemAdapter {
    public boolean enabled = true;
    public final q_2<PackageUser> apps;
    public final m_2 count;
    public final p_2 selection;
    public final StringObservable repository;

    /**
     * Each change of either the repository string or the selection goes to ActionConsumer kind 0
     * until Destroy. Errors go to ErrorLoggingConsumer.
     */
    public AppPickerViewModel(AppSelectActivity activity, StringObservable repository, l_2 apps, p_2 selection, m_2 count) {
        super(activity);
        this.repository = repository;
        this.apps = apps;
        this.selection = selection;
        this.count = count;
        ((s_2) ef.m_2.B(RxBindingSource.observeString(this.repository), RxBindingSource.observeField(selection)).D(gf.a_2.a()).b(bindUntil(LifecycleStep.Destroy))).a(new ActionConsumer(0, this), new ErrorLoggingConsumer(0));
    }

    public static q_2 getApps(AppPickerViewModel viewModel) {
        return viewModel.apps;
    }

    @Override
    public final ef.m_2<Object> createRefreshSource() {
        // The refresh source starts from ResultCallable kind 0 and is subscribed on cg.a_2.b.
        return ef.m_2.u(new ResultCallable(0, this)).I(cg.a_2.b).r(new androidx.transition.o(1)).A(new androidx.transition.p_2(1));
    }

    @Override
    public final ef.q_2<Object, List<ItemViewModel>> createItemStream() {
        // This view model serves as both the factory's view model and its adapter.
        return new AppItemFactory(this, this);
    }
}
