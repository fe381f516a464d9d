/*
 * Turns a messaging-style notification into rows for binding. Current messages, then historic
 * ones, are flattened into one stream; nulls are dropped, and MappingFunction maps each message to
 * a row using this model and the page. When no row results, one row built from the notification's
 * title, resolved text and post time is used instead, and notifyChange publishes the list.
 */
package app.notification3;

import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.mirotra.base.util.TimeFormatUtil;

import app.ml.spam.ServiceCountdownPage;

import app.util.NotificationUtilsKt;

import app.lifecycle.BindingBase;


import java.util.stream.Stream;

import java.util.List;

import androidx.core.app.NotificationCompat;

import app.picker.ValueMapper;

import app.notify.source.MappingFunction;


public final class NotificationListViewModel extends BindingBase {
   public List<NotificationListViewModel.NotificationRow> items;

   public NotificationListViewModel(ServiceCountdownPage page, StatusBarNotification notification, NotificationCompat.MessagingStyle style) {
      List[] lists = new List[2];
      lists[0] = style.getMessages();
      List<NotificationCompat.MessagingStyle.Message> messages = style.getHistoricMessages();
      lists[1] = messages;
      this.items = (List)Stream.of(lists).flatMap(new ValueMapper(13)).filter(java.util.Objects::nonNull).map(new MappingFunction(1, this, page)).collect(java.util.stream.Collectors.toList());
      if(this.items.isEmpty()) {
         // Without messages, a single row shows the notification itself; older posts also show the date.
         byte flags;
         // Compares calendar days, not elapsed time. A post at 23:50 seen at 00:10 the next day
         // gets flags 17, while one from earlier today gets flags 1.
         if(TimeFormatUtil.toEpochDay(notification.getPostTime()) != TimeFormatUtil.toEpochDay(System.currentTimeMillis())) {
            flags = 17;
         } else {
            flags = 1;
         }

         String time = DateUtils.formatDateTime(page.getContext(), notification.getPostTime(), flags);
         this.items = java.util.Collections.singletonList(new NotificationListViewModel.NotificationRow((IconCompat)null, NotificationUtilsKt.getTitle(notification), NotificationUtilsKt.getResolvedText(notification), time));
      }

      this.notifyChange();
   }

   /**
    * Immutable row data; the fallback row has a null icon.
    */
   public static final class NotificationRow {
      public final CharSequence subtitle;
      public final CharSequence timestamp;
      public final CharSequence title;
      public final IconCompat icon;

      public NotificationRow(IconCompat icon, CharSequence title, CharSequence subtitle, String timestamp) {
         this.icon = icon;
         this.title = title;
         this.subtitle = subtitle;
         this.timestamp = timestamp;
      }
   }
}
