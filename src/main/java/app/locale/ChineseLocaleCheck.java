/*
 * Decides whether the device counts as Chinese-language. It first requires the shared install and
 * device gate in RegionGates to pass, then scans the app's language list for any entry that
 * contains a listed prefix. RegionGates wraps this no-argument singleton function in a
 * MemoizedCall0.
 */
package app.locale;

import app.holder.App;

import com.mirotra.base.util.LocaleUtils;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChineseLocaleCheck extends Lambda implements Function0 {

    public static final ChineseLocaleCheck INSTANCE = new ChineseLocaleCheck();

    @Override
    public final Object invoke() {
        // When the gate fails, the language list is never read and the result is false.
        if (((Boolean) RegionGates.recentInstallCheck.invoke()).booleanValue()) {
            List languageList = LocaleUtils.getLanguages(App.instance);
            Intrinsics.checkNotNullExpressionValue(languageList, "getLanguageList(BaseApp.`$`())");
            Iterator it = languageList.iterator();
            while (it.hasNext()) {
                String language = (String) it.next();
                for (String prefix : RegionGates.chineseLanguages) {
                    Intrinsics.checkNotNullExpressionValue(language, "lan");
                    // This is a substring test on the lower-cased tag, so an entry such as
                    // "zh-hant-tw" matches "zh"; the first hit returns true at once.
                    if (StringsKt.contains(language.toLowerCase(), prefix, false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public ChineseLocaleCheck() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
}
