/*
 * Holds three untyped operands and a kind that get() and run() switch on, plus a subscribe body
 * that bridges a coroutine block into an RxJava Single. In get(), kind 0 builds an app label with
 * a multi-user suffix, and any other kind creates an API through ApiClient with interceptors. In
 * run(), kind 2 stores a URL-encoded JSON value in a map, and any other kind opens a rule editor.
 */
package app.filter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.bridge.JsBridgeHelper;
import app.init.ApiClient;
import app.model.PackageUser;
import app.notification2.BaseActivity;
import app.notification2.FilterRuleEditActivity;
import app.rule.FilterRuleCard;
import app.task.TaskScheduler.ThrowingRunnable;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.SafeRunner;
import com.mirotra.base.util.UserHandles;
import com.mirotra.np.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.rx3.RxSingleKt;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;

public final class LabelTask implements CacheFunctionUtil.Supplier,
        SafeRunner.ThrowingTask,
        ThrowingRunnable,
        SingleOnSubscribe {
    // selects which of the bundled bodies get() and run() execute
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LabelTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.SingleEmitter emitter) {
        CoroutineScope scope = (CoroutineScope) this.first;
        CoroutineContext coroutineContext = (CoroutineContext) this.second;
        Function2 block = (Function2) this.third;
        // The scope's context is merged with the given one, and rxSingle runs block in that merged
        // context.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, coroutineContext);
        // This branch is kotlinx-coroutines-rx3's own Single.create body; its RxSingleCoroutine is private, so rxSingle runs the block.
        Disposable coroutine = ((Single<Object>) RxSingleKt.rxSingle(newContext, block)).subscribe(emitter::onSuccess, emitter::tryOnError);
        // The inner subscription is handed to the emitter, so disposing the outer Single also
        // disposes the rxSingle one.
        emitter.setDisposable(coroutine);
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ApplicationInfo applicationInfo = (ApplicationInfo) this.first;
                Context context = (Context) this.second;
                PackageUser packageUser = (PackageUser) this.third;
                String string =
                        String.valueOf(applicationInfo.loadLabel(context.getPackageManager()));
                int user = packageUser.user;
                // A user of -1, or the current user's handle hash, keeps the plain label; any
                // other user gets it wrapped in app_name_multi_users.
                return (user == -1 || user == UserHandles.getCurrentUserHandle(context).hashCode()) ? string : context.getString(R.string.app_name_multi_users, string);
            default:
                Context apiContext = (Context) this.second;
                okhttp3.Interceptor[] items = (okhttp3.Interceptor[]) this.first;
                // In this branch first holds the interceptors and third the API class, as the
                // three-argument constructor stores them.
                return ApiClient.createApi(apiContext, (Class) this.third, items);
        }
    }

    @Override
    public void run() throws UnsupportedEncodingException, JSONException {
        switch (this.kind) {
            case 2:
                HashMap map = (HashMap) this.first;
                String str = (String) this.second;
                JSONObject json = (JSONObject) this.third;
                // The key is JsBridgeHelper.concat of str and .URL_ENCODE, and the value is
                // json[str] as text, form-encoded in UTF-8; json.get throws JSONException when str
                // is absent.
                map.put(JsBridgeHelper.concat(str, ".URL_ENCODE"), URLEncoder.encode(json.get(str).toString(), "UTF-8"));
                return;
            default:
                FilterRuleCard filterRuleCard = (FilterRuleCard) this.first;
                BaseActivity baseActivity = (BaseActivity) this.second;
                Bundle bundle = (Bundle) this.third;
                // Opens the editor for the card's rule from baseActivity, passing false and the
                // bundle.
                FilterRuleEditActivity.launchEditor(baseActivity, filterRuleCard.rule, false, bundle);
                return;
        }
    }

    /**
     * Sets kind 1, so get() builds an API; first takes the interceptors and second the context,
     * crossed relative to the parameter order.
     */
    public LabelTask(Context context, Class cls, okhttp3.Interceptor[] items) {
        this.kind = 1;
        this.second = context;
        this.first = items;
        this.third = cls;
    }
}
