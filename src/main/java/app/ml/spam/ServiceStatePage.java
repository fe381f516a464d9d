package app.ml.spam;

import androidx.databinding.ObservableBoolean;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.rules.ui.ClickHandler;

/**
 * The state part of the notification detail screen, bound under variable id 304.
 * NotificationInfoBinding shows the info button and blurs the info card while enabledState is
 * set, and gives the info button infoClickListener.
 */
public final class ServiceStatePage extends ManagedComponent {
    public final ObservableBoolean enabledState = new ObservableBoolean();
    // Which ClickHandler kind opens the info is not known from the callers (see the report).
    public ClickHandler infoClickListener;

    public ServiceStatePage(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 304;
    }
}
