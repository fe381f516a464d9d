package app.init;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that the TTS effect's test button launches: it speaks the demo text through
 * readOutTest (ReadOutTestCoroutine.kt).
 */
public final class ReadOutTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final String text;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (ReadOutTestCoroutineKt.readOutTest(this.context, this.text, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new ReadOutTestCoroutine(this.context, this.text, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReadOutTestCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public ReadOutTestCoroutine(Context context, String text, Continuation<? super ReadOutTestCoroutine> completion) {
      super(2, (Continuation)completion);
      this.context = context;
      this.text = text;
   }
}
