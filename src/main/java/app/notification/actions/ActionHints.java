/*
 * Turns integer action codes into hint text, button labels and icons for notification rules. The
 * static list holds the codes this device offers. Labels and icons first reduce one or more rules
 * to a single code through minActionType, so the smallest code wins. Names, labels and icons also
 * handle -1001, which the device list never contains. Each lookup has its own fallback for unknown
 * codes: a generic string, null, or a null drawable.
 */
package app.notification.actions;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.activity.z_2;
import androidx.transition.o;

import app.filter.DataMapper;
import app.holder.BaseActivity;
import app.notification.NotifySettings;
import app.rule2.Rule;
import app.state.AppUtils;

import com.mirotra.base.util.ExceptionUtil;
import com.mirotra.base.util.RomUtils;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.List;

import androidx.core.content.ContextCompat;


public final class ActionHints {
    /**
     * Filled once when the class loads, so the preference read in the static block is sampled only
     * at that moment.
     */
    public static final List<Integer> actionTypes;

    // Action types available on this device; null entries are filtered out.
    static {
        // The list keeps the array's order. Example: at API level 25, with RomUtils.isCustomRom()
        // false, the -1, 3 and 4 entries drop out and the list is [0, 1, 2, 5, 257, 258]. Code -1
        // needs API 26 plus either the stored boolean (default true) or an API level below 30.
        actionTypes = (List<Integer>) java.util.stream.Stream.of(new Integer[]{
                null,
                0,
                RomUtils.isCustomRom() ? null : Integer.valueOf(1),
                SdkVersion.isAtLeast(26) && (NotifySettings.prefs().getBoolean(AppUtils.longToString(-11117964454840L), true) || SdkVersion.isBelow(30)) ? Integer.valueOf(-1) : null,
                SdkVersion.isAtLeast(29) && !RomUtils.isCustomRom() ? Integer.valueOf(3) : null,
                SdkVersion.isAtLeast(24) ? Integer.valueOf(2) : null,
                5,
                SdkVersion.isAtLeast(26) ? Integer.valueOf(4) : null,
                257,
                SdkVersion.isAtLeast(23) ? Integer.valueOf(258) : null,
                null
        }).filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Builds "<label> <type name>" and styles only the leading label, over [0, label length). Flag
     * 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. A failure while adding the typeface span is
     * reported, and the text is still returned with its color.
     */
    public static SpannableString createActionHint(Context context, int i) {
        String string = context.getString(R.string.hint_name_action);
        String actionTypeName = getActionTypeName(context, i);
        SpannableString spannableString = new SpannableString(string + " " + actionTypeName);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.typo_primary_text)), 0, string.length(), 18);
        try {
            spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), 0, string.length(), 18);
        } catch (Throwable th) {
            ExceptionUtil.report(th);
        }
        return spannableString;
    }

    /**
     * Turns each rule into a stream with DataMapper(4) and each element into an int with
     * ActionTypeMapper(0), then keeps the minimum. Empty input gives Integer.MIN_VALUE, which the
     * label and icon lookups treat as unknown.
     */
    public static int minActionType(Rule... ruleArr) {
        return Stream.of(ruleArr).flatMap(new DataMapper(4)).mapToInt(new ActionTypeMapper(0)).min().orElse(Integer.MIN_VALUE);
    }

    /**
     * Example: 257 gives hint_type_action_trigger_button and -1001 gives hint_type_action_webhook.
     * Any other code, Integer.MIN_VALUE included, gives hint_unknown.
     */
    public static String getActionTypeName(Context context, int i) {
        return context.getString(i != -1 ? i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 257 ? i != 258 ? i != -1001 ? R.string.hint_unknown : R.string.hint_type_action_webhook : R.string.hint_type_action_open : R.string.hint_type_action_trigger_button : R.string.hint_type_action_tts : R.string.hint_type_action_notify : R.string.hint_type_action_sound : R.string.hint_type_action_hide : R.string.hint_type_action_mute : R.string.hint_type_action_dismiss : R.string.hint_type_action_later);
    }

    /**
     * Example: rules yielding codes 4 and 0 reduce to 0, which gives btn_dismissed. Codes with no
     * branch, including Integer.MIN_VALUE from empty input, return null.
     */
    public static String getButtonLabel(BaseActivity baseActivity, Rule... ruleArr) {
        int minActionType = minActionType(ruleArr);
        if (minActionType == -1) {
            return baseActivity.getString(R.string.btn_later);
        }
        if (minActionType == 0) {
            return baseActivity.getString(R.string.btn_dismissed);
        }
        if (minActionType == 1) {
            return baseActivity.getString(R.string.btn_muted);
        }
        if (minActionType == 2) {
            return baseActivity.getString(R.string.btn_hide);
        }
        if (minActionType == 3) {
            return baseActivity.getString(R.string.btn_sound);
        }
        if (minActionType == 4) {
            return baseActivity.getString(R.string.btn_notify);
        }
        if (minActionType == 5) {
            return baseActivity.getString(R.string.btn_tts);
        }
        if (minActionType == 257) {
            return baseActivity.getString(R.string.btn_trigger_btn);
        }
        // Inverted test: 258 falls through to the opened-notification label.
        if (minActionType != 258) {
            return minActionType != -1001 ? null : baseActivity.getString(R.string.btn_webhook);
        }
        return baseActivity.getString(R.string.btn_opened_notification);
    }

    public static Drawable getActionIcon(Activity activity, Rule... ruleArr) {
        return getIcon(activity, minActionType(ruleArr));
    }

    /**
     * With several codes, the smallest picks the icon. An empty array reaches the default branch.
     * Codes 257 and 258 share one icon.
     */
    public static Drawable getIcon(Context context, int... iArr) {
        int orElse = IntStream.of(iArr).min().orElse(Integer.MIN_VALUE);
        int drawableRes;
        switch (orElse) {
            case -1001:
                drawableRes = R.drawable.ic_developer_mode_24;
                break;
            case 257:
            case 258:
                drawableRes = R.drawable.ic_click_24;
                break;
            case -1:
                drawableRes = R.drawable.ic_notifications_none_24;
                break;
            case 0:
                drawableRes = R.drawable.ic_notifications_off_24;
                break;
            case 1:
                drawableRes = R.drawable.ic_notifications_paused_24;
                break;
            case 2:
                drawableRes = R.drawable.ic_notifications_24;
                break;
            case 3:
                drawableRes = R.drawable.ic_music_24;
                break;
            case 4:
                drawableRes = R.drawable.ic_add_alert_24;
                break;
            case 5:
                drawableRes = R.drawable.ic_record_voice_over_24;
                break;
            default:
                return null;
        }
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
