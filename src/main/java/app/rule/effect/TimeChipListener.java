package app.rule.effect;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.mirotra.base.util.TimeFormatUtil;

import ui.chips.ChipItem;

/**
 * 时间选择完成后更新提醒时间
 * A null chip means a new time: the chip is appended. Otherwise the picked time takes the place of
 * the chip that opened the picker (a chip's model is fixed, so a new chip replaces it).
 */
public final class TimeChipListener implements TimePickerDialog.OnTimeSetListener {
    public final ChipItem<Integer> chip;
    public final LaterTimeEffect effect;

    public TimeChipListener(ChipItem<Integer> chip, LaterTimeEffect effect) {
        this.chip = chip;
        this.effect = effect;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        final LaterTimeEffect effect = this.effect;
        // 时间以当天毫秒数保存
        final int time = (int) (hour * 3600000L + minute * 60000L);
        final ChipItem<Integer> picked = new ChipItem<>(time);
        picked.text = TimeFormatUtil.formatTimeWithSuffix((Activity) effect.getContext(), time);
        picked.onClickListener = v -> effect.showTimePicker(picked);
        final int index = chip == null ? -1 : effect.getChipsBridge().changeRegistry.indexOf(chip);
        // A chip no longer in the list (removed while the picker was open) is added anew.
        if (index < 0) {
            effect.getChipsBridge().changeRegistry.add(picked);
        } else {
            effect.getChipsBridge().changeRegistry.set(index, picked);
        }
    }
}
