/*
 * Implements one Predicate whose kind, fixed at construction, picks the cast and check in test.
 * The checks cover non-null, non-empty or non-blank strings, a present Optional, non-empty action
 * or filter id arrays, and rule action types. Despite the local name skip, a true result means the
 * input passes, the way a stream filter keeps it.
 */
package com.mirotra.base.util;

import android.content.ComponentName;
import android.text.TextUtils;

import java.util.Optional;
import java.util.function.Predicate;

import app.rule2.NotificationRecord;
import app.rule2.Rule;
import io.reactivex.rxjava3.core.Observable;
import app.notification.actions.ActionTypePredicate;
import java.util.Arrays;

public final class SwitchPredicate implements Predicate {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param arg the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(final Object arg) {
        boolean skip = false;
        switch (kind) {
            case 0:
                String contentBean = (String) arg;
                // Kinds 0 and 6 are the same test: any string that is neither null nor empty
                // passes, so " " passes here but fails kind 7.
                skip = !TextUtils.isEmpty(contentBean);
                break;
            case 1:
                ComponentName contentName = (ComponentName) arg;
                skip = contentName != null;
                break;
            case 2:
                final Rule.RuleAction wActionDoModify = (Rule.RuleAction) arg;
                // True only for actions whose type code is 2.
                skip = wActionDoModify.type == 2;
                break;
            case 3:
                final Rule wRule = (Rule) arg;
                // True when any of the rule's actions passes ActionTypePredicate kind 4; a rule
                // with no actions gives false.
                skip = Arrays.stream(wRule.actions).anyMatch(new ActionTypePredicate(4));
                break;
            case 4:
                final NotificationRecord wRecordHasFilter = (NotificationRecord) arg;
                // The record must be non-null, since its array length is read directly; true when
                // it has at least one filter rule id.
                skip = wRecordHasFilter.filterRuleIds.length > 0;
                break;
            case 5:
                String imagePath = (String) arg;
                skip = imagePath != null;
                break;
            case 6:
                String pkg = (String) arg;
                skip = !TextUtils.isEmpty(pkg);
                break;
            case 7:
                skip = !StringUtils.isBlank((String) arg);
                break;
            case 8:
                final NotificationRecord wRecordHasFilter2 = (NotificationRecord) arg;
                skip = wRecordHasFilter2 != null;
                break;
            case 9:
                final Rule rule = (Rule) arg;
                skip = rule.actions.length > 0;
                break;
            case 10:
                Optional optional = (Optional) arg;
                skip = optional.isPresent();
                break;
            case 11:
                Observable binding = (Observable) arg;
                skip = binding != null;
                break;
            default:
                // Kinds 1, 5, 8, 11 and every unlisted kind are plain non-null tests on the cast
                // input.
                String text = (String) arg;
                skip = text != null;
                break;
        }
        return skip;
    }

}
