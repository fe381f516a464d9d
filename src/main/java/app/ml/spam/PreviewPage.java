package app.ml.spam;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;

/**
 * The preview part of the notification detail screen. BottomSheetBinding accepts it under
 * variable id 178 without reading any of its properties.
 */
public final class PreviewPage extends ManagedComponent {

    public PreviewPage(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 178;
    }
}
