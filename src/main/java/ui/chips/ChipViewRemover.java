/*
 * Keeps the ChipManager's container view in step when a chip is removed by index.
 */
package ui.chips;

import android.view.View;

import com.mirotra.design.view.inputChips.ChipManager;

import java.util.function.IntConsumer;

//从界面视图中移除指定索引位置的芯片
public final class ChipViewRemover implements IntConsumer {

    @Override
    public final void accept(int index) {
        ChipManager.ChipRemover self = this.owner;
        final View childAt = self.outer.container.getChildAt(index);
        // getChildAt returns null for an index out of range, so such an index removes nothing
        // instead of throwing.
        if (childAt != null) {
            self.outer.container.removeView(childAt);
        }
    }

    public final ChipManager.ChipRemover owner;

    public ChipViewRemover(ChipManager.ChipRemover self) {
        this.owner = self;
    }
}
