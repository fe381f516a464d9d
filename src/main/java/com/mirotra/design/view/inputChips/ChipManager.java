/*
 * Renders an observable list of chips as views inside a container and feeds an
 * AutoCompleteTextView with suggestions. observeChips registers a list callback that keeps the
 * container in step with the list: range changes and moves rebuild every view through
 * refreshChips, while insertions and removals are handled per index. Typed text goes through
 * chipFilter, which collects adapterTransformer's stream into a list on the filter's worker thread
 * and then fills ChipAdapter's items for the drop-down. An optional add chip, driven by
 * showAddChip and addChipState, is appended after the chips on each rebuild.
 */
package com.mirotra.design.view.inputChips;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.ObservableList;

import app.listeners.ObservableListCallback;

import app.binding3.AutoCompleteItemBinding;
import designbinding.InputChipAddBinding;
import designbinding.InputChipBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.function.Function;

import java.util.Optional;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.internal.observers.BlockingMultiObserver;

import app.suggestion.SuggestionItem;

import ui.chips.ChipClickListener;
import ui.chips.ChipEditorActionListener;
import ui.chips.ChipItem;
import ui.chips.ChipViewRemover;
import ui.chips.ConstantIntOperator;
import ui.chips.IndexConsumer;
import ui.chips.IntAddOperator;

public final class ChipManager {

    /**
     * Owns the drop-down: the constructor attaches chipAdapter to it, so every suggestion it shows
     * comes through chipFilter.
     */
    public final AutoCompleteTextView inputField;

    /**
     * Child indexes mirror chip list indexes, with the add chip, when shown, after the last chip.
     */
    public final ViewGroup container;

    public final LayoutInflater inflater;

    /**
     * Read only by refreshChips, so a change shows only after the next rebuild.
     */
    public boolean showAddChip = false;
    /**
     * Maps the typed text to a stream of suggestions; while null, filtering returns no values and
     * the drop-down is emptied.
     */
    public Function<String, Observable<SuggestionItem>> adapterTransformer;
    public SubmitListener submitClickListener;
    /**
     * The list being followed; it is null until observeChips runs, and refreshChips reads its
     * size, so observeChips must come before any rebuild.
     */
    public ObservableList<ChipItem<?>> chips;
    /**
     * Kept so observeChips can unregister it from the old list before following a new one;
     * otherwise the old list would keep changing this container.
     */
    private ChipRemover chipsCallback;
    /**
     * Asked on a suggestion click in ItemViewClick: false keeps the typed text, while true or an
     * absent listener clears it.
     */
    public ItemPredicate completeItemClickListener;
    /**
     * Bound to the add chip on every rebuild; its onClickListener becomes that chip's close-icon
     * listener.
     */
    public ChipItem<Boolean> addChipState = new ChipItem<>(false);

    /**
     * Its items list is cleared and refilled only by chipFilter.publishResults.
     */
    public final ChipAdapter chipAdapter = new ChipAdapter();

    public ChipManager(ViewGroup container, AutoCompleteTextView inputField) {
        this.inflater = LayoutInflater.from(inputField.getContext());
        this.container = container;
        this.inputField = inputField;

        inputField.setAdapter(chipAdapter);
        // A threshold of 1 starts filtering as soon as one character is typed.
        inputField.setThreshold(1);
        inputField.setOnEditorActionListener(new ChipEditorActionListener(this));
    }

    public String getInputText() {
        // Yields null, not an empty string, when the field reports no text.
        return Optional.ofNullable(inputField.getText()).map(Object::toString).orElse(null);
    }

