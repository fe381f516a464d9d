/*
 * Abstract binding for a row with a switch, a title and a summary text. It holds the three views
 * and an UnavailableOption field, and passes 1 with the root view to ViewDataBinding. A subclass
 * supplies setSwitchData to accept that option.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.ixvorio.SmsCaptchaFragment;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public final SwitchCompat switchView;
    public final TextView summaryText;
    public final TextView titleText;
    public SmsCaptchaFragment.UnavailableOption binding;

    public SwitchRowBinding(final Object o, final View view, final SwitchCompat switchView, final TextView titleText, final TextView summaryText) {
        super(1, view, o);
        this.switchView = switchView;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public abstract void setSwitchData(final SmsCaptchaFragment.UnavailableOption p0);
}
