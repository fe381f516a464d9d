/*
 * Models a notification rule as a fastjson-mapped object, whose @JSONField names fix the stored
 * keys. Condition classes each test one aspect: app and user, time of day, weekday, charging
 * source, and the text of the title, body and subtext; callers combine their results. RuleAction
 * entries say what a matched rule does, and their equals overrides decide when two configurations
 * count as the same. complete() upgrades version-0 data by moving the single legacy action into
 * the actions array, so actions only holds the migrated list once complete() has run.
 */
package app.rule2;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mirotra.base.util.ArrayMatchUtil;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.OptionalUtil;
import com.mirotra.base.util.StringUtils;
import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.base.util.UserHandles;

import app.holder.App;
import app.main.MainApplication;
import app.model.PackageUser;
import app.notification.NotifySettings;
import app.state.h_2;
import app.util.NotificationUtilsKt;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;

import static app.common.ValueUtils.defaultIfNull;
import static app.common.ValueUtils.objectEquals;

/**
 * Implements ComponentFinder.Transformable. complete() migrates legacy data and transform()
 * returns its input unchanged.
 */
public class Rule implements ComponentFinder.Transformable {


    /**
     * Chooses apps by type: only the listed apps, every app except the listed ones, or all apps,
     * which is the default.
     */
    public static final class AppCondition {

        public static final int MATCH_MODE_CONTAINS = 0;
        public static final int MATCH_MODE_NOT_CONTAINS = 1;
        public static final int MATCH_MODE_ALL_APPS = 2;

        /**
         * 匹配模式
         */
        @JSONField(name = "type")
        public int type = MATCH_MODE_ALL_APPS;

        /**
         * Entries are compared with isSameApp. With the empty default, CONTAINS matches nothing
         * and NOT_CONTAINS matches everything.
         */
        @JSONField(name = "appUIDs")
        public PackageUser[] appUIDs = new PackageUser[0];

        /**
         * True when at least one given app matches. With no arguments the stream is empty and the
         * result is false.
         */
        public final boolean matchesAnyApp(PackageUser... appUIDs) {
            return Stream.of(appUIDs).anyMatch(this::matchesApp);
        }

