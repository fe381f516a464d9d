/*
 * Abstract base that keeps the title and RecyclerView passed to it, plus the sheetState and
 * viewModel fields that BottomSheetBinding's J0 assigns and its r0 reads. It passes 9 to the
 * superclass, the same count as the slots 0 to 8 handled in BottomSheetBinding's G0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ml.spam.ExpandableDetailPresenter;
import animation.AnimationHelper;

public abstract class RecyclerSheetBinding extends ViewDataBinding {


    public final RecyclerView list;
    public final TextView title;
    public ExpandableDetailPresenter sheetState;
    public AnimationHelper viewModel;

    public RecyclerSheetBinding(Object bindingComponent, View root, TextView title, RecyclerView recyclerView) {
        super(9, root, bindingComponent);
        this.title = title;
        this.list = recyclerView;
    }
}
