/*
 * run only reads a static field of AlarmManagerSchedulerBroadcastReceiver and discards the value.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerInitializer implements Runnable {
   @Override
   public final void run() {
      int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
   }
}
