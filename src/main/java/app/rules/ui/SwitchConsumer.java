/*
 * Applies one of several small actions to each value it accepts, chosen by the tag and using the
 * target held at construction. The actions remove from or add to collections, bind components to
 * data bindings, set lifecycle state, count rule actions by type, queue an undo for a notification
 * row, and register observed sources on a RuleEditPage. Both the accepted value and the target
 * must have the classes that tag's branch casts to.
 */
package app.rules.ui;

import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;


import animation2.Animation;
import animation2.FrameAnimation;

import app.callback.ActivityListener;


import app.lifecycle.BindingCollection;
import app.lifecycle.LifecycleComponent;
import app.lifecycle.LifecycleStep;
import app.lifecycle.ManagedComponent;

import app.model.PackageUser;

import app.model.webhook.AppPickerViewModel;
import app.model.webhook.DayViewModel;
import app.model.webhook.RuleEditPage;

import app.convert.RxBindingSource;

import app.recycler.ItemViewModel;

import app.rule2.Rule;

import app.settings.AppListPage;
import app.settings.DialogClickAction;
import app.settings.ItemClickListener;
import app.settings.SearchViewModel;
import app.settings.UndoClickListener;

import app.state.ChannelUtils;

import app.ui.binding2.BaseIconBinding;
import app.ui.binding2.BaseItemBinding4;

import app.notification.history.NotificationItem;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class SwitchConsumer implements Consumer {
  public final int tag;
  public final Object target;

  public SwitchConsumer(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    switch (tag) {
      case 1:
        ((ActivityListener) o).onEvent();
        break;
      case 0:
        ((ObservableList) target).remove((PackageUser) o);
        break;
      case 2:
        BindingCollection.bindAll((ManagedComponent[]) target, (ViewDataBinding) o);
        break;
      case 3:
        ((Set) target).add((ManagedComponent) o);
        break;
      case 4:
        ((LifecycleComponent)o).setState((LifecycleStep) target);
        break;
      case 5:
        FrameAnimation self = (FrameAnimation) target;
        ((Animation.AnimationListener) o).onRunningChanged(self.fractionDelta < 0.0);
        break;
      case 6:
        ((List) target).remove((ItemViewModel) o);
        break;
      case 7:
        View inputView = ((SearchViewModel) o).searchInput;
        // searchInput can be null, so focus is requested only when it is present.
        if (inputView != null) {
          inputView.requestFocus();
        }
        break;
      case 8:
        HashMap<Integer, Integer> counts = (HashMap<Integer, Integer>) target;
        Rule.RuleAction rule11 = (Rule.RuleAction) o;
        // Counts actions per type, starting a missing type at 0: accepting types 3, 3 and 0 leaves
        // {3=2, 0=1}.
        final int rule1Count = ((Integer) counts.getOrDefault(rule11.type, 0)).intValue() + 1;
        counts.put(rule11.type, rule1Count);
        break;
      case 9:
        AppListPage self3 = (AppListPage) o;
        NotificationItem item = (NotificationItem) target;

        // The row joins selectedItems and property 363 is notified before the undo prompt is shown
        // with its three click handlers.
        self3.selectedItems.add(item);
        self3.notifyPropertyChanged(363);
        ChannelUtils.showUndo(self3.host, item.record, false,
          new ItemClickListener(1, self3, item),
          new UndoClickListener(self3, item),
          new DialogClickAction(1, self3, item));
        break;
      case 10:
        ((Collection<PackageUser>)target).add((PackageUser) o);
        break;
      case 11:
        BaseItemBinding4 binding = (BaseItemBinding4)target;
        ManagedComponent item1 = (ManagedComponent)o;
        binding.setVariable(item1.layoutId(), item1);
        break;
      // The default sits before cases 12 and 13, but Java matches cases by value, so it receives
      // only tags outside 0 to 13; it binds like tag 11, but onto a BaseIconBinding.
      default:
        BaseIconBinding binding2 = (BaseIconBinding)target;
        ManagedComponent item2 = (ManagedComponent)o;
        binding2.setVariable(item2.layoutId(), item2);
        break;
      case 12:
        AppPickerViewModel self2 = (AppPickerViewModel) target;
        RuleEditPage step1 = (RuleEditPage) o;
        // Registers two sources observed from the picker: its property 391 and its selectedApps.
        step1.addNonNullRules(RxBindingSource.observe(391, self2), RxBindingSource.observe(self2.selectedApps));
        break;
      case 13:
        DayViewModel self1 = (DayViewModel) target;
        RuleEditPage self5 = (RuleEditPage) o;
        self5.addNonNullRules(RxBindingSource.observe(77, self1));
        break;
    }
  }

  @Override
  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
