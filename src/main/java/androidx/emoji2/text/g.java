package androidx.emoji2.text;

import androidx.databinding.ObservableField;

import kotlin.jvm.functions.Function1;

/**
 * Binding callbacks, chosen by kind (an R8-merged lambda group of the app).
 */
public final class g implements Runnable {
  public final int a;
  public final Object b;
  public final Object c;
  public final Object d;

  public g(int kind, Object target, Object mapper, Object source) {
      this.a = kind;
      this.b = target;
      this.c = mapper;
      this.d = source;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void run() {
      switch (this.a) {
        case 1:
          // The target field takes the mapper's value of the source field (ItemListViewModel's
          // menu items, RuleFilterFragment's type chips).
          ((ObservableField) this.b).set(((Function1) this.c).invoke(((ObservableField) this.d).get()));
          return;
        default:
          throw new UnsupportedOperationException("kind " + this.a);
      }
  }
}
