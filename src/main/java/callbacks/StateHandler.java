/*
 * Contract for saving state into and restoring it from an Android Bundle.
 */
package callbacks;

import android.os.Bundle;

public interface StateHandler {
        public void onRestoreState(Bundle savedInstanceState);
        public void onSaveState(Bundle savedInstanceState);
}
