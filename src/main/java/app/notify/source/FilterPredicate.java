/*
 * One Predicate class whose test is picked by the mode given at construction, each mode casting
 * the tested object and the stored target to its own types. Mode 0 asks a notification source
 * whether an item is a group summary, mode 1 checks that a pie entry is a different object from
 * the target, mode 2 validates a count and saves it, and any other mode matches a string against a
 * record key.
 */
package app.notify.source;

import android.text.TextUtils;

import app.notification.NotifySettings;

import app.notification.history.NotificationItem;
import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;
import app.settings.SettingsFragment;

import java.util.function.Predicate;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import app.rule2.NotificationRecord;

public final class FilterPredicate implements java.util.function.Predicate {
    public final int mode;
    public final Object target;

    @Override
    public final boolean test(Object obj) {
        boolean z = true;
        boolean z2 = false;
        switch (this.mode) {
            case 0:
                return ((NotificationSource) obj).isGroupSummary((NotificationItem) this.target);
            case 1:
                // This is a reference comparison, not equals, so an equal but distinct entry still
                // counts as different.
                if (((PieEntry) obj) != ((Entry) this.target)) {
                    z2 = true;
                }
                return z2;
            case 2:
                // z2 records whether the ProStatusFragment found on the SettingsFragment target
                // has licenseState 3, which lifts the limit below.
                if (((ProStatusFragment) ((SettingsFragment) this.target).findComponent(ProStatusFragment.class).get()).licenseState == 3) {
                    z2 = true;
                }
                int intValue = ((Integer) obj).intValue();
                // Values of 30 or more are refused unless z2 holds. With licenseState 1, a value
                // of 45 posts menu event 1 and returns false. With state 3, 45 is saved and
                // returns true, and 10 is saved in any state.
                if (intValue >= 30 && !z2) {
                    PurchaseFragment.postMenuEvent(1);
                    z = false;
                } else {
                    // Under the key NotifySettings.getStoredCountLimit reads: the hidden-string stand-in
                    // makes a token per number, so the reader's helper and number name it here too.
                    NotifySettings.prefs().notifyInt(intValue, app.state.AppUtils.decrypt(-9271128517560L));
                }
                return z;
            default:
                // TextUtils.equals treats two nulls as equal, so a null string matches a record
                // whose key is null.
                return TextUtils.equals((String) obj, ((NotificationRecord) this.target).key);
        }
    }

    public FilterPredicate(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Every branch, here and in negate and or, calls the interface default, so composing works as
     * it does for any Predicate whatever the mode.
     */
    @Override // java.util.function.Predicate
    public final java.util.function.Predicate and(
            java.util.function.Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate or(
            java.util.function.Predicate predicate) {
        switch (this.mode) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
