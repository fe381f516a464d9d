package app.rule2;

import android.text.TextUtils;

import annotations.SerializedName;

public final class HttpRequestConfig {

    public static final int METHOD_POST = 0;
    public static final int METHOD_GET = 1;

    @SerializedName(name = "url")
    public String url;

    @SerializedName(name = "headers")
    public String headers;

    @SerializedName(name = "method")
    public int method = METHOD_GET;

    @SerializedName(name = "body")
    public String body;

    @SerializedName(name = "distinct")
    public boolean distinct = true;

    /**
     * Compares method, body, headers and url only, so configs that differ just in distinct are
     * equal. TextUtils.equals treats two null strings as equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof HttpRequestConfig
                && ((HttpRequestConfig) obj).method == method
                && TextUtils.equals(((HttpRequestConfig) obj).body, body)
                && TextUtils.equals(((HttpRequestConfig) obj).headers, headers)
                && TextUtils.equals(((HttpRequestConfig) obj).url, url);
    }
}
