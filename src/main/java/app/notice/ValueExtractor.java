/*
 * A single Function class whose kind, fixed at construction, selects one mapping in apply: text
 * conversion, expanding an element into a stream for flatMap, or reading one field of a model
 * object. Kinds run from 0 to 15, and any other kind reads a chip's model like kind 10.
 * AppSignature uses kind 0 to turn elements into text before joining them. andThen and compose
 * only delegate to the interface defaults, so chaining behaves the same for every kind.
 */
package app.notice;

import android.app.Notification;
import android.content.pm.ResolveInfo;
import android.text.Editable;
import android.text.TextUtils;


import app.init.AppConstants;
import app.notification.RuleSource;
import app.pool.UserRulePair;
import app.rule2.HourBucket;
import app.rule2.Rule;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.OptionalUtil;

import java.util.function.Function;

import java.util.List;
import java.util.Map;


import ui.chips.ChipItem;
import java.util.Arrays;

public final class ValueExtractor implements Function {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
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
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // String.valueOf turns null into the text "null" instead of returning null, so a
                // later null check would not catch it.
                return String.valueOf(obj);
            case 1:
                return ((Editable) obj).toString();
            case 2: {
                // A map entry yields its value's text, or an empty string when the value is null
                // or its text is empty, so the result is never null.
                Map.Entry entry = (Map.Entry) obj;
                // reads the field so that the class gets initialized
                CacheFunctionUtil.Cache cache = AppConstants.cache;
                Object value = entry.getValue();
                if (value != null) {
                    String text = String.valueOf(value);
                    if (!TextUtils.isEmpty(text)) {
                        return text;
                    }
                }
                return "";
            }
            case 3:
                // Kind 3 goes through OptionalUtil.streamOfArray, while kind 4 below uses
                // Arrays.stream directly, which throws NullPointerException on a null array.
                return OptionalUtil.streamOfArray((String[]) obj);
            case 4:
                return Arrays.stream((String[]) obj);
            case 5:
                return OptionalUtil.streamOfArray((Notification.Action[]) obj);
            case 6: {
                UserRulePair item = (UserRulePair) obj;
                // reads the field so that the class gets initialized
                RuleSource source = RuleSource.INSTANCE;
                // Returns the pair's value cast to RuleSource.Rule; a value of another type throws
                // here.
                return (RuleSource.Rule) item.value;
            }
            case 7:
                // Kinds 7, 8, 9 and 11 all expand a list into a stream for flatMap, and a null
                // list throws NullPointerException.
                return ((List) obj).stream();
            case 8:
                return ((List) obj).stream();
            case 9:
                return ((List) obj).stream();
            case 10:
                // Kind 10 gives the same result as the default branch.
                return ((ChipItem) obj).model;
            case 11:
                return ((List) obj).stream();
            case 12:
                return ((RemoteNotice.Button) obj).action;
            case 13:
                return ((Rule.RuleAction) obj).triggerButtonAction;
            case 14: {
                HourBucket hourBucket = (HourBucket) obj;
                // Kind 14 returns its input unchanged once the cast confirms it is an HourBucket.
                return hourBucket;
            }
            case 15:
                // Reads the package of the resolved activity. A ResolveInfo without activityInfo,
                // as for a service match, throws NullPointerException.
                return ((ResolveInfo) obj).activityInfo.packageName;
            default:
                return ((ChipItem) obj).model;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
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
            default:
                return Function.super.compose(function);
        }
    }
}
