package app.notice;

import android.app.Notification;
import android.content.pm.ResolveInfo;
import android.text.Editable;
import android.text.TextUtils;

import actions.ActionRecord;

import app.init.AppConstants;
import app.notification.RuleSource;
import app.pool.PoolItem;
import app.rule2.HourBucket;
import app.rule2.Rule;

import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.OptionalUtil;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.function.Function;

import java.util.List;
import java.util.Map;

import limits.Limits;

import ui.chips.ChipItem;

/**
 * A function whose mapping is chosen by kind. Every kind composes through the same default andThen
 * and compose.
 */
public final class ValueExtractor implements Function {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override // j$.util.function.Function
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.CC.$default$andThen(this, function);
            case 1:
                return Function.CC.$default$andThen(this, function);
            case 2:
                return Function.CC.$default$andThen(this, function);
            case 3:
                return Function.CC.$default$andThen(this, function);
            case 4:
                return Function.CC.$default$andThen(this, function);
            case 5:
                return Function.CC.$default$andThen(this, function);
            case 6:
                return Function.CC.$default$andThen(this, function);
            case 7:
                return Function.CC.$default$andThen(this, function);
            case 8:
                return Function.CC.$default$andThen(this, function);
            case 9:
                return Function.CC.$default$andThen(this, function);
            case 10:
                return Function.CC.$default$andThen(this, function);
            case 11:
                return Function.CC.$default$andThen(this, function);
            case 12:
                return Function.CC.$default$andThen(this, function);
            case 13:
                return Function.CC.$default$andThen(this, function);
            case 14:
                return Function.CC.$default$andThen(this, function);
            case 15:
                return Function.CC.$default$andThen(this, function);
            default:
                return Function.CC.$default$andThen(this, function);
        }
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null input becomes the four-character string "null" rather than null.
                return String.valueOf(obj);
            case 1:
                return ((Editable) obj).toString();
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                // reads the field so that the class gets initialized
                CacheFunctionUtil.Cache cache = AppConstants.cache;
                Object value = entry.getValue();
                // A null value and a value whose text is empty both map to an empty string, never
                // to null.
                if (value != null) {
                    String text = String.valueOf(value);
                    if (!TextUtils.isEmpty(text)) {
                        return text;
                    }
                }
                return "";
            }
            case 3:
                return OptionalUtil.streamOfArray((String[]) obj);
            case 4:
                return DesugarArrays.stream((String[]) obj);
            case 5:
                return OptionalUtil.streamOfArray((Notification.Action[]) obj);
            case 6: {
                PoolItem item = (PoolItem) obj;
                // reads the field so that the class gets initialized
                RuleSource source = RuleSource.INSTANCE;
                // Throws ClassCastException when the item's value is not a RuleSource.Item.
                return (RuleSource.Item) item.value;
            }
            case 7:
                // Kinds 7, 8, 9 and 11 all turn a List into a stream; a null list throws.
                return Collection$_EL.stream((List) obj);
            case 8:
                return Collection$_EL.stream((List) obj);
            case 9:
                return Collection$_EL.stream((List) obj);
            case 10:
                // Kind 10 and every kind above 15 both return the chip's model.
                return ((ChipItem) obj).model;
            case 11:
                return Collection$_EL.stream((List) obj);
            case 12:
                return ((ActionRecord.Entry) obj).action;
            case 13:
                return ((Rule.RuleAction) obj).triggerButtonAction;
            case 14: {
                HourBucket hourBucket = (HourBucket) obj;
                // reads the field so that the class gets initialized
                int limit = Limits.LIMIT;
                // Kind 14 returns its input unchanged.
                return hourBucket;
            }
            case 15:
                // Only resolve results that carry an activityInfo work here; others throw
                // NullPointerException.
                return ((ResolveInfo) obj).activityInfo.packageName;
            default:
                return ((ChipItem) obj).model;
        }
    }

    @Override // j$.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.CC.$default$compose(this, function);
            case 1:
                return Function.CC.$default$compose(this, function);
            case 2:
                return Function.CC.$default$compose(this, function);
            case 3:
                return Function.CC.$default$compose(this, function);
            case 4:
                return Function.CC.$default$compose(this, function);
            case 5:
                return Function.CC.$default$compose(this, function);
            case 6:
                return Function.CC.$default$compose(this, function);
            case 7:
                return Function.CC.$default$compose(this, function);
            case 8:
                return Function.CC.$default$compose(this, function);
            case 9:
                return Function.CC.$default$compose(this, function);
            case 10:
                return Function.CC.$default$compose(this, function);
            case 11:
                return Function.CC.$default$compose(this, function);
            case 12:
                return Function.CC.$default$compose(this, function);
            case 13:
                return Function.CC.$default$compose(this, function);
            case 14:
                return Function.CC.$default$compose(this, function);
            case 15:
                return Function.CC.$default$compose(this, function);
            default:
                return Function.CC.$default$compose(this, function);
        }
    }
}
