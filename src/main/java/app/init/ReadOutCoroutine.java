package app.init;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.rule2.Rule;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that NotificationActionHandler launches for the read-aloud effect: it speaks
 * the text built from the rule's template through readOutAfterDelay (ReadOutCoroutine.kt).
 */
public final class ReadOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final String text;
   public final Rule.RuleAction action;
   public final StatusBarNotification sbn;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (ReadOutCoroutineKt.readOutAfterDelay(this.context, this.text, this.action, this.sbn, this) == suspended) {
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
      return (Continuation<Unit>)(Continuation)new ReadOutCoroutine(this.context, this.text, this.action, this.sbn, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReadOutCoroutine)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public ReadOutCoroutine(Context context, String text, Rule.RuleAction action, StatusBarNotification sbn, Continuation<? super ReadOutCoroutine> completion) {
      super(2, (Continuation)completion);
      this.context = context;
      this.text = text;
      this.action = action;
      this.sbn = sbn;
   }
}
