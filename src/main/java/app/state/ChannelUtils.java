package app.state;

/**
 * The app's own static helpers that the code names ChannelUtils. decode is a stand-in for the
 * helper that turns a number into one of the code's hidden strings: it gives a stable token made
 * from the number alone ("s" followed by the number), with no table and no decoding.
 */
public final class ChannelUtils {

    /** Hidden-string stand-in: "s" followed by the number. */
    public static String decode(long j) {
        return "s" + j;
    }

    /**
     * Whether a channel importance makes the notification alert (sound or vibration): default
     * importance (3) and above. NotificationUtilsKt.shouldAlert asks it for the chat apps whose channels vary.
     */
    public static boolean isAlerting(Integer importance) {
        return importance >= android.app.NotificationManager.IMPORTANCE_DEFAULT;
    }

    /** Whether the notification type flags hold the flag asked for (media 1, conversation 2, ...). */
    public static boolean matchesType(int type, int flag) {
        return (type & flag) != 0;
    }

    /**
     * The text of file name in directory dir (UTF-8); LogArchiver sends a finished log with it. An
     * unreadable file gives an empty text, so the report is still sent (empty).
     */
    public static String readFile(String dir, String name) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, name).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
