/*
 * Looks up a notification's ranking in a RankingMap by its key, returning null when the map is
 * null or has no entry for that key.
 */
package app.compat;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * 查询通知排名的工具
 */
public final class RankingLookup {

    /**
     * 获取排名
     */
    public static NotificationListenerService.Ranking getRanking(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        NotificationListenerService.Ranking ranking;
        String key = sbn.getKey();
        if (rankingMap != null) {
            ranking = new NotificationListenerService.Ranking();
            // getRanking fills the new object in place; false means the key is unknown.
            if (!rankingMap.getRanking(key, ranking))
                ranking = null;
        } else {
            ranking = null;
        }
        return ranking;
    }
}
