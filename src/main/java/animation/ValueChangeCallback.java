/*
 * Property callback that moves the target's position to 1 when observable.b is true and to 0
 * otherwise, whichever property changed.
 */
package animation;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.model.indicator.SpringTarget;

public final class ValueChangeCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableBoolean observable;
    public final SpringTarget target;

    public ValueChangeCallback(ObservableBoolean observable, SpringTarget target) {
        this.observable = observable;
        this.target = target;
    }

    @Override
    public void onPropertyChanged(Observable keyedDouble, int id) {
        target.setPosition(observable.b ? 1 : 0);
    }
}
