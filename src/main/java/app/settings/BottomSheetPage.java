/*
 * Page component with layout id 347 that holds a layout manager, an item adapter and a bottom
 * sheet dialog; no code here assigns them, so they stay null until set from outside.
 */
package app.settings;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetPage extends ManagedComponent {

    public BottomSheetPage(BaseActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public LinearLayoutManager layoutManager;

    public app.recycler.ItemAdapter finder;

    @Override
    public final int layoutId() {
        return 347;
    }

    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
}
