package app.rule;

import androidx.databinding.p_2;

/**
 * Invalidates the view model only when at least one of the two observed values differs from the
 * last recorded pair.
 */
public final class ChangeCallback extends androidx.databinding.k_2.a_2 {
    public final RuleListViewModel viewModel;
    public final p_2 first;
    public final p_2 second;

    @Override
    public final void c(int propertyId, androidx.databinding.k_2 sender) {
        // Repeated notifications carrying the same pair of values cause no refresh.
        if (viewModel.lastFirstValue == first.b &&
                viewModel.lastSecondValue == second.b) return;
        viewModel.lastFirstValue = first.b;
        viewModel.lastSecondValue = second.b;
        viewModel.invalidate();
    }

    public ChangeCallback(RuleListViewModel viewModel, p_2 first, p_2 second) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }
}
