package app.locale;

import app.holder.App;

import com.mirotra.base.util.LocaleUtils;

import eh.p_2;

import java.util.Iterator;
import java.util.List;

import ug.a_2;
import vg.i_2;
import vg.j_2;

public final class ChineseLocaleCheck extends j_2 implements a_2 {

    public static final ChineseLocaleCheck INSTANCE = new ChineseLocaleCheck();

    @Override
    public final Object n() {
        // The language scan runs only when recentInstallCheck passes; otherwise the result is
        // false.
        if (((Boolean) RegionGates.recentInstallCheck.n()).booleanValue()) {
            List languageList = LocaleUtils.getLanguageList(App.instance);
            i_2.f("getLanguageList(BaseApp.`$`())", languageList);
            Iterator it = languageList.iterator();
            while (it.hasNext()) {
                String language = (String) it.next();
                for (String prefix : RegionGates.chineseLanguages) {
                    i_2.f("lan", language);
                    // Each tag is lowercased before matching. The first match returns true, and an
                    // empty language list gives false.
                    if (p_2.x0(language.toLowerCase(), prefix, false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public ChineseLocaleCheck() {
        super(0);
    }
}
