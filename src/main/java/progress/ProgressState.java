package progress;

import com.mirotra.np.R;

import app.lifecycle.ComponentHost;
import app.recycler.ItemViewModel;

/**
 * Blank row of the version list: a Space whose height is {@link #spacing} pixels
 * (rv_notification_version_padding, bound under variable id 395).
 */
public final class ProgressState extends ItemViewModel {

    /** Property id under which a change of {@link #spacing} is reported to the row. */
    public static final int PROPERTY_SPACING = 289;

    /** Height of the row in pixels. */
    public float spacing;

    public ProgressState(ComponentHost owner, float spacing) {
        super(owner);
        this.spacing = spacing;
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
        notifyPropertyChanged(PROPERTY_SPACING);
    }

    @Override
    public final int getItemType() {
        return R.layout.rv_notification_version_padding;
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_notification_version_padding;
    }

    @Override
    public final int layoutId() {
        return 395;
    }
}
