package purchases;

/** A product of the store, known by its product id. */
public final class Product {
    public final String productId;

    public Product(String productId) {
        this.productId = productId;
    }
}
