package reflect;

/**
 * Stands for a class that could not be loaded: it declares nothing, so every method lookup made
 * against it finds nothing.
 */
public final class Fallback {
    private Fallback() {
    }
}
