package app.notification4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.init.HostRule;
import app.notification2.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the quick-settings tile opens the timeline in a fresh task; the tile stays inactive. */
@RunWith(RobolectricTestRunner.class)
public class QuickTileTest {
    @ClassRule
    public static final HostRule host = new HostRule();

    @Test
    public void tileClickOpensTheTimelineInANewTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The system's quick-settings host binds the tile service and hands it its token.
        List<PendingIntent> started = new ArrayList<>();
        IQSService qs = (IQSService) Proxy.newProxyInstance(IQSService.class.getClassLoader(),
                new Class<?>[] {IQSService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startActivity")) started.add((PendingIntent) args[1]);
                    if (method.getName().equals("getTile")) return new Tile();
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        Binder host = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return qs;
            }
        };
        Intent bind = new Intent(app, QuickTileService.class);
        bind.putExtra(TileService.EXTRA_SERVICE, host);
        bind.putExtra(TileService.EXTRA_TOKEN, new Binder());
        QuickTileService tile = Robolectric.buildService(QuickTileService.class, bind).create().bind().get();
        tile.onStartListening();

        tile.onClick();

        assertEquals(1, started.size());
        Intent opened = shadowOf(started.get(0)).getSavedIntent();
        assertNotNull(opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                opened.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }
}
