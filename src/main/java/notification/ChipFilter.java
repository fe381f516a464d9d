/*
 * A predicate whose behaviour depends on kind. Kind 0 turns each value into a chip, appends it to
 * the owning ChipsState's chips and always accepts. Any other kind accepts only a String that the
 * owning TriggerButtonEffect's addActionName accepts, and rejects every non-String.
 */
package notification;

import app.lifecycle.BindingBase;
import app.rule.effect.TriggerButtonEffect;

import com.mirotra.design.view.inputChips.ChipManager;
import kotlin.jvm.internal.Intrinsics;

public final class ChipFilter implements ChipManager.ItemPredicate {
  public final BindingBase owner;
  public final int kind;

  @Override
  public final boolean test(Object value) {
    switch (kind) {
      case 0:
        {
          ChipsState state = (ChipsState) this.owner;
          state.chips.add(state.toChip(value));

          return true;
        }
      default:
        {
          // The owner must match the kind, otherwise this cast throws ClassCastException.
          TriggerButtonEffect button = (TriggerButtonEffect) this.owner;
          Intrinsics.checkNotNullParameter(button, "this$0");
          if (value instanceof String) {
            if (button.addActionName((String) value)) {
              return true;
            }
          }
          return false;
        }
    }
  }

  public ChipFilter(BindingBase t, int kind) {
    this.kind = kind;
    this.owner = t;
  }
}
