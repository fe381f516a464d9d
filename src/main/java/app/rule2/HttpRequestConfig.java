/*
 * Describes an HTTP request as fastjson-mapped fields, defaulting to METHOD_GET with distinct set
 * to true. equals and hashCode compare method, body, headers and url with null-tolerant checks and
 * leave distinct out, so two configs that differ only in distinct count as equal.
 */
package app.rule2;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public final class HttpRequestConfig {

    public static final int METHOD_POST = 0;
    public static final int METHOD_GET = 1;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "headers")
    public String headers;

    @JSONField(name = "method")
    public int method = METHOD_GET;

    @JSONField(name = "body")
    public String body;

    @JSONField(name = "distinct")
    public boolean distinct = true;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HttpRequestConfig
                && ((HttpRequestConfig) obj).method == method
                && TextUtils.equals(((HttpRequestConfig) obj).body, body)
                && TextUtils.equals(((HttpRequestConfig) obj).headers, headers)
                && TextUtils.equals(((HttpRequestConfig) obj).url, url);
    }

    @Override
    public int hashCode() {
        // Folds the same four fields with the 31-multiplier pattern, a null adding 0; for example
        // METHOD_GET with all strings null goes 1, 31, 961, 29791.
        int result = method;
        result = 31 * result + (body == null ? 0 : body.hashCode());
        result = 31 * result + (headers == null ? 0 : headers.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return result;
    }
}
