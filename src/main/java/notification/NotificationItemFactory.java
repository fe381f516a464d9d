/*
 * An adapter that turns records into NotificationItem rows. createItemStream registers two
 * transformers in the factory's initializer and wraps each emitted item. createRefreshSource emits
 * the DismissedKeys keys through map and filter stages.
 */
package notification;

import androidx.transition.o;
import androidx.transition.p_2;
import androidx.transition.q_2;

import app.notification.DismissedKeys;
import app.picker.CompositeTransformer;
import app.picker.StartupTransformer;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.rule2.NotificationRecord;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.List;

public final class NotificationItemFactory extends ItemAdapter {

  public static final int TYPE_DEFAULT;

  @Override
  public final ObservableTransformer<Object, List<ItemViewModel>> createItemStream() {
    return new ItemStreamFactory(this) {

      {
        addTransformer(new CompositeTransformer(this, 1));
        addTransformer(new StartupTransformer(this, 1));

      }

      @Override
      public final ItemViewModel createItem(Object item) {
        // Items must be NotificationRecord instances or this cast throws.
        return new NotificationItem(NotificationItemFactory.this, (NotificationRecord) item);
      }
    };
  }

  @Override
  public final Observable<Object> createRefreshSource() {
    return Observable.fromIterable(DismissedKeys.INSTANCE.keys)
        .map(new o(9))
        .filter(new p_2(5))
        .map(new q_2(5));
  }

  public NotificationItemFactory(FadingFragment fragment) {
    super(fragment);
  }

  static {
    TYPE_DEFAULT = 0;
  }
}
