/*
 * Builds, once when the class loads, a static map from every activity and fragment event to its
 * LifecycleStep.
 */
package app.lifecycle;

import java.util.HashMap;

public final class LifecycleStepIndex {
    public static final HashMap stepIndex;

    static {
        HashMap hashMap = new HashMap();
        stepIndex = hashMap;
        for (LifecycleStep lifecycleStep : LifecycleStep.values()) {
            // Steps without an activity event put a null key, which HashMap accepts; the later put
            // wins, so null ends up mapped to DestroyView.
            hashMap.put(lifecycleStep.lifecycleEvent, lifecycleStep);
            hashMap.put(lifecycleStep.fragmentEvent, lifecycleStep);
        }
    }
}
