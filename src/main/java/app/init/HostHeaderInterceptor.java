package app.init;

import th.s_2;

public final class HostHeaderInterceptor implements s_2 {
  @Override
  public final th.b0_2 a(xh.f_2 chain) {
    th.y_2 request = chain.e;
    th.r_2.a_2 url = request.a.k();
    // When this check returns 1, only the host is replaced. Scheme, path and query are kept.
    if (androidx.appcompat.widget.t_2.a().j() == 1) {
      url.c("napp.appvendor.example");
    }
    th.y_2.a_2 post = new th.y_2.a_2(request);
    th.r_2 approvedurl = url.b();
    post.e(approvedurl);
    th.y_2 postRequest = post.a();
    th.b0_2 proceeded = chain.a(postRequest);
    return proceeded;
  }
}
