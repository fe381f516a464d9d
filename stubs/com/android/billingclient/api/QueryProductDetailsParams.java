/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry serves.
 * There is no Play Store here, so nothing can be bought: every answer is unpaid. Members keep the
 * names the app calls them by (R8 names, each with the real member named beside it).
 * QueryProductDetailsParams names the products a product query asks about.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Product> getProductList() {
        return productList;
    }

    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            return new QueryProductDetailsParams(productList);
        }
    }

    /** One product: its id and type ("inapp" or "subs"). */
    public static final class Product {
        public final String productId;
        public final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Product of(String productId, String productType) {
            return new Product(productId, productType);
        }
    }
}
