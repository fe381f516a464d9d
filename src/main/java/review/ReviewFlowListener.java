package review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Hears the answer to the in-app review request. A review ticket starts the review flow over the
 * activity, and the emitter gets true once that flow has finished; a failed request (no Play
 * Store, no network) goes to the emitter as its error.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final ReviewManager manager;
    public final Context activity;
    public final SingleEmitter emitter;

    public ReviewFlowListener(ReviewManager manager, Context activity, SingleEmitter emitter) {
        this.manager = manager;
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            emitter.onError(error != null ? error : new IllegalStateException("review request failed"));
            return;
        }
        // The flow's own result says nothing about whether a review was left, so finishing it is
        // all the emitter learns.
        manager.launchReviewFlow((Activity) activity, task.getResult())
                .addOnCompleteListener(flow -> emitter.onSuccess(Boolean.TRUE));
    }
}
