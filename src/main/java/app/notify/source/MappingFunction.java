package app.notify.source;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.core.graphics.drawable.IconCompat;

import j$.util.function.Function;

import o2.m_2;
import o2.t_2;

import app.lifecycle.ComponentHost;
import app.notification3.NotificationListViewModel;
import app.rule2.NotificationRecord;

import com.mirotra.base.util.TimeFormatUtil;

/**
 * Behaviour depends on kind. Kind 0 asks a NotificationSource for its SourceInfo, with first as
 * the Context and second as the record. Any other kind turns a grouped entry into a list row, with
 * second as the host.
 */
public final class MappingFunction implements j$.util.function.Function {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((NotificationSource) obj).findSource((Context) this.first, (NotificationRecord) this.second);
            default: {
                ComponentHost h_22 = (ComponentHost) this.second;
                m_2.l_2.d_2 group = (m_2.l_2.d_2) obj;
                Context context = h_22.getContext();
                t_2 extra = group.c;
                // When extra is null the row gets a null title and a null icon instead of failing.
                CharSequence remove = extra != null ? extra.a : null;
                // show the date as well when the message is not from today
                int flags =
                        TimeFormatUtil.toEpochDay(group.b)
                                        != TimeFormatUtil.toEpochDay(System.currentTimeMillis())
                                ? 16 | 1
                                : 1;
                // Flag 1 is DateUtils FORMAT_SHOW_TIME and 16 is FORMAT_SHOW_DATE, so an entry
                // from today shows only its time.
                String dateTime = DateUtils.formatDateTime(context, group.b, flags);
                IconCompat iconCompat = extra != null ? extra.b : null;
                return new NotificationListViewModel.NotificationRow(
                        iconCompat, remove, group.a, dateTime);
            }
        }
    }

    public MappingFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * andThen and compose use the interface defaults for every kind.
     */
    @Override // j$.util.function.Function
    public final j$.util.function.Function andThen(j$.util.function.Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // j$.util.function.Function
    public final j$.util.function.Function compose(j$.util.function.Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
