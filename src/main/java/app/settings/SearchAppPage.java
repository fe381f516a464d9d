/*
 * List row for one app in search results. It uses the rv_search_app_item layout, exposes its
 * PackageUser as state, never reports itself active and does nothing on reset.
 */
package app.settings;

import com.mirotra.np.R;

import app.binding2.BindingHost;
import app.recycler.ItemAdapter;
import app.model.PackageUser;
import app.notification3.LongClickHandler;
import app.rules.ui.AppItem;

public final class SearchAppPage extends AppItem implements BindingHost {

    public final LongClickHandler itemBinder = new LongClickHandler(2, this);

    public SearchAppPage(ItemAdapter host, PackageUser appUID) {
        super(host, appUID);
    }

    @Override
    public final int getItemId() {
        return R.layout.rv_search_app_item;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final PackageUser getState() {
        return this.app;
    }
}
