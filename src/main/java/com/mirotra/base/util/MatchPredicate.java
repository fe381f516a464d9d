/*
 * One Predicate class whose kind picks the test. Kind 0 asks an equality checker whether a stored
 * item equals the tested object. Kind 1 asks a notification source whether it supports a record in
 * a context. Any other kind checks whether a stored string contains the tested string, optionally
 * ignoring case. first and second hold each kind's two inputs.
 */
package com.mirotra.base.util;

import android.content.Context;

import app.notify.source.NotificationSource;
import app.notify.source.NotificationSources;
import app.rule2.NotificationRecord;
import app.rule2.Rule;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {

    public MatchPredicate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                // The stored item is passed first and the stream element second, so an asymmetric
                // checker sees (item, element).
                return ((ArrayMatchUtil.EqualityChecker) this.first).isEqual(this.second, obj);
            case 1:
                Context context = (Context) this.first;
                NotificationRecord notificationRecord = (NotificationRecord) this.second;
                NotificationSource notificationSource = (NotificationSource) obj;
                // Reading INSTANCE initialises NotificationSources before the source is queried;
                // the value itself is unused.
                NotificationSources notificationSources = NotificationSources.INSTANCE;
                return notificationSource.isSupported(context, notificationRecord);
            default:
                Rule.TextCondition textCondition = (Rule.TextCondition) this.first;
                String input = (String) this.second;
                String key = (String) obj;
                // With ignoreCase, both sides are lowered using the default locale; for example,
                // input "Hello World" and key "WORLD" match.
                if (textCondition.ignoreCase) {
                    input = input.toLowerCase();
                }
                if (textCondition.ignoreCase) {
                    key = key.toLowerCase();
                }
                return input.contains(key);
        }
    }

    public final Object first;
    public final Object second;

    public final int kind;
}
