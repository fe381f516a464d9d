/*
 * Bridges a selection UI to a shared observable list of PackageUser. It reads each position's app
 * from the AppPickerViewModel and adds it to or removes it from that list.
 */
package app.rules.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.model.PackageUser;
import app.picker.AppPickerViewModel;
import app.recycler.ItemViewModel;

import selection.SelectionListener;

public final class RuleSelectionAdapter implements SelectionListener {

  public final ObservableList<PackageUser> selection;

  public final AppPickerViewModel source;

  public RuleSelectionAdapter(AppPickerViewModel source, ObservableArrayList<PackageUser> targetRules) {
    this.source = source;
    this.selection = targetRules;
  }

  @Override
  public boolean canSelect(int position) {
    return true;
  }

  @Override
  public boolean isSelected(int position) {
    final ItemViewModel item = source.getItem(position);
    // The item at a position must be an AppItem; an empty position yields null, which counts as
    // selected only if the list holds null.
    final PackageUser app = item == null ? null : ((AppItem) item).app;
    return selection.contains(app);
  }

  @Override
  public void setSelected(int position, boolean selected) {
    final ItemViewModel item = source.getItem(position);
    final PackageUser app = item == null ? null : ((AppItem) item).app;
    if (app == null) {
      return;
    }
    if (selected) {
      // The contains check keeps each app in the list at most once.
      if (!selection.contains(app)) {
        selection.add(app);
      }
    } else {
      selection.remove(app);
    }
  }
}
