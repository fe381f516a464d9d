/*
 * Implements one Function whose kind, fixed at construction, picks how apply casts its input and
 * what it extracts. The result can be a model field, a trimmed string, a Locale's language, a
 * stream over an array, or a rule action built from an effect item. Kinds 0 to 18 each have a
 * case, and every other value falls to the default, which needs a RuleEffectItem. Each case casts
 * o to its expected type, so a mismatched input throws ClassCastException.
 */
package com.mirotra.base.util;

import android.app.Notification;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

import app.model.PackageUser;
import ui.chips.ChipItem;
import app.pool.UserRulePair;
import app.rule.effect.RuleEffectItem;
import app.prefs.items.SelectPrefItem;
import app.rule2.HourBucket;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import app.parcel.StringListHolder;
import app.settings.NotificationFilterViewModel;
import app.settings.ScrollBarFragment;

public final class MappingFunction implements Function {

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param o the function argument
     * @return the function result
     */
    @Override
    public Object apply(final Object o) {
        Object res = null;
        switch (kind) {
            case 0:
                Locale rule = (Locale) o;
                res = rule.getLanguage();
                break;
            case 1:
                SelectPrefItem.SelectItem selectTag = (SelectPrefItem.SelectItem) o;
                res = selectTag.tag;
                break;
            case 2:
                // Kinds 2 and 6 wrap a long[] or an int[] in a primitive stream, and kind 5 hands
                // a String[] to OptionalUtil.streamOfArray.
                long[] byteStream = (long[]) o;
                res = LongStream.of(byteStream);
                break;
            case 3:
                Map.Entry stringEntry = (Map.Entry) o;
                res = (String) stringEntry.getKey();
                break;
            case 4:
                Rule rulex = (Rule) o;
                res = rulex.textCondition.strArray;
                break;
            case 5:
                String[] array = (String[]) o;
                res = OptionalUtil.streamOfArray(array);
                break;
            case 6:
                int[] byte2Streams = (int[]) o;
                res = IntStream.of(byte2Streams);
                break;
            case 7:
                // Only the first element is returned; an empty list throws
                // IndexOutOfBoundsException from get(0).
                List packageUserList = (List) o;
                res = (PackageUser) packageUserList.get(0);
                break;
            case 8:
                final UserRulePair strPackagePairUserPool = (UserRulePair) o;
                res = (PackageUser) strPackagePairUserPool.first;
                break;
            case 9:
                final NotificationRecord wNotificationRecord = (NotificationRecord) o;
                res = wNotificationRecord.key;
                break;
            // Kinds 10 and 11 both return the holder's strings list unchanged.
            case 10:
                final StringListHolder parcelableRule = (StringListHolder) o;
                res = parcelableRule.strings;
                break;
            case 11:
                final StringListHolder parcelableContent = (StringListHolder) o;
                res = parcelableContent.strings;
                break;
            case 12:
                final Notification.Action action = (Notification.Action) o;
                res = OptionalUtil.streamOf(action);
                break;
            // Kinds 13 and 16 both return the input trimmed, and a null string throws
            // NullPointerException.
            case 13:
                final String packageName = (String) o;
                res = packageName.trim();
                break;
            case 14:
                // The item's value must be a Rule, and the result is that rule's id.
                final NotificationFilterViewModel.RuleItem ruleItemModel = (NotificationFilterViewModel.RuleItem) o;
                res = ((Rule) ruleItemModel.value).id;
                break;
            case 15:
                final ScrollBarFragment wFragment = (ScrollBarFragment) o;
                res = wFragment.scrollBarOpen;
                break;
            case 16:
                final String beanEmail = (String) o;
                res = beanEmail.trim();
                break;
            case 17:
                final HourBucket wHour = (HourBucket) o;
                res = wHour.absHour2;
                break;
            case 18:
                final ChipItem modelItem = (ChipItem) o;
                res = modelItem.model;
                break;
            default:
                // A new RuleAction is built only when the item's hasActionState b field is true:
                // its type comes from getActionType, and writeToRule then receives it. Otherwise
                // the result is null.
                final RuleEffectItem wItem = (RuleEffectItem) o;
                Rule.RuleAction action1 = null;
                if (wItem.hasActionState.b) {
                    action1 = new Rule.RuleAction();
                    action1.type = wItem.getActionType();
                    wItem.writeToRule(action1);
                }
                res = action1;
                break;
        }
        return res;
    }

    /**
     * The case selector, set once in the constructor and read on every apply.
     */
    public final int kind;

}
