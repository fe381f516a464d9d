package purchases;

/** One entry of a purchase list, known by its name (null when the store gave none). */
public final class Entry {
    public final String name;

    public Entry(String name) {
        this.name = name;
    }
}
