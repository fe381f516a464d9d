/*
 * Builds the list-card view model for one filter rule and answers the card's option menu. The
 * constructor computes everything the layout binds to, once, from the rule: the display name,
 * chips for the text and app conditions, the matched-notification text and a description. For
 * rules with id -1 or -2 the description is a fixed string. For any other rule it fills a
 * fifteen-argument HTML template, collapses the gaps left by empty sections and parses the result.
 * The static handleOption method handles choices 0 to 3: export the rule to a user-chosen JSON
 * document (exportJson supplies the body), run a background task, merge into another rule through
 * a dialog, or delete it and refresh the list.
 */
package app.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import app.notice.AppSignature;
import app.async.ActivityResults;
import app.task.TaskScheduler;
import app.filter.LabelTask;
import app.holder.BaseActivity;
import app.notification2.ConsumerDispatcher;
import app.notification2.ErrorConsumer;
import app.convert.RxBindingSource;
import app.proxy.CastFunction;
import java.util.Collections;
import app.filter.FilterPredicate;
import app.notice.NoticeFilter;
import app.notice.ValueExtractor;
import app.rules.ui.ActionClickListener;
import app.common.SpanUtils;
import app.util.BundleUtils;
import app.binding2.ProcessingConsumer;
import app.notification.actions.ActionHints;
import android.app.ActivityOptions;
import app.lifecycle.ArrayFactory;
import app.lifecycle.LifecycleStep;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rule2.Rule;
import app.rule2.RuleConfig;
import app.notification.NotifyCountCache;
import app.notification.RuleManager;
import app.picker.MappedFunction;
import app.picker.ValueMapper;
import io.reactivex.rxjava3.core.Single;
import app.recycler.ErrorLoggingConsumer;
import app.recycler.ItemAdapter;
import app.recycler.ItemViewModel;
import app.recycler.MappingFunction;
import app.ruletools.RuleMerger;
import io.reactivex.rxjava3.schedulers.Schedulers;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;
import app.holder.IndexedFunction;
import app.tasks.CardTask;
import app.widget.BlurAlertDialogBuilder;

import com.mirotra.base.util.IntArrayUtils;
import com.mirotra.base.util.ComponentFinder;
import com.mirotra.base.util.SdkVersion;
import com.mirotra.base.util.OptionalUtil;
import com.mirotra.base.util.TimeFormatUtil;
import com.mirotra.base.util.MessageHelper;
import com.mirotra.design.view.ImmutableChips;
import com.mirotra.np.R;

import java.util.Arrays;
import java.util.List;

import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Holds the strings and chip lists the card layout binds to; they are computed in the constructor
 * and not recomputed anywhere else in this class.
 */
public class FilterRuleCard extends ItemViewModel {
    public final LongClickHandler callback = new LongClickHandler(this, 0);
    /**
     * Mirrors the negation of rule.disable; the constructor subscribes to its changes until the
     * Destroy lifecycle step and forwards them to a ConsumerDispatcher.
     */
    public final ObservableBoolean enabled = new ObservableBoolean();
    public ActionClickListener handler = new ActionClickListener(4, this);
    public Rule rule;
    public String displayName;
    public List<ImmutableChips.ChipItem> textChips;
    public List<ImmutableChips.ChipItem> appChips;
    /**
     * Copied from NotifyCountCache for this rule's id when the card is built.
     */
    public int matchedCount;
    /**
     * Stays null unless matchedCount is positive.
     */
    public SpannableString matchedText;
    /**
     * Holds either a plain string, for the special ids -1 and -2, or the Spanned result of parsing
     * the composed HTML detail.
     */
    public CharSequence description;

