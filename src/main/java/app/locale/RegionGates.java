package app.locale;


import com.mirotra.base.util.MemoizedCall0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RegionGates {

    /**
     * Prefixes matched against lowercased device language tags. An entry added here widens both
     * ChineseLocaleCheck and RecheckGate.
     */
    public static final List<String> chineseLanguages = CollectionsKt.listOf("zh");
    /**
     * Compared against lowercased country codes, so entries must stay lowercase.
     */
    public static final List<String> westernCountryCodes = CollectionsKt.listOf(new String[]{"au", "at", "be", "ca", "dk", "fi", "fr", "de", "gr",
            "is", "ie", "it", "lu", "nl", "nz", "no", "pt", "es", "se", "ch", "gb", "us"});

    // True on Android 10+, unless the app was installed after the cutoff time and the device check fails
    public static final MemoizedCall0 recentInstallCheck = new MemoizedCall0(RecentInstallCheck.INSTANCE);

    // True when the check above passes and a device language starts with "zh"
    public static final MemoizedCall0 chineseLocaleCheck = new MemoizedCall0(ChineseLocaleCheck.INSTANCE);

    // True when the install is old enough and the language or country rule passes: gates the online rules entry
    public static final MemoizedCall0 onlineRules;

    static {
        // Stored as onlineRules, which the rules overflow menu reads
        onlineRules = new MemoizedCall0(RecheckGate.INSTANCE);
    }

    /**
     * Returns the check for a Chinese device language.
     */
    public static MemoizedCall0 getChineseLocaleCheck() {
        return chineseLocaleCheck;
    }

}
