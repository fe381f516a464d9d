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

import rxcore.ItemObservable;

import rxmappers.SearchFunction;

import rxobservables.CallableObservable;
import rxobservables.EmptyObservable;
import rxobservables.ObservableCombine;
import rxobservables.ObservableSource;

import rxschedulers.SchedulerProvider;

public final class FilterTransformer implements SearchFunction {

  public final ChipsState owner;

  public FilterTransformer(ChipsState owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object query) {
    ManagedComponent component = this.owner;
    String key = (String) query;
    ItemObservable result;
    // Null or empty queries short-circuit to EMPTY, so no loading or search work is built.
    if (TextUtils.isEmpty(key)) {
      result = EmptyObservable.EMPTY;
    } else {
      Context applicationContext =
          component.host.getApplicationContext();

      ResultCallable callable = new ResultCallable(2, applicationContext);
      // Each non-empty query builds a fresh chain. The callable is scheduled on the io scheduler,
      // then the items pass entry mapping, context pairing, key filtering and SearchResultTask in
      // that order.
      ItemObservable rootObservable = new CallableObservable<>(callable)
          .subscribeOn(SchedulerProvider.io)
          .map(new o(10));
      androidx.biometric.h_2 entryMapper = new androidx.biometric.h_2(9, component);
      ObservableSource entries = new ObservableSource<>(rootObservable, entryMapper);
      ContextTask contextTask = new ContextTask(applicationContext);
      ObservableCombine withContext = new ObservableCombine<>(entries, contextTask);
      k_2 callback = TaskFactory.fromCallback(new j_2(10, key));
      ObservableSource filtered = new ObservableSource<>(withContext, callback);
      l_2 task = TaskFactory.fromTask(new SearchResultTask(component, key, applicationContext));
      result = new ObservableCombine<>(filtered, task);
    }
    return result;
  }
}
