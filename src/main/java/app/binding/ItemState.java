/*
 * Observable row state that subclasses such as ItemListViewModel drive. The two flags for showing
 * and enabling start true, the checked flag starts false, and each ObservableField starts with no
 * value.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ItemState {
    public final ObservableBoolean checked = new ObservableBoolean();

    public final ObservableField<CharSequence> title = new ObservableField<>();

    public final ObservableField<CharSequence> subtitle = new ObservableField<>();

    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

    public final ObservableBoolean visible = new ObservableBoolean(true);

    public final ObservableBoolean enabled = new ObservableBoolean(true);
}
