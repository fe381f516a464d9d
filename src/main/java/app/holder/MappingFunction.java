/*
 * A type-coded Function whose stored target and incoming argument decide the result. Type 0 maps
 * an (index, count) pair chosen by MaxPairOperator back to BaseActivity's active item at that
 * index, closing the lookup that IndexedFunction type 0 starts. Type 1 pairs a Rule with one of
 * its actions. Type 2 pairs a notification extras key with its value. Type 3 reads a stored string
 * for a key. Type 4 resolves chip state for a package and user. Type 5 wraps a package name with a
 * user. Any other type builds a labeled chip with a long-click listener. The target class must
 * match the type, or apply throws ClassCastException.
 */
package app.holder;

import android.app.Notification;
import android.os.UserHandle;
import android.util.Pair;

import app.init.AppConstants;
import app.lifecycle2.LifecycleCallbacks;
import app.model.PackageUser;
import app.model.webhook.ChipLongClickListener;
import app.model.webhook.TextConditionPage;
import app.notification.NotificationStore2;
import app.rule2.Rule;
import ui.chips.ChipItem;

import com.mirotra.base.util.CacheFunctionUtil;

import java.util.function.Function;

import notification.ChipsState;

public final class MappingFunction implements Function {
    public final int type;

    public final Object target;

    @Override
    public final Object apply(Object p1) {
        switch (type) {
            case 0: {
                BaseActivity.BackHandler backHandler = (BaseActivity.BackHandler) target;
                Pair p10 = (Pair) p1;
                // Looks the item up by index at call time. If the list changed after the pairs
                // were built, the index may point at a different item or be out of range.
                return (LifecycleCallbacks) backHandler.outer.activeItems.get((Integer) p10.first);
            }
            case 1: {
                Rule localTarget = (Rule) target;
                return Pair.create(localTarget, (Rule.RuleAction) p1);
            }
            case 2: {
                Notification localTarget = (Notification) target;
                String key = (String) p1;
                CacheFunctionUtil.Cache localCache = AppConstants.cache;
                // Bundle.get returns null for a missing key, so absent extras appear as (key,
                // null) pairs.
                return Pair.create(key, localTarget.extras.get(key));
            }
            case 3: {
                NotificationStore2.HistoryCollection historyCollection = (NotificationStore2.HistoryCollection) target;
                String key = (String) p1;
                // Returns null when the key is not stored.
                return historyCollection.store.activePrefs.getString(key, null);
            }
            case 4: {
                ChipsState chipsState = (ChipsState) target;
                return chipsState.resolveState((PackageUser) p1);
            }
            case 5: {
                UserHandle localTarget = (UserHandle) target;
                // The same UserHandle target is shared by every PackageUser this instance creates.
                return new PackageUser((String) p1, localTarget);
            }
            default: {
                TextConditionPage.ChipsPresenter chipsPresenter = (TextConditionPage.ChipsPresenter) target;
                String pkgName = (String) p1;
                // Both the chip's value and its visible text are the package name.
                ChipItem chipItem = new ChipItem<>(pkgName);
                chipItem.text = pkgName;
                // The listener gets the presenter, the chip and the package name, so a long click
                // can act on that one chip.
                chipItem.onLongClickListener = new ChipLongClickListener(chipsPresenter, chipItem, pkgName);
                return chipItem;
            }
        }
    }

    public MappingFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch uses the default andThen, and compose below does the same.
     */
    @Override
    public final Function andThen(Function after) {
        switch (type) {
            case 0: {
                return Function.super.andThen(after);
            }
            case 1: {
                return Function.super.andThen(after);
            }
            case 2: {
                return Function.super.andThen(after);
            }
            case 3: {
                return Function.super.andThen(after);
            }
            case 4: {
                return Function.super.andThen(after);
            }
            case 5: {
                return Function.super.andThen(after);
            }
            default: {
                return Function.super.andThen(after);
            }
        }
    }

    @Override
    public final Function compose(Function before) {
        switch (type) {
            case 0: {
                return Function.super.compose(before);
            }
            case 1: {
                return Function.super.compose(before);
            }
            case 2: {
                return Function.super.compose(before);
            }
            case 3: {
                return Function.super.compose(before);
            }
            case 4: {
                return Function.super.compose(before);
            }
            case 5: {
                return Function.super.compose(before);
            }
            default: {
                return Function.super.compose(before);
            }
        }
    }
}
