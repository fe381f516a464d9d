/*
 * Text-only preference row that adds nothing to PrefItem but the label layout it binds to.
 */
package app.prefs.items;

import app.lifecycle.ComponentHost;

import com.mirotra.np.R;

public final class LabelPrefItem extends PrefItem<LabelPrefItem> {
    public LabelPrefItem(ComponentHost componentHost) {
        super(componentHost);
    }

    @Override // app.recycler.ItemViewModel
    public final int getItemId() {
        return R.layout._pref_label;
    }
}
