/*
 * Notifies two-way data binding on every progress change, whether from the user or from code, so
 * the bound value is read back after each step; tracking start and stop are ignored.
 */
package app.binding2;

import android.widget.SeekBar;

import androidx.databinding.InverseBindingListener;


public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final InverseBindingListener callback;

    public SeekBarListener(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        callback.onChange();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
