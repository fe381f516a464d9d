/*
 * Digital clock component that exposes hours, minutes, seconds and date as observable text fields.
 * onStart starts a one-second timer stream bound until the Stop step. Each tick rereads the wall
 * clock into a reused Calendar, zero-pads the time parts and formats the date. It then writes only
 * the values that differ from the current ones.
 */
package app.screens;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.databinding.ObservableField;

import app.holder.BaseActivity;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;
import app.task.EventBinder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import autodispose2.ObservableSubscribeProxy;

public final class ClockActivity extends ManagedComponent {

    public final ObservableField<CharSequence> dateText;
    public final ObservableField<CharSequence> hoursText;
    public final ObservableField<CharSequence> minutesText;
    public final ObservableField<CharSequence> secondsText;
    /**
     * One Calendar shared by every tick rather than one per second; only the tick handler writes
     * it.
     */
    public final Calendar calendar;


    @Override
    public final int layoutId() {
        return 383;
    }

    public ClockActivity(BaseActivity activity) {
        super(activity);
        this.dateText = new ObservableField<>("");
        this.hoursText = new ObservableField<>("");
        this.minutesText = new ObservableField<>("");
        this.secondsText = new ObservableField<>("");
        this.calendar = Calendar.getInstance();
    }

    @Override
    public final void onStart() {
        // Ticks once per second, starting immediately with 0
        Observable observable = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation()).mergeWith(Observable.just(0L));
        LifecycleStep lifecycleStep = LifecycleStep.Stop;
        // Subscription ends when the Stop step is reached, so ticks stop updating the fields after
        // that.
        EventBinder.subscribe((ObservableSubscribeProxy) observable.to(bindUntil(lifecycleStep)), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Long l = (Long) obj;
                ClockActivity clockActivity = ClockActivity.this;
                // The tick number is ignored; the displayed time always comes from
                // System.currentTimeMillis, so a late tick still shows the current time.
                clockActivity.calendar.setTimeInMillis(System.currentTimeMillis());
                // Calendar field 11 is HOUR_OF_DAY (0-23), 12 is MINUTE and 13 is SECOND.
                String strPadTwoDigits = padTwoDigits(clockActivity.calendar.get(11));
                ClockActivity.setIfChanged(clockActivity.hoursText, strPadTwoDigits);
                ClockActivity.setIfChanged(clockActivity.minutesText, padTwoDigits(clockActivity.calendar.get(12)));
                ClockActivity.setIfChanged(clockActivity.secondsText, padTwoDigits(clockActivity.calendar.get(13)));
                // Flag 18 is FORMAT_SHOW_DATE (16) plus FORMAT_SHOW_WEEKDAY (2), giving a
                // weekday-and-date string in the host's locale.
                ClockActivity.setIfChanged(clockActivity.dateText, DateUtils.formatDateTime(clockActivity.host, clockActivity.calendar.getTimeInMillis(), 18));
                return Unit.INSTANCE;
            }
        });
    }

    public static String padTwoDigits(int i) {
        // Values below ten get a leading zero: 7 becomes "07", while 42 stays "42".
        return i < 10 ? "0".concat(String.valueOf(i)) : String.valueOf(i);
    }

    // Only notifies observers when the text actually changes
    public static void setIfChanged(ObservableField field, String str) {
        // TextUtils.equals also treats two nulls as equal, so the field is not rewritten in that
        // case.
        if (TextUtils.equals(str, (CharSequence) field.b)) {
            return;
        }
        field.s0(str);
    }
}
