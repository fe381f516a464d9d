package stats;

/**
 * A statistics page and the counter its view model keeps.
 */
public final class StatsPage {
    public final ViewModel viewModel = new ViewModel();

    /** Holds the page's running count. */
    public static final class ViewModel {
        private final ObservableCounter counter = new ObservableCounter();

        public final ObservableCounter getCounter() {
            return this.counter;
        }
    }

    /** A bound count that can be set back to zero. */
    public static final class ObservableCounter extends androidx.databinding.ObservableInt {
        public final void reset() {
            set(0);
        }
    }
}
