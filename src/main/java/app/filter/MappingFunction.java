/*
 * A Function whose kind selects one mapping applied with target: listing a profile's launcher
 * activities, reading a string setting by key, or building a chip from a PackageUser. Kinds 4 and
 * up, and negative kinds, use the AppPickerViewModel chip mapping.
 */
package app.filter;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

import notification.ChipsState;
import app.model.PackageUser;
import app.model.webhook.AppPickerViewModel;
import app.notification.NotificationStore2;
import app.notification.RuleManager;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final Object target;

    public MappingFunction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // andThen and compose keep the interface defaults for every kind.
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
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
            default:
                return Function.super.compose(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A null package name asks LauncherApps for every launcher activity of that user
                // profile. AppInfoCache then flattens these per-profile lists into one stream.
                return ((LauncherApps) this.target).getActivityList(null, (UserHandle) obj);
            case 1:
                // Kinds 1 and 2 look the key up as a string preference and yield null when it is
                // absent, so downstream steps must accept null.
                return ((RuleManager) this.target).settings.getString((String) obj, null);
            case 2:
                return ((NotificationStore2.HistoryCollection) this.target).store.activePrefs.getString((String) obj, null);
            case 3:
                return ((ChipsState) this.target).createChip((PackageUser) obj);
            default:
                return ((AppPickerViewModel) this.target).createChip((PackageUser) obj);
        }
    }
}
