package app.notice;

/**
 * A notice sent by the server to the purchase page: shown as a dialog (type 0) or a toast (type 1)
 * of its title and message, with an optional positive button.
 */
public final class RemoteNotice {
    public int type;
    public String title;
    public String message;
    public Button positiveBtn;

    /** The dialog's positive button: its text and the link it opens. */
    public static final class Button {
        public String btn;
        public String btnUrl;
    }
}
