/*
 * Bundles twenty unrelated one-argument conversions into one Function, chosen by the kind fixed at
 * construction. These include decoding stored strings into PackageUser or NotificationRecord,
 * normalising strings, copying a deque into a list, building streams, producing sort keys and
 * unwrapping Optionals. apply casts its argument to the type the kind expects, so a wrong type
 * throws ClassCastException. andThen and compose use the interface defaults for every kind.
 */
package app.picker;

import android.app.Notification;
import android.text.TextUtils;

import com.mirotra.app_picker.AppPickerActivity;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.OptionalUtil;

import app.init.NotificationDebugUtil;
import app.model.PackageUser;
import app.notification.history.NotificationItem;
import app.prefs.items.SelectPrefItem;
import app.rule2.NotificationRecord;
import app.rule2.Rule;
import ui.chips.ChipItem;

import java.util.Optional;
import java.util.function.Function;

import java.util.ArrayList;
import java.util.Deque;
import java.util.Locale;
import java.util.Map;


public final class PropertyFunction implements Function {
    public final int kind;

    public PropertyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o1) {
        switch (this.kind) {
            case 0:
                {
                    String s = (String) o1;
                    // static read; value unused
                    int requestCode = AppPickerActivity.REQUEST_CODE;
                    // Works in the opposite direction from MappedFunction kind 0: the string is
                    // decoded through ComponentFinder into a PackageUser.
                    return (PackageUser) ComponentFinder.decode(PackageUser.class, s);
                }
            case 1:
                return ((Locale) o1).toLanguageTag();
            case 2:
                return ((CharSequence) o1).toString();
            case 3:
                // The new list holds the deque's elements in iteration order, head first. Later
                // changes to either collection do not affect the other.
                return new ArrayList<>((Deque) o1);
            case 4:
                return ((SelectPrefItem.SelectItem) o1).subtitle;
            case 5:
                {
                    String s = (String) o1;
                    // Null and empty strings both map to the fixed placeholder. Any other string,
                    // including one of only whitespace, passes through unchanged.
                    return TextUtils.isEmpty(s) ? "00000000" : s;
                }
            case 6:
                return NotificationDebugUtil.flattenMap((Map) o1);
            case 7:
                return OptionalUtil.streamOf((Notification.Action) o1);
            case 8:
                return ((Rule) o1).appCondition.appUIDs;
            case 9:
                return OptionalUtil.streamOf((String) o1);
            case 10:
                return OptionalUtil.streamOf((PackageUser) o1);
            case 11:
                // Kinds 11 and 12 are identical: both decode a string into a NotificationRecord.
                return (NotificationRecord) ComponentFinder.decode(NotificationRecord.class, (String) o1);
            case 12:
                return (NotificationRecord) ComponentFinder.decode(NotificationRecord.class, (String) o1);
            case 13:
                {
                    NotificationRecord record = (NotificationRecord) o1;
                    // Negating the post time makes an ascending sort on this key list the newest
                    // records first.
                    return -record.postTime;
                }
            case 14:
                // Leading and trailing whitespace is removed. A null argument throws
                // NullPointerException here.
                return ((String) o1).trim();
            case 15:
                return ((com.github.mikephil.charting.data.PieEntry) o1).b;
            case 16:
                // Same key as MappedFunction kind 19.
                return ((NotificationItem) o1).record.getEffectiveAppUID();
            case 17:
                // Optional.get throws NoSuchElementException on an empty Optional, so empties must
                // be filtered out before this kind runs. The same holds for kind 18.
                return (Rule) ((Optional) o1).get();
            case 18:
                return (ChipItem) ((Optional) o1).get();
            default:
                // Same extraction as MappedFunction kind 13.
                return ((ChipItem) o1).model;
        }
    }

    @Override
    public final Function andThen(Function function) {
        // Kind has no effect on composition; every branch uses the interface default.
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
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        // compose likewise ignores kind and runs the given function before this one.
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
            default:
                return Function.super.compose(function);
        }
    }
}
