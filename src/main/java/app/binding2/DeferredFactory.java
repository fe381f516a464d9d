/*
 * Supplier whose kind decides what get builds from the two stored objects. Kind 0 builds a
 * two-layer drawable from two drawables. Kind 1 builds a drag-to-select touch listener and
 * attaches it to a RecyclerView. Any other kind returns RuleUtils.concatRules on a rule and a rule
 * array. Each call builds a new object, and the stored objects are cast to the types the kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.JsBridgeHelper;
import java.util.function.Supplier;
import app.notification.actions.RuleUtils;
import app.rule2.Rule;
import selection.DragSelectTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Drawable firstDrawable = (Drawable) this.first;
                Drawable secondDrawable = (Drawable) this.second;
                Drawable[] layers = new Drawable[]{null, null};
                // Each layer is a new drawable made from its source's constant state; a source
                // without one leaves that layer null.
                Drawable.ConstantState state = firstDrawable.getConstantState();
                layers[0] = state != null ? state.newDrawable() : null;
                state = secondDrawable.getConstantState();
                layers[1] = state != null ? state.newDrawable() : null;
                return new LayerDrawable(layers);
            }
            case 1:{
                ObservableList tmp = null;
                Object selectedList = this.first;
                RecyclerView recyclerView = (RecyclerView) this.second;
                Intrinsics.checkNotNullParameter(selectedList,"$selectedList");
                Intrinsics.checkNotNullParameter(recyclerView,"$rv");
                // The list must be an ObservableList; anything else is rejected with an
                // IllegalStateException that names its class.
                if (selectedList instanceof ObservableList) {
                    tmp = (ObservableList)selectedList;
                }
                if (tmp == null) {
                    throw new IllegalStateException(JsBridgeHelper.startBuilder("'dragToSelectDataList' is not ObservableList<T>, it is ").append(selectedList.getClass()).append(" !").toString());
                }
                RecyclerSelectionTracker selectionTracker = new RecyclerSelectionTracker(recyclerView, tmp);
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context,"rv.context");
                DragSelectTouchListener dragToSelectTouchListener = new DragSelectTouchListener(
                        context
                        ,selectionTracker
                );
                // The listener is added to the RecyclerView here, so each get call for kind 1 adds
                // one more listener.
                recyclerView.addOnItemTouchListener(dragToSelectTouchListener);
                return dragToSelectTouchListener;
            }
            default:{
                Rule rule = (Rule) this.first;
                Rule[] rules = (Rule[]) this.second;
                return RuleUtils.concatRules(rule,rules);
            }
        }
    }

    public DeferredFactory(int kind,Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
