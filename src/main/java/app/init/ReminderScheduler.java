/*
 * Computes how long to wait until a rule's weekly reminder slots and sets a one-shot timer for the
 * nearest one across all rules. buildReminderTimes turns each listed weekday into two candidate
 * delays, one for this week and one for next. scheduleNextReminder filters and maps the rules down
 * to long delays, keeps the positive ones, takes the smallest and starts a timer for it.
 */
package app.init;

import android.util.Pair;

import app.filter.AppInfoMapper;
import app.main.MainApplication;
import app.notification.RuleManager;
import app.rule2.Rule;
import app.notification2.FilterPredicate;

import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.base.util.MappingFunction;
import com.mirotra.np.R;

import java.util.stream.IntStream;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.task.EventSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ReminderScheduler {
    public static long[] buildReminderTimes(Pair remindFixedTime) {
        Rule rule = (Rule) remindFixedTime.first;
        Rule.RuleAction action = (Rule.RuleAction) remindFixedTime.second;
        // 哪几天是有效的
        Rule.WeekCondition weekCondition = rule.weekCondition;
        // 今天是周几
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // 现在是今天的第几毫秒
        int dayMillis = TimeFormatUtil.millisOfDay(System.currentTimeMillis());
        // Each listed day gives two day differences. For example, if today is Wednesday (4) and
        // the rule lists Monday (2), the differences are -2 and 5. DayOffsetMapper maps each
        // difference to a long, then TimeOffsetOperator subtracts dayMillis and adds the range
        // start. Only positive results are kept, so each day contributes at most two values.
        return IntStream.of(weekCondition.days)
            .flatMap(it -> IntStream.of(it - day, it + 7 - day))
            .mapToLong(new DayOffsetMapper())
            .map(new TimeOffsetOperator(dayMillis, rule))
            .filter(new PositiveTimePredicate())
            .toArray();
    }

    public static void scheduleNextReminder() {
        final long next = RuleManager.INSTANCE.getRules().stream()
            .filter(new FilterPredicate(1))
            .flatMap(new app.picker.FlatMapFunction(3))
            .filter(new app.prefs.items.FilterPredicate(1))
            .map(new AppInfoMapper(4))
            .flatMapToLong(new MappingFunction(2))
            .filter(new PositiveTimePredicate())
            .min()
            .orElse(-1L);
        // The -1 from orElse means no rule produced a positive delay, so no timer is set.
        if (next < 0L) {
            return;
        }
        // The timer runs on the computation scheduler and is tied to MainApplication through
        // EventSource.scopeOf with R.id.func_cycle_later.
        Maybe.timer(next, TimeUnit.MILLISECONDS, Schedulers.computation())
            .to(EventSource.scopeOf(R.id.func_cycle_later, MainApplication.getInstance(), true))
            .subscribe(new app.picker.ErrorLoggingConsumer(5), new app.recycler.ErrorLoggingConsumer(3));
    }
}
