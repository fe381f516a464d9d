package app.convert;

import app.model.webhook.TextConditionPage;
import app.proxy.CachingHandler;
import app.proxy.ProxyCache;
import app.suggest.SuggestionItem;

import com.mirotra.np.R;

import java.lang.reflect.Proxy;

public final class ConvertingFunction implements gg.h_2 {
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
                ug.l_2 function1 = (ug.l_2) this.target;
                androidx.databinding.k_2 observable = (androidx.databinding.k_2) obj;
                vg.i_2.g("$tmp0", function1);
                return function1.z(observable);
            case 1:
                ProxyCache proxyCache = (ProxyCache) this.target;
                Class cls = (Class) obj;
                proxyCache.getClass();
                return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new CachingHandler(proxyCache));
            default:
                TextConditionPage.ChipsPresenter chipsPresenter = (TextConditionPage.ChipsPresenter) this.target;
                String str = (String) obj;
                chipsPresenter.getClass();
                String trim = str.trim();
                SuggestionItem suggestionItem = new SuggestionItem<>(trim);
                suggestionItem.query = trim;
                suggestionItem.title = chipsPresenter.outer.host.getString(R.string.action_add_text, trim);
                return ef.m_2.z(suggestionItem);
        }
    }
}
