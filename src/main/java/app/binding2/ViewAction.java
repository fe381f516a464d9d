/*
 * Callback that applies some action to a given view.
 */
package app.binding2;

import android.view.View;

public interface ViewAction {
    void onApply(View view);
}
