package app.matcher;

import androidx.core.app.NotificationCompat;

import java.util.List;

/** Text matching for the verification-code notification. */
public final class Matchers {

    private Matchers() {
    }

    /** Whether the action's title holds any of the codes (the code buttons stand in for such actions). */
    public static boolean matchesAny(List<String> codes, NotificationCompat.Action action) {
        CharSequence title = action.getTitle();
        if (title == null) {
            return false;
        }
        String text = title.toString();
        for (String code : codes) {
            if (code != null && !code.isEmpty() && text.contains(code)) {
                return true;
            }
        }
        return false;
    }
}
