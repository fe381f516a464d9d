/*
 * An OkHttp interceptor that rebuilds each outgoing request URL before passing the request down
 * the chain. It may swap the host based on the purchase state. When lock-screen notification is
 * enabled, it appends a score fetched from another process. It also appends install referrer
 * fields, taking the record from a static cache, then from preferences, then from a live fetch.
 * The cross-process call and the live fetch block the thread running the interceptor.
 */
package app.init;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.shuttle.CrossProcess;

import app.common.ResultMapper;
import app.main.MainApplication;
import app.notification.NotifySettings;
import app.referrer.task.InstallReferrerRecord;
import app.state.AppUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 在请求中添加额外信息
 */
public final class RequestInfoInterceptor implements Interceptor {
    public final MainApplication application;

    public RequestInfoInterceptor(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain realInterceptorChain) throws java.io.IOException {
        final MainApplication mainApplication = this.application;
        final okhttp3.Request request = realInterceptorChain.request();
        final okhttp3.HttpUrl.Builder urlBuilder = request.url().newBuilder();

        if (androidx.appcompat.widget.t_2.a().getPurchaseState() == 1) {
            // Only the host changes; the scheme, path and query of the original URL are kept.
            urlBuilder.host(ServerSettings.host("api.example"));
        }

        // The score is optional. Any failure in the cross-process call or the cast is swallowed,
        // and the request goes on without the parameter. blockingGet waits here with no timeout.
        if (NotifySettings.isNotifyOnLockScreen()) {
            try {
                Single single = CrossProcess.on("content://com.mirotra.np.S")
                    .with(mainApplication)
                    .send(new ContextValueMapper());
                io.reactivex.rxjava3.internal.observers.BlockingMultiObserver resultObserver = new io.reactivex.rxjava3.internal.observers.BlockingMultiObserver<>();
                single.subscribe(resultObserver);
                Float weight = (Float) resultObserver.blockingGet();
                if (weight != null) {
                    // The Float is appended in its string form; for example, 0.75 becomes "0.75".
                    urlBuilder.addQueryParameter("tensorflow_raw_weight", "" + weight);
                }
            }
            catch (Throwable ignore) {
            }
        }

        // The record is kept in a static field. After one successful decode, later requests skip
        // the preference read; if the decode returns null, the read repeats on the next request.
        InstallReferrerRecord installReferrerRecord = androidx.compose.ui.platform.q_2.j;
        Object fallback = null;
        if (installReferrerRecord == null) {
            String referrerData = NotifySettings.prefs().getString(AppUtils.longToString(-12256130788280L), null);
            installReferrerRecord = (InstallReferrerRecord) ComponentFinder.decode(InstallReferrerRecord.class, referrerData);
            androidx.compose.ui.platform.q_2.j = installReferrerRecord;
        }
        // The live fetch runs only when no record was found and a preference flag, which defaults
        // to true, allows it.
        if (installReferrerRecord == null && NotifySettings.prefs().getBoolean(AppUtils.longToString(-11160914127800L), true)) {
            ContextEmitter emitter = new ContextEmitter(mainApplication, 3);
            Observable source = Observable.create(emitter).subscribeOn(Schedulers.io());
            ResultMapper mapper = new ResultMapper(4);
            Observable mapped = source.map(mapper);
            // The fetch emits on the io scheduler and is cut off after two seconds.
            // onErrorComplete turns a timeout or any other error into completion, and an empty
            // completion gives a null result from the blocking observer.
            Observable limited = mapped.timeout(2L, TimeUnit.SECONDS, Schedulers.computation());
            Observable firstItem = limited.onErrorComplete().onErrorResumeWith(Observable.empty());
            io.reactivex.rxjava3.internal.observers.BlockingFirstObserver blockingObserver = new io.reactivex.rxjava3.internal.observers.BlockingFirstObserver<>();
            firstItem.subscribe(blockingObserver);
            // Blocks the calling thread until the source signals. On interrupt the observer is
            // released and the exception rethrown wrapped. A failed fetch fails the whole request.
            Object result = blockingObserver.blockingGet();
            // fallback is always null, so an empty fetch leaves the record null and no play_
            // parameters are added. A fetched record is not put into the static field, so the
            // fetch can run again on later requests.
            installReferrerRecord = (InstallReferrerRecord) (result != null ? result : fallback);
        }
        if (installReferrerRecord != null) {
            urlBuilder.addQueryParameter("play_r", installReferrerRecord.referrer);
            urlBuilder.addQueryParameter("play_iv", installReferrerRecord.installVersion);
            // The numeric times are appended as decimal strings through string concatenation.
            urlBuilder.addQueryParameter("play_ibts", "" + installReferrerRecord.referrerClickTime);
            urlBuilder.addQueryParameter("play_ibtss", "" + installReferrerRecord.installBeginTime);
        }

        // The rebuilt URL replaces the original; newBuilder carries over the method, headers and
        // body.
        final okhttp3.Request.Builder builder = request.newBuilder();
        builder.url(urlBuilder.build());
        return realInterceptorChain.proceed(builder.build());
    }
}
