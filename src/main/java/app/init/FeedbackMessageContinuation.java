package app.init;

import android.content.Context;

@og.e_2(
   c = "com.mirotra.np.logicalUtil.FeedbackUtil",
   f = "FeedbackUtil.kt",
   l = {77},
   m = "generateMessage"
)
public final class FeedbackMessageContinuation extends og.c_2 {
   public Context context;
   public String[] sections;
   public String[] lines;
   public StringBuilder builder;
   public int index;
   public Object result;
   public int label;
   public final FeedbackUtil feedbackUtil;

   public FeedbackMessageContinuation(FeedbackUtil feedbackUtil, mg.d_2<? super FeedbackMessageContinuation> completion) {
      super((mg.d_2) completion);
      this.feedbackUtil = feedbackUtil;
   }

   @Override
   public final Object i(Object result) {
      this.result = result;
      // -2147483648 is 0x80000000, the top bit. Setting it marks the call as a resumption, so
      // generateMessage reads its saved state from this object instead of the null context.
      this.label |= -2147483648;
      return FeedbackUtil.generateMessage(this.feedbackUtil, (Context) null, this);
   }
}
