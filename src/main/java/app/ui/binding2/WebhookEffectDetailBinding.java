/*
 * Binds a webhook effect detail panel: a root LinearLayout containing one TextView and five
 * included rows of the same item layout, each wrapped in its own ActionBarBinding. setVariable
 * stores a ContactViewModel (id 397) and an AnimationHelper (id 396) and marks dirty bits, and G0
 * maps slot and property ids to further bits. executeBindings copies and clears the bits and gives
 * the Nth entry of the view model's handlers array to the Nth row. It shows the TextView only when
 * there are no handlers and hands the view model to every row. The five child bindings are
 * invalidated, queried for pending work and flushed together with this one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import app.model.webhook.ContactViewModel;
import app.model.webhook.RuleEditPage;
import app.model.webhook.RuleOptionsPage;
import animation.AnimationHelper;
import app.binding2.ViewBindings;

public final class WebhookEffectDetailBinding
        extends ThemedBaseBinding
{
    /**
     * Sized 7 to match the seven-slot array that mapBindings fills; the static block below places
     * the five includes at slots 2 to 6 under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts WEBHOOK_INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public final ActionBarBinding WebhookBinding1;
    public final ActionBarBinding WebhookBinding2;
    public final ActionBarBinding WebhookBinding3;
    public final ActionBarBinding WebhookBinding4;
    public final ActionBarBinding WebhookBinding5;
    public final TextView SwitchDetailBinding;
    /**
     * Bit 0x1 is a new ContactViewModel or its property 0, 0x2 the view model, 0x4 and 0x8 slots 2
     * and 3, 0x10 ContactViewModel property 109, and 0x20 a full rebind set by invalidateAll.
     */
    public long dirtyFlags = -1L;

    static
    {
        // The same layout name and id appear five times, so each row gets a separate binding
        // instance of one layout.
        WEBHOOK_INCLUDES.setIncludes(0, new String[] { "rv_edit_rule_effect_detail_webhook_item", "rv_edit_rule_effect_detail_webhook_item", "rv_edit_rule_effect_detail_webhook_item", "rv_edit_rule_effect_detail_webhook_item", "rv_edit_rule_effect_detail_webhook_item" }, new int[] { 2, 3, 4, 5, 6 }, new int[] { R.layout.rv_edit_rule_effect_detail_webhook_item, R.layout.rv_edit_rule_effect_detail_webhook_item, R.layout.rv_edit_rule_effect_detail_webhook_item, R.layout.rv_edit_rule_effect_detail_webhook_item, R.layout.rv_edit_rule_effect_detail_webhook_item });
    }

    public WebhookEffectDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, WEBHOOK_INCLUDES, null));
    }

    // receives the views mapped from the layout before the base class is built
    private WebhookEffectDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] localObject2)
    {
        super(4, paramView, paramDataBindingComponent);
        ((LinearLayout)localObject2[0]).setTag(null);
        // Slots 2 to 6 come back as bindings rather than views because WEBHOOK_INCLUDES declared
        // them as includes.
        this.WebhookBinding1 = ((ActionBarBinding)localObject2[2]);
        if (this.WebhookBinding1 != null) {
            this.WebhookBinding1.k = this;
        }
        this.WebhookBinding2 = ((ActionBarBinding)localObject2[3]);
        if (this.WebhookBinding2 != null) {
            this.WebhookBinding2.k = this;
        }
        this.WebhookBinding3 = ((ActionBarBinding)localObject2[4]);
        if (this.WebhookBinding3 != null) {
            this.WebhookBinding3.k = this;
        }
        this.WebhookBinding4 = ((ActionBarBinding)localObject2[5]);
        if (this.WebhookBinding4 != null) {
            this.WebhookBinding4.k = this;
        }
        this.WebhookBinding5 = ((ActionBarBinding)localObject2[6]);
        if (this.WebhookBinding5 != null) {
            this.WebhookBinding5.k = this;
        }
        // Slot 1 holds the TextView that executeBindings shows when the handler array is empty or
        // missing.
        this.SwitchDetailBinding = ((TextView)localObject2[1]);
        this.SwitchDetailBinding.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // Copying and clearing under the lock keeps bits marked during this pass for the next
            // one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactViewModel settings = this.mContactViewModel;
        AnimationHelper viewModel = this.mViewModel;
        ContactViewModel.Handler first = null;
        boolean empty = false;
        // Mask 0x31 covers a replaced ContactViewModel, its property 109 and a full rebind; only
        // then are the handlers read again.
        long l1 = 0x31L & l;
        ContactViewModel.Handler second;
        ContactViewModel.Handler third;
        ContactViewModel.Handler fourth;
        ContactViewModel.Handler fifth;
        if (l1 != 0L)
        {
            ContactViewModel.Handler[] handlers;
            if (settings != null) {
                handlers = settings.handlers;
            } else {
                handlers = null;
            }
            int length;
            // Entries 0 to 4 go to first through fifth by index through y0; with no array, all
            // five stay null and length counts as 0.
            if (handlers != null)
            {
                second = (ContactViewModel.Handler)ViewDataBinding.y0(1, handlers);
                fourth = (ContactViewModel.Handler)ViewDataBinding.y0(3, handlers);
                length = handlers.length;
                first = (ContactViewModel.Handler)ViewDataBinding.y0(0, handlers);
                third = (ContactViewModel.Handler)ViewDataBinding.y0(2, handlers);
                fifth = (ContactViewModel.Handler)ViewDataBinding.y0(4, handlers);
            }
            else
            {
                fourth = null;
                second = null;
                third = null;
                fifth = null;
                length = 0;
            }
            // Only a zero length sets empty. For example, a three-entry array leaves it false,
            // while a null array or null settings sets it true.
            if (length == 0) {
                empty = true;
            }
        }
        else
        {
            fourth = null;
            fifth = null;
            second = null;
            third = null;
        }
        // Mask 0x22: the view model reaches the rows when it is replaced or on a full rebind.
        if ((0x22L & l) != 0L)
        {
            this.WebhookBinding1.setItem(viewModel);
            this.WebhookBinding2.setItem(viewModel);
            this.WebhookBinding3.setItem(viewModel);
            this.WebhookBinding4.setItem(viewModel);
            this.WebhookBinding5.setItem(viewModel);
        }
        // setAction runs on a replaced ContactViewModel or a full rebind, but not on property 109
        // alone, since 0x10 is outside 0x21.
        if ((l & 0x21L) != 0L)
        {
            this.WebhookBinding1.setAction();
            this.WebhookBinding2.setAction();
            this.WebhookBinding3.setAction();
            this.WebhookBinding4.setAction();
            this.WebhookBinding5.setAction();
        }
        // Row N gets entry N-1, and the TextView visibility is refreshed from the same pass's
        // empty flag.
        if (l1 != 0L)
        {
            this.WebhookBinding1.setHandler(first);
            this.WebhookBinding2.setHandler(second);
            this.WebhookBinding3.setHandler(third);
            this.WebhookBinding4.setHandler(fourth);
            this.WebhookBinding5.setHandler(fifth);
            ViewBindings.setVisible(this.SwitchDetailBinding, empty);
        }
        // s0 is called on all five rows on every pass, whatever bits were dirty.
        this.WebhookBinding1.s0();
        this.WebhookBinding2.s0();
        this.WebhookBinding3.s0();
        this.WebhookBinding4.s0();
        this.WebhookBinding5.s0();
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool = true;
        // Ids 397 and 396 go to K0 under slot 0 or 1, the slots G0 switches on, then are stored
        // and mark their bit, followed by q0 with the id and I0.
        if (397 == paramInt)
        {
            ContactViewModel settings = (ContactViewModel)paramObject;
            K0(0, settings);
            this.mContactViewModel = settings;
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
            q0(397);
            I0();
        }
        else if (396 == paramInt)
        {
            AnimationHelper viewModel = (AnimationHelper)paramObject;
            K0(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this)
            {
                this.dirtyFlags |= 0x2L;
            }
            q0(396);
            I0();
        }
        else if (311 == paramInt)
        {
            // Ids 311 and 176 are accepted and cast, so a wrong type throws ClassCastException,
            // but the value is not kept and no bit is set.
            paramObject = (RuleEditPage)paramObject;
        }
        else if (176 == paramInt)
        {
            paramObject = (RuleOptionsPage)paramObject;
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    @Override
    public final boolean G0(int paramInt1, int paramInt2, Object paramObject)
    {
        boolean bool = false;
        // Property 0 on any slot marks that slot's bit. Slot 0 also answers property 109 with
        // 0x10, which re-reads the handlers without calling setAction.
        switch (paramInt1)
        {
            case 0:
                paramObject = (ContactViewModel)paramObject;
                if (paramInt2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (paramInt2 != 109) {
                    return bool;
                }
                synchronized (this)
                {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            case 1:
                paramObject = (AnimationHelper)paramObject;
                if (paramInt2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 0x2L;
                        bool = true;
                    }
                }
                return bool;
            case 2:
                paramObject = (RuleEditPage)paramObject;
                if (paramInt2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 0x4L;
                        bool = true;
                    }
                }
                return bool;
            case 3:
                paramObject = (RuleOptionsPage)paramObject;
                if (paramInt2 == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 0x8L;
                        bool = true;
                    }
                }
                return bool;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // After its own bits, each row binding is asked in turn, and the first one with pending
        // work ends the check.
        if (this.WebhookBinding1.hasPendingBindings()) {
            return true;
        }
        if (this.WebhookBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.WebhookBinding3.hasPendingBindings()) {
            return true;
        }
        if (this.WebhookBinding4.hasPendingBindings()) {
            return true;
        }
        if (this.WebhookBinding5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 32 is bit 0x20, which every mask in executeBindings includes, so the next pass
            // redoes all blocks.
            this.dirtyFlags = 32L;
        }
        // Each row is invalidated too, so the rows rebind fully along with this binding; I0 runs
        // last.
        this.WebhookBinding1.invalidateAll();
        this.WebhookBinding2.invalidateAll();
        this.WebhookBinding3.invalidateAll();
        this.WebhookBinding4.invalidateAll();
        this.WebhookBinding5.invalidateAll();
        I0();
    }
}
