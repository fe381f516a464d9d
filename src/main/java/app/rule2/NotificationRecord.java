/*
 * Stores one posted notification for history and filtering: identity, post and dismiss times,
 * update counts, content text, ranking data and machine-learning results, all mapped to JSON
 * through fastjson names. A dismissTime of -1 marks a record that is still active, which isActive
 * checks. Callers group and label records by the app from getEffectiveAppUID. The nested Ranking
 * and MachineLearning objects are created with defaults, so a fresh record starts with both
 * non-null.
 */
package app.rule2;

import android.app.NotificationManager;
import android.os.PersistableBundle;

import com.alibaba.fastjson.annotation.JSONField;

import app.model.PackageUser;
import app.util.BundleUtils;

public final class NotificationRecord {

    /**
     * TYPE_NORMAL is 0 and each other type constant is a distinct single bit, so several can be
     * combined in type.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_MEDIA = 0x1;

    public static final int TYPE_CONVERSATION = 0x2;

    public static final int TYPE_CONTAIN_LARGE_ICON = 0x200;

    public static final int TYPE_CONTAIN_PIC = 0x400;

    public static final int TYPE_WAS_ONGOING = 0x8000;

    public static final int TYPE_NO_SOUND = 0x10000;

    @JSONField(name = "key")
    public String key;

    @JSONField(name = "postTime")
    public long postTime;

    @JSONField(name = "dismissTime")
    public long dismissTime = -1;

    // Is ongoing.
    @JSONField(name = "isOnGoing")
    public boolean isOnGoing;

    /**
     * Defaults to -1 until a reason is set.
     */
    @JSONField(name = "dismissReason")
    public int dismissReason = -1;

    @JSONField(name = "filterRuleIds")
    public int[] filterRuleIds = new int[0];

    @JSONField(name = "updateTimes")
    public int updateTimes = 0;

    /**
     * Serialized under the JSON name "timestamp", not updateTimestamp.
     */
    @JSONField(name = "timestamp")
    public long updateTimestamp = -1;

    @JSONField(name = "type")
    public int type = TYPE_NORMAL;

    @JSONField(name = "notification_channel")
    public String channel;

    @JSONField(name = "appUID")
    public PackageUser appUID;

    // Maybe null.
    @JSONField(name = "originalAppUID")
    public PackageUser originalAppUID;

    // The content.
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "subText")
    public String subText;

    @JSONField(name = "text")
    public String text;

    @JSONField(name = "bigText")
    public String bigText;

    // The Ranking.
    @JSONField(name = "ranking")
    public Ranking ranking = new Ranking();

    // The Machine Learning values.
    @JSONField(name = "ml")
    public MachineLearning machineLearning = new MachineLearning();

    /**
     * Excluded from JSON in both directions, so its value is lost on any round trip through
     * fastjson.
     */
    @Deprecated
    @JSONField(serialize = false, deserialize = false)
    public PersistableBundle extra;

    @JSONField(name = "style")
    public String shortStyle;

    /**
     * Passes originalAppUID ahead of appUID to BundleUtils.firstNonNull and casts the result to
     * PackageUser.
     */
    public PackageUser getEffectiveAppUID() {
        return (PackageUser) BundleUtils.firstNonNull(originalAppUID, appUID);
    }

    /** The package of the app the record is shown under (see getEffectiveAppUID). */
    public String getPackageName() {
        return getEffectiveAppUID().packageName;
    }

    /** True while the notification is still shown: it has no dismiss time yet (dismissTime is -1 until removed). */
    @JSONField(serialize = false)
    public boolean isActive() {
        return dismissTime < 0;
    }

    /**
     * False when originalAppUID is null; otherwise it uses PackageUser.equals, so a non-null
     * originalAppUID equal to appUID also gives false.
     */
    public boolean isAppUIDChanged() {
        return originalAppUID != null && !originalAppUID.equals(appUID);
    }

    /**
     * Defaults are rank 0, NotificationManager.IMPORTANCE_DEFAULT and a last alert time of 0.
     */
    public static final class Ranking {
        @JSONField(name = "rank")
        public int rank = 0;

        @JSONField(name = "importance")
        public int importance = NotificationManager.IMPORTANCE_DEFAULT;

        @JSONField(name = "importance_explanation")
        public String importanceExplanation = null;

        @JSONField(name = "last_alerted")
        public long lastAudiblyAlertedMillis = 0;

        @JSONField(name = "user_sentiment")
        public int userSentiment = 0;
    }

    /**
     * Uses one-letter JSON names. score starts at -1 and filtered at false; HourBucket and
     * PieChartEntry count records by filtered.
     */
    public static final class MachineLearning {
        @JSONField(name = "s")
        public float score = -1;

        @JSONField(name = "f")
        public boolean filtered = false;

        @JSONField(name = "t")
        public String reason = null;

        @JSONField(name = "v")
        public long modelVersion = 0;
    }

}