        /**
         * A type outside the three modes falls to default and never matches, whatever the list
         * holds.
         */
        public final boolean matchesApp(PackageUser appUID) {
            if (appUID == null) return false;
            switch (type) {
                case MATCH_MODE_CONTAINS:
                    return Stream.of(this.appUIDs).anyMatch(predicate -> isSameApp(predicate, appUID));
                case MATCH_MODE_NOT_CONTAINS:
                    return Stream.of(this.appUIDs).noneMatch(predicate -> isSameApp(predicate, appUID));
                case MATCH_MODE_ALL_APPS:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Package names must match first. Entries with different users still count as the same app
         * when UserHandles.isOwnUserOrAll accepts both users for the running application.
         */
        public static boolean isSameApp(PackageUser uid1, PackageUser uid2) {
            if (!TextUtils.equals(uid1.packageName, uid2.packageName)) return false;
            if (uid1.user == uid2.user) {
                return true;
            } else {
                return UserHandles.isOwnUserOrAll((MainApplication) App.instance, uid1.user)
                        && UserHandles.isOwnUserOrAll((MainApplication) App.instance, uid2.user);
            }
        }
    }

    /**
     * 生效时段设置
     */
    public static final class TimeCondition {

        @JSONField(name = "start")
        public int rangeStart;

        @JSONField(name = "end")
        public int rangeEnd;

        /**
         * Both bounds are compared directly with the millisOfDay value, so they share its unit,
         * and both ends are inclusive. Equal bounds, including the default 0 and 0, mean the
         * condition holds all day. Example: start 22:00 and end 06:00 take the wrapped branch, so
         * 23:30 passes the first test, 05:00 passes the second and 12:00 fails both.
         */
        public final boolean matchesTime(long time) {
            if (rangeStart == rangeEnd) return true;
            final long millisOfDay = TimeFormatUtil.millisOfDay(time);
            if (this.rangeStart < this.rangeEnd) {
                return millisOfDay >= rangeStart && millisOfDay <= rangeEnd;
            } else {
                // rangeStart > rangeEnd, 跨天设置
                return millisOfDay >= rangeStart || millisOfDay <= rangeEnd;
            }
        }
    }

    /**
     * 生效日期
     * 默认每天生效
     */
    public static final class WeekCondition {
        /**
         * 注意: {@link Calendar#DAY_OF_WEEK}
         * {@link Calendar#SUNDAY}  星期天     1
         * {@link Calendar#MONDAY}   星期一     2
         */
        @JSONField(name = "days")
        public int[] days = new int[]{
                Calendar.SUNDAY,
                Calendar.MONDAY,
                Calendar.TUESDAY,
                Calendar.WEDNESDAY,
                Calendar.THURSDAY,
                Calendar.FRIDAY,
                Calendar.SATURDAY
        };

        /**
         * One Calendar is shared by every WeekCondition, using the default time zone taken when
         * the class loads. Each matchesWeekday call overwrites its time before reading it, so it
         * keeps no lasting state.
         */
        public static final Calendar calendar = Calendar.getInstance();

        /**
         * DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday, and that value is looked up in
         * days. An empty days array matches no day.
         */
        public final boolean matchesWeekday(long time) {
            calendar.setTimeInMillis(time);
            final int i = calendar.get(Calendar.DAY_OF_WEEK);
            return IntStream.of(days).anyMatch(predicate -> predicate == i);
        }
    }

    /**
     * 生效屏幕状态
     */
    public static final class ScreenCondition {

        /**
         * Modes for type; the unset default 0 is SCREEN_STATE_BOTH. This class only stores the
         * mode and does no matching.
         */
        public static final int SCREEN_STATE_BOTH = 0;
        public static final int SCREEN_STATE_ON = 1;
        public static final int SCREEN_STATE_OFF = 2;

        @JSONField(name = "type")
        public int type;

    }

    /**
     * 生效的充电状态
     */
    public static final class ChargeCondition {

        /**
         * 过时的值
         */
        @Deprecated
        public static final int CHARGE_STATE_ON = 1;
        @Deprecated
        public static final int CHARGE_STATE_OFF = 2;
        @Deprecated
        public static final int CHARGE_STATE_BOTH = 0;

        /**
         * 电池
         */
        public static final int CHARGE_MASK_BATTERY = 0b0001;

        /**
         * 充电装置
         */
        public static final int CHARGE_MASK_AC = 0b0010;
        public static final int CHARGE_MASK_USB = 0b0100;
        public static final int CHARGE_MASK_WIRELESS = 0b1000;

        /**
         * 有线
         */
        public static final int CHARGE_MASK_WIRED = CHARGE_MASK_AC | CHARGE_MASK_USB;

        /**
         * 所有状态
         */
        public static final int CHARGE_MASK_ALL = CHARGE_MASK_BATTERY
                | CHARGE_MASK_AC | CHARGE_MASK_USB | CHARGE_MASK_WIRELESS;

        @JSONField(name = "type")
        @Deprecated
        public int type;

        /**
         * 0 表示未设置，此时按旧版 {@link #type} 换算
         */
        @JSONField(name = "mask")
        public int typeMask = 0;

        /**
         * A non-zero typeMask wins. Otherwise the legacy type is mapped: CHARGE_STATE_OFF (2)
         * gives battery only, 0b0001; CHARGE_STATE_ON (1) gives every charger bit, 0b1110 = 14;
         * anything else, including the default 0, gives all four bits, 15.
         */
        public final int getChargeMask() {
            if (typeMask != 0) return typeMask;
            switch (type) {
                case CHARGE_STATE_OFF:
                    return CHARGE_MASK_BATTERY;
                case CHARGE_STATE_ON:
                    return CHARGE_MASK_ALL & (~CHARGE_MASK_BATTERY);
                default:
                    return CHARGE_MASK_ALL;
            }
        }

        /**
         * With the screen on, the charging state is not read and the condition always holds.
         */
        public final boolean matchesCharging(Context context, boolean isScreenOn) {
            if (isScreenOn) return true;

            //电池变化的广播
            final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            //注册一个广播，第一个参数传入null，代表他是一个粘性广播。
            Intent batteryStatus = context.registerReceiver(null, filter);
            //这个广播中，我们可以得到充电的方式

            int plugType = -1;
            // A null receiver makes registerReceiver return the current sticky battery intent
            // without registering anything. If no intent is returned, plugType stays -1.
            if (batteryStatus != null) {
                plugType = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            }

            // Maps the plug type onto the mask bits. 0 (on battery) becomes 1,
            // CHARGE_MASK_BATTERY. BATTERY_PLUGGED_AC 1 becomes 2, USB 2 becomes 4 and WIRELESS 4
            // becomes 8, so each charger value shifted left once lands on its CHARGE_MASK bit. An
            // unknown -1 becomes -2.
            int currentState = (plugType == 0 ? 1 : plugType << 1);
            // The single current state is tested against the configured mask with
            // IntArrayUtils.allHaveBits; for example, USB charging gives state 4, tested against
            // the wired mask 6.
            return IntArrayUtils.allHaveBits(new int[]{currentState}, getChargeMask());
        }
    }

    /**
     * 通知文本条件
     */
    public static final class TextCondition {

        public static final int TYPE_KEYWORDS_DEFAULT = 0;     //不设置过滤条件
        public static final int TYPE_KEYWORDS_CONTAIN_ANY = 1; //通知中包含关键字 - 其中任一
        public static final int TYPE_KEYWORDS_NOT_CONTAIN_ANY = 2; //通知中不包含关键字之一
        /**
         * These two modes use regex and advancedFilter rather than the keyword arrays.
         */
        public static final int TYPE_REGEX = 3;
        public static final int TYPE_ADVANCED = 4;
        public static final int TYPE_KEYWORDS_CONTAIN_AND_NOT_CONTAIN = 5; //通知中包含关键字A，不包含关键字B
        public static final int TYPE_KEYWORDS_CONTAIN_ALL = 6;      //通知中包含关键字 - 全部
        public static final int TYPE_KEYWORDS_NOT_CONTAIN_ALL = 7; //通知中不包含关键字 - 全部

        /**
         * Picks the branch in matchesText. The default 0 accepts every text, and unknown values
         * reject every text.
         */
        @JSONField(name = "type")
        public int type;

        /**
         * 是否忽略大小写
         */
        @JSONField(name = "ignoreCase")
        public boolean ignoreCase = true;

        /**
         * 关键字
         */
        @JSONField(name = "strs")
        public String[] strArray = new String[0];

        /**
         * 关键字1
         * 使用在{@link #TYPE_KEYWORDS_CONTAIN_AND_NOT_CONTAIN}
         */
        @JSONField(name = "strs1")
        public String[] strArray1 = new String[0];

        /**
         * 关键字2
         * 使用在{@link #TYPE_KEYWORDS_CONTAIN_AND_NOT_CONTAIN}
         */
        @JSONField(name = "strs2")
        public String[] strArray2 = new String[0];

        /**
         * 正则表达式
         */
        @JSONField(name = "regex")
        public String regex;

        /**
         * Used only by TYPE_ADVANCED, and only when a StatusBarNotification is at hand.
         */
        @JSONField(name = "advanced")
        public NotificationRuleSet advancedFilter;

        /**
         * 文本判断
         */
        public final boolean matchesText(String input, StatusBarNotification sbn) {
            // Keyword modes skip null and empty keywords. When ignoreCase is set, they lower-case
            // both the input and the keyword before a plain substring test. input must not be
            // null; both callers pass at least an empty string.
            switch (type) {
                case TYPE_KEYWORDS_DEFAULT:
                    return true;

                // With no usable keywords anyMatch yields false, so nothing matches.
                case TYPE_KEYWORDS_CONTAIN_ANY:
                    return Stream.of(strArray)
                            .filter(predicate -> !TextUtils.isEmpty(predicate))
                            .anyMatch(predicate -> (ignoreCase ? input.toLowerCase() : input)
                                    .contains(ignoreCase ? predicate.toLowerCase() : predicate));

                // With no usable keywords noneMatch yields true, so every text passes. Example:
                // with ignoreCase, keywords ["ad", ""] against "Sale: Ad inside" lower-case the
                // input to "sale: ad inside", find "ad" and return false.
                case TYPE_KEYWORDS_NOT_CONTAIN_ANY:
                    return Stream.of(strArray)
                            .filter(predicate -> !TextUtils.isEmpty(predicate))
                            .noneMatch(predicate -> (ignoreCase ? input.toLowerCase() : input)
                                    .contains(ignoreCase ? predicate.toLowerCase() : predicate));

                // Requires a hit from strArray1 and no hit from strArray2. An empty strArray1
                // makes the whole test false, and an empty strArray2 excludes nothing.
                case TYPE_KEYWORDS_CONTAIN_AND_NOT_CONTAIN:
                    return Stream.of(strArray1)
                            .filter(predicate -> !TextUtils.isEmpty(predicate))
                            .anyMatch(predicate -> (ignoreCase ? input.toLowerCase() : input)
                                    .contains(ignoreCase ? predicate.toLowerCase() : predicate)) &&
                            Stream.of(strArray2)
                                    .filter(predicate -> !TextUtils.isEmpty(predicate))
                                    .noneMatch(predicate -> (ignoreCase ? input.toLowerCase() : input)
                                            .contains(ignoreCase ? predicate.toLowerCase() : predicate));

                // allMatch over an empty keyword list is true, so with no usable keywords every
                // text matches.
                case TYPE_KEYWORDS_CONTAIN_ALL:
                    return Stream.of(strArray)
                            .filter(predicate -> !TextUtils.isEmpty(predicate))
                            .allMatch(predicate -> (ignoreCase ? input.toLowerCase() : input)
                                    .contains(ignoreCase ? predicate.toLowerCase() : predicate));

                // True when at least one keyword is absent. With no usable keywords, allMatch is
                // true and the result is false.
                case TYPE_KEYWORDS_NOT_CONTAIN_ALL:
                    return !Stream.of(strArray)
                            .filter(predicate -> !TextUtils.isEmpty(predicate))
                            .allMatch(predicate -> (ignoreCase ? input.toLowerCase() : input)
                                    .contains(ignoreCase ? predicate.toLowerCase() : predicate));

                // The pattern is compiled on each call with MULTILINE, so ^ and $ also match at
                // line breaks. ignoreCase is not applied here. find() accepts a match anywhere in
                // the text, and an invalid pattern throws PatternSyntaxException from compile.
                case TYPE_REGEX:
                    if (!TextUtils.isEmpty(regex)) {
                        Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
                        Matcher m = pattern.matcher(input);
                        return m.find();
                    }
                    return false;

                case TYPE_ADVANCED:
                    // matchesRecord passes a null sbn, so this mode never matches a stored record.
                    return advancedFilter != null && sbn != null && advancedFilter.matches(sbn);

                default:
                    return false;
            }
        }

        /**
         * Joins the non-empty title, resolved text and subtext with single spaces; for example
         * "Alice", empty and "Work" give "Alice Work". If all three are empty, the input is the
         * empty string.
         */
        public final boolean matchesNotification(StatusBarNotification sbn) {
            return matchesText(defaultIfNull(Stream.of(
                    NotificationUtilsKt.getTitle(sbn),
                    NotificationUtilsKt.getResolvedText(sbn),
                    NotificationUtilsKt.getSubText(sbn)
            ).filter(text -> !TextUtils.isEmpty(text)).collect(Collectors.joining(" ")), ""), sbn);
        }

        /**
         * Builds the text the same way from the stored record fields. Because sbn is null here,
         * TYPE_ADVANCED cannot match.
         */
        public final boolean matchesRecord(NotificationRecord record) {
            return matchesText(defaultIfNull(Stream.of(
                    record.title, record.text, record.subText
            ).filter(text -> !TextUtils.isEmpty(text)).collect(Collectors.joining(" ")), ""), null);
        }
    }

    /**
     * One action a matched rule performs. type picks the action and decides which other fields
     * equals compares.
     */
    public static final class RuleAction {

        public static final int ACTION_CODE_MUTE = 1;
        public static final int ACTION_CODE_DISMISS = 0;
        public static final int ACTION_CODE_HIDE_CONTENT = 2;
        public static final int ACTION_CODE_CHANGE_SOUND = 3;
        public static final int ACTION_CODE_LATER = -1;
        public static final int ACTION_CODE_WEBHOOK = -1001;
        public static final int ACTION_CODE_NOTIFY = 4;
        public static final int ACTION_CODE_TTS = 5;
        public static final int ACTION_CODE_TRIGGER_BUTTON = 0x101;
        public static final int ACTION_CODE_OPEN_NOTIFIATION = 0x102;

        /**
         * 1 静音
         * -1 稍后
         * -1001 外部
         */
        @JSONField(name = "type")
        public int type;

        /**
         * {@link #type} 为 {@link #ACTION_CODE_CHANGE_SOUND} 生效
         */
        @JSONField(name = "sound_uri")
        public String soundUri;

        /**
         * {@link #type} 为 {@link #ACTION_CODE_DISMISS} 生效
         */
        @JSONField(name = "dismissed_notify")
        public boolean dismissedNotify = NotifySettings.prefs().getBoolean(h_2.r(-9417157405624L), false);

        /**
         * 旧版设置，迁移时转换为 {@link #ACTION_CODE_MUTE} 动作
         */
        @JSONField(name = "force_mute")
        @Deprecated
        public boolean forceMute;

        /**
         * 包含进度通知
         */
        @JSONField(name = "include_ongoing")
        public boolean includeOngoing;

        /**
         * 隐藏参数配置
         */
        @JSONField(name = "hide_template")
        public HideTemplate hideTemplate;

        /**
         * 推送到通知 参数配置
         */
        @JSONField(name = "notify_action")
        public NotifyAction notifyAction = new NotifyAction();

        /**
         * Created eagerly, like notifyAction, so equality for TTS and notify actions compares real
         * objects unless the JSON sets null.
         */
        @JSONField(name = "tts_action")
        public TtsAction ttsAction = new TtsAction();

        /**
         * Compared in equals only for ACTION_CODE_DISMISS; defaults to 0.
         */
        @JSONField(name = "delay_time")
        public long actionDelayTime = 0;

        /**
         * 外部调用参数配置
         */
        @JSONField(name = "webhook")
        public HttpRequestConfig webhook;

        /**
         * 通知按钮参数配置
         */
        @JSONField(name = "extra_action")
        public TriggerButtonAction triggerButtonAction;

        /**
         * {@link #type} 为 {@link #ACTION_CODE_LATER} 生效
         */
        @JSONField(name = "later_time")
        @Deprecated
        public int laterTimeOfDay;
        /**
         * Times of day for ACTION_CODE_LATER, in the unit TimeFormatUtil.millisOfDay returns. When
         * null, the legacy laterTimeOfDay applies instead.
         */
        @JSONField(name = "later_times")
        public int[] laterTimeOfDays;

        /**
         * When laterTimeOfDays is null, the single legacy laterTimeOfDay is used, which is 0
         * unless set. Not serialized: read back, it would fill laterTimeOfDays.
         */
        @JSONField(serialize = false)
        public final int[] getLaterTimes() {
            // When neither field is set, this yields {0}, the start of the day.
            return defaultIfNull(this.laterTimeOfDays, new int[]{this.laterTimeOfDay});
        }

        /**
         * 获取“稍后通知”延时时间 (read at the time of the call, so it is not serialized with the rule)
         */
        @JSONField(serialize = false)
        public final long getLaterDelay() {
            // The clock is read once so that every listed time is measured from the same moment.
            final long currentTimeMillis = System.currentTimeMillis();
            // Takes the smallest wait over all listed times. Example: at 12:00, times 09:00 and
            // 18:00 give -3h+24h=21h and 6h, and min picks 6h. An empty array yields 0.
            return IntStream.of(getLaterTimes())
                    .mapToLong(value -> {
                        final long delay = value - TimeFormatUtil.millisOfDay(currentTimeMillis);
                        // A time already passed today moves to tomorrow by adding one day. A time
                        // equal to now gives 0, not a full day.
                        return delay < 0 ? delay + TimeUnit.DAYS.toMillis(1) : delay;
                    })
                    .min().orElse(0);
        }

        /**
         * Two actions are equal only when they have the same type and equal triggerButtonAction,
         * and then equal type-specific fields below. Fields a type does not use are ignored.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof RuleAction) {
                RuleAction action = ((RuleAction) obj);
                // Checked for every type, not only ACTION_CODE_TRIGGER_BUTTON.
                if (!objectEquals(triggerButtonAction, action.triggerButtonAction)) return false;
                if (type != action.type) return false;
                switch (type) {
                    case ACTION_CODE_WEBHOOK:
                        return objectEquals(webhook, action.webhook);
                    case ACTION_CODE_TRIGGER_BUTTON:
                        return objectEquals(triggerButtonAction, action.triggerButtonAction);
                    case ACTION_CODE_HIDE_CONTENT:
                        return objectEquals(hideTemplate, action.hideTemplate);
                    case ACTION_CODE_NOTIFY:
                        return objectEquals(notifyAction, action.notifyAction);
                    case ACTION_CODE_TTS:
                        return objectEquals(ttsAction, action.ttsAction);
                    case ACTION_CODE_CHANGE_SOUND:
                        return TextUtils.equals(soundUri, action.soundUri);
                    // Compares the effective time lists in order, so {A,B} and {B,A} differ. A
                    // legacy single time equals a one-element list holding the same value.
                    case ACTION_CODE_LATER: {
                        final int[] times = getLaterTimes();
                        final int[] actionTimes = action.getLaterTimes();
                        if (times == actionTimes) return true;
                        if (times.length != actionTimes.length) return false;
                        for (int i = 0; i < times.length; i++)
                            if (times[i] != actionTimes[i]) return false;
                        return true;
                    }
                    // Dismiss actions also compare the notify flag, the delay and whether ongoing
                    // notifications are included.
                    case ACTION_CODE_DISMISS:
                        return dismissedNotify == action.dismissedNotify
                                && actionDelayTime == action.actionDelayTime
                                && includeOngoing == action.includeOngoing;
                    // These types carry no extra settings, so a matching type is enough.
                    case ACTION_CODE_MUTE:
                    case ACTION_CODE_OPEN_NOTIFIATION:
                        return true;
                    default:
                        return super.equals(type);
                }
            }
            return false;
        }
    }

    /**
     * Text-to-speech settings. equals compares the template through StringUtils.equalsTrimmed,
     * together with bypassDND.
     */
    public static final class TtsAction {
        @JSONField(name = "template")
        public String template;
        @JSONField(name = "bypass_dnd")
        public boolean bypassDND = true;

        @JSONField(name = "distinct_duration")
        public long distinctDuration = 5000;

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof TtsAction) {
                TtsAction action = ((TtsAction) obj);

                return StringUtils.equalsTrimmed(this.template, action.template)
                        && bypassDND == action.bypassDND;
            }
            return false;
        }
    }

