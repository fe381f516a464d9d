/*
 * Creates an empty typed array of the requested length, with the element type chosen by the kind
 * fixed at construction. This matches the array-generator shape that Stream.toArray takes. Kinds 0
 * and 3 give String[], kinds 2 and 4 give Rule[], kind 1 gives CharSequence[], kind 5 gives
 * PackageUser[], and every other kind gives Observable[].
 */
package app.picker;

import com.mirotra.app_picker.AppPickerActivity;

import app.captcha.notify.SmsCaptchaNotifier;
import app.ml.spam.NotificationDetailPresenter;
import app.model.PackageUser;
import app.rule2.Rule;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                {
                    // static read; value unused
                    int requestCode = AppPickerActivity.REQUEST_CODE;
                    // A negative length throws NegativeArraySizeException, as for any array
                    // creation.
                    return new String[i];
                }
            case 1:
                {
                    // static read; value unused
                    String[] options = SmsCaptchaNotifier.captchaKeywords;
                    return new CharSequence[i];
                }
            case 2:
                return new Rule[i];
            case 3:
                return new String[i];
            case 4:
                {
                    // static read; value unused
                    String tag = NotificationDetailPresenter.TAG;
                    return new Rule[i];
                }
            case 5:
                return new PackageUser[i];
            default:
                // Any kind other than 0 to 5 gets Observable[].
                return new Observable[i];
        }
    }
}
