/*
 * Dispatches a long click by a fixed type to an action on a target object, which is cast according
 * to that type: previewing a media notification's icon, previewing a bitmap, starting drag
 * selection in a list, or forwarding to an app item's click listener. MediaNotificationViewModel
 * creates one with type 0 and itself as target.
 */
package app.notification3;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.mirotra.np.R;

import app.analytics.AppItemViewModel;
import androidx.core.graphics.drawable.DrawableKt;
import preview.ImagePreview;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.settings.SearchAppPage;
import selection.DragSelectTouchListener;

public final class LongClickHandler implements View.OnLongClickListener {
   public final int type;
   /**
    * Its runtime class must match the type, because onLongClick casts it without checking.
    */
   public final Object target;

   public LongClickHandler(int type, Object target) {
      super();
      this.type = type;
      this.target = target;
   }

   // The type selects what the long click acts on: a media icon, a bitmap, a drag selection or an app item.
   @Override
   public final boolean onLongClick(View view) {
      int type = this.type;
      boolean handled = true;
      switch(type) {
      case 0:
         MediaNotificationViewModel model = (MediaNotificationViewModel)this.target;
         // The icon is drawn to a bitmap at its intrinsic size, and the preview uses the sibling
         // view with id img in the clicked view's parent rather than the clicked view.
         ImagePreview.show(DrawableKt.toBitmap(model.icon, model.icon.getIntrinsicWidth(), model.icon.getIntrinsicHeight(), null), ((ViewGroup)view.getParent()).findViewById(R.id.img));
         return handled;
      case 1:
         ImagePreview.show((Bitmap)this.target, view);
         return handled;
      case 2:
         ItemViewModel item = (SearchAppPage)this.target;
         ItemAdapter adapter = item.adapter;
         // Returns false, leaving the long click unconsumed, when the adapter, its recycler view,
         // the tag or a DragSelectTouchListener is missing.
         if(adapter != null && adapter.recyclerView != null) {
            View recyclerView = adapter.recyclerView;
            Object tag = recyclerView.getTag(R.id.binding_adapter_rv_drag_to_select_listener);
            if(tag != null) {
               DragSelectTouchListener listener;
               if(tag instanceof DragSelectTouchListener) {
                  listener = (DragSelectTouchListener)tag;
               } else {
                  listener = null;
               }

               if(listener != null) {
                  listener.startDragSelection(item.position);
                  return handled;
               }

               return false;
            } else {
               return false;
            }
         }
         return false;
      default:
         ((AppItemViewModel)this.target).clickListener.onClick(view);
         return handled;
      }
   }
}
