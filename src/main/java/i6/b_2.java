package i6;

import android.os.Bundle;

/**
 * A page component that keeps state across the activity being recreated: BaseActivity hands it
 * the saved bundle on restore (E) and the bundle to fill on save (G).
 */
public interface b_2 {

    /** Restores the component's state from the activity's saved state. */
    void E(Bundle savedState);

    /** Writes the component's state into the activity's outgoing state. */
    void G(Bundle outState);
}
