package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mirotra.np.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppTest {
    @Test
    public void attachSetsInstanceThatReadsAppResources() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertEquals("Notification Manager", App.instance.getString(R.string.app_name));
    }
}
