/*
 * Binds a webhook form in both directions: a URL field, a name field, a request-method label with
 * a popup menu, a highlighted input layout, a hint and a clickable message. Model values flow into
 * the views through r0, driven by bits that J0 and G0 set in dirtyFlags. User edits flow back
 * through urlWatcher and nameWatcher, which write the field text into the model's url and name
 * observables. The watchers, the message text and the click listener are installed only on a full
 * rebind (bit 0x400, set by D0). Tapping the message reaches onItemClick, which opens the
 * link_webhook string as a URL.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.UriUtils;
import com.mirotra.np.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import animation.AnimationHelper;
import app.binding.base.ItemBindingBase;
import app.ui.callback.ClickDispatcher;
import app.binding.error.ViewUtils;
import app.binding.list.PopupMenuHelper;
import app.convert.StringObservable;
import app.filter.TextFormatter;
import app.binding2.ViewBindings;
import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;

public final class WebhookBinding extends ItemBindingBase implements ClickDispatcher.ClickCallback {

    /**
     * Maps the action_action_name view to slot 7 of the binds array. That slot is the view handed
     * to super as the first view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView messageView;
    public final TextInputLayout inputLayout;
    public final TextView hintView;
    public final TextView methodView;
    public final ClickDispatcher linkClickListener;
    /**
     * Reads the URL field's current text and stores it in model.url. When the model or its url
     * observable is null, the edit is not written anywhere.
     */
    public androidx.databinding.InverseBindingListener urlWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String urlInputValue = TextViewBindingAdapter.getTextString((TextInputEditText) WebhookBinding.this.second);
            ContactViewModel Viewmodel = ((ContactViewModel) WebhookBinding.this.model);
            boolean VmNull = (Viewmodel != null);
            boolean invalidate = false;
            if (VmNull) {  // If not Null
                StringObservable Obs = Viewmodel.url;
                if ((Obs != null)) {
                    invalidate = true;
                }
                if (invalidate) {
                    Obs.set(urlInputValue);
                }
            }
        }
    };
    /**
     * Works the same way as urlWatcher, but reads the name field (third) and writes into
     * model.name.
     */
    public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String nameInputValue = TextViewBindingAdapter.getTextString((TextInputEditText) WebhookBinding.this.third);
            ContactViewModel ViewModel = ((ContactViewModel) WebhookBinding.this.model);
            boolean VmNull = (ViewModel != null);
            boolean invalidate = false;
            if (VmNull) {
                StringObservable Obs = ViewModel.name;
                if ((Obs != null)) {
                    invalidate = true;
                }
                if (invalidate) {
                    Obs.set(nameInputValue);
                }
            }
        }
    };
    /**
     * Starts as -1, with every bit set, until D0 in the constructor replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.action_action_name, 7);
    }

    public WebhookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.F0(bindingComponent, root, 8, null, viewIdMap));
    }

    /**
     * The binds array is indexed as follows: 0 is the LinearLayout root, 1 the message, 2 the
     * input layout, 3 the URL field, 4 the hint, 5 the name field, 6 the method label and 7 the
     * mapped view.
     */
    private WebhookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, ((TextView) binds[7]), ((TextInputEditText) binds[3]), (TextInputEditText) binds[5]);

        ((TextInputEditText) second).setTag(null);
        ((TextInputEditText) third).setTag(null);
        ((LinearLayout) binds[0]).setTag(null);

        (messageView) = (TextView) binds[1];
        (messageView).setTag(null);

        (inputLayout) = (TextInputLayout) binds[2];
        (inputLayout).setTag(null);

        (hintView) = (TextView) binds[4];
        (hintView).setTag(null);

        (methodView) = (TextView) binds[6];
        (methodView).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The dispatcher is given this binding as its callback with the value 1. onItemClick
        // ignores that value, so every click opens the same link.
        linkClickListener = new ClickDispatcher(this, 1);
        D0();
    }

    /**
     * Returns true only for recognised notifications. Model fields 309 and 267 set 0x040 and
     * 0x080, which refresh the method popup (mask 0x4C1). Field 308 sets 0x100 for the method
     * label (0x501). Page field 108 sets 0x200 for the highlight. The url and name observables set
     * 0x008 and 0x020.
     */
    @Override
    public final boolean G0(int LocalFieldId, int FieldId, Object Obs) {
        switch (LocalFieldId) {
            case 0: {
                ContactViewModel binding = (ContactViewModel) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x001;
                    }
                    return true;
                }
                if (FieldId == 309) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x040;
                    }
                    return true;
                }
                if (FieldId == 267) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x080;
                    }
                    return true;
                }
                if (FieldId == 308) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x100;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                AnimationHelper binding1 = (AnimationHelper) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x002;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                RuleEditPage binding2 = (RuleEditPage) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x004;
                    }
                    return true;
                }
                if (FieldId != 108) {
                    return false;
                }
                synchronized (this) {
                    (dirtyFlags) |= 0x200;
                }
                return true;
            }
            case 3: {
                StringObservable ViewModel = (StringObservable) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x008;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                RuleOptionsPage VM = (RuleOptionsPage) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x010;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                StringObservable binding = (StringObservable) Obs;
                if (FieldId == 0) {
                    synchronized (this) {
                        (dirtyFlags) |= 0x020;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Ids 397 and 311 pass the object to K0 and mark a bit. Ids 396 and 176 only store a field, so
     * they cause no r0 pass. Any other id returns false.
     */
    @Override
    public final boolean J0(int variableId, Object VM) {
        boolean variableSet = true;
        if (397 == variableId) {
            ContactViewModel binding = (ContactViewModel) VM;
            K0(0, binding);
            this.model = binding;    // View Model assignment
            synchronized (this) {
                (dirtyFlags) |= 0x001;
            }
            q0(397);
            I0();  // Requests a rebind soon.
        } else if (396 == variableId) {
            this.screen = (AnimationHelper) VM;    // Direct member variable assignment
        } else if (311 == variableId) {
            RuleEditPage binding = (RuleEditPage) VM;
            K0(2, binding);
            this.fourth = binding;    // View Model assignment
            synchronized (this) {
                dirtyFlags |= 0x004;
            }
            q0(311);
            this.I0();  // Requests a rebind soon.
        } else if (176 != variableId) {
            variableSet = false;
        } else {
            this.item = (RuleOptionsPage) VM;    // Direct member variable assignment
        }
        return variableSet;
    }

    /**
     * Ignores both the id and the clicked view. It always opens the link_webhook string resource,
     * through the context of the binding's root.
     */
    @Override
    public final void onItemClick(int ignored, View view) {
        UriUtils.openUrl(this.e.getContext(), this.messageView.getResources()
            .getString(R.string.link_webhook), null);
    }

    /**
     * Bits are snapshot and cleared under the lock before any model value is read. A change that
     * arrives mid-pass therefore sets a fresh bit for the next pass.
     */
    @Override
    public final void r0() {
        long dirtyFlagsLocal;
        String urlInputVaule = null;
        String nameInputValue = null;
        boolean urlInputValid = false;
        boolean visibleHint = false;
        String methodNameLocal = null;
        androidx.biometric.h_2 TagDispatcher = null;
        ArrayList ActionMenuItems = null;
        int ViewIdEqual = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            (dirtyFlags) = 0L;
        }

        // View Model
        ContactViewModel ViewModel = (ContactViewModel) (model);
        RuleEditPage page = (RuleEditPage) (fourth);

        // 0x5E9 is the union of the three model-reading masks below. A null model leaves the
        // texts, the listener and the menu items null.
        if ((dirtyFlagsLocal & 0x5E9L) != 0) {
            if ((dirtyFlagsLocal & 0x4C1L) != 0) {
                if ((ViewModel != null)) {
                    TagDispatcher = ViewModel.methodListener;
                    ActionMenuItems = ViewModel.methodItems;
                }
            }

            if ((dirtyFlagsLocal & 0x409L) != 0) {
                androidx.databinding.ObservableField UrlInput1 = (ViewModel != null) ? ViewModel.url : null;
                K0(3, UrlInput1);
                urlInputVaule = ((UrlInput1 != null)) ? (java.lang.String) UrlInput1.b
                    : null;
                urlInputValid = URLUtil.isHttpUrl(urlInputVaule);
            }

            if ((dirtyFlagsLocal & 0x421L) != 0) {
                androidx.databinding.ObservableField NameInput = (ViewModel != null) ? ViewModel.name : null;
                this.K0(5, NameInput);
                nameInputValue = ((NameInput != null)) ? (java.lang.String) NameInput.b
                    : null;
            }
        }

        // A null page gives 0. Android resource ids are never 0, so the layout is not highlighted
        // until the page's lastOption equals edit_webhook.
        if ((dirtyFlagsLocal & 0x604L) != 0) {
            if ((page == null)) {
                ViewIdEqual = 0;
            } else {
                ViewIdEqual = page.lastOption;
            }
            visibleHint = (ViewIdEqual == R.id.edit_webhook);
        }

        if ((dirtyFlagsLocal & 0x409L) != 0) {
            TextViewBindingAdapter.setText((TextInputEditText) this.second, urlInputVaule);
            ViewBindings.setVisibleOrGone(this.hintView, urlInputValid);
        }

        // Runs only on a full rebind. It attaches both watchers, sets the message text from
        // message_to_link_webhook through TextFormatter, and wires the message click.
        if ((dirtyFlagsLocal & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.second, this.urlWatcher);

            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.third, this.nameWatcher);

            this.e.getContext();
            TextViewBindingAdapter.setText(this.messageView, TextFormatter.format(this.messageView
                .getResources().getString(R.string.message_to_link_webhook)));

            this.messageView.setOnClickListener(this.linkClickListener);

        }
        if ((dirtyFlagsLocal & 0x421L) != 0) {
            TextViewBindingAdapter.setText(((TextInputEditText) third), nameInputValue);
        }

        if ((dirtyFlagsLocal & 0x604L) != 0) {
            ViewUtils.setHighlighted(inputLayout, visibleHint);
        }
        // requestMethod 1 shows the GET title and 0 shows the POST title. Any other value, or a
        // null model, sets the label text to null.
        if ((dirtyFlagsLocal & 0x501L) != 0) {
            if (ViewModel != null) {
                switch (ViewModel.requestMethod) {
                    case 1:
                        methodNameLocal = ViewModel.context
                            .getString(R.string.title_webhook_request_method_get);
                        break;
                    case 0:
                        methodNameLocal = ViewModel.context
                            .getString(R.string.title_webhook_request_method_post);
                        break;
                    default:
                        methodNameLocal = null;
                }
            }
            TextViewBindingAdapter.setText(this.methodView, methodNameLocal);
        }

        // The popup is rebuilt with the current items and listener whenever the model, its items
        // (0x80) or its listener (0x40) changed, or on a full rebind.
        if ((dirtyFlagsLocal & 0x4C1L) != 0) {
            PopupMenuHelper.showPopupMenu(this.methodView,
                null, ActionMenuItems, null, null,
                TagDispatcher);
        }
    }

    /**
     * Reports true while any bit is still waiting for an r0 pass.
     */
    @Override
    public final boolean B0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces pending bits with 0x400 alone. That bit lies in every r0 mask, so the next pass
     * refreshes all views and reinstalls the watchers and the click listener.
     */
    @Override
    public final void D0() {
        synchronized (this) {
            dirtyFlags = 0x400;
        }
        I0();
    }
}
