package feed;

/**
 * A feed page whose content is loaded by the given loader; reload runs it again.
 */
public final class FeedFragment {
    public final Runnable loader;

    public FeedFragment(Runnable loader) {
        this.loader = loader;
    }

    public static void reload(FeedFragment fragment) {
        fragment.loader.run();
    }
}
