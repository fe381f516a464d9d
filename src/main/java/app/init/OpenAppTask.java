/*
 * Kotlin Function0 that starts the package's launcher activity for the given user with the given
 * bounds. It returns whether that call finished without throwing.
 */
package app.init;

import android.content.Context;
import android.graphics.Rect;

import app.model.PackageUser;
import com.mirotra.base.util.LauncherStarter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OpenAppTask extends Lambda implements Function0 {
  public final Context context;
  public final PackageUser packageInfo;
  public final Rect bounds;

  @Override
  public final Object invoke() {
    Context context = this.context;
    PackageUser packageInfo = this.packageInfo;
    Rect bounds = this.bounds;
    boolean result = false;
    try {
      LauncherStarter.startLauncherActivity(context, packageInfo.packageName, packageInfo.user, bounds);
      result = true;
    } catch (Throwable e) {}
    return result;
  }

  public OpenAppTask(Context context, PackageUser packageInfo, Rect bounds) {
    // Arity 0 for the Kotlin Lambda base.
    super(0);
    this.context = context;
    this.packageInfo = packageInfo;
    this.bounds = bounds;
  }
}
