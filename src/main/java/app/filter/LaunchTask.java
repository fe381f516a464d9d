/*
 * Sends a PendingIntent and, if that fails, can start the package's launcher activity instead.
 * invoke returns a Boolean telling whether either step succeeded.
 */
package app.filter;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import app.model.PackageUser;

import com.mirotra.base.util.LauncherStarter;
import com.mirotra.base.util.SdkVersion;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LaunchTask extends Lambda implements Function0 {
    public final Context context;
    public final Bundle options;
    public final PendingIntent pendingIntent;
    public final boolean startActivityFallback;
    public final PackageUser startActivityFallbackInfo;

    @Override // Function0
    public final Object invoke() {
        boolean z;
        boolean z2 = false;
        try {
            // The options Bundle is passed only on API 23 and later. With no options, or on older
            // versions, a plain send is used.
            if (!SdkVersion.isAtLeast(23) || this.options == null) {
                this.pendingIntent.send();
            } else {
                this.pendingIntent.send(this.context, 0, null, null, null, null, this.options);
            }
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        // The fallback runs only when the send failed, fallback is enabled and a PackageUser was
        // given. For example, a cancelled intent with fallback on still returns true if the
        // launcher activity starts.
        if (!z && this.startActivityFallback && this.startActivityFallbackInfo != null) {
            Context context = this.context;
            PackageUser packageUser = this.startActivityFallbackInfo;
            try {
                LauncherStarter.startLauncherActivity(context, packageUser.packageName, packageUser.user, null);
                z2 = true;
            } catch (Throwable unused2) {
            }
            if (!z2) {
                return false;
            }
            return true;
        } else if (!z) {
            return false;
        } else {
            return true;
        }
    }

    public LaunchTask(PendingIntent pendingIntent, Context context, Bundle bundle, PackageUser packageUser, boolean startActivityFallback) {
        super(0);
        this.context = context;
        this.pendingIntent = pendingIntent;
        this.options = bundle;
        this.startActivityFallback = startActivityFallback;
        this.startActivityFallbackInfo = packageUser;
    }
}
