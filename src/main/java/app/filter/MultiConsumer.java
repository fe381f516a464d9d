/*
 * Performs one of three side effects on the value it receives, chosen by kind: snapping HSL
 * saturation, sampled error reporting, or clearing an MMKV memory cache.
 */
package app.filter;

import com.mirotra.base.util.RandomUtil;
import com.microsoft.appcenter.crashes.Crashes;

import app.core.MmkvPreferences;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import java.util.function.Consumer;

public final class MultiConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object value){
        switch(this.kind){
            case 0: {
                double[] hsl = (double[])value;
                Intrinsics.checkNotNullParameter(hsl, "hsl");
                double saturation = hsl[1];
                // Saturation strictly between 50 and 70 rises to 70, and the second check reads
                // the updated value, so 60 ends at 70, 40 falls to 30, and exactly 50 stays 50.
                if(saturation > 50.0 && saturation < 70.0) {
                    hsl[1] = 70.0;
                }

                double saturation1 = hsl[1];
                if(saturation1 > 30.0 && saturation1 < 50.0) {
                    hsl[1] = 30.0;
                }
                return;
            }
            case 1: {
                Throwable throwable0 = (Throwable)value;
                // Only a sampled fraction of errors is reported.
                if(Math.random() <= 0.1) {
                    // Crashes.trackError, which R8 had inlined here: every tracked error gets a fresh
                    // random id.
                    Crashes.trackError(throwable0);
                }
                return;
            }
            default:
                ((MmkvPreferences) value).mmkv.clearMemoryCache();
                return;
        }
    }

    public MultiConsumer(int kind) {
        this.kind = kind;
    }
}
