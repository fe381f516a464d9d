/*
 * A Function whose kind picks the conversion. Kinds 0 to 2 cast the input to the Class in payload
 * and throw ClassCastException on a mismatch. Other kinds use payload as a DragMapper to turn a
 * visible list row into a drag state.
 */
package notification;

import app.notification.history.NotificationItem;
import app.recycler.ItemViewModel;
import app.settings.AppListPage;
import app.ui.list.VisibleItemTracker;

import java.util.function.Function;

public final class ConverterFunction<T> implements Function<T, Object> {

  public final Object payload;

  public final int kind;

  @Override
  public Object apply(T prefs) {
    switch (kind) {
      case 0:
        return ((Class) payload).cast(prefs);
      case 1:
        return ((Class) payload).cast((String) prefs);
      case 2:
        return ((Class) payload).cast(prefs);
      default:
    }
    DragMapper mapper = (DragMapper) payload;
    VisibleItemTracker.VisibleItem result = (VisibleItemTracker.VisibleItem) prefs;
    AppListPage.DragState state = new AppListPage.DragState();
    ItemViewModel item =
        mapper.appList.adapter.getItem(result.position);
    if (item instanceof NotificationItem) {
      // The offset is clamped to 0 or below, e.g. height 100, offset -30 and threshold 90 give
      // -20, while height 200 gives 0.
      state.offset = Math.min(
          0.0F, result.view.getHeight() + result.offset - mapper.threshold);
      state.item = (NotificationItem) item;
    } else {
      // Rows not backed by a NotificationItem map to null.
      state = null;
    }
    return state;
  }

  public ConverterFunction(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
}
