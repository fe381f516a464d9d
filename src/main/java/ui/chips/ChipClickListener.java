/*
 * Click listener that switches on kind. Kind 0 removes a chip from a ChipManager's list. Kind 1
 * handles a tapped autocomplete suggestion. Any other kind sends a search term from a
 * FilterRuleCard to the SearchViewModel.
 */
package ui.chips;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.rule.FilterRuleCard;
import app.settings.NavigationScreen;
import app.settings.SearchViewModel;

import com.mirotra.design.view.inputChips.ChipManager;
import com.mirotra.np.R;

import java.util.Optional;

import java.util.List;

import app.binding3.AutoCompleteItemBinding;
import app.suggestion.SuggestionItem;

/**
 * 根据 kind 分派的芯片输入相关点击事件
 */
public final class ChipClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final ChipManager owner = (ChipManager) target;
                final ChipItem chip = (ChipItem) payload;
                // A null chips list is skipped, and remove does nothing when the chip is not in
                // the list.
                List ls = owner.chips;
                if (ls != null) {
                    ls.remove(chip);
                }
                return;
            case 1:
                final ChipManager.ChipAdapter self = (ChipManager.ChipAdapter) this.target;
                final AutoCompleteItemBinding itemBinding = (AutoCompleteItemBinding) payload;

                // With no item listener set, or when the listener rejects the suggestion's value,
                // the input text stays as typed.
                ChipManager.ItemPredicate clickListener = self.outer.completeItemClickListener;
                if (clickListener != null) {
                    SuggestionItem suggestion = itemBinding.item;
                    if (clickListener.test(suggestion.value)) {
                        ChipManager chipInput = self.outer;
                        TextView editText = chipInput.inputField;
                        final String originInputText = chipInput.getInputText();
                        final String text = suggestion.text;
                        final String replaced;
                        if (!TextUtils.isEmpty(originInputText)) {
                            // Only the last occurrence of the suggestion text is cut out. For
                            // example, input "a b b" with text "b" finds index 4 and becomes "a b
                            // ". When the text is absent or the input is empty, the input is
                            // written back unchanged.
                            int index = originInputText.lastIndexOf(text);
                            if (index > -1) {
                                StringBuilder stringBuilder = new StringBuilder(originInputText);
                                replaced = stringBuilder.substring(0, index) + stringBuilder.substring(index + text.length(), originInputText.length());
                            } else {
                                replaced = originInputText;
                            }
                        } else {
                            replaced = originInputText;
                        }
                        editText.setText(replaced);
                    }
                }
                return;
            default:
                final FilterRuleCard ruleCard = (FilterRuleCard) target;
                String str = (String) payload;
                Optional<SearchViewModel> searchOptional =
                        ruleCard.findComponent(SearchViewModel.class);
                // When no SearchViewModel is reachable from the card, the click does nothing.
                SearchViewModel searchPageModel = searchOptional.orElse(null);
                if (searchPageModel != null) {
                    //切换到时间线页面
                    NavigationScreen.postTabChange(R.id.menu_timeline, false);
                    //更新搜索文本
                    searchPageModel.textSource.s0(str);
                }
                return;
        }
    }

    /**
     * Selects the branch in onClick. target and payload are cast to that branch's types, so a
     * wrong pairing fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ChipClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
