/*
 * A Function whose behavior is fixed by the kind given to the constructor, each kind being a
 * separate one-step conversion. Some kinds read a field, some turn an array or value into a
 * stream, and some encode or decode a model as a string through ComponentFinder. apply casts its
 * argument to the type its kind expects, so a kind paired with the wrong input throws
 * ClassCastException. Any kind outside 0 to 14 reaches the default, which unwraps an Optional.
 */
package app.filter;

import android.app.Notification;
import android.content.pm.LauncherActivityInfo;
import android.util.Pair;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.OptionalUtil;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.init.AppConstants;
import app.init.ReminderScheduler;
import app.model.PackageUser;
import app.rule2.DaySummary;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import ui.chips.ChipItem;
import java.util.Arrays;

public final class AppInfoMapper implements Function {
    /**
     * Set once in the constructor; values 0 to 14 select a named case in apply, and every other
     * value selects the default branch.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((LauncherActivityInfo) obj).getApplicationInfo();
            case 1:
                return ((Locale) obj).getLanguage();
            case 2:
                return OptionalUtil.streamOf(obj);
            case 3:
                Class<Rule> cls = Rule.class;
                // Cases 3 and 11 decode a string into a Rule or NotificationRecord through
                // ComponentFinder, and cases 10 and 12 do the reverse, encoding a model into its
                // string form.
                return (Rule) ComponentFinder.decode(cls, (String) obj);
            case 4:
                return ReminderScheduler.buildReminderTimes((Pair) obj);
            case 5:
                return AppConstants.fromMap((Map) obj);
            case 6:
                return OptionalUtil.streamOfArray((CharSequence[]) obj);
            case 7:
                return ((Rule) obj).textCondition.strArray2;
            case 8:
                return ((Notification) obj).actions;
            case 9:
                // The list size is boxed, so callers receive an Integer, not an int.
                return Integer.valueOf(((List) obj).size());
            case 10:
                PackageUser packageUser = (PackageUser) obj;
                return ComponentFinder.encode(packageUser);
            case 11:
                return (NotificationRecord) ComponentFinder.decode(NotificationRecord.class, (String) obj);
            case 12:
                NotificationRecord notificationRecord = (NotificationRecord) obj;
                return ComponentFinder.encode(notificationRecord);
            case 13:
                return ((DaySummary) obj).description;
            case 14:
                Rule rule = (Rule) obj;
                // Unlike case 7, which returns a field as is, this wraps the rule's actions array
                // in a stream; an empty array gives an empty stream.
                return Arrays.stream(rule.actions);
            default:
                // The input must be a present Optional, because get throws NoSuchElementException
                // on an empty one.
                return (ChipItem) ((Optional) obj).get();
        }
    }

    public AppInfoMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        // No kind changes anything here: every value, listed or not, ends in the interface
        // default, and the same holds for compose.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return Function.super.compose(function);
        }
    }
}
