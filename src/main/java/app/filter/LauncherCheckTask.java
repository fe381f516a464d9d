/*
 * Supplies one of two cache results, chosen by kind. Kind 0 resolves a theme from a drawable
 * through ThemeLoader.themeFromDrawable. Any other kind reports whether the launcher lists at
 * least one activity for a package in that package's user.
 */
package app.filter;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.model.PackageUser;
import com.mirotra.base.util.CacheFunctionUtil;
import com.mirotra.base.util.UserHandles;
import androidx.core.content.ContextCompat;

public final class LauncherCheckTask implements CacheFunctionUtil.Supplier, SynchronizationGuard.CriticalSection {
    public final int kind;

    /**
     * first holds the Context in both kinds; second holds a Drawable for kind 0 and a PackageUser
     * otherwise.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object execute(){
        // Uploader's own critical section (datatransport): only the library creates this branch, and it keeps its own body.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get() {
        switch(kind){
            case 0:
                Context context=(Context)first;
                Drawable drawable=(Drawable)second;
                return ThemeLoader.themeFromDrawable(context,drawable);

            case 1:
            default:
                
                Context launcherContext = (Context)this.first;
                PackageUser packageUser = (PackageUser)this.second;
                int bufferSize = AppInfoCache.BUFFER_SIZE;
                // An empty activity list for that package and user gives FALSE.
                if(ContextCompat.getSystemService(launcherContext, LauncherApps.class).getActivityList(packageUser.packageName, UserHandles.getUserHandle(packageUser.user)).size() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;

        }
    }

    public LauncherCheckTask(int kind, Object obj,Object obj1) {
        this.kind = kind;
        this.first = obj;
        this.second=obj1;
    }
}
