package app.ml.spam;

import com.mirotra.np.R;

import app.model.PackageUser;
import app.notification.NotificationStore2;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.recycler.SingleTypeItem;
import app.rule2.NotificationRecord;
import footer.FooterItemModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The list of the notification detail sheet: the shown record's card (rv_notification_first_version),
 * its info card (rv_notification_version_info, with the actions and the spam feedback), then the
 * recorded notifications of the same app, newest first, as version cards (rv_notification_version).
 * Every row gets the screen's components (ItemAdapter binds them under their ids).
 */
public final class VersionListAdapter extends ItemAdapter {
    public final NotificationListPresenter presenter;

    public VersionListAdapter(NotificationListPresenter presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    @Override
    public Observable<Object> createRefreshSource() {
        NotificationRecord shown = presenter.record;
        PackageUser app = shown.getEffectiveAppUID();
        return NotificationStore2.INSTANCE.history.loadAll()
                .map(records -> records.stream()
                        .filter(record -> app != null && app.equals(record.getEffectiveAppUID()))
                        .collect(Collectors.toList()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(records -> {
                    presenter.count = records.size();
                    presenter.notifyPropertyChanged(393);
                })
                .flattenAsObservable(records -> (List<Object>) (List) records);
    }

    @Override
    public ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
        return new ItemStreamFactory(this) {
            {
                // The shown record's card and its info card come first.
                addTransformer(items -> Observable.concat(Observable.just(
                        presenter.firstVersion,
                        new SingleTypeItem(adapter, R.layout.rv_notification_version_info)), items));
            }

            @Override
            public ItemViewModel createItem(Object record) {
                return new FooterItemModel(adapter, (NotificationRecord) record, R.layout.rv_notification_version);
            }
        };
    }
}
