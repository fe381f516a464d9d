package com.mirotra.np;

import android.os.Bundle;

import app.notification2.BaseActivity;

/**
 * Activities that the app starts under these names.
 */
public final class ActivityRoutes {

    /**
     * The privacy policy page, opened from the settings' privacy row (layout activity_zh_privacy):
     * the bound layout takes the activity's AnimationHelper for its insets.
     */
    public static class SettingsDetailActivity extends BaseActivity {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            bindingRegistry.bindLayout(R.layout.activity_zh_privacy);
        }
    }
}
