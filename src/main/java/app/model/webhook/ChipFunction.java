/*
 * Function that switches on kind to turn chip-input text into an Observable of suggestions. Kind 0
 * searches installed apps for an AppPickerViewModel. Any other kind offers the trimmed text itself
 * as a single item for a RuleEffectHolder.
 */
package app.model.webhook;

import android.content.Context;

import app.filter.AppInfoCache;
import app.rule.effect.RuleEffectHolder;
import app.filter.ContextTask;
import app.init.RuleTaskFactory;
import app.init.WechatPayTask;
import app.task.TaskFactory;

import com.mirotra.base.util.StringUtils;
import com.mirotra.np.R;

import java.util.function.Function;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;



import app.suggestion.SuggestionItem;

public final class ChipFunction implements Function {

    @Override
    public final Object apply(Object str) {
        switch (kind) {
            case 0: {
                final AppPickerViewModel self = (AppPickerViewModel) this.owner;
                final String s = (String) str;
                final Context context = self.host.getApplicationContext();
                // The query is lowercased once here and handed to both the filter task and the
                // mapping task.
                final String query = s.toLowerCase();

                final Callable callable = () -> AppInfoCache.getInstalledApplicationInfos(context);
                // Building this chain runs nothing. The installed-app load happens on the io
                // scheduler only once the returned Observable is subscribed, and each result is
                // flattened before the context mapping.
                Observable sorted = Observable.fromCallable(callable)
                        .subscribeOn(Schedulers.io())
                        .flatMapIterable(new androidx.transition.n_2(15));

                Observable peeked = sorted.map(new ContextTask(context));
                androidx.biometric.k_2 check = TaskFactory.fromCallback(new WechatPayTask(query));
                Observable filtered = peeked.filter(check);
                androidx.biometric.l_2 mapping = TaskFactory.fromTask(new RuleTaskFactory(self, query, context));
                return filtered.map(mapping);
            }
            default: {
                final RuleEffectHolder holder = (RuleEffectHolder) owner;
                String raw = (String) str;

                // 去除用户输入首尾的空白
                final String sanitized;
                // For example, "  abc " becomes "abc", and input made only of whitespace becomes
                // an empty string.
                if (StringUtils.isEmpty(raw)) {
                    sanitized = "";
                } else {
                    sanitized = raw.trim();
                }
                SuggestionItem option = new SuggestionItem<>(sanitized);
                option.text = sanitized;
                // The title formats action_add_text with the trimmed text; value and text both
                // hold that same string.
                option.title = holder.context.getString(R.string.action_add_text, new Object[]{sanitized});
                return Observable.just(option);
            }
        }
    }

    public ChipFunction(int kind, Object self) {
        this.kind = kind;
        this.owner = self;
    }

    public final int kind;
    public final Object owner;

}
