/*
 * A function object that report passes to CrossProcess. Its i ignores its input, calls
 * setNotificationsShown with the stored keys when NotificationObserverService.instance is set, and
 * returns 0 in either case.
 */
package com.mirotra.np.logicalUtil.notificationObserverService;

import service.NotificationObserverService;

import f8.l_2;

import g8.k_2;

public final class ReportNotificationShown$MarkShown extends k_2 implements l_2 {
   public final String[] keys;

   @Override
   public final Object i(Object input) {
      NotificationObserverService service = NotificationObserverService.instance;
      if(service != null) {
         service.setNotificationsShown(this.keys);
      }

      return 0;
   }

   public ReportNotificationShown$MarkShown(String[] keys) {
      super(1);
      this.keys = keys;
   }
}
