package app.init;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.shuttle.CrossProcess;

import app.common.ResultMapper;
import app.main.MainApplication;
import app.notification.NotifySettings;
import app.referrer.task.InstallReferrerRecord;
import app.state.AppUtils;

import java.util.concurrent.TimeUnit;

import th.s_2;

/**
 * 在请求中添加额外信息
 */
public final class RequestInfoInterceptor implements s_2 {
    public final MainApplication application;

    public RequestInfoInterceptor(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public final th.b0_2 a(xh.f_2 realInterceptorChain) {
        final MainApplication mainApplication = this.application;
        final th.y_2 request = realInterceptorChain.e;
        // Every change below goes into this builder. The request is rebuilt from it at the end.
        final th.r_2.a_2 urlBuilder = request.a.k();

        if (androidx.appcompat.widget.t_2.a().j() == 1) {
            urlBuilder.c("api.example");
        }

        if (NotifySettings.isNotifyOnLockScreen()) {
            // Any failure in the cross-process call is swallowed, so the request goes ahead
            // without the weight.
            try {
                ef.t_2 single = CrossProcess.on("content://com.mirotra.np.S")
                    .with(mainApplication)
                    .call(new ContextValueMapper());
                nf.e_2 resultObserver = new nf.e_2<>();
                single.b(resultObserver);
                Float weight = (Float) resultObserver.b();
                // A null weight adds no parameter.
                if (weight != null) {
                    urlBuilder.a("tensorflow_raw_weight", "" + weight);
                }
            }
            catch (Throwable ignore) {
            }
        }

        InstallReferrerRecord installReferrerRecord = androidx.compose.ui.platform.q_2.j;
        Object fallback = null;
        // The parsed record is cached in the static field. A null parse result is cached as null.
        if (installReferrerRecord == null) {
            String referrerData = NotifySettings.prefs().getString(AppUtils.longToString(-12256130788280L), null);
            installReferrerRecord = (InstallReferrerRecord) ComponentFinder.parse(InstallReferrerRecord.class, referrerData);
            androidx.compose.ui.platform.q_2.j = installReferrerRecord;
        }
        // The fetch runs only when no record exists and the preference flag is set. The flag
        // defaults to true.
        if (installReferrerRecord == null && NotifySettings.prefs().getBoolean(AppUtils.longToString(-11160914127800L), true)) {
            ContextEmitter emitter = new ContextEmitter(mainApplication, 3);
            ef.m_2 source = new sf.d_2<>(emitter).I(cg.a_2.c);
            ResultMapper mapper = new ResultMapper(4);
            ef.m_2 mapped = new sf.a0_2<>(source, mapper);
            ef.m_2 limited = mapped.N(2L, null, cg.a_2.b, TimeUnit.SECONDS);
            ef.m_2 firstItem = new sf.e0_2<>(limited).E(sf.m_2.a);
            nf.d_2 blockingObserver = new nf.d_2<>();
            firstItem.c(blockingObserver);
            // Blocks the calling thread until the source signals. On interrupt the observer is
            // released and the exception rethrown wrapped.
            if (blockingObserver.getCount() != 0L) {
                try {
                    blockingObserver.await();
                } catch (InterruptedException e) {
                    blockingObserver.b();
                    throw yf.c_2.b(e);
                }
            }
            Throwable error = blockingObserver.b;
            if (error != null) {
                // A failed fetch fails the whole request.
                throw yf.c_2.b(error);
            }
            Object result = blockingObserver.a;
            // The fetched record is used for this request only and is not stored in the static
            // cache.
            installReferrerRecord = (InstallReferrerRecord) (result != null ? result : fallback);
        }
        // All four referrer parameters are added together, or none are.
        if (installReferrerRecord != null) {
            urlBuilder.a("play_r", installReferrerRecord.referrer);
            urlBuilder.a("play_iv", installReferrerRecord.installVersion);
            urlBuilder.a("play_ibts", "" + installReferrerRecord.referrerClickTime);
            urlBuilder.a("play_ibtss", "" + installReferrerRecord.installBeginTime);
        }

        final th.y_2.a_2 builder = new th.y_2.a_2(request);
        builder.e(urlBuilder.b());
        return realInterceptorChain.a(builder.a());
    }
}
