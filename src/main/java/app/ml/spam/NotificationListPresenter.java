package app.ml.spam;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.holder.BaseActivity;
import app.lifecycle.ActionConsumer;
import app.lifecycle.ManagedComponent;
import app.rule2.NotificationRecord;
import app.ui.binding2.RecyclerSheetBinding;
import com.mirotra.np.R;
import footer.FooterItemModel;

/**
 * The history part of the notification detail screen: the record NotificationDetailActivity
 * hands over, the record now shown (id 20, current; AppCardBinding marks the history card whose
 * post time matches it) and the number of records of the history (id 393, count; 9 or more show
 * the "many" text).
 * Bound under variable id 200; id 0 refreshes all of it. It fills the sheet's list (VersionListAdapter).
 */
public final class NotificationListPresenter extends ManagedComponent implements ItemSelectionListener {
    /** The record the screen was opened with. */
    public NotificationRecord record;
    /** Id 20: the record now shown. */
    public NotificationRecord current;
    /** Id 393: the number of records in the history. */
    public int count;
    /** The rows of the sheet's list, and the first of them: the card of the record now shown. */
    public VersionListAdapter adapter;
    public FooterItemModel firstVersion;

    public NotificationListPresenter(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 200;
    }

    @Override
    public void onItemSelected(NotificationRecord record) {
        this.record = record;
        this.current = record;
        notifyPropertyChanged(0);
        RecyclerSheetBinding binding = (RecyclerSheetBinding) getBinding();
        if (adapter == null) {
            adapter = new VersionListAdapter(this);
            binding.list.setLayoutManager(new LinearLayoutManager(host));
            binding.list.setAdapter(adapter);
        }
        firstVersion = new FooterItemModel(adapter, record, R.layout.rv_notification_first_version);
        // The sheet takes its colours from the app's icon.
        streamComponents(ExpandableDetailPresenter.class).forEach(new ActionConsumer(8, firstVersion));
        adapter.refresh();
    }

    /** Whether the given record is the one the screen was opened with (same post time, as the history cards compare). */
    public final boolean isSameNotification(NotificationRecord other) {
        return other != null && record != null && other.postTime == record.postTime;
    }
}
