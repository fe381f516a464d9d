/*
 * Function whose behaviour is chosen by kind, with target cast to what that kind needs. Kind 0
 * applies a Kotlin Function1 to a data-binding Observable. Kind 1 builds a dynamic proxy for the
 * given interface whose calls go to a CachingHandler over a ProxyCache. Any other kind turns input
 * text into a one-item Observable of a SuggestionItem for the chips presenter; a kind paired with
 * the wrong target fails with ClassCastException.
 */
package app.convert;

import app.model.webhook.TextConditionPage;
import app.proxy.CachingHandler;
import app.proxy.ProxyCache;
import app.suggestion.SuggestionItem;

import com.mirotra.np.R;

import java.lang.reflect.Proxy;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.function.Function;

public final class ConvertingFunction implements Function {
    public final int kind;
    public final Object target;

    public ConvertingFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                androidx.databinding.Observable observable = (androidx.databinding.Observable) obj;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(observable);
            case 1:
                ProxyCache proxyCache = (ProxyCache) this.target;
                Class cls = (Class) obj;
                proxyCache.getClass();
                // newProxyInstance requires cls to be an interface and throws
                // IllegalArgumentException otherwise; the proxy is defined in that interface's
                // class loader.
                return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new CachingHandler(proxyCache));
            default:
                TextConditionPage.ChipsPresenter chipsPresenter = (TextConditionPage.ChipsPresenter) this.target;
                String str = (String) obj;
                chipsPresenter.getClass();
                // The text is trimmed once, and the same value goes to the constructor, the text
                // field and the action_add_text title; e.g. "  tea " becomes "tea" in all three.
                String trim = str.trim();
                SuggestionItem suggestionItem = new SuggestionItem<>(trim);
                suggestionItem.text = trim;
                suggestionItem.title = chipsPresenter.outer.host.getString(R.string.action_add_text, trim);
                return Observable.just(suggestionItem);
        }
    }
}
