package app.rule.effect;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.lifecycle.ComponentHost;
import app.rule2.Rule;

import com.mirotra.np.R;

import java.util.Collections;
import java.util.List;

/**
 * 更换提示音: plays the chosen sound instead of the notification's own. soundUri is null while no
 * sound is chosen.
 */
public final class ChangeSoundEffect extends RuleEffectItem {
    public final ObservableField<Uri> soundUri = new ObservableField<>();
    /** A tap on the sound row opens the system ringtone picker (pickSound). */
    public final app.ui.binding.ActionClickListener clickListener = new app.ui.binding.ActionClickListener(5, this);

    public ChangeSoundEffect(ComponentHost finder, Rule rule) {
        super(finder, rule);
    }

    /**
     * Opens the system picker of notification sounds with the current sound checked; the picked
     * sound (null for "silent") replaces soundUri, a cancelled pick keeps it.
     */
    public final void pickSound() {
        final android.content.Intent intent = new android.content.Intent(android.media.RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_TYPE, android.media.RingtoneManager.TYPE_NOTIFICATION)
                .putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, soundUri.get());
        app.async.ActivityResults.startForResult(androidx.activity.result.d_2.a(this), intent, null)
                .subscribe(result -> {
                    if (result.getData() != null) {
                        soundUri.set((Uri) result.getData().getParcelableExtra(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI));
                    }
                });
    }

    @Override
    public final void readFromRule(Rule.RuleAction action) {
        soundUri.set(action != null && !TextUtils.isEmpty(action.soundUri) ? Uri.parse(action.soundUri) : null);
    }

    @Override
    public final void writeToRule(Rule.RuleAction action) {
        final Uri uri = soundUri.get();
        action.soundUri = uri != null ? uri.toString() : null;
    }

    @Override
    public final int getActionType() {
        return Rule.RuleAction.ACTION_CODE_CHANGE_SOUND;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rv_edit_rule_effect_detail_change_sound;
    }

    @Override
    public final List<BaseObservable> getObservables() {
        return Collections.singletonList(soundUri);
    }
}
