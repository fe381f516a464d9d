/*
 * Page component for a rule's text condition, which holds a match type, a regex input, an advanced
 * rule set and three chip lists. onCreateScope loads all of these from the stored rule and builds
 * the type menu. buildCondition writes the current state into a new TextCondition, which
 * RuleEditPage.buildRule uses. Each ChipsPresenter owns one bindable chip list, adds chips without
 * duplicates and turns them back into strings. showAdvancedEditor opens a dialog whose save button
 * parses and stores the advanced filter through AdvancedSaveClickListener.
 */
package app.model.webhook;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.mirotra.base.util.StringUtils;
import com.mirotra.design.view.inputChips.InputChipsView;
import com.mirotra.np.R;

import app.binding.list.PopupMenuHelper;
import app.captcha.notify.StringMatchPredicate;
import app.convert.ConvertingFunction;
import app.convert.StringObservable;
import app.filter.TextFormatter;
import app.holder.BaseActivity;
import app.holder.MappingFunction;
import app.lifecycle.ArrayFactory;
import app.lifecycle.BindingBase;
import app.lifecycle.ManagedComponent;
import app.lifecycle.TargetConsumer;
import notification.ConverterFunction;
import app.notice.ValueExtractor;
import app.notification.history.ClassCastFunction;
import app.picker.ItemFunction;
import app.rule2.NotificationRuleSet;
import app.rule2.Rule;
import app.rules.ui.SwitchClickListener;
import app.ui.Dispatcher;
import app.ui.binding2.TextBinding;
import ui.chips.ChipItem;
import app.widget.BlurAlertDialogBuilder;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;

public final class TextConditionPage extends ManagedComponent
{
    @Override
    public final int layoutId()
    {
        return 370;
    }

    /**
     * Holds one of the non-negative ids from the type menu built in onCreateScope.
     */
    public int matchType;
    public final StringObservable input;
    /**
     * Set from the rule in onCreateScope and replaced only by a successful parse in
     * AdvancedSaveClickListener.
     */
    public NotificationRuleSet advancedFilter;
    /**
     * Immutable copy of the type menu, built in onCreateScope and null before then.
     */
    public com.google.common.collect.ImmutableList typeOptions;
    public final Rule rule;
    /**
     * The three presenters are created in onCreateScope, so buildCondition throws on a null
     * presenter if called before then.
     */
    public TextConditionPage.ChipsPresenter includeChips;
    public TextConditionPage.ChipsPresenter excludeChips;
    public TextConditionPage.ChipsPresenter regexChips;
    public final Rule.TextCondition buildCondition()
    {
        final Rule.TextCondition textCondition = new Rule.TextCondition();
        // Every part is copied whatever the match type, so the chip lists and regex stay in the
        // condition when another type is chosen.
        textCondition.type = matchType;
        textCondition.regex = this.input.get();
        // Case is always ignored; the stored rule's own ignoreCase flag is never read.
        textCondition.ignoreCase = true;
        textCondition.advancedFilter = advancedFilter;
        textCondition.strArray = ChipsPresenter.toStringArray(this.includeChips);
        textCondition.strArray1 = ChipsPresenter.toStringArray(this.excludeChips);
        textCondition.strArray2 = ChipsPresenter.toStringArray(this.regexChips);
        return textCondition;
    }

    /**
     * Inflates the editor layout without a parent, fills it with s and shows it in a dialog.
     * Saving goes through AdvancedSaveClickListener, which keeps s as a fallback if parsing fails.
     */
    public final void showAdvancedEditor(final String s)
    {
        final LayoutInflater from = LayoutInflater.from(host);
        final int variableId = TextBinding.layoutId;
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        final TextBinding binding1 = (TextBinding) ViewDataBinding.C0(from, R.layout.dialog_advanced_editor, null, false, null);
        binding1.setText(s);
        final AlertDialog.Builder a2 = new BlurAlertDialogBuilder(host);
        a2.setTitle(R.string.title_advanced_editor);
        a2.setView(binding1.e);
        a2.setPositiveButton(R.string.btn_save, new AdvancedSaveClickListener(this, binding1, s));
        // The negative button has no listener, so cancelling only closes the dialog and leaves
        // advancedFilter unchanged.
        a2.setNegativeButton(17039360, null);
        a2.show();
    }

    public TextConditionPage(final BaseActivity baseActivity, final Rule rule)
    {
        super(baseActivity);
        this.input = new StringObservable();
        this.rule = rule;
        this.changeHandler =  new Dispatcher(22, this);
        this.switchClickListener =  new SwitchClickListener(8, this);
    }

