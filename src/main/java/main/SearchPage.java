package main;

/**
 * The search page's state as the search callbacks read it.
 */
public final class SearchPage {

    private SearchPage() {
    }

    /** One search query; text is null until something is typed. */
    public static final class Query {
        public String text;

        public Query(String text) {
            this.text = text;
        }
    }
}
