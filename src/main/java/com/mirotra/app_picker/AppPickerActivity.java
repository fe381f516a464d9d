package com.mirotra.app_picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.model.PackageUser;
import app.notification2.BaseActivity;
import app.rules.ui.AppSelectActivity;

import com.mirotra.base.util.ComponentFinder;
import com.mirotra.np.R;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the app picker page (AppSelectActivity). pick() starts it with the apps already chosen;
 * the page finishes with RESULT_OK and the chosen apps under EXTRA_APPS, each one a PackageUser
 * encoded by ComponentFinder. Backing out gives an empty Maybe.
 */
public class AppPickerActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0x4150;
    public static final String EXTRA_APPS = "extra.apps";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSelectActivity page = new AppSelectActivity(this);
        page.selection.addAll(decodeApps(getIntent().getStringArrayExtra(EXTRA_APPS)));
        bindingRegistry.bindLayout(R.layout.activity_app_picker);
        bindingRegistry.addComponents(page, null);
    }

    /**
     * Opens the picker over host. The Maybe gives the chosen apps when the page confirms, and
     * completes empty when it is closed without a result.
     */
    public static Maybe<List<PackageUser>> pick(final ComponentActivity host, final List<PackageUser> selected, final Bundle options) {
        return Maybe.create(emitter -> {
            final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register(
                    "com.mirotra.app_picker#" + REQUEST_CODE + "#" + System.nanoTime(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        launcher[0].unregister();
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            emitter.onSuccess(decodeApps(data.getStringArrayExtra(EXTRA_APPS)));
                        } else {
                            emitter.onComplete();
                        }
                    });
            String[] encoded = new String[selected == null ? 0 : selected.size()];
            for (int i = 0; i < encoded.length; i++) {
                encoded[i] = ComponentFinder.encode(selected.get(i));
            }
            Intent intent = new Intent(host, AppPickerActivity.class).putExtra(EXTRA_APPS, encoded);
            if (options != null) {
                // The result registry starts the activity with this bundle as its options.
                intent.putExtra(ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE, options);
            }
            launcher[0].launch(intent);
        });
    }

    private static List<PackageUser> decodeApps(String[] encoded) {
        ArrayList<PackageUser> apps = new ArrayList<>();
        if (encoded != null) {
            for (String app : encoded) {
                apps.add((PackageUser) ComponentFinder.decode(PackageUser.class, app));
            }
        }
        return apps;
    }
}
