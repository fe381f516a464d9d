package com.mirotra.np;

import android.os.Bundle;

import app.notification2.BaseActivity;
import app.rules.ui.SwitchClickListener;
import app.ui.binding2.ScrollFabBinding;

/**
 * Activities that the app starts under these names.
 */
public final class ActivityRoutes {

    /**
     * The privacy policy page, opened from the settings' privacy row (layout activity_zh_privacy):
     * the bound layout takes the activity's AnimationHelper for its insets, and its Done button
     * closes the page (SwitchClickListener kind 2).
     */
    public static class SettingsDetailActivity extends BaseActivity {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            bindingRegistry.bindLayout(R.layout.activity_zh_privacy);
            ((ScrollFabBinding) bindingRegistry.getBinding()).fab.setOnClickListener(new SwitchClickListener(2, this));
        }
    }
}
