/*
 * Hosts the pro-status and purchase pages and their controller on one layout, with the drawer and
 * its backdrop shown fully open from the start.
 */
package app.notification2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.mirotra.np.R;

import animation2.Animation;

import app.pte.PteController;

import app.settings.ProStatusFragment;
import app.settings.PurchaseFragment;

@SuppressLint("Registered")
public class PteActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindingRegistry.bindLayout(R.layout.activity_pte);
        bindingRegistry.addComponents(
                new ProStatusFragment(this),
                new PurchaseFragment(this),
                new PteController(this),
                null
        );

        // Start with the drawer animations at their end state.
        ((Animation) lifecycleHelper.childSource.get(R.id.a_drawer_open)).setFraction(1.0F);
        ((Animation) lifecycleHelper.childSource.get(R.id.a_drawer_back_drop_open)).setFraction(1.0F);
    }
}
