/*
 * A Consumer whose kind chooses the action on ChipsState: kind 0 passes a list of NotificationItem
 * to ChipsState.updateAll, and any other kind recounts the chips.
 */
package notification;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {

  public final ChipsState target;

  public final int kind;

  @Override
  public final void accept(Object point) {
    switch (kind) {
      case 0:
        {
          List<NotificationItem> notificationItems = (List<NotificationItem>) point;
          ChipsState.updateAll(target, notificationItems);
          return;
        }
      default:
    }
    ChipsState state = (ChipsState) this.target;
    Integer count = (Integer) point;
    // count comes from the chips list, not from the emitted value, and is stored before the change
    // notification fires.
    state.count = state.chips.size();
    state.notifyPropertyChanged(172);
  }

  public ResultConsumer(ChipsState target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
