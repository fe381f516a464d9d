/*
 * Serves ScrollBarFragment in three roles: binding the scroll bar's thumb view, handling the sort
 * popup menu and filtering by the fragment's visible flag. Binding the thumb creates the scroll
 * bar only if the RecyclerView is already bound, the same check RecyclerViewBinder runs from the
 * other side.
 */
package app.settings;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewAction;
import io.reactivex.rxjava3.functions.Predicate;
import app.lifecycle.PauseActionConsumer;
import app.scroll.ScrollBarController;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

public final class SettingsMenuHandler implements ViewAction, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, Predicate {
    public final ScrollBarFragment fragment;

    @Override
    public final void onApply(View view) {
        ScrollBarFragment fragment = this.fragment;
        ImageView thumb = (ImageView) view;
        fragment.thumbView = thumb;
        // A null view still overwrites the thumb field, but no scroll bar is built unless both
        // views exist.
        if (thumb != null) {
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView != null) {
                fragment.scrollBar = new ScrollBarController(recyclerView, thumb, 20, new NewRuleViewModelSupplier(fragment));
            }
        }
    }

    public SettingsMenuHandler(ScrollBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ScrollBarFragment fragment = this.fragment;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.sort_post) {
            fragment.setScrollBarOpen(true);
        } else if (itemId == R.id.sort_dismiss) {
            fragment.setScrollBarOpen(false);
        } else if (itemId == R.id.snoozed_settings && SdkVersion.isAtLeast(29)) {
            fragment.findComponent(BottomSheetPage.class).ifPresent(new PauseActionConsumer(4));
        } else if (itemId == R.id.settings) {
            fragment.postDelayedAction(new androidx.transition.q_2(12), 240L);
        }
        // Every branch returns true, so the menu click is consumed even for unknown ids or when
        // snoozed settings are skipped.
        return true;
    }

    @Override
    public final boolean test(Object obj) {
        // Events pass only while the fragment's visible flag is set.
        return fragment.visible.get();
    }
}
