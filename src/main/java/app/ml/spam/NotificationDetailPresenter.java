package app.ml.spam;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.mirotra.base.util.ClickAction;

import app.holder.BaseActivity;
import app.init.NotificationClickHandler;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.notification.NotificationStore;
import app.notify.source.AnchoredClickListener;
import app.rule2.NotificationRecord;
import app.rules.ui.ClickHandler;
import app.state.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The info card of the notification detail screen: the record NotificationDetailActivity hands
 * over, its app and channel rows, the source the notification came through (found off the main
 * thread by androidx.biometric.i_2 kind 6, which fills hasSource, sourceLabel, sourceClickListener
 * and actionEnabled and refreshes ids 48, 82, 224 and 45), and the actions of the notification
 * while it is still posted.
 * The bindings (NotificationInfoBinding, NotificationVersionBinding, NotificationMediaBinding,
 * AppCardBinding) read the fields directly; id 0 refreshes all of them.
 */
public final class NotificationDetailPresenter extends ManagedComponent implements ItemSelectionListener {
    public static final String TAG = "NotificationDetailPresenter";
    /** The system page of the app's notifications; the channel row scrolls it to the channel. */
    public static final String ACTION_CHANNEL_SETTINGS = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
    public static final String EXTRA_APP_PACKAGE = Settings.EXTRA_APP_PACKAGE;

    public NotificationRecord record;

    /**
     * Id 257: the open text and the help text of the info card: opens the notification, its content
     * intent while it is posted, else its app, as a timeline row's click does (NotificationClickHandler).
     */
    public final View.OnClickListener clickListener = view ->
            NotificationClickHandler.handleNotificationClick(view, NotificationStore.findNotification(record.key), record);

    /** Set by the source lookup (i_2 kind 6): ids 48 hasSource, 82 sourceLabel, 224 sourceClickListener. */
    public boolean hasSource;
    public String sourceLabel;
    public AnchoredClickListener sourceClickListener;
    /** Id 45: false when the app is allowed and this notification's key was already dismissed. */
    public boolean actionEnabled = true;

    /** Id 8: the actions of the posted notification; null when it is no longer posted. */
    public ActionItem[] actions;
    /** The actions can only be sent while the notification is still posted. */
    public boolean actionsEnabled;

    /** The app row (ids 30, 31): label and package name. */
    public String detail1Title;
    public String detail1Subtitle;
    /** The channel row (ids 56, 57, 211): opens the app's notification settings at the channel. */
    public String detail2Title;
    public String detail2Subtitle;
    public final ClickAction detail2ClickListener = new ClickAction(1, this);

    // Read by the bindings; not yet worked out from their callers (see the report).
    public View.OnClickListener firstButtonListener;
    public boolean firstButtonVisible;
    public View.OnClickListener secondButtonListener;
    public boolean secondButtonVisible;
    public View.OnClickListener thirdButtonListener;
    public boolean thirdButtonVisible;
    public View.OnClickListener fourthButtonListener;
    public boolean fourthButtonVisible;
    public String fourthButtonText;
    public Drawable fourthButtonIcon;
    public ClickAction sixthButtonListener;
    public boolean sixthButtonVisible;
    /**
     * The seventh button ("Dismiss", shown while actionEnabled): dismisses the notification, asking
     * first for an ongoing one (ClickHandler kind 1, the listener type the binding reads).
     */
    public final ClickHandler seventhButtonListener = new ClickHandler(1, this);
    public AnchoredClickListener eighthButtonListener;
    public boolean eighthButtonVisible;
    public String helpText;
    /** Id 266 (NotificationVersionBinding). */
    public View.OnClickListener helpClickListener;
    public View.OnTouchListener helpTouchListener;
    public View.OnClickListener detail1ClickListener;
    /** Long click on the app row: copies the package name. */
    public final PackageNameCopyListener detail1LongClickListener = new PackageNameCopyListener(this);
    /** Long click on the channel row: copies the channel. */
    public final ChannelCopyListener detail2LongClickListener = new ChannelCopyListener(this);
    /** The time row: the post time and how long ago it was. */
    public String detail3Title;
    public String detail3Subtitle;
    public String source;
    public Drawable indicatorDrawable;
    public boolean countHidden;

    public NotificationDetailPresenter(BaseActivity host) {
        super(host);
    }

    @Override
    public int layoutId() {
        return 146;
    }

    /** The app the notification is shown under (the original app when a source replaced it). */
    public final PackageUser getAppInfo() {
        return record.getEffectiveAppUID();
    }

    @Override
    public void onItemSelected(NotificationRecord record) {
        this.record = record;
        PackageUser app = record.getEffectiveAppUID();
        detail1Title = AppUtils.getAppLabel(host, record);
        detail1Subtitle = app != null ? app.packageName : null;
        detail2Subtitle = record.channel;
        // The time row: when the notification was posted.
        detail3Title = DateUtils.formatDateTime(host, record.postTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        detail3Subtitle = DateUtils.getRelativeTimeSpanString(record.postTime).toString();

        StatusBarNotification posted = NotificationStore.findNotification(record.key);
        Notification.Action[] notificationActions = posted != null ? posted.getNotification().actions : null;
        actionsEnabled = posted != null;
        if (notificationActions == null) {
            actions = posted != null ? new ActionItem[0] : null;
        } else {
            actions = new ActionItem[notificationActions.length];
            for (int i = 0; i < notificationActions.length; i++) {
                actions[i] = new ActionItem(notificationActions[i]);
            }
        }
        notifyPropertyChanged(0);
        Schedulers.io().scheduleDirect(new androidx.biometric.i_2(6, this)::run);
    }

    /** One action button of the posted notification: its title, and a click that sends it. */
    public static final class ActionItem {
        public final CharSequence title;
        public final View.OnClickListener clickListener;

        public ActionItem(Notification.Action action) {
            this.title = action.title;
            this.clickListener = view -> {
                if (action.actionIntent == null) {
                    return;
                }
                try {
                    action.actionIntent.send();
                } catch (PendingIntent.CanceledException ignored) {
                    // the app withdrew the action; nothing to send
                }
            };
        }
    }
}
