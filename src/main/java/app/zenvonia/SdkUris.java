package app.zenvonia;

import android.net.Uri;

/**
 * Icebox SDK content provider 访问 URI 集合。
 */
public final class SdkUris extends ZenvoNiaClient {
    /**
     * Provider authority that receives the set_enable call.
     */
    public static final Uri sdkUri   = Uri.parse("content://com.mirotra.icebox.SDK");
    public static final Uri stateUri = Uri.parse("content://com.mirotra.icebox.STATE");
}
