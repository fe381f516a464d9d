/*
 * Computes the flag that RegionGates stores as onlineRules. It passes only when the shared install
 * and device gate passes and the app was first installed at least 14 days ago. A Chinese language
 * alone then suffices. Without one, the clock must lie within 14 days after a fixed instant and no
 * locale entry may contain a listed country code. Every other path sets result to false.
 */
package app.locale;

import android.content.Context;

import app.holder.App;

import com.mirotra.base.util.LocaleUtils;
import com.mirotra.base.util.PackageUtil;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecheckGate extends Lambda implements Function0 {

    public static final RecheckGate INSTANCE = new RecheckGate();

    @Override
    public final Object invoke() {
        boolean result = true;
        // This is the same gate ChineseLocaleCheck uses, so a device that fails the version or
        // memory rule never reaches the locale checks.
        if (((Boolean) RegionGates.recentInstallCheck.invoke()).booleanValue()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: an app installed 10 days ago gives a difference below 1209600000 ms, so the
            // gate fails in the outer else branch.
            Context context = App.instance;
            // Installed at least 14 days ago
            if (currentTimeMillis - PackageUtil.getFirstInstallTime(context, context.getPackageName()) >= 1209600000L) {
                List languageList = LocaleUtils.getLanguages(App.instance);
                Intrinsics.checkNotNullExpressionValue(languageList, "getLanguageList(BaseApp.`$`())");
                // The labelled break leaves both loops at the first match, so this scan finds the
                // same thing as ChineseLocaleCheck; here the flag only decides whether the country
                // rule runs.
                boolean hasChineseLanguage = false;
                Iterator it = languageList.iterator();
                languages:
                while (it.hasNext()) {
                    String language = (String) it.next();
                    for (String prefix : RegionGates.chineseLanguages) {
                        Intrinsics.checkNotNullExpressionValue(language, "lan");
                        if (StringsKt.contains(language.toLowerCase(), prefix, false)) {
                            hasChineseLanguage = true;
                            break languages;
                        }
                    }
                }
                // A Chinese language skips the country rule entirely and leaves result true.
                if (!hasChineseLanguage) {
                    // Without a Chinese language, passes only within 14 days after a fixed time and with no listed country
                    if (System.currentTimeMillis() - 1680000000000L <= 1209600000L) {
                        // Each locale entry is lower-cased and substring-matched against the
                        // two-letter codes, so an entry like "en-us" matches "us" and fails the
                        // gate; an empty list keeps result true.
                        List countryList = LocaleUtils.getLocaleList(App.instance);
                        Intrinsics.checkNotNullExpressionValue(countryList, "getCountryList(BaseApp.`$`())");
                        Iterator it2 = countryList.iterator();
                        countries:
                        while (it2.hasNext()) {
                            String country = (String) it2.next();
                            for (String code : RegionGates.westernCountryCodes) {
                                Intrinsics.checkNotNullExpressionValue(country, "reg");
                                if (StringsKt.contains(country.toLowerCase(), code, false)) {
                                    result = false;
                                    break countries;
                                }
                            }
                        }
                    } else {
                        // Outside the window, a device without a Chinese language fails whatever
                        // its country.
                        result = false;
                    }
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public RecheckGate() {
        super(0);
    }
}
