/*
 * Binds one TextInputEditText, inside a LinearLayout, two ways to the label of a ContactViewModel.
 * r0 puts the value read from settings.label into the field, and textListener passes user edits
 * back to that label. G0 turns each change notice into one bit of mDirtyFlags, and setSettings
 * sets a bit as well. r0 takes and clears those bits under the lock and redoes only the steps
 * whose masks they hit. D0 seeds bit 0x20 so that the first pass both sets the text and installs
 * the watcher.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.convert.StringObservable;
import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;

import com.mirotra.np.R;
import com.google.android.material.textfield.TextInputEditText;

public final class EditTextBinding extends ThemedBaseBinding {

  public final TextInputEditText editText;

  public InverseBindingListener textListener;
  /**
   * Starts at -1, with every bit set, until the D0 call in the constructor replaces it with 0x20.
   * Bits are 0x1 settings, 0x2 view model, 0x4 RuleEditPage, 0x8 RuleOptionsPage, 0x10 the label
   * observable and 0x20 the full first pass.
   */
  public long mDirtyFlags = -1L;

  public EditTextBinding(DataBindingComponent bindingComponent, View root) {
    super(5, root, bindingComponent);
    // Runs only after r0 has installed it under bit 0x20, and it reads editText only when it
    // fires. It drops the text when mContactViewModel or its label is null, so edits made with no
    // settings bound are not stored anywhere.
    this.textListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(EditTextBinding.this.editText);
        ContactViewModel settings = EditTextBinding.this.mContactViewModel;
        if ((settings != null)) {
          StringObservable label = settings.label;
          if ((label != null)) {
            label.s0(textString);
          }
        }
      }
    };
    Object[] bindings = ViewDataBinding.F0(bindingComponent, root, 2, null, null);
    this.editText = (TextInputEditText) bindings[1];
    this.editText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // D0 is called last so that the 0x20 pass is requested only after editText and textListener
    // both exist.
    root.setTag(R.id.dataBinding, this);
    D0();
  }

  @Override
  public final boolean G0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
        return onChangeSettings((ContactViewModel) object, fieldId);
      case 1:
        return onChangeViewModel((AnimationHelper) object, fieldId);
      case 2:
        return onChangeSettingsMeta((RuleEditPage) object, fieldId);
      case 3:
        return onChangeSettingsMetaAndroidRule((RuleOptionsPage) object, fieldId);
      case 4:
        return onChangeSettingsMetaAndroidRuleDetail((StringObservable) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSettings(ContactViewModel object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModel(AnimationHelper object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSettingsMeta(RuleEditPage object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSettingsMetaAndroidRule(RuleOptionsPage object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSettingsMetaAndroidRuleDetail(StringObservable object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean J0(int variableId, Object variable) {
    boolean variableSet = true;
    if (397 == variableId) {
      setSettings((ContactViewModel) variable);
    } else if (396 == variableId) {
      setViewModel((AnimationHelper) variable);
    } else if (311 == variableId) {
      setSettingsMeta((RuleEditPage) variable);
    } else if (176 == variableId) {
      setSettingsMetaAndroidRule((RuleOptionsPage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private void setSettingsMetaAndroidRule(RuleOptionsPage SettingsMetaAndroidRule) {
    // Accepted but not kept: no binding expression of this layout reads it.
  }

  private void setSettingsMeta(RuleEditPage SettingsMeta) {
    // Accepted but not kept: no binding expression of this layout reads it.
  }

  private void setViewModel(AnimationHelper ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * The object goes to K0 under local id 0 before it is stored; G0 routes id 0 to
   * onChangeSettings. Bit 0x1 then makes the next r0 read settings.label again.
   */
  private void setSettings(ContactViewModel Settings) {
    K0(0, Settings);
    this.mContactViewModel = Settings;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    q0(397);
    I0();
  }

  @Override
  public final void r0() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ContactViewModel settings = this.mContactViewModel;

    String settingsLabel = null;
    // Mask 0x31 covers settings (0x1), the label (0x10) and the first pass (0x20). For example,
    // after D0 the flags are 0x20, so the text is set and the watcher below is installed. A later
    // label change sets only 0x10, which repeats the text step but not the watcher step.
    if ((dirtyFlags & 0x31L) != 0) {
      StringObservable label = null;
      if (settings != null) {
        // read settings.label
        label = settings.label;
      }
      // The current label goes to K0 under id 4, or null when settings has none. G0 routes id 4 to
      // the handler that sets 0x10.
      K0(4, label);
      if (label != null) {
        settingsLabel = (String) label.b;
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.editText, settingsLabel);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editText, (InverseBindingListener)this.textListener);
    }
  }

  @Override
  public final boolean B0() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void D0() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    I0();
  }
}
