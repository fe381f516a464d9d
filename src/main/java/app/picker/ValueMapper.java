/*
 * Bundles many small java.util.function.Function mappings into one class, chosen by the kind
 * number. They decode and encode PackageUser and record strings, turn lists and arrays into
 * streams, pull single fields out of rules, chips, summaries and purchase options, and build a
 * sort key. The class holds only its kind, so one instance can be reused across streams.
 */
package app.picker;

import android.util.Pair;

import androidx.databinding.ViewDataBinding;

import app.billing.model.PurchaseResult;
import app.init.AppConstants;
import app.model.PackageUser;
import app.rule2.DaySummary;
import app.rule2.NotificationGroup;
import app.rule2.NotificationRecord;
import app.rule2.PieChartEntry;
import app.rule2.Rule;
import app.sort.SortOrders;
import ui.chips.ChipItem;

import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.OptionalUtil;

import java.util.Optional;
import java.util.function.Function;

import java.text.Collator;
import java.util.List;

public final class ValueMapper implements Function {
    /**
     * Selects the mapping in apply: values 0 to 21 have branches, and any other value maps a
     * ChipItem to its model just as 15 and 21 do.
     */
    public final int kind;

    @Override
    public final Function andThen(Function function) {
        // Every kind uses the interface default, which runs apply first and then the given
        // function.
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            case 20:
                return Function.super.andThen(function);
            case 21:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        // Every kind uses the default form, which runs the given function before apply.
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            case 20:
                return Function.super.compose(function);
            case 21:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                int i = AppPickerActivity.REQUEST_CODE;
                // Decodes a PackageUser from its string form; kind 2 goes the other way through
                // ComponentFinder.encode.
                return (PackageUser) ComponentFinder.decode(PackageUser.class, (String) obj);
            case 1:
                // Kinds 1, 13 and 20 all turn a list into its sequential stream, which suits
                // flatMap.
                return ((List) obj).stream();
            case 2:
                return ComponentFinder.encode((PackageUser) obj);
            case 3:
                // null hashes to 0 and anything else to its hashCode; the string "a" gives 97.
                return obj == null ? 0 : Integer.valueOf(obj.hashCode());
            case 4:
                return ((ViewDataBinding) obj).e;
            case 5:
                // trim removes leading and trailing characters at or below space; a null string
                // throws NullPointerException.
                return ((String) obj).trim();
            case 6:
                CacheFunctionUtil.Cache cache = AppConstants.cache;
                // Takes the pair's first element as a String; the cast fails if first holds
                // another type.
                return (String) ((Pair) obj).first;
            case 7:
                Collator collator = SortOrders.collator;
                // The group's size is negated so that an ascending comparator puts larger groups
                // first: groups of 5 and 2 entries give keys -5 and -2, and -5 sorts first.
                return Integer.valueOf(-((NotificationGroup) obj).nhList.size());
            case 8:
                // Turns the array into a stream of its package users through
                // OptionalUtil.streamOfArray.
                return OptionalUtil.streamOfArray((PackageUser[]) obj);
            case 9:
                // Returns the rule's textCondition.strArray1 as it is.
                return ((Rule) obj).textCondition.strArray1;
            case 10:
                // Decodes a NotificationRecord from its string form with
                // ComponentFinder.decodeOrNull.
                return (NotificationRecord) ComponentFinder.decodeOrNull(NotificationRecord.class, (String) obj);
            case 11:
                // String.valueOf on a CharSequence resolves to the Object overload, so null
                // becomes the text "null" rather than throwing.
                return String.valueOf((CharSequence) obj);
            case 12:
                // Kinds 12 and 14 unwrap an Optional rule; an empty Optional throws
                // NoSuchElementException, so the input must already be known to hold a value.
                return (Rule) ((Optional) obj).get();
            case 13:
                return ((List) obj).stream();
            case 14:
                return (Rule) ((Optional) obj).get();
            case 15:
                return ((ChipItem) obj).model;
            case 16:
                return ((DaySummary) obj).absDay;
            case 17:
                // Maps a pie chart entry to its dominant color.
                return ((PieChartEntry) obj).colors.dominantColor;
            case 18:
                // Reads showAlipayPurchased from the purchase display options.
                return ((PurchaseResult.DisplayOptions) obj).showAlipayPurchased;
            case 19:
                // Maps a trigger action to its actionNames array, the same field ItemPredicate
                // kind 6 streams over.
                return ((Rule.TriggerButtonAction) obj).actionNames;
            case 20:
                return ((List) obj).stream();
            case 21:
                // Kinds 15, 21 and the default branch all read ChipItem.model, so any unlisted
                // kind expects ChipItem input.
                return ((ChipItem) obj).model;
            default:
                return ((ChipItem) obj).model;
        }
    }

    public ValueMapper(int i) {
        // The kind is fixed at construction and never changes afterwards.
        this.kind = i;
    }
}
