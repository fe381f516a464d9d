package app.ml.spam;

import app.rule2.NotificationRecord;

/**
 * A component of the notification detail screen that shows one history record:
 * NotificationDetailActivity hands the record from its intent to every such component.
 */
public interface ItemSelectionListener {
    void onItemSelected(NotificationRecord record);
}
