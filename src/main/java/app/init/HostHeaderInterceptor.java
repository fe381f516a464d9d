/*
 * OkHttp interceptor that replaces the request host with ServerSettings.host(...) when
 * t_2.a().getPurchaseState() returns 1, keeping the scheme, path and query. In every other state
 * the request is rebuilt with the same URL.
 */
package app.init;

import okhttp3.Interceptor;

public final class HostHeaderInterceptor implements Interceptor {
  @Override
  public final okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    okhttp3.Request request = chain.request();
    okhttp3.HttpUrl.Builder url = request.url().newBuilder();
    if (androidx.appcompat.widget.t_2.a().getPurchaseState() == 1) {
      url.host(ServerSettings.host("napp.appvendor.example"));
    }
    okhttp3.Request.Builder post = request.newBuilder();
    okhttp3.HttpUrl approvedurl = url.build();
    post.url(approvedurl);
    okhttp3.Request postRequest = post.build();
    okhttp3.Response proceeded = chain.proceed(postRequest);
    return proceeded;
  }
}
