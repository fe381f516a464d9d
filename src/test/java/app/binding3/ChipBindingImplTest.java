package app.binding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mirotra.design.view.ImmutableChips;
import com.mirotra.np.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChipBindingImplTest {

    @Test
    public void chipShowsItsLabelAndLaterLabelChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));

        ChipBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout._immutable_chip, content, true);
        ImmutableChips.ChipItem item = new ImmutableChips.ChipItem("Work");
        assertTrue(binding.setVariable(59, item));
        binding.executePendingBindings();
        assertEquals("Work", binding.chipView.getText().toString());

        // Property 168 of the item is its label: the binding listens to the item and rebinds on the
        // next frame.
        item.label = "Home";
        item.notifyPropertyChanged(168);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Home", binding.chipView.getText().toString());
    }
}
