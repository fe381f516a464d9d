/*
 * Supplies typed arrays of a requested length, as Stream.toArray needs, with type choosing the
 * element class; finishWithSelection uses type 0 to get a String[].
 */
package app.rules.ui;

import app.model.PackageUser;
import app.notification.RuleManager;
import app.notify.MlNotificationFilter;
import app.rule2.Rule;
import app.settings.AppListPage;

import java.util.function.IntFunction;

import java.util.HashMap;

public final class ArrayFactory implements IntFunction {
    public final int type;

    public ArrayFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(int i) {
        // Types 0 and 2 both give String[], and any type other than 0 to 4 gives CharSequence[].
        // Example: apply(3) with type 1 returns a PackageUser[3] of nulls.
        switch (this.type) {
            case 0:
                return new String[i];
            case 1:
                return new PackageUser[i];
            case 2:
                HashMap cache = MlNotificationFilter.groupedKeys;
                return new String[i];
            case 3:
                RuleManager manager = RuleManager.INSTANCE;
                return new Rule.RuleAction[i];
            case 4:
                return new AppListPage.DragState[i];
            default:
                return new CharSequence[i];
        }
    }
}
