/*
 * Preference row for a tappable entry: it carries an observable icon and a click listener and
 * binds to the click-item layout.
 */
package app.prefs.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import app.lifecycle.ComponentHost;

import com.mirotra.np.R;

public final class ClickPrefItem extends PrefItem<ClickPrefItem> {
    public View.OnClickListener clickListener;
    public ObservableField<Drawable> icon;

    public ClickPrefItem(ComponentHost componentHost) {
        super(componentHost);
        this.icon = new ObservableField<>();
    }

    public final void setIcon(Drawable drawable) {
        this.icon.set(drawable);
    }

    /**
     * Raises property 215 so bound views pick up the new listener. setIcon needs no such call,
     * because the ObservableField notifies on set.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        notifyPropertyChanged(215);
    }

    @Override // app.recycler.ItemViewModel
    public final int getItemId() {
        return R.layout._pref_click_item;
    }
}
