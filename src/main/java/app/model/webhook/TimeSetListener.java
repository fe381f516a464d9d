/*
 * Time picker callback that turns the chosen hour and minute into milliseconds of the day. It
 * hands that value to the given IntConsumer, such as a start or end setter, then refreshes the
 * page's labels.
 */
package app.model.webhook;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import com.mirotra.base.util.TimeFormatUtil;
import java.util.function.IntConsumer;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final TimeRangePage page;
    public final IntConsumer consumer;

    @Override
    final public void onTimeSet(final TimePicker timePicker, final int hour, final int minute) {
        final TimeRangePage timeRangePage = this.page;
        final IntConsumer consumer = this.consumer;
        final Calendar calendar = TimeFormatUtil.calendar;
        // 时间以当天毫秒数保存
        consumer.accept((int) (hour * 3600000L + minute * 60000L));
        // The labels are refreshed after the consumer runs, so they show the new value.
        timeRangePage.refreshLabels();
    }

    public TimeSetListener(final TimeRangePage timeRangePage, final IntConsumer consumer) {
        this.page = timeRangePage;
        this.consumer = consumer;
    }
}