    /**
     * rule is assigned first because every later step in the constructor reads it.
     */
    public FilterRuleCard(ItemAdapter adapter, Rule ruleItem) {
        super(adapter);
        rule = ruleItem;
        displayName = RuleManager.INSTANCE.getRuleName(getContext(), rule.id);
        Rule.TextCondition textCondition = rule.textCondition;
        List list;
        // Text types 1, 2, 5, 6 and 7 map strArray to chips, type 3 shows the regex as a single
        // chip, and 0 and 4 give an empty list. Any other type leaves textChips null.
        switch (textCondition.type) {
            case 0:
                list = Collections.emptyList();
                textChips = list;
                break;
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
                list = (List) Stream.of(textCondition.strArray).map(new ChipFactory(this, 0)).collect(Collectors.toList());
                textChips = list;
                break;
            case 3:
                list = Collections.singletonList(new ImmutableChips.ChipItem(textCondition.regex));
                textChips = list;
                break;
            case 4:
                list = Collections.emptyList();
                textChips = list;
                break;
            default:
                break;
        }
        Rule.AppCondition appCondition = rule.appCondition;
        int type = appCondition.type;
        List appList;
        // App types 0 and 1 map each UID to a chip and type 2 gives an empty list. Any other type
        // leaves appChips null.
        if (type != 0 && type != 1) {
            if (type == 2) {
                appList = Collections.emptyList();
                appChips = appList;
            }
        } else {
            appList = (List) Stream.of(appCondition.appUIDs).map(new ChipDescriber(this, 0)).collect(Collectors.toList());
            appChips = appList;
        }
        Context context = getContext();
        Rule[] rules = {rule};
        // The context is cast to Activity here, so a card built with a non-Activity context throws
        // ClassCastException.
        ActionHints.getActionIcon((Activity) context, rules);
        int count = NotifyCountCache.INSTANCE.getCount(rule.id);
        matchedCount = count;
        // A count of 1 to 99 picks the plural form for that count and also formats it in, e.g. 42
        // gives the plural string filled with 42. A count of 100 or more, e.g. 150, uses the fixed
        // "many" string instead.
        if (count > 0) {
            int current;
            matchedText = count < 100
                    ? new SpannableString(getContext().getResources()
                    .getQuantityString(R.plurals.message_matched_x_notifications, current = matchedCount, Integer.valueOf(current)))
                    : new SpannableString(getContext().getString(R.string.message_matched_many_notifications));
        }
        int shownCount = matchedCount;
        if (shownCount > 0) {
            String.valueOf(Math.min(shownCount, 99));
        }
        Rule currentRule = rule;
        int id = currentRule.id;
        Context descriptionContext;
        int descriptionRes;
        CharSequence descriptionText;
        // Ids -1 and -2 are special rules with fixed descriptions; every other id gets the detail
        // composed from all its conditions.
        if (id == -1) {
            descriptionContext = androidx.activity.result.d_2.a(this);
            descriptionRes = R.string.description_fr_dismissed_manually;
            descriptionText = descriptionContext.getString(descriptionRes);
        } else if (id != -2) {
            Rule.RuleAction[] actions = currentRule.actions;
            // No actions yields the action_empty string; otherwise each action is mapped to text
            // and the results are joined with the localized delimiter.
            String actionsText = actions.length == 0 ? androidx.activity.result.d_2.a(this).getString(R.string.action_empty)
                    : (String) Arrays.stream(actions).map(new MappingFunction(3, this))
                    .collect(Collectors.joining(androidx.activity.result.d_2.a(this).getString(R.string.delimiter)));
            int appType = rule.appCondition.type;
            String appPrefix;
            String appsText;
            // The labeled block lets the "all apps" and unknown-type cases leave early with their
            // own prefix and an empty list. Types 0 (contain) and 1 (not contain) fall through to
            // the shared code that lists the apps.
            appText: {
                Context appContext;
                int appRes;
                if (appType != 0) {
                    if (appType != 1) {
                        if (appType != 2) {
                            appPrefix = "";
                            appsText = "";
                            break appText;
                        }
                        appPrefix = androidx.activity.result.d_2.a(this).getString(R.string.description_filter_app_action_all);
                        appsText = "";
                        break appText;
                    }
                    appContext = androidx.activity.result.d_2.a(this);
                    appRes = R.string.description_filter_app_action_not_contain;
                } else {
                    appContext = androidx.activity.result.d_2.a(this);
                    appRes = R.string.description_filter_app_action_contain;
                }
                appPrefix = appContext.getString(appRes);
                // At most five app names are listed. With seven UIDs, five names are joined and an
                // ellipsis is appended by the check below.
                appsText = (String) Stream.of(rule.appCondition.appUIDs).map(new ChipFactory(this, 1)).limit(5L)
                        .collect(Collectors.joining(getContext().getString(R.string.delimiter)));
                if (rule.appCondition.appUIDs.length > 5) {
                    appsText = appsText + "\u2026";
                }
            }
            String textPrefix;
            String keywordsText;
            String secondPrefix;
            String secondKeywordsText;
            Context textContext;
            int textRes;
            // Each case sets all four strings, so unused template slots receive empty strings.
            // Only type 5 fills the second pair, with strArray1 as the first list and strArray2 as
            // the second; joinKeywords caps each list at four entries.
            switch (rule.textCondition.type) {
                case 0:
                    textContext = androidx.activity.result.d_2.a(this);
                    textRes = R.string.description_filter_text_action_any;
                    textPrefix = textContext.getString(textRes);
                    keywordsText = "";
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                case 1:
                    textPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_contain);
                    keywordsText = joinKeywords(rule.textCondition.strArray);
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                case 2:
                    textPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_not_contain);
                    keywordsText = joinKeywords(rule.textCondition.strArray);
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                case 3:
                    textPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_regex);
                    keywordsText = rule.textCondition.regex;
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                case 4:
                    textContext = androidx.activity.result.d_2.a(this);
                    textRes = R.string.description_filter_text_action_advanced;
                    textPrefix = textContext.getString(textRes);
                    keywordsText = "";
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                case 5:
                    textPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_contain_and_not_contain1);
                    keywordsText = joinKeywords(rule.textCondition.strArray1);
                    secondPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_contain_and_not_contain2);
                    secondKeywordsText = joinKeywords(rule.textCondition.strArray2);
                    break;
                case 6:
                    textPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_contain_all);
                    keywordsText = joinKeywords(rule.textCondition.strArray);
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                case 7:
                    textPrefix = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_text_action_not_contain_all);
                    keywordsText = joinKeywords(rule.textCondition.strArray);
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
                default:
                    textPrefix = "";
                    keywordsText = "";
                    secondPrefix = "";
                    secondKeywordsText = "";
                    break;
            }
            Rule.TimeCondition timeCondition = rule.timeCondition;
            String timeText;
            // Equal start and end means the rule has no time window, so the time text and its
            // prefix stay empty.
            if (timeCondition.rangeStart == timeCondition.rangeEnd) {
                timeText = "";
            } else {
                String startText = TimeFormatUtil.formatTimeWithSuffix(androidx.activity.result.d_2.a(this),
                        rule.timeCondition.rangeStart);
                String endText = TimeFormatUtil.formatTimeWithSuffix(androidx.activity.result.d_2.a(this),
                        rule.timeCondition.rangeEnd);
                Rule.TimeCondition range = rule.timeCondition;
                // A start below the end uses the same-day wording. A start above the end, e.g. a
                // late-evening start with an early-morning end, uses the across-day wording.
                if (range.rangeStart < range.rangeEnd) {
                    timeText = androidx.activity.result.d_2.a(this).getString(R.string.description_filter_time, startText, endText);
                } else {
                    timeText = androidx.activity.result.d_2.a(this)
                            .getString(R.string.description_filter_time_across_day, startText, endText);
                }
            }
            String timePrefix = TextUtils.isEmpty(timeText) ? ""
                    : androidx.activity.result.d_2.a(this).getString(R.string.description_filter_time_prefix);
            // The days are cloned before sorting so the rule's own array keeps its order. Sorting
            // lets {7, 1} match the {1, 7} weekend set.
            int[] days = rule.weekCondition.days.clone();
            Arrays.sort(days);
            String weekText;
            // Seven or more entries produce no week text. Because entries are counted rather than
            // distinct days, duplicates also count toward seven.
            if (days.length >= 7) {
                weekText = "";
            } else {
                Context weekContext;
                int weekRes;
                if (Arrays.equals(days, new int[]{1, 7})) {
                    weekContext = getContext();
                    weekRes = R.string.description_filter_weekend;
                    weekText = weekContext.getString(weekRes);
                } else if (!Arrays.equals(days, new int[]{2, 3, 4, 5, 6})) {
                    IntStream stream = IntStream.of(days).map(new WeekdayNameOperator());
                    Context dayContext = getContext();
                    weekText = stream.mapToObj(dayContext::getString)
                            .collect(Collectors.joining(getContext().getString(R.string.delimiter)));
                } else {
                    weekContext = getContext();
                    weekRes = R.string.description_filter_workday;
                    weekText = weekContext.getString(weekRes);
                }
            }
            // Screen type 1 selects the screen-on text and 2 the screen-off text; any other value
            // leaves the screen section empty.
            int screenType = rule.screenCondition.type;
            String screenText;
            Context screenContext;
            int screenRes;
            if (screenType != 1) {
                if (screenType != 2) {
                    screenText = "";
                } else {
                    screenContext = androidx.activity.result.d_2.a(this);
                    screenRes = R.string.description_filter_screen_off;
                    screenText = screenContext.getString(screenRes);
                }
            } else {
                screenContext = androidx.activity.result.d_2.a(this);
                screenRes = R.string.description_filter_screen_on;
                screenText = screenContext.getString(screenRes);
            }
            // Power source flags: battery, AC, USB, wired (AC and USB) and wireless
            int mask = rule.chargeCondition.getChargeMask();
            Context chargeContext;
            int chargeRes;
            String chargeText;
            // Exact masks for one source, and mask 6 (AC plus USB), get a specific phrase.
            // Otherwise, when IntArrayUtils.allHaveBits holds for {1} and the mask, no charge text
            // is shown; any other mask gets the generic charging phrase.
            if (mask == 1) {
                chargeContext = androidx.activity.result.d_2.a(this);
                chargeRes = R.string.description_filter_charge_battery;
                chargeText = chargeContext.getString(chargeRes);
            } else if (mask == 2) {
                chargeContext = androidx.activity.result.d_2.a(this);
                chargeRes = R.string.description_filter_charge_ac;
                chargeText = chargeContext.getString(chargeRes);
            } else if (mask == 4) {
                chargeContext = androidx.activity.result.d_2.a(this);
                chargeRes = R.string.description_filter_charge_usb;
                chargeText = chargeContext.getString(chargeRes);
            } else if (mask == 6) {
                chargeContext = androidx.activity.result.d_2.a(this);
                chargeRes = R.string.description_filter_charge_wired;
                chargeText = chargeContext.getString(chargeRes);
            } else if (mask == 8) {
                chargeContext = androidx.activity.result.d_2.a(this);
                chargeRes = R.string.description_filter_charge_wireless;
                chargeText = chargeContext.getString(chargeRes);
            } else if (IntArrayUtils.allHaveBits(new int[]{1}, mask)) {
                chargeText = "";
            } else {
                chargeContext = androidx.activity.result.d_2.a(this);
                chargeRes = R.string.description_filter_charge_generally;
                chargeText = chargeContext.getString(chargeRes);
            }
            // The rule's actions pass through a chain of filters, value extractors and mappers,
            // and the resulting strings are joined with the localized delimiter.
            String extraActionsText = (String) OptionalUtil.streamOfArray(rule.actions).filter(new NoticeFilter(7)).map(new ValueExtractor(13))
                    .filter(new FilterPredicate(15)).map(new ValueMapper(19)).flatMap(new MappedFunction(18))
                    .collect(Collectors.joining(androidx.activity.result.d_2.a(this).getString(R.string.delimiter)));
            // The extra-action prefix is added only when TextUtils.isDigitsOnly returns false for
            // the joined extra text.
            String extraPrefix = TextUtils.isDigitsOnly(extraActionsText) ? ""
                    : getContext().getString(R.string.description_filter_extra_action_prefix);
            Context detailContext = getContext();
            // Argument positions must match the placeholders in description_filter_rule_detail.
            // Adding or reordering a section means changing both this array and that string
            // resource.
            Object[] args = new Object[15];
            args[0] = getContext().getString(R.string.action_prefix);
            args[1] = actionsText;
            args[2] = appPrefix;
            args[3] = appsText;
            args[4] = textPrefix;
            args[5] = keywordsText;
            args[6] = secondPrefix;
            args[7] = secondKeywordsText;
            args[8] = timePrefix;
            args[9] = timeText;
            args[10] = weekText;
            args[11] = screenText;
            args[12] = chargeText;
            args[13] = extraPrefix;
            args[14] = extraActionsText;
            String detail = detailContext.getString(R.string.description_filter_rule_detail, args);
            // Collapse the line breaks left behind by empty sections
            for (int pass = 0; pass < 5; pass++) {
                // A single replace pass only halves a run of breaks; for example, four consecutive
                // breaks become two and need a second pass to become one. Five passes therefore
                // reduce any run of up to 32 breaks to a single break.
                detail = detail.replace("<br><br>", "<br>").replace("<br><b></b> <br>", "<br>")
                        .replace("<br> <b></b><br>", "<br>").replace("<br><b></b><br>", "<br>")
                        .replace("<br> <b></b>", "");
            }
            // Four is the length of the break tag, so one trailing break is dropped to avoid a
            // blank last line.
            if (detail.endsWith("<br>")) {
                detail = detail.substring(0, detail.length() - 4);
            }
            // On API 24 and later, flags 0 (legacy mode) are passed. Older versions only have the
            // single-argument overload.
            descriptionText = SdkVersion.isAtLeast(24) ? Html.fromHtml(detail, 0) : Html.fromHtml(detail);
        } else {
            descriptionContext = androidx.activity.result.d_2.a(this);
            descriptionRes = R.string.description_fr_ml;
            descriptionText = descriptionContext.getString(descriptionRes);
        }
        description = descriptionText;
        enabled.s0(!rule.disable);
        ((ObservableSubscribeProxy) RxBindingSource.observe(enabled).to(bindUntil(LifecycleStep.Destroy)))
                .subscribe(new ConsumerDispatcher(7, this), new ErrorLoggingConsumer(16));
        // Called after every field is set, so bound views read the final values.
        notifyChange();
    }

    /**
     * Options: 0 exports to a JSON document and 1 runs a CardTask on the io scheduler with its
     * result handled on the main thread. Option 2 offers merging and 3 deletes the rule, then
     * refreshes the list. Any other value does nothing. Each asynchronous chain is disposed when
     * the card reaches Destroy.
     */
    public static void handleOption(FilterRuleCard card, int which) {
        LifecycleStep event = LifecycleStep.Destroy;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which == 3) {
                        RuleManager.INSTANCE.deleteRule(card.rule);
                        card.refreshList();
                    }
                } else {
                    // The pair carries the candidate rules first and the number of rules that
                    // could not be merged second. With no candidates, only a toast is shown.
                    Pair pair = RuleMerger.findMergeTargets(card.rule);
                    Rule[] targets = (Rule[]) pair.first;
                    int skipped = (Integer) pair.second;
                    if (targets.length == 0) {
                        MessageHelper.showMessage(card.getContext(), R.string.toast_can_not_merge);
                    } else {
                        CharSequence[] labels = (CharSequence[]) Stream.of(targets).map(new ChipDescriber(card, 1))
                                .map(CharSequence.class::cast).toArray(new ArrayFactory(7));
                        // When some rules were skipped, a secondary-styled note is appended after
                        // the labels. With two targets and three skipped there are three items,
                        // and index 2 is the note, not a rule. RuleSelectionListener receives only
                        // the targets array.
                        CharSequence[] items = skipped > 0
                                ? (CharSequence[]) Stream.concat(Stream.of(labels),
                                Stream.of(SpanUtils.secondary(card.getContext(),
                                card.getContext().getString(R.string.option_cant_merged, Integer.valueOf(skipped)))))
                                .toArray(new ArrayFactory(7)) : labels;
                        AlertDialog.Builder builder = new BlurAlertDialogBuilder(card.getContext());
                        builder.setTitle(R.string.title_merge_to);
                        builder.setItems(items, new RuleSelectionListener(card, targets));
                        builder.show();
                    }
                }
            } else {
                ((SingleSubscribeProxy) Single.fromCallable(new CardTask(card, 1)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).to(card.bindUntil(event)))
                        .subscribe(new ErrorHandler(card, 0), new ErrorConsumer(16));
            }
        } else {
            // Opens the system create-document picker for a JSON file named after the app name, an
            // underscore, the rule's displayName and ".json". The picked result is processed on
            // the computation scheduler and then delivered on the main thread. Failures go to
            // ErrorHandler with mode 1.
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT")
                    .addCategory("android.intent.category.OPENABLE").setType("application/json")
                    .putExtra("android.intent.extra.TITLE",
                    androidx.activity.result.d_2.a(card).getString(R.string.app_name) + "_" + card.displayName + ".json");
            ((ObservableSubscribeProxy) ActivityResults.startForResult(
                    (androidx.appcompat.app.AppCompatActivity) BundleUtils.getActivity(androidx.activity.result.d_2.a(card)), intent, null)
                    .observeOn(Schedulers.computation()).map(new androidx.transition.n_2(11))
                    .map(new app.ui.Dispatcher(19, card)).observeOn(AndroidSchedulers.mainThread())
                    .to(card.bindUntil(event))).subscribe(new ProcessingConsumer(4, card), new ErrorHandler(card, 1));
        }
    }

    /**
     * Wraps this one rule in a RuleConfig and encodes it with ComponentFinder.encode. uid is set
     * only when AppSignature.signature is non-null. The rules list is an immutable singleton list.
     */
    public final String exportJson() {
        RuleConfig backup = new RuleConfig();
        if (AppSignature.signature != null) {
            backup.uid = AppSignature.signature;
        }
        Rule current = rule;
        backup.rules = Collections.singletonList(current);
        return ComponentFinder.encode(backup);
    }

    /**
     * Maps at most four keywords and joins them with the localized delimiter, appending an
     * ellipsis when there are more. Six keywords give four plus the ellipsis; an empty array gives
     * an empty string.
     */
    public final String joinKeywords(String[] keywords) {
        String joined = (String) Stream.of(keywords).map(new ChipDescriber(this, 2)).limit(4L)
                .collect(Collectors.joining(getContext().getString(R.string.delimiter)));
        if (keywords.length > 4) {
            return joined + "\u2026";
        }
        return joined;
    }

    /**
     * The context is cast to BaseActivity, so this needs an Activity-backed card. A non-null view
     * becomes a shared-element transition under the name "card", which the loop copies into
     * android.util.Pair because ActivityOptions takes that type. A null view opens with no
     * transition bundle. The LabelTask runs 180 ms later on the main thread.
     */
    public void openEditor(View view) {
        BaseActivity activity = (BaseActivity) androidx.activity.result.d_2.a(this);
        Bundle bundle;
        if (view != null) {
            androidx.core.util.Pair[] namedPairs = new androidx.core.util.Pair[1];
            androidx.core.util.Pair cardPair = new androidx.core.util.Pair<>(view, "card");
            int i = 0;
            namedPairs[0] = cardPair;
            Pair[] pairs = new Pair[1];
            for (; i < 1; i++) {
                androidx.core.util.Pair entry = namedPairs[i];
                pairs[i] = Pair.create((View) entry.first, (String) entry.second);
            }
            bundle = ActivityOptions.makeSceneTransitionAnimation(activity, pairs).toBundle();
        } else {
            bundle = null;
        }
        TaskScheduler.runDelayed(new LabelTask(3, this, activity, bundle), 180L, AndroidSchedulers.mainThread());
    }

    /**
     * Does nothing when no RuleListViewModel component is found.
     */
    public void refreshList() {
        findComponent(RuleListViewModel.class).ifPresent(RuleListViewModel::refresh);
    }

    /**
     * The rule id doubles as the item type, so the special ids -1 and -2 also reach the adapter as
     * types.
     */
    @Override
    public final int getItemType() {
        return rule.id;
    }

    @Override
    public final int layoutId() {
        return 395;
    }

    @Override
    public int getItemId() {
        return R.layout.rv_filter_card;
    }
}
