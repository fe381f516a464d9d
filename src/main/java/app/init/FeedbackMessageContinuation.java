/*
 * Holds the suspended state of FeedbackUtil.generateMessage. Its fields keep the context, section
 * and line arrays, builder, loop index and last result between suspensions, and label records
 * where to resume.
 */
package app.init;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(
   c = "com.mirotra.np.logicalUtil.FeedbackUtil",
   f = "FeedbackUtil.kt",
   l = {77},
   m = "generateMessage"
)
public final class FeedbackMessageContinuation extends ContinuationImpl {
   public Context context;
   public String[] sections;
   public String[] lines;
   public StringBuilder builder;
   public int index;
   public Object result;
   public int label;
   public final FeedbackUtil feedbackUtil;

   public FeedbackMessageContinuation(FeedbackUtil feedbackUtil, Continuation<? super FeedbackMessageContinuation> completion) {
      super((Continuation) completion);
      this.feedbackUtil = feedbackUtil;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit (Integer.MIN_VALUE) is set on label before generateMessage is re-entered with
      // a null Context and this continuation, whose fields hold the saved state.
      this.label |= -2147483648;
      return FeedbackUtil.generateMessage(this.feedbackUtil, (Context) null, this);
   }
}
