/*
 * A single-instance function of arity 1, used by report as its success handler. Its i ignores
 * whatever it receives and always returns T7.l_2.a.
 */
package com.mirotra.np.logicalUtil.notificationObserverService;

import f8.l_2;

import g8.k_2;

public final class ReportNotificationShown$IgnoreResult extends k_2 implements l_2 {
   public static final ReportNotificationShown$IgnoreResult instance = new ReportNotificationShown$IgnoreResult(1);

   @Override
   public final Object i(Object input) {
      return T7.l_2.a;
   }

   public ReportNotificationShown$IgnoreResult(int arity) {
      super(arity);
   }
}
