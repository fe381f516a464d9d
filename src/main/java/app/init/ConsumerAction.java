/*
 * One Consumer class serves three stream callbacks, chosen by kind, with one and another holding
 * the objects it captured. Kind 0 appends a query parameter for each map key. Kind 1 runs two
 * SafeRunner tasks for a package name. Any other kind adds a rule to a popup menu.
 */
package app.init;

import android.view.View;

import app.filter.LabelTask;
import app.notification.RuleManager;
import app.rule2.Rule;
import com.mirotra.base.util.SafeRunner;

import java.util.function.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ConsumerAction implements java.util.function.Consumer {
  public final int kind;
  public final Object one;
  public final Object another;

  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 0: {
        okhttp3.HttpUrl.Builder builder = (okhttp3.HttpUrl.Builder) this.one;
        Map headers = (Map) this.another;
        String key = (String) o;
        // A key whose map value is null is added as a bare name with no value.
        builder.addQueryParameter(key, (String) headers.get(key));
        return;
      }
      case 1: {
        HashMap results = (HashMap) this.one;
        JSONObject json = (JSONObject) this.another;
        String pkg = (String) o;
        // Each task gets its own runSafely call, with the same results map, package name and JSON
        // object.
        SafeRunner.runSafely(new LabelTask(2, results, pkg, json));
        SafeRunner.runSafely(new MlStateViewModel(results, pkg, json));
        return;
      }
      default: {
        androidx.appcompat.widget.PopupMenu menu = (androidx.appcompat.widget.PopupMenu) this.one;
        View view = (View) this.another;
        Rule rule = (Rule) o;
        // The menu item id is rule.id, so a click on the item can be traced back to its rule;
        // group and order are both 0.
        menu.getMenu().add(0, rule.id, 0, RuleManager.INSTANCE.getRuleName(view.getContext(), rule.id));
        return;
      }
    }
  }

  public ConsumerAction(int kind, Object one, Object another) {
    this.kind = kind;
    this.one = one;
    this.another = another;
  }

  @Override
  public final Consumer andThen(Consumer after) {
    // Every kind uses the default Consumer composition: this accept runs first, then after's.
    switch (this.kind) {
      case 0:
        return Consumer.super.andThen(after);
      case 1:
        return Consumer.super.andThen(after);
      default:
        return Consumer.super.andThen(after);
    }
  }
}