    public void observeChips(ObservableList<ChipItem<?>> chips) {
        // Passing the list already followed is a no-op, so the callback is never registered twice
        // on one list.
        if (this.chips == chips) {
            return;
        }

        // The old list loses its callback before the field is replaced, so its later changes no
        // longer touch the container.
        if (this.chips != null && chipsCallback != null) {
            this.chips.removeOnListChangedCallback(chipsCallback);
        }
        this.chips = chips;

        // Range changes and moves both route to onChanged, which rebuilds every chip view from
        // scratch.
        chipsCallback = new ChipRemover() {
            @Override
            public void onChanged(ObservableList<ChipItem<?>> sender) {
                refreshChips();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ChipItem<?>> sender, int positionStart, int itemCount) {
                // The superclass hook runs first; then each of the itemCount offsets is mapped
                // with positionStart and handed to IndexConsumer, one call per inserted chip.
                super.onItemRangeInserted(sender, positionStart, itemCount);
                IntStream.range(0, itemCount).map(new IntAddOperator(positionStart))
                        .forEach(new IndexConsumer(0, this));
            }

            @Override
            public void onItemRangeMoved(ObservableList sender) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                // Likewise for removals: one index per removed chip, each mapped with the same
                // positionStart, goes to ChipViewRemover.
                super.onItemRangeRemoved(sender, positionStart, itemCount);
                IntStream.range(0, itemCount).map(new ConstantIntOperator(positionStart))
                        .forEach(new ChipViewRemover(this));
            }
        };
        // Registering before the first rebuild means no later change is missed, and the rebuild
        // shows the list's current contents at once.
        this.chips.addOnListChangedCallback(chipsCallback);
        refreshChips();
    }

    public void insertChipView(ChipItem<?> chip, int position) {
        // Inflated unattached so it can be added at an exact index below.
        InputChipBinding chipBinding = InputChipBinding.inflate(inflater, container, false);
        chipBinding.setChip(chip);
        chipBinding.chipInfo.setOnCloseIconClickListener(new ChipClickListener(0, this, chip));
        // position must lie between 0 and the current child count, or ViewGroup.addView throws.
        container.addView(chipBinding.getRoot(), position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void refreshChips() {
        // Clearing first keeps view index i equal to list index i, so the per-index insert and
        // remove callbacks stay aligned.
        container.removeAllViews();
        for (int i = 0; i < chips.size(); i += 1) {
            insertChipView(chips.get(i), i);
        }

        if (showAddChip) {
            // A new add-chip view is inflated on every rebuild and bound to the current
            // addChipState.
            InputChipAddBinding chipBinding = InputChipAddBinding.inflate(inflater, container, false);
            chipBinding.setChip(addChipState);
            chipBinding.addItem.setOnCloseIconClickListener(addChipState.onClickListener);
            // Index -1 appends, so the add chip sits after the last chip view.
            container.addView(chipBinding.getRoot(), -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Handed to the input field through ChipAdapter.getFilter.
     */
    public final Filter chipFilter = new Filter() {
        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Empty text or no transformer leaves values null, which publishResults turns into an
            // empty drop-down.
            if (!TextUtils.isEmpty(constraint) && adapterTransformer != null) {
                Observable<SuggestionItem> os = adapterTransformer.apply(String.valueOf(constraint));
                Single p = os.toList();
                // blockingGet holds the filter's worker thread until the stream completes, so a
                // stream that never completes keeps it blocked; if the transformer emits three
                // items for "ap", values becomes a three-element list.
                BlockingMultiObserver collector = new BlockingMultiObserver<>();
                p.subscribe(collector);
                results.values = collector.blockingGet();
            }
            return results;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            List<SuggestionItem> items = results.values == null ? Collections.emptyList() : (List<SuggestionItem>) results.values;
            // Old suggestions are dropped in both branches; with none left the adapter is
            // invalidated, and with three new items getCount becomes 3 and the list redraws.
            chipAdapter.items.clear();
            if (items == null || items.isEmpty()) {
                chipAdapter.notifyDataSetInvalidated();
            } else {
                chipAdapter.items.addAll(items);
                chipAdapter.notifyDataSetChanged();
            }
        }
    };

    public final class ChipAdapter extends BaseAdapter implements Filterable {
        /** The chip input this drop-down belongs to. */
        public final ChipManager outer = ChipManager.this;


        public final ArrayList<SuggestionItem> items = new ArrayList<>();
        /**
         * Maps each row root inflated here to its binding, so a recycled convertView finds its
         * binding without a tag; one entry is added per inflated row.
         */
        public final HashMap<View, AutoCompleteItemBinding> viewBindings = new HashMap<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Filter getFilter() {
            return chipFilter;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids carry no meaning for this adapter.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AutoCompleteItemBinding binding;
            if (convertView == null) {
                binding = AutoCompleteItemBinding.inflate(inflater, parent, false);
                // The click listener is set once, when the row is inflated; on reuse only the
                // bound item changes.
                binding.getRoot().setOnClickListener(new ChipClickListener(1, this, binding));
                viewBindings.put(binding.getRoot(), binding);
            } else {
                // convertView is a row this adapter returned earlier, so it is one of the keys
                // added above.
                binding = viewBindings.get(convertView);
            }

            SuggestionItem item = ((SuggestionItem) getItem(position));
            binding.setItem(item);
            // A null title or subtitle hides its view, so the row takes no space for it.
            binding.subtitleView.setVisibility(item.subtitle != null ? View.VISIBLE : View.GONE);
            binding.titleView.setVisibility(item.title != null ? View.VISIBLE : View.GONE);
            return binding.getRoot();
        }

        /**
         * Reads the item bound at click time, so a reused row reports its current item rather than
         * the one it was created for.
         */
        private class ItemViewClick implements View.OnClickListener {

            private final AutoCompleteItemBinding binding;

            ItemViewClick(AutoCompleteItemBinding binding) {
                this.binding = binding;
            }

            @Override
            public void onClick(View v) {
                SuggestionItem item = binding.item;
                boolean done = true;
                if (completeItemClickListener != null) {
                    done = completeItemClickListener.test(item);
                }
                if (done) {
                    // Clears the typed text once the suggestion is accepted.
                    inputField.setText(null);
                }
            }
        }
    }

    /**
     * Follows the chip list: inserted chips get their views at the same positions, removed ones
     * lose theirs, any other change rebuilds every chip view.
     */
    public abstract class ChipRemover extends ObservableListCallback<ChipItem<?>> {
        /** The chip input whose views follow the list. */
        public final ChipManager outer = ChipManager.this;
    }

    public interface SubmitListener {
        boolean onSubmit(String s);
    }

    /**
     * ItemViewClick passes the clicked SuggestionItem as sender and clears the input only when
     * test returns true.
     */
    public interface ItemPredicate {
        boolean test(Object sender);
    }
}
