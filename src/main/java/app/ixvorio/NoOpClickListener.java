/*
 * Click listener that does nothing; UnavailableOption uses it as its default.
 */
package app.ixvorio;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
