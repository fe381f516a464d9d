/*
 * Turns a search query into an Observable of results. An empty or null query yields an empty
 * stream. Otherwise a callable built from the application context runs on the io scheduler, and
 * its output passes through the filter and map stages below, each bound to the query or the
 * context.
 */
package notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.biometric.j_2;
import androidx.biometric.k_2;
import androidx.biometric.l_2;
import androidx.transition.o;

import app.filter.ContextTask;
import app.lifecycle.ManagedComponent;
import app.picker.ResultCallable;
import app.task.TaskFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;





public final class FilterTransformer implements Function {

  public final ChipsState owner;

  public FilterTransformer(ChipsState owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object query) {
    ManagedComponent component = this.owner;
    String key = (String) query;
    Observable result;
    // TextUtils.isEmpty treats null and the empty string alike, so both skip the search.
    if (TextUtils.isEmpty(key)) {
      result = Observable.empty();
    } else {
      Context applicationContext =
          component.host.getApplicationContext();

      ResultCallable callable = new ResultCallable(2, applicationContext);
      Observable rootObservable = Observable.fromCallable(callable)
          .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
          .flatMap(new o(10));
      androidx.biometric.h_2 entryMapper = new androidx.biometric.h_2(9, component);
      Observable entries = rootObservable.filter(entryMapper);
      ContextTask contextTask = new ContextTask(applicationContext);
      Observable withContext = entries.map(contextTask);
      // The key is bound into this filter and into the final task, so each query builds its own
      // pipeline.
      k_2 callback = TaskFactory.fromCallback(new j_2(10, key));
      Observable filtered = withContext.filter(callback);
      l_2 task = TaskFactory.fromTask(new SearchResultTask(component, key, applicationContext));
      result = filtered.map(task);
    }
    return result;
  }
}
