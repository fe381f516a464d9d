/*
 * Base view model for preference rows. It holds observable title and summary text and a visibility
 * flag, with setters that return the concrete subtype so calls can chain. Replacing a whole
 * observable raises a property change so bindings re-read the field, while setting a value inside
 * the existing observable notifies through the observable itself.
 */
package app.prefs.items;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.lifecycle.ComponentHost;
import app.recycler.ItemViewModel;

public abstract class PrefItem<T extends PrefItem<T>> extends ItemViewModel {
    public final Context context;
    public ObservableField<CharSequence> summaryText;
    public ObservableField<CharSequence> titleText;
    public ObservableBoolean visibility;

    public PrefItem(ComponentHost componentHost) {
        super(componentHost);
        this.titleText = new ObservableField<>();
        this.summaryText = new ObservableField<>();
        this.visibility = new ObservableBoolean(true);
        this.context = componentHost.getContext();
    }

    public final void setSummaryObservable(ObservableField<CharSequence> observableField) {
        this.summaryText = observableField;
        notifyPropertyChanged(186);
    }

    /**
     * With no format arguments getText keeps the resource's styled text. With arguments getString
     * formats it instead; for example, one placeholder and the argument 3 give the formatted plain
     * string.
     */
    public final T setSummaryRes(int i10, Object... objArr) {
        this.summaryText.set(objArr.length == 0 ? this.context.getText(i10) : this.context.getString(i10, objArr));
        return (T) this;
    }

    public final T setTitleRes(int i10, Object... objArr) {
        this.titleText.set(objArr.length == 0 ? this.context.getText(i10) : this.context.getString(i10, objArr));
        return (T) this;
    }

    public final void setVisibilityObservable(ObservableBoolean observableBoolean) {
        this.visibility = observableBoolean;
        notifyPropertyChanged(394);
    }

    @Override // app.recycler.ItemViewModel
    public final int getItemType() {
        // Each instance reports its own hash code as its item type.
        return hashCode();
    }

    @Override // app.recycler.ItemViewModel
    public final int layoutId() {
        return 301;
    }
}
