/*
 * Immutable pair of a RemoteViews and an expanded flag, both set once at construction.
 */
package app.notification3;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
  public final RemoteViews remoteViews;
  public final boolean expanded;
  
  public RemoteViewsInfo(RemoteViews remoteViews, boolean expanded) {
    this.remoteViews = remoteViews;
    this.expanded = expanded;
  }
}