    @Override
    public final void onCreateScope()
    {
        super.onCreateScope();

        final Rule.TextCondition rTextCondition = this.rule.textCondition;

        // matchType, input and advancedFilter all come from the same stored condition; the filter
        // object is shared by reference, not copied.
        this.matchType = rTextCondition.type;
        this.input.set(rTextCondition.regex);
        final Rule.TextCondition textCondition = this.rule.textCondition;
        this.advancedFilter = textCondition.advancedFilter;

        // The rule's three arrays must be non-null, because Stream.of on a null array throws in
        // the presenter constructor.
        this.includeChips = new ChipsPresenter(textCondition.strArray);
        this.excludeChips = new ChipsPresenter(this.rule.textCondition.strArray1);
        this.regexChips = new ChipsPresenter(this.rule.textCondition.strArray2);

        // The subtitle rows are tinted with the accent color so they stand apart from the
        // selectable entries.
        final int color = ContextCompat.getColor(this.host, R.color.typo_text_accent);
        final CharSequence descTextAll = TextFormatter.colorize(color, this.host.getText(R.string.hint_type_rule_text_condition_title_default));
        final CharSequence titleTextInclude = TextFormatter.colorize(color, this.host.getText(R.string.hint_type_rule_text_condition_title_text));
        final CharSequence titleTextAdvanced = TextFormatter.colorize(color, this.host.getText(R.string.hint_type_rule_text_condition_title_advanced));

        // Subtitle rows use Integer.MIN_VALUE as their id so they never equal a match type. The
        // selectable ids cover 0 to 7, listed in the order 0, 1, 6, 2, 7, 5, 3, 4.
        PopupMenuHelper.MenuItem2[] menus = {
                //sub title
                new PopupMenuHelper.MenuItem2(Integer.MIN_VALUE, descTextAll),
                //any
                new PopupMenuHelper.MenuItem2(0, this.host.getText(R.string.hint_type_rule_text_condition_any)),
                //sub title
                new PopupMenuHelper.MenuItem2(Integer.MIN_VALUE, titleTextInclude),
                //include
                new PopupMenuHelper.MenuItem2(1, this.host.getText(R.string.hint_type_rule_text_condition_contain_txt)),
                //include all
                new PopupMenuHelper.MenuItem2(6, this.host.getText(R.string.hint_type_rule_text_condition_contain_txt_all)),
                //exclude
                new PopupMenuHelper.MenuItem2(2, this.host.getText(R.string.hint_type_rule_text_condition_not_contain_txt)),
                //exclude all
                new PopupMenuHelper.MenuItem2(7, this.host.getText(R.string.hint_type_rule_text_condition_not_contain_txt_all)),
                //include and exclude
                new PopupMenuHelper.MenuItem2(5, this.host.getText(R.string.hint_type_rule_text_condition_contain_and_not_contain)),
                //sub title
                new PopupMenuHelper.MenuItem2(Integer.MIN_VALUE, titleTextAdvanced),
                //regex
                new PopupMenuHelper.MenuItem2(3, this.host.getText(R.string.hint_type_rule_text_condition_regex)),
                //notification advanced
                new PopupMenuHelper.MenuItem2(4, this.host.getText(R.string.hint_type_rule_text_condition_advanced))};

        final int menuKind = menus.length;
        // copyOf takes a snapshot, so a later change to the menus array would not reach
        // typeOptions.
        this.typeOptions = com.google.common.collect.ImmutableList.copyOf(menus);


        this.p0();
        // Linked to the edit page only when one is present; without it the page still loads and
        // builds its condition.
        findComponent(RuleEditPage.class)
                .ifPresent(new TargetConsumer(10, this));
    }

    /**
     * Presenter for one chip list of the condition. The constructor turns each string into a chip.
     * addChip appends new text and skips empty or already present strings. toStringArray reads the
     * texts back in list order.
     */
    public final class ChipsPresenter
            extends BindingBase
    {
        public final TextConditionPage outer = TextConditionPage.this;

        // 不是单纯 List，因为要绑定
        public final androidx.databinding.ObservableArrayList chips;
        public final Dispatcher chipChangeHandler;
        public final ConvertingFunction converter;
        public final androidx.biometric.i_2 inputHandler;
        /**
         * Never assigned in this class. ChipLongClickListener uses it directly, so it must be set
         * before a chip is long-pressed.
         */
        public InputChipsView chipInput;
        public final ChipFilter chipHandler;

        public ChipsPresenter(final String[] array)
        {
            this.chips = new androidx.databinding.ObservableArrayList();
            this.chipChangeHandler = new Dispatcher(23, this);
            this.converter = new ConvertingFunction(2, this);
            this.inputHandler = new androidx.biometric.i_2(14, this);
            this.chipHandler = new ChipFilter(this, 1);

            // Existing strings become chips through MappingFunction 6, in array order; an empty
            // array gives an empty list.
            this.chips.addAll((List) Stream.of(array)
                    .map(new MappingFunction(6, this))
                    .collect(Collectors.toList()));

        }

        /**
         * 添加 chips
         *
         * @param target 需要添加的
         * @return 成功
         */
        public final boolean addChip(final String target)
        {
            // Only empty input returns false.
            if (StringUtils.isEmpty(target))
            {
                return false;
            }

            // 检查是否重复
            if (this.chips.stream()
                    .map(new ItemFunction(19))
                    .map(new ClassCastFunction(String.class, 1))
                    .anyMatch(new StringMatchPredicate(target, 4)))
            {
                // A duplicate returns true without adding, so adding "abc" twice leaves a single
                // chip.
                return true;
            }

            // 构建 ChipItem
            final ChipItem add = new ChipItem<Object>(target);
            add.text = target;
            // The long-click handler captures this presenter, the new chip and its text, so a long
            // press can lift the chip back into the input.
            add.onLongClickListener = new ChipLongClickListener(this, add, target);

            // 添加到集合
            this.chips.add(add);

            return true;
        }

        public static String[] toStringArray(final TextConditionPage.ChipsPresenter chipsPresenter)
        {
            // Strings come back in chip-list order; an empty list gives an empty array.
            return (String[]) chipsPresenter.chips.stream()
                    .map(new ValueExtractor(16))
                    .map(new ConverterFunction(2, String.class))
                    .toArray(new ArrayFactory(10));
        }

    }

    public final Dispatcher changeHandler;
    public final SwitchClickListener switchClickListener;

}
