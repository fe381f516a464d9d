/*
 * Holder that keeps a row's data binding, whose root view it passes to RecyclerView, along with
 * the item last bound to it.
 */
package app.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewModel item;
    public final ViewDataBinding binding;

    public ItemViewHolder(ViewDataBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
