package z2;

import app.rule2.NotificationRecord;
import com.mirotra.base.util.TimeFormatUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.GroupedObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Merged stream steps of OverviewFragment's charts, by kind. Kind 10 turns one group of records
 * into its list (collected on the io scheduler); kind 11 groups a record by the local day of its
 * post time (the absDay key DaySummary takes).
 */
public final class d_2 implements Function {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 10:
                return ((Observable) (GroupedObservable) obj).toList().toObservable().subscribeOn(Schedulers.io());
            case 11:
                return Long.valueOf(TimeFormatUtil.toEpochDay(((NotificationRecord) obj).postTime));
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
