/*
 * Binds a one-TextView row. It accepts an AnimationHelper under variable id 396 and tracks dirty
 * bits, yet executeBindings writes nothing to the view and only clears those bits.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirotra.np.R;

import animation.AnimationHelper;
import row.RowBinding;

public final class SingleTextBinding
        extends RowBinding
{
    /**
     * Starts as all ones, but the constructor's invalidateAll call lowers it to 2, the full-rebind
     * bit. G0 adds bit 1 when called with slot 0 and property 0.
     */
    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null));
    }

    // receives the views mapped from the layout before the base class is built
    private SingleTextBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
    {
        // The one-element mapped array holds the root TextView, whose tag is cleared next;
        // afterwards this binding is stored on the root under R.id.dataBinding.
        super(1, paramView, paramDataBindingComponent);
        ((TextView)arrayOfObject[0]).setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }
        I0();
    }

    @Override
    public final boolean G0(int paramInt1, int paramInt2, Object paramObject)
    {
        boolean bool = false;
        if (paramInt1 != 0) {
            return false;
        }
        paramObject = (AnimationHelper)paramObject;
        if (paramInt2 == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
                bool = true;
            }
        }
        return bool;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject)
    {
        // The view model is stored, but no dirty bit is set and nothing else is called; any other
        // id returns false.
        if (396 == paramInt)
        {
            this.viewModel = ((AnimationHelper)paramObject);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }
}
