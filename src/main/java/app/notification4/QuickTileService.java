/*
 * Quick Settings tile that opens MainActivity in a fresh task and collapses the shade on tap. The
 * tile is reset to inactive on add, on each listening start and after each click, so it always
 * shows as inactive.
 */
package app.notification4;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.notification2.MainActivity;

import com.mirotra.base.util.FlagConstants;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.np.R;

@SuppressLint("Registered")
public class QuickTileService extends TileService {

    @SuppressLint("StartActivityAndCollapseDeprecated")
    @Override
    public final void onClick() {
        super.onClick();

        final int mode = MainActivity.DEFAULT_MODE;
        Intent intent = new Intent(getApplicationContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 34 the PendingIntent overload of startActivityAndCollapse is used, because the
        // Intent overload is deprecated there.
        final boolean atLeastUDC = SdkVersion.isAtLeast(34);
        if (atLeastUDC) {
            PendingIntent pendingIntent = PendingIntent
                .getActivity(getApplicationContext(), R.id.p_app_tile_open_activity, intent, FlagConstants.PENDING_FLAGS_COMBINED);
            startActivityAndCollapse(pendingIntent);
        } else {
            startActivityAndCollapse(intent);
        }

        // getQsTile can return null, hence the check before updating.
        Tile tile = getQsTile();
        if (tile != null) {
            tile.setState(Tile.STATE_INACTIVE);
            tile.updateTile();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();

        Tile tile = getQsTile();
        if (tile != null) {
            tile.setState(Tile.STATE_INACTIVE);
            tile.updateTile();
        }
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();

        Tile tile = getQsTile();
        if (tile != null) {
            tile.setState(Tile.STATE_INACTIVE);
            tile.updateTile();
        }
    }
}
