/*
 * A single Predicate class whose kind, fixed at construction, picks one of eight tests in test.
 * Kinds 0, 3, 4 and 6 only check for null, 1 and 2 check text content, and 5 checks a record's
 * dismiss time. Any other kind checks a rule action's type. AppSignature uses kind 0 to drop
 * nulls.
 */
package app.notice;

import android.app.Notification;

import app.captcha.notify.SmsCaptchaNotifier;
import app.rule2.NotificationRecord;
import app.rule2.Rule;

import com.mirotra.base.util.StringUtils;

import java.util.function.Predicate;

public final class NoticeFilter implements Predicate {
    public final int kind;

    public NoticeFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return obj != null;
            case 1: {
                // reads the field so that the class gets initialized
                String[] keywords = SmsCaptchaNotifier.captchaKeywords;
                return !StringUtils.isBlank((CharSequence) obj);
            }
            case 2:
                return !StringUtils.isEmpty((String) obj);
            case 3:
                // The casts in kinds 3, 4 and 6 only fix the expected type: a null passes the cast
                // and the test fails.
                return ((String) obj) != null;
            case 4:
                return ((Notification.Action[]) obj) != null;
            case 5:
                // A dismissTime of -1 fails, and a null record throws NullPointerException instead
                // of failing.
                return ((NotificationRecord) obj).dismissTime != -1;
            case 6:
                return ((NotificationRecord) obj) != null;
            default:
                // Kinds outside 0 to 6 land here and compare the action type with 257; a null
                // action throws.
                return ((Rule.RuleAction) obj).type == 257;
        }
    }
}
