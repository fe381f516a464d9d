/*
 * A Predicate whose kind chooses the test, so one class backs many stream filters. Kinds 0, 1, 2,
 * 5 and 6 keep only non-null values, and kind 3 keeps notification actions that have a pending
 * intent. Kind 4 keeps rule actions of type 0, kind 7 asks NotificationSources about the record's
 * app UID, and kind 8 flags rule actions that are not set up. Any other kind keeps non-empty
 * strings. The and, negate and or overrides give every kind the default Predicate behaviour.
 */
package app.rules.ui;

import android.app.Notification;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.notification.actions.NotificationActionHandler;
import app.notification.history.NotificationItem;
import app.notify.source.NotificationSource;
import app.notify.source.NotificationSources;
import app.recycler.ItemViewModel;
import app.rule2.HttpRequestConfig;
import app.rule2.Rule;

import com.mirotra.base.util.StringUtils;

import java.util.function.Predicate;

import java.util.HashSet;

public final class PredicateFilter implements Predicate {
    public final int kind;

    public PredicateFilter(int i) {
        this.kind = i;
    }

    /**
     * Every branch uses the interface default, so combining predicates behaves the same for each
     * kind.
     */
    @Override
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
            case 7:
                return Predicate.super.and(predicate);
            case 8:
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
            case 7:
                return Predicate.super.negate();
            case 8:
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
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // AppItem.buildLabel uses kind 0 to drop the labels for flags that are not set.
                return ((CharSequence) obj) != null;
            case 1:
                return ((ItemViewModel) obj) != null;
            case 2:
                return ((NotificationSource.SourceInfo) obj) != null;
            case 3:
                HashSet<String> hashSet = NotificationActionHandler.shownKeys;
                // A null action throws here instead of failing the test.
                return ((Notification.Action) obj).actionIntent != null;
            case 4:
                // Only the action type is compared: type 0 passes and every other type fails.
                return ((Rule.RuleAction) obj).type == 0;
            case 5:
                return ((String) obj) != null;
            case 6:
                return ((String) obj) != null;
            case 7:
                NotificationItem item = (NotificationItem) obj;
                // The result rests entirely on matchesPackage for the record's appUID; nothing
                // else about the item is checked.
                return NotificationSources.INSTANCE.matchesPackage(item.record.appUID);
            case 8:
                // Kind 8 returns true for actions that are not set up. Here z means "set up", and
                // the result is negated. Type -1001 needs a webhook. Type -1 needs at least one
                // later time. Type 3 needs a non-empty sound URI. Type 257 needs at least one
                // button action name. Types 4 and 258 are kept for Save's permission check (the
                // overlay, and for 4 the full-screen one). Every other type always counts as set up.
                // Example: type 257 with an empty actionNames array leaves z false, so the test
                // returns true.
                Rule.RuleAction ruleAction = (Rule.RuleAction) obj;
                int type = ruleAction.type;
                if (type != -1001) {
                    if (type != -1) {
                        if (type != 3) {
                            if (type != 257) {
                                // Example: type 0 sets z to true, so the test returns false, while
                                // types 4 and 258 leave z false and return true.
                                z = type != 4 && type != 258;
                            } else {
                                Rule.TriggerButtonAction triggerButtonAction = ruleAction.triggerButtonAction;
                                // A missing trigger button action or a null names array leaves z
                                // false.
                                if (triggerButtonAction != null) {
                                    String[] actionNames = triggerButtonAction.actionNames;
                                    if (actionNames != null && actionNames.length > 0) {
                                        z = true;
                                    }
                                }
                            }
                        } else {
                            z = !TextUtils.isEmpty(ruleAction.soundUri);
                        }
                    } else {
                        // getLaterTimes must return an array, and an empty one counts as not set
                        // up.
                        z = ruleAction.getLaterTimes().length > 0;
                    }
                } else {
                    HttpRequestConfig httpRequestConfig = ruleAction.webhook;
                    // A null webhook leaves z false, so the action is reported as not set up.
                    if (httpRequestConfig != null) {
                        int method = httpRequestConfig.method;
                        // Only GET/POST-style methods with an http(s) URL outside the placeholder host count as set up
                        if ((method == 0 || method == 1) && (URLUtil.isHttpsUrl(httpRequestConfig.url) || URLUtil.isHttpUrl(httpRequestConfig.url))) {
                            z = !TextUtils.equals(Uri.parse(httpRequestConfig.url).getHost(), "example.com");
                        }
                    }
                }
                return !z;
            default:
                // A null or empty string fails; kind 9 and any higher kind land here.
                return !StringUtils.isEmpty((String) obj);
        }
    }
}
