/*
 * Shows one TextView describing the sound of a ChangeSoundEffect: the ringtone title when it can
 * be resolved, otherwise a default message. It highlights the text when the RuleEditPage's
 * lastOption is R.id.set_change_sound and attaches the effect's click listener. setVariable stores
 * many variables, but only the RuleEditPage (311) and ChangeSoundEffect (316) are registered for
 * changes and set dirty bits. G0 maps change events to bits, and executeBindings takes and clears
 * them, updating highlight, text and click listener for the masks that are hit.
 */
package app.ui.binding2;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.init.NotificationAudio;
import app.binding.error.ViewUtils;
import app.filter.TextFormatter;
import app.model.webhook.AppPickerViewModel;
import app.model.webhook.OverlayPermissionViewModel;
import app.model.webhook.RuleActionsPage;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import app.model.webhook.TextConditionPage;
import app.model.webhook.TimeRangePage;
import app.rule.effect.ChangeSoundEffect;
import app.ui.binding.ActionClickListener;
import animation.AnimationHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirotra.np.R;

/**
 * The variables assigned here, such as secondaryText and viewModelBase, are inherited fields, and
 * rootView is used as the only TextView.
 */
public final class SoundRowBinding extends BaseContentBinding {
    // Bit set of bindings that still have to be executed.
    public long dirtyFlags = -1L;

    public SoundRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings finds one view; element 0 is the TextView handed to the superclass.
        super(dataBindingComponent, view, 10, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        ((TextView) rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets 0x1000, a bit that every mask in executeBindings includes, and requests the first
        // bind.
        invalidateAll();
    }

    // Marks the bindings that depend on a changed observable as dirty.
    @Override
    public final boolean G0(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        // localFieldId is the registration id: 3 and 8 come from setVariable, and 1 from the
        // soundUri field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                {
                    OverlayPermissionViewModel overlayPermissionViewModel = (OverlayPermissionViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    androidx.databinding.ObservableField soundUri = (androidx.databinding.ObservableField) object;
                    // Bit 2 lies in the text mask 0x1102, so a new Uri recomputes the message.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    AnimationHelper animationHelper = (AnimationHelper) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    RuleEditPage ruleEditPage = (RuleEditPage) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else if (fieldId == 108) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    AppPickerViewModel appPickerViewModel = (AppPickerViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    TimeRangePage timeRangePage = (TimeRangePage) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    RuleActionsPage ruleActionsPage = (RuleActionsPage) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    RuleOptionsPage ruleOptionsPage = (RuleOptionsPage) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    ChangeSoundEffect changeSoundEffect = (ChangeSoundEffect) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else if (fieldId == 350) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else if (fieldId == 274) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    TextConditionPage textConditionPage = (TextConditionPage) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only ids 311 and 316 register the value, set a dirty bit and request a rebind; the other
        // known ids just store it, and an unknown id returns false.
        if (115 == variableId) {
            lastText = (OverlayPermissionViewModel) variable;
        } else if (396 == variableId) {
            viewModel = (AnimationHelper) variable;
        } else if (311 == variableId) {
            RuleEditPage ruleEditPage = (RuleEditPage) variable;
            // Local field 3; bit 8 reruns the highlight.
            updateRegistration(3, ruleEditPage);
            secondaryText = ruleEditPage;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(311);
            requestRebind();
        } else if (27 == variableId) {
            tertiaryText = (AppPickerViewModel) variable;
        } else if (377 == variableId) {
            imageView = (TimeRangePage) variable;
        } else if (364 == variableId) {
            spacer = (RuleActionsPage) variable;
        } else if (176 == variableId) {
            extraText = (RuleOptionsPage) variable;
        } else if (316 == variableId) {
            ChangeSoundEffect changeSoundEffect = (ChangeSoundEffect) variable;
            // Local field 8; bit 0x100 reruns both the text and the click listener.
            updateRegistration(8, changeSoundEffect);
            viewModelBase = changeSoundEffect;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(316);
            requestRebind();
        } else {
            if (370 != variableId) {
                return false;
            }
            primaryAction = (TextConditionPage) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and clearing in one locked step keeps a change reported during this pass for the
        // next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        RuleEditPage secondaryText = (RuleEditPage) this.secondaryText;
        ChangeSoundEffect viewModelBase = (ChangeSoundEffect) this.viewModelBase;
        // 0x1408 covers a new RuleEditPage (8), field 108 (0x400) and invalidateAll (0x1000).
        long highlightDirty = 0x1408L & dirty;
        // A null page counts as option 0; only a lastOption equal to R.id.set_change_sound
        // highlights the text.
        boolean highlighted = highlightDirty != 0L && (secondaryText != null ? secondaryText.lastOption : 0) == R.id.set_change_sound;
        ActionClickListener clickListener;
        CharSequence message;
        // 0x1902 joins the text mask 0x1102 and the listener mask 0x1900.
        if ((0x1902L & dirty) != 0L) {
            if ((dirty & 0x1102L) != 0L) {
                androidx.databinding.ObservableField soundUri;
                if (viewModelBase != null) {
                    soundUri = viewModelBase.soundUri;
                } else {
                    soundUri = null;
                }
                // Registered under local field 1, so a change of the stored Uri sets bit 2.
                updateRegistration(1, soundUri);
                Uri uri;
                if (soundUri != null) {
                    uri = (Uri) soundUri.b;
                } else {
                    uri = null;
                }
                String text;
                if (viewModelBase != null) {
                    Activity activity = androidx.activity.result.d_2.a(viewModelBase);
                    AudioAttributes attributes = NotificationAudio.audioAttributes;
                    String title;
                    // A null or Uri.EMPTY skips the lookup. Any exception from getRingtone or
                    // getTitle, including one caused by a null ringtone, leaves the title null.
                    if (uri != null && !Uri.EMPTY.equals(uri)) {
                        try {
                            title = RingtoneManager.getRingtone(activity, uri).getTitle(activity);
                        } catch (Exception e) {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                    // An empty or null title gives R.string.message_change_sound; otherwise
                    // R.string.message_change_sound_current is formatted with the title, so a
                    // ringtone titled Chime is passed as its argument.
                    if (TextUtils.isEmpty(title)) {
                        text = androidx.activity.result.d_2.a(viewModelBase).getString(R.string.message_change_sound);
                    } else {
                        text = androidx.activity.result.d_2.a(viewModelBase)
                                .getString(R.string.message_change_sound_current, title);
                    }
                } else {
                    text = null;
                }
                this.e.getContext();
                message = TextFormatter.format(text);
            } else {
                message = null;
            }
            // The listener is taken from the effect on a new effect (0x100), field 274 (0x800) or
            // invalidateAll.
            if ((dirty & 0x1900L) != 0L && viewModelBase != null) {
                clickListener = viewModelBase.clickListener;
            } else {
                clickListener = null;
            }
        } else {
            clickListener = null;
            message = null;
        }
        if (highlightDirty != 0L) {
            // Runs only for the highlight mask, so a text change alone leaves the highlight
            // untouched.
            ViewUtils.setHighlighted((TextView) this.rootView, highlighted);
        }
        if ((dirty & 0x1102L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.rootView, message);
        }
        // A null viewModelBase sets a null listener, which clears any earlier one.
        if ((dirty & 0x1900L) != 0L) {
            ((TextView) this.rootView).setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, included in every mask of executeBindings, so the next pass updates
            // highlight, text and listener.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }
}
