/*
 * Marks the SearchViewModel as editing when the search field gains focus; losing focus never
 * clears the flag here.
 */
package app.settings;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索框焦点监听
 */
public final class FocusShowListener implements View.OnFocusChangeListener {
    public final SearchViewModel owner;

    public FocusShowListener(SearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchViewModel this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (hasFocus) {
            this$0.editing.set(true);
        }
    }
}
