/*
 * Runs one of three actions chosen by kind. Kind 0 forwards the Start step to a
 * LifecycleComponent, kind 1 shows the backup dialog, and any other kind resets an app list page's
 * scrolled flag.
 */
package app.lifecycle;

import app.settings.AppListPage;
import app.settings.BackupDialogPage;

import java.util.function.Consumer;

public final class StartActionConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LifecycleComponent) obj).onStart();
                return;
            case 1:
                ((BackupDialogPage) obj).showBackupDialog();
                return;
            default:
                AppListPage appListPage = (AppListPage) obj;
                // The flag is cleared before the property notification, so bound views see false.
                appListPage.scrolledFlag = false;
                appListPage.notifyPropertyChanged(162);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    public StartActionConsumer(int i) {
        this.kind = i;
    }
}
