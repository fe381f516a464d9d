/*
 * Asks another app's content provider to enable a set of packages for the current user. The call
 * is authorised with a broadcast PendingIntent aimed at StateReceiver, which is created once and
 * cached in AppUtils.
 */
package app.zenvonia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.state.AppUtils;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.UserHandles;
import com.mirotra.icebox.sdk_client.StateReceiver;

// 冰箱 SDK 客户端
public class ZenvoNiaClient {

    // 向 SdkUris.sdkUri 发送 set_enable 指令，启用指定包
    public static void setPackagesEnabled(Context context, String... packageNames) {
        Uri sdkUri = SdkUris.sdkUri;
        int userHandleHash = UserHandles.getCurrentUserHandle(context).hashCode();
        Bundle out = new Bundle();
        // The PendingIntent is created on first use and reused afterwards, with request code 819
        // and the immutable flag.
        if (AppUtils.sharedPendingIntent == null) {
            AppUtils.sharedPendingIntent = PendingIntent.getBroadcast(
                    context, 819, new Intent(context, StateReceiver.class),
                    FlagConstants.PENDING_FLAG_IMMUTABLE);
        }
        out.putParcelable("authorize", AppUtils.sharedPendingIntent);
        out.putStringArray("package_names", packageNames);
        // The user is sent as the hash code of the current user handle.
        out.putInt("user_handle", userHandleHash);
        out.putBoolean("enable", true);
        // Calling with no package names still makes the call, sending an empty array.
        context.getContentResolver().call(SdkUris.sdkUri, "set_enable", (String) null, out);
    }
}