    /**
     * 通知 动作配置
     */
    public static final class NotifyAction {
        /**
         * What to do with the pushed notification when the screen is on or off: one of
         * ACTION_NOTHING, ACTION_CALL or ACTION_OPEN. Both default to ACTION_CALL.
         */
        @JSONField(name = "notify_screen_on")
        public int notifyScreenOn = NotifyAction.ACTION_CALL;
        @JSONField(name = "notify_screen_off")
        public int notifyScreenOff = NotifyAction.ACTION_CALL;

        public static final int ACTION_NOTHING = -1;
        public static final int ACTION_CALL = 0;
        public static final int ACTION_OPEN = 1;

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof NotifyAction) {
                NotifyAction action = ((NotifyAction) obj);
                return notifyScreenOn == action.notifyScreenOn
                        && notifyScreenOff == action.notifyScreenOff;
            }
            return false;
        }
    }

    /**
     * 隐藏通知配置
     */
    public static final class HideTemplate {

        /**
         * Not compared in equals, so two templates with the same title and message are equal
         * whatever their ids.
         */
        @JSONField(name = "id")
        public int id;

        public static final String REP_APP = "{app}";
        public static final String REP_TITLE = "{title}";
        public static final String REP_MESSAGE = "{message}";

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "message")
        public String message;

        public HideTemplate() {

        }

        public HideTemplate(int id) {
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof HideTemplate) {
                HideTemplate i = ((HideTemplate) obj);
                return StringUtils.equalsTrimmed(this.title, i.title)
                        && StringUtils.equalsTrimmed(this.message, i.message);
            }
            return false;
        }
    }

    /**
     * 按钮动作配置
     */
    public static final class TriggerButtonAction {

        /**
         * 旧版开关，不再序列化
         */
        @Deprecated
        @JSONField(name = "enabled", serialize = false)
        public boolean enabled;

        /**
         * 由于目标按钮可能有多个
         * 故储存的是目标按钮的名称
         */
        @JSONField(name = "actionNames")
        public String[] actionNames;

        /**
         * Collects the notification's buttons whose title exactly equals any stored name, keeping
         * the notification's order. A notification without actions yields an empty array, and
         * several buttons sharing a name are all returned.
         */
        public final Notification.Action[] getMatchingActions(StatusBarNotification sbn) {
            return OptionalUtil.streamOf(sbn)
                    .map(StatusBarNotification::getNotification)
                    .map(notification -> notification.actions)
                    .filter(Objects::nonNull)
                    .flatMap(notificationActions -> Stream.of(notificationActions))
                    .filter(action -> Stream.of(actionNames).anyMatch(name -> TextUtils.equals(action.title, name)))
                    .toArray(Notification.Action[]::new);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof TriggerButtonAction) {
                TriggerButtonAction action = ((TriggerButtonAction) obj);
                // Element comparison goes through StringEqualityChecker, so a null name equals a
                // null name.
                return ArrayMatchUtil.arraysEqual(action.actionNames, actionNames, new StringEqualityChecker());
            }
            return false;
        }
    }

    /**
     * Data version. 0 marks the legacy single-action layout, and complete() raises it to 1.
     */
    @JSONField(name = "version")
    public int versionCode = 0;

    @JSONField(name = "id")
    public int id;

    @JSONField(name = "description")
    public String description;

    @JSONField(name = "last_change")
    public long lastModifyTime = 0;

    @JSONField(name = "disable")
    public boolean disable;

    // 不再使用了, 被 actions: RuleAction[] 所替代.
    @Deprecated
    @JSONField(name = "type")
    public RuleAction action;

    /**
     * 此项属于 条件
     */
    @JSONField(name = "textCondition")
    public TextCondition textCondition = new TextCondition();

    /**
     * 此项属于 条件
     */
    @JSONField(name = "appCondition")
    public AppCondition appCondition = new AppCondition();

    /**
     * 此项属于 条件
     */
    @JSONField(name = "timeCondition")
    public TimeCondition timeCondition = new TimeCondition();

    /**
     * 此项属于 条件
     */
    @JSONField(name = "weekCondition")
    public WeekCondition weekCondition = new WeekCondition();

    /**
     * 此项属于 条件
     */
    @JSONField(name = "screenCondition")
    public ScreenCondition screenCondition = new ScreenCondition();

    /**
     * 充电时判断 可选通知条件
     */
    @JSONField(name = "chargeCondition")
    public ChargeCondition chargeCondition = new ChargeCondition();

    /**
     * The effective action list. For version-0 data, complete() rebuilds it from action.
     */
    @JSONField(name = "actions")
    public RuleAction[] actions = new RuleAction[]{};

    /**
     * Runs each migration step from versionCode+1 up to 1. At version 1 or above the loop body
     * never runs, and versionCode ends at 1 in every case. Example: a legacy dismiss action with
     * forceMute and an enabled button becomes [dismiss, mute, trigger button].
     */
    @Override
    public final void complete() {
        // 当前数据版本为 1
        for (int i = versionCode + 1; i < 2; i++) {
            switch (i) {
                // 将原有的 {@link #action} 迁移到 {@link #actions} 里
                case 1:
                    // Without a legacy action, the list is reset to empty, replacing whatever
                    // actions held.
                    if (action == null) {
                        this.actions = new RuleAction[0];
                        break;
                    }

                    // fr is the same object as action, not a copy, so the change below also shows
                    // through the legacy field.
                    final RuleAction fr = action;
                    // Ongoing notifications stay included only for mute and later actions. Every
                    // other type gets includeOngoing forced to false.
                    fr.includeOngoing = Stream.of(RuleAction.ACTION_CODE_MUTE, RuleAction.ACTION_CODE_LATER)
                            .anyMatch(value -> value == fr.type) && fr.includeOngoing;

                    this.actions = new RuleAction[]{fr};

                    // Legacy forceMute becomes a separate mute action appended after the original.
                    if (fr.forceMute) {
                        final RuleAction muteAction = new RuleAction();
                        muteAction.type = RuleAction.ACTION_CODE_MUTE;
                        this.actions = (RuleAction[]) ArraysKt.plus(this.actions, muteAction);
                    }

                    // 外部扩展按钮
                    final boolean b = fr.triggerButtonAction != null && fr.triggerButtonAction.enabled;
                    // A legacy enabled button setting becomes its own trigger-button action,
                    // appended last, that shares fr's TriggerButtonAction object.
                    if (b) {
                        final RuleAction extraActionButton = new RuleAction();
                        extraActionButton.type = RuleAction.ACTION_CODE_TRIGGER_BUTTON;
                        extraActionButton.triggerButtonAction = fr.triggerButtonAction;
                        this.actions = (RuleAction[]) ArraysKt.plus(this.actions, extraActionButton);
                    }
                    break;
                default:
                    break;
            }
        }
        versionCode = 1;
    }

    /**
     * Returns the string unchanged; rules apply no text transformation.
     */
    @Override
    public final String transform(String string) {
        return string;
    }
}
