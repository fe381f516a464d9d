package app.async;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import io.reactivex.rxjava3.core.Observable;

import java.util.UUID;

/**
 * Starts an activity for its result as an Observable.
 */
public final class ActivityResults {

    private ActivityResults() {
    }

    /**
     * Emits the result code and data of one launch as an android.util.Pair and completes, whatever
     * the code (the mapper downstream decides what a cancelled pick means). context must be the
     * AppCompatActivity that launches; options is the launch options bundle, or null.
     */
    public static Observable<android.util.Pair<Integer, Intent>> start(android.content.Context context, Intent intent, Bundle options) {
        AppCompatActivity activity = (AppCompatActivity) context;
        return Observable.create(emitter -> {
            ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(
                    "ActivityResults#" + UUID.randomUUID(), new ActivityResultContracts.StartActivityForResult(), result -> {
                        emitter.onNext(new android.util.Pair<>(result.getResultCode(), result.getData()));
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(intent, wrapOptions(options));
        });
    }

    /**
     * Emits the result once and completes. Only a RESULT_OK result is emitted; a cancelled pick
     * completes without an item. options is the launch options bundle, or null.
     */
    public static Observable<ActivityResult> startForResult(AppCompatActivity activity, Intent intent, Bundle options) {
        return Observable.create(emitter -> {
            ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(
                    "ActivityResults#" + UUID.randomUUID(), new ActivityResultContracts.StartActivityForResult(), result -> {
                        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                            emitter.onNext(result);
                        }
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(intent, wrapOptions(options));
        });
    }

    private static ActivityOptionsCompat wrapOptions(Bundle options) {
        return options == null ? null : new ActivityOptionsCompat() {
            @Override
            public Bundle toBundle() {
                return options;
            }
        };
    }
}
