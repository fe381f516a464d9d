/*
 * Dialog button listener that, on any button press, adds the held row's app to the AllowedApps
 * list through addToExcludedList.
 */
package app.analytics;

import android.content.DialogInterface;

/**
 * 点击对话框按钮时将该应用加入列表
 */

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final AppItemViewModel presenter;

    public ConfirmClickListener(AppItemViewModel presenter) { this.presenter = presenter; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppItemViewModel.addToExcludedList(this.presenter);
    }
}
