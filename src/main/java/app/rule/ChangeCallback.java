/*
 * Refreshes the rule list when either watched ObservableInt changes, and skips notifications whose
 * b values match those last stored on the view model.
 */
package app.rule;

import androidx.databinding.ObservableInt;

public final class ChangeCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final RuleListViewModel viewModel;
    public final ObservableInt first;
    public final ObservableInt second;

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        // Example: stored (-1, -1) and current (0, 2) differ, so both values are stored and
        // refresh runs; a repeat notice with (0, 2) returns here.
        if (viewModel.lastFirstValue == first.b &&
                viewModel.lastSecondValue == second.b) return;
        viewModel.lastFirstValue = first.b;
        viewModel.lastSecondValue = second.b;
        viewModel.refresh();
    }

    public ChangeCallback(RuleListViewModel viewModel, ObservableInt first, ObservableInt second) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }
}
