/*
 * One-shot receiver: the first broadcast it receives starts App Center for the running
 * MainApplication, and the receiver then unregisters itself so later broadcasts do not start it
 * again.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.holder.App;
import app.main.MainApplication;

public final class InitReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    AppCenterSetup.startAppCenter((MainApplication) App.instance);
    context.unregisterReceiver(this);
  }
}
