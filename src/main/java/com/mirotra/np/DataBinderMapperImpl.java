/*
 * Maps this module's layout resource ids to the data-binding classes that bind an already inflated
 * view. A static table turns each R.layout id into a local number from 1 to 133. getDataBinder
 * looks up that number and reads the root view's tag, then picks the binding class by comparing
 * the tag with one exact string per layout variant; any other tag makes it throw. Local numbers
 * are split into groups of 50, and the third group is handed to createRecyclerBinding. Layout ids
 * not in the table give null, and collectDependencies lists the other mappers to consult for
 * those.
 */
package com.mirotra.np;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.base.AppExpandBinding;
import app.binding.base.AppItemBinding2;
import app.ui.binding2.AccentItemBinding;
import app.ui.binding2.ActionButtonBinding;
import app.ui.binding2.ActionButtonsBinding;
import app.ui.binding2.ActionItemBinding;
import app.ui.binding2.ActionRowBinding2;
import app.ui.binding2.AdvancedEditorBinding;
import app.ui.binding2.AiHintItemBinding;
import app.ui.binding2.AppCardBinding;
import app.ui.binding2.AppConditionChipsBinding;
import app.ui.binding2.AppItemBinding;
import app.ui.binding2.AppRuleBinding;
import app.ui.binding2.BlurLayoutBinding;
import app.ui.binding2.BottomSheetBinding;
import app.ui.binding2.CardFrameBinding;
import app.ui.binding2.CardInfoBinding;
import app.ui.binding2.CardLabelBinding;
import app.ui.binding2.CardRecyclerBinding;
import app.ui.binding2.ChannelSoundSettingBinding;
import app.ui.binding2.ChartBinding;
import app.ui.binding2.ChartCardBinding;
import app.ui.binding2.ChevronItemBinding;
import app.ui.binding2.CheckBoxRowBinding;
import app.ui.binding2.CheckableItemBinding;
import app.ui.binding2.ClickableTextBinding;
import app.ui.binding2.ConfirmDialogBinding;
import app.ui.binding2.DayChipBinding;
import app.ui.binding2.DebugNotificationBinding;
import app.ui.binding2.DialogSmsCaptchaSetupBinding;
import app.ui.binding2.DndSettingsBinding;
import app.ui.binding2.DrawerContentBinding;
import app.ui.binding2.DrawerItemBinding;
import app.ui.binding2.EditRuleRangeNotificationBinding;
import app.ui.binding2.EditTextBinding;
import app.ui.binding2.EditTextBinding2;
import app.ui.binding2.EffectDetailBinding;
import app.ui.binding2.ExcludeListBinding;
import app.ui.binding2.ExpandButtonBinding;
import app.ui.binding2.FilterRuleBinding;
import app.ui.binding2.FilterRuleEditBinding;
import app.ui.binding2.FilterRuleEditBinding2;
import app.ui.binding2.FilterRuleEditLabelBinding;
import app.ui.binding2.FooterLinksBinding;
import app.ui.binding2.HomeItemBinding;
import app.ui.binding2.IconItemBinding;
import app.ui.binding2.IconTitleMessageBinding;
import app.ui.binding2.IncludeMainDrawerActionBarBinding;
import app.ui.binding2.InputChipsBinding2;
import app.ui.binding2.InputChipsBinding3;
import app.ui.binding2.ItemActionsBinding;
import app.ui.binding2.ItemBinding;
import app.ui.binding2.ItemCardBinding;
import app.ui.binding2.ItemDetailBinding3;
import app.ui.binding2.LabelItemBinding;
import app.ui.binding2.LabelItemBinding2;
import app.ui.binding2.LayoutListBinding;
import app.ui.binding2.LinkTextBinding;
import app.ui.binding2.ListBinding;
import app.ui.binding2.ListPanelBinding;
import app.ui.binding2.MainActivityBinding;
import app.ui.binding2.MainActivityBinding2;
import app.ui.binding2.MainDrawerBinding;
import app.ui.binding2.MainDrawerBinding2;
import app.ui.binding2.MainDrawerBinding3;
import app.ui.binding2.MainTimeLineBinding;
import app.ui.binding2.MessageCardBinding;
import app.ui.binding2.MlIntroBinding;
import app.ui.binding2.NotificationActionBinding2;
import app.ui.binding2.NotificationActionBinding3;
import app.ui.binding2.NotificationCardBinding;
import app.ui.binding2.NotificationDetailBinding;
import app.ui.binding2.NotificationHistoryBinding;
import app.ui.binding2.NotificationHistoryCardBinding;
import app.ui.binding2.NotificationHistoryItemBinding;
import app.ui.binding2.NotificationInfoBinding;
import app.ui.binding2.NotificationItemBinding;
import app.ui.binding2.NotificationMediaBinding;
import app.ui.binding2.NotificationVersionBinding;
import app.ui.binding2.NotificationVersionBinding2;
import app.ui.binding2.NotifyPermissionBinding;
import app.ui.binding2.NotifyPopupBinding;
import app.ui.binding2.OngoingSettingsBinding;
import app.ui.binding2.OverlayBinding;
import app.ui.binding2.PagerBinding;
import app.ui.binding2.PaymentItemBinding;
import app.ui.binding2.PolicyRowBinding;
import app.ui.binding2.PurchaseDetailBinding;
import app.ui.binding2.PurchaseDrawerBinding;
import app.ui.binding2.PurchaseSheetBinding;
import app.ui.binding2.RadioOptionBinding;
import app.ui.binding2.RateIncludeBinding;
import app.ui.binding2.RecyclerCardBinding;
import app.ui.binding2.RegexSettingBinding;
import app.ui.binding2.ReminderBinding;
import app.ui.binding2.ReportItemBinding;
import app.ui.binding2.RuleEditBinding;
import app.ui.binding2.RuleItemBinding2;
import app.ui.binding2.RuleItemBinding3;
import app.ui.binding2.RuleWeekConditionBinding;
import app.ui.binding2.RulesBinding;
import app.ui.binding2.RulesPagerBinding;
import app.ui.binding2.RulesTabBinding;
import app.ui.binding2.ScrollFabBinding;
import app.ui.binding2.ScrollTimeBinding;
import app.ui.binding2.ScrollableEditorBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.SearchDrawerBinding;
import app.ui.binding2.SearchListBinding;
import app.ui.binding2.SectionTitleBinding;
import app.ui.binding2.SelectableItemBinding;
import app.ui.binding2.SingleTextBinding;
import app.ui.binding2.SoundRowBinding;
import app.ui.binding2.SpaceBinding;
import app.ui.binding2.SpaceBinding2;
import app.ui.binding2.SplashSettingsBinding;
import app.ui.binding2.StarPurchaseBinding;
import app.ui.binding2.SummaryBinding;
import app.ui.binding2.SummaryRowBinding2;
import app.ui.binding2.SwipeItemBinding;
import app.ui.binding2.SwitchRowBinding2;
import app.ui.binding2.SwitchRowBinding3;
import app.ui.binding2.TestResultBinding;
import app.ui.binding2.TextInputBinding;
import app.ui.binding2.TextOnlyBinding;
import app.ui.binding2.TextPageBinding;
import app.ui.binding2.ThemePreviewBindingImpl;
import app.ui.binding2.TimedSwitchBinding;
import app.ui.binding2.TitleGuidelineBinding;
import app.ui.binding2.TitleMessageBinding;
import app.ui.binding2.TripBinding;
import app.ui.binding2.WebhookBinding;
import app.ui.binding2.WebhookEffectDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the androidx DataBinderMapper contract, where a null result tells the caller this mapper
 * does not own the layout. All lookup state is static and written once in the static initializer,
 * so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not in this module". From 1 to 130 the numbers follow the
   * alphabetical order of the layout names without gaps, and the group split in getDataBinder
   * relies on each number sitting in the range its switch covers.
   */
  private static final int LAYOUT_ACTIVITYEXCLUDESETTINGS = 1;

  private static final int LAYOUT_ACTIVITYFILTERRULEEDIT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPRIORITYNOTIFY = 5;

  private static final int LAYOUT_ACTIVITYPTE = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYTHEMESWITCH = 8;

  private static final int LAYOUT_ACTIVITYZHPRIVACY = 9;

  private static final int LAYOUT_BOTTOMSHEETMAINAITRANSLATENOTICE = 10;

  private static final int LAYOUT_BOTTOMSHEETMAINPURCHASENOTIFY = 11;

  private static final int LAYOUT_BOTTOMSHEETMAINSNOOZEDNOTITICATIONS = 12;

  private static final int LAYOUT_DIALOGADVANCEDEDITOR = 13;

  private static final int LAYOUT_DIALOGIMPORTRULEFROMCLIP = 14;

  private static final int LAYOUT_DIALOGMLPRIVACY = 15;

  private static final int LAYOUT_DIALOGNHHIDE = 16;

  private static final int LAYOUT_DIALOGNOTIFICATIONDEBUG = 17;

  private static final int LAYOUT_DIALOGSMSCAPTCHAREGEXSETUP = 18;

  private static final int LAYOUT_DIALOGSMSCAPTCHASETUP = 19;

  private static final int LAYOUT_DIALOGSMSCAPTCHASETUPPREFSWITCHITEMS = 20;

  private static final int LAYOUT_DIALOGWEBHOOKRULES = 21;

  private static final int LAYOUT_INCLUDEEXPANDEDRVNOTIFICATIONHISTORY = 22;

  private static final int LAYOUT_INCLUDEFILTERRULEEDITLABEL = 23;

  private static final int LAYOUT_INCLUDEINDICATOR = 24;

  private static final int LAYOUT_INCLUDEMACHINELEARNINGINTRO = 25;

  private static final int LAYOUT_INCLUDEMAINANALYTICS = 26;

  private static final int LAYOUT_INCLUDEMAINBLUR = 27;

  private static final int LAYOUT_INCLUDEMAINDRAWER = 28;

  private static final int LAYOUT_INCLUDEMAINDRAWERACTIONBAR = 29;

  private static final int LAYOUT_INCLUDEMAINDRAWERBAR = 30;

  private static final int LAYOUT_INCLUDEMAINDRAWERBARBOTTOMSHEETCONTENT = 31;

  private static final int LAYOUT_INCLUDEMAINDRAWERLOCK = 32;

  private static final int LAYOUT_INCLUDEMAINDRAWERSEARCH = 33;

  private static final int LAYOUT_INCLUDEMAINDRAWERSEARCHCHIP = 34;

  private static final int LAYOUT_INCLUDEMAINDRAWERSEARCHCHIPOVERFLOWMENU = 35;

  private static final int LAYOUT_INCLUDEMAINDRAWERSEARCHTAB = 36;

  private static final int LAYOUT_INCLUDEMAINDRAWERSEARCHVPAPPS = 37;

  private static final int LAYOUT_INCLUDEMAINDRAWERSEARCHVPFILTERS = 38;

  private static final int LAYOUT_INCLUDEMAINENHANCE = 39;

  private static final int LAYOUT_INCLUDEMAINFILTER = 40;

  private static final int LAYOUT_INCLUDEMAINRULES = 41;

  private static final int LAYOUT_INCLUDEMAINSETTINGS = 42;

  private static final int LAYOUT_INCLUDEMAINSUGGESTRULES = 43;

  private static final int LAYOUT_INCLUDEMAINTIMELINE = 44;

  private static final int LAYOUT_INCLUDEMAINTIMELINEPIN = 45;

  private static final int LAYOUT_INCLUDEMAINTIMELINESCROLLBAR = 46;

  private static final int LAYOUT_INCLUDENVDETAIL = 47;

  private static final int LAYOUT_INCLUDEPURCHASEBTN = 48;

  private static final int LAYOUT_INCLUDEPURCHASESTAR = 49;

  private static final int LAYOUT_INCLUDERATESTAR = 50;

  /**
   * 51 is the first number of the second group, since (51 - 1) / 50 = 1. Constants from here to
   * 100 are resolved by the inner switch under case 1. Moving one of them across the 50 or 100
   * boundary would send it to a different switch, where it has no case.
   */
  private static final int LAYOUT_INCLUDERULEWEEKCONDITIONDAY = 51;

  private static final int LAYOUT_INCLUDERULESHEADER = 52;

  private static final int LAYOUT_INCLUDERVNOTIFICATIONHISTORYCARDCONTENT = 53;

  private static final int LAYOUT_INCLUDERVNOTIFICATIONVERSIONSTYLEMEDIAACTION = 54;

  private static final int LAYOUT_INCLUDERVNOTIFICATIONVERSIONSTYLEMEDIATEXTACTION = 55;

  private static final int LAYOUT_PREFPURCHASESTATE = 56;

  private static final int LAYOUT_RVANALYTICSAPP = 57;

  private static final int LAYOUT_RVANALYTICSHEADER = 58;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAIL0LIST = 59;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAIL0WRAPPER = 60;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILCHANGESOUND = 61;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILDISMISS = 62;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILHIDECONTENT = 63;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILLATER = 64;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILMUTE = 65;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILOPENNOTIFICATION = 66;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILPRIORITYNOTIFY = 67;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILTRIGGERBTN = 68;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILTTS = 69;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOK = 70;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKDEBUG = 71;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKITEM = 72;

  private static final int LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKPOSTBODY = 73;

  private static final int LAYOUT_RVEDITRULEEFFECTTITLE = 74;

  private static final int LAYOUT_RVEDITRULENAME = 75;

  private static final int LAYOUT_RVEDITRULERANGENOTIFICATIONDETAIL = 76;

  private static final int LAYOUT_RVEDITRULERANGENOTIFICATIONDETAILAPP = 77;

  private static final int LAYOUT_RVEDITRULERANGENOTIFICATIONTITLE = 78;

  private static final int LAYOUT_RVEDITRULERANGEPHONEDETAIL = 79;

  private static final int LAYOUT_RVEDITRULERANGEPHONETITLE = 80;

  private static final int LAYOUT_RVEDITRULETESTDETAIL = 81;

  private static final int LAYOUT_RVEDITRULETESTITEM = 82;

  private static final int LAYOUT_RVEDITRULETESTTITLE = 83;

  private static final int LAYOUT_RVENHANCERFOOTER = 84;

  private static final int LAYOUT_RVENHANCERHEADER = 85;

  private static final int LAYOUT_RVENHANCERSMARTSHH = 86;

  private static final int LAYOUT_RVENHANCERSMSCAPTCHA = 87;

  private static final int LAYOUT_RVENHANCERUNDO = 88;

  private static final int LAYOUT_RVENHANCERWEBHOOK = 89;

  private static final int LAYOUT_RVEXCLUDEAPPS = 90;

  private static final int LAYOUT_RVEXCLUDEHEADER = 91;

  private static final int LAYOUT_RVEXCLUDEITEMSEMPTY = 92;

  private static final int LAYOUT_RVEXCLUDEITEMSHEADER = 93;

  private static final int LAYOUT_RVEXCLUDEITEMSITEM = 94;

  private static final int LAYOUT_RVFILTERCARD = 95;

  private static final int LAYOUT_RVINCLUDENOTIFICATIONHISTORYICON = 96;

  private static final int LAYOUT_RVLABELNOTIFICATION = 97;

  private static final int LAYOUT_RVLABELSCROLLTIMERNOTIFICATION = 98;

  private static final int LAYOUT_RVMACHINELEARNINGINTROEXCLUDETYPE = 99;

  private static final int LAYOUT_RVMACHINELEARNINGINTROHEADER = 100;

  /**
   * 101 opens the third group, since (101 - 1) / 50 = 2. The cases for this group are kept in
   * createRecyclerBinding rather than inline in getDataBinder.
   */
  private static final int LAYOUT_RVMORENOTIFICATION = 101;

  private static final int LAYOUT_RVNOTIFICATIONFIRSTVERSION = 102;

  private static final int LAYOUT_RVNOTIFICATIONHISTORY = 103;

  private static final int LAYOUT_RVNOTIFICATIONHISTORYMEDIA = 104;

  private static final int LAYOUT_RVNOTIFICATIONHISTORYPICTURE = 105;

  private static final int LAYOUT_RVNOTIFICATIONINFOMACHINELEARNING = 106;

  private static final int LAYOUT_RVNOTIFICATIONVERSION = 107;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONINFO = 108;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONPADDING = 109;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONSTYLEBIGPIC = 110;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONSTYLEMEDIA = 111;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONSTYLEMESSAGE = 112;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONSTYLEMESSAGEITEM = 113;

  private static final int LAYOUT_RVNOTIFICATIONVERSIONSTYLEREMOTEINPUT = 114;

  private static final int LAYOUT_RVPARALLAXEFFECTPURCHASE = 115;

  private static final int LAYOUT_RVPARALLAXEFFECTRATE = 116;

  private static final int LAYOUT_RVSCROLLTIMELARGE = 117;

  private static final int LAYOUT_RVSCROLLTIMENORMAL = 118;

  private static final int LAYOUT_RVSCROLLTIMETOP = 119;

  private static final int LAYOUT_RVSEARCHAPPITEM = 120;

  private static final int LAYOUT_RVSEARCHFILTERRULEITEM = 121;

  private static final int LAYOUT_RVSEARCHFILTERRULEITEMALL = 122;

  private static final int LAYOUT_RVSETTINGSPRIVACYDESCRIPTION = 123;

  private static final int LAYOUT_RVSUGGESTFOOTER = 124;

  private static final int LAYOUT_RVSUGGESTHEADER = 125;

  private static final int LAYOUT_RVSUGGESTITEM = 126;

  private static final int LAYOUT_RVTIMELINEHEADER = 127;

  private static final int LAYOUT_VIEWTHEMECLIP = 128;

  private static final int LAYOUT_VPANALYTICSHEADERDAILY = 129;

  private static final int LAYOUT_VPANALYTICSHEADEROVERVIEW = 130;

  /**
   * 131 to 133 are placed after 130 instead of in alphabetical order. (131 - 1) / 50 = 2, so they
   * still land in createRecyclerBinding, where their cases are listed last. A number of 151 or
   * more would give group 3, which has no case in getDataBinder, so the method would return null
   * for it.
   */
  private static final int LAYOUT_ACTIVITYAPPPICKER = 131;

  private static final int LAYOUT_RVAPPEXPAND = 132;

  private static final int LAYOUT_RVAPP = 133;

  /**
   * Keyed by R.layout resource id, valued by local number. The argument 130 is only an initial
   * capacity: SparseIntArray grows, so all 133 entries put below fit. A layout left out of this
   * table makes getDataBinder return null even when a case for its number exists.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs one resource id with a distinct local number. Putting the same resource id twice would
    // keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclude_settings, LAYOUT_ACTIVITYEXCLUDESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_rule_edit, LAYOUT_ACTIVITYFILTERRULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_priority_notify, LAYOUT_ACTIVITYPRIORITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pte, LAYOUT_ACTIVITYPTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_switch, LAYOUT_ACTIVITYTHEMESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zh_privacy, LAYOUT_ACTIVITYZHPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_main_ai_translate_notice, LAYOUT_BOTTOMSHEETMAINAITRANSLATENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_main_purchase_notify, LAYOUT_BOTTOMSHEETMAINPURCHASENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_main_snoozed_notitications, LAYOUT_BOTTOMSHEETMAINSNOOZEDNOTITICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advanced_editor, LAYOUT_DIALOGADVANCEDEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_rule_from_clip, LAYOUT_DIALOGIMPORTRULEFROMCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ml_privacy, LAYOUT_DIALOGMLPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nh_hide, LAYOUT_DIALOGNHHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_debug, LAYOUT_DIALOGNOTIFICATIONDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_captcha_regex_setup, LAYOUT_DIALOGSMSCAPTCHAREGEXSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_captcha_setup, LAYOUT_DIALOGSMSCAPTCHASETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_captcha_setup_pref_switch_items, LAYOUT_DIALOGSMSCAPTCHASETUPPREFSWITCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webhook_rules, LAYOUT_DIALOGWEBHOOKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_expanded_rv_notification_history, LAYOUT_INCLUDEEXPANDEDRVNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filter_rule_edit_label, LAYOUT_INCLUDEFILTERRULEEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_indicator, LAYOUT_INCLUDEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_machine_learning_intro, LAYOUT_INCLUDEMACHINELEARNINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_analytics, LAYOUT_INCLUDEMAINANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_blur, LAYOUT_INCLUDEMAINBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer, LAYOUT_INCLUDEMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_action_bar, LAYOUT_INCLUDEMAINDRAWERACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_bar, LAYOUT_INCLUDEMAINDRAWERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_bar_bottom_sheet_content, LAYOUT_INCLUDEMAINDRAWERBARBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_lock, LAYOUT_INCLUDEMAINDRAWERLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_search, LAYOUT_INCLUDEMAINDRAWERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_search_chip, LAYOUT_INCLUDEMAINDRAWERSEARCHCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_search_chip_overflow_menu, LAYOUT_INCLUDEMAINDRAWERSEARCHCHIPOVERFLOWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_search_tab, LAYOUT_INCLUDEMAINDRAWERSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_search_vp_apps, LAYOUT_INCLUDEMAINDRAWERSEARCHVPAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_drawer_search_vp_filters, LAYOUT_INCLUDEMAINDRAWERSEARCHVPFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_enhance, LAYOUT_INCLUDEMAINENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_filter, LAYOUT_INCLUDEMAINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_rules, LAYOUT_INCLUDEMAINRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_settings, LAYOUT_INCLUDEMAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_suggest_rules, LAYOUT_INCLUDEMAINSUGGESTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_time_line, LAYOUT_INCLUDEMAINTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_time_line_pin, LAYOUT_INCLUDEMAINTIMELINEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_time_line_scroll_bar, LAYOUT_INCLUDEMAINTIMELINESCROLLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_nv_detail, LAYOUT_INCLUDENVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_purchase_btn, LAYOUT_INCLUDEPURCHASEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_purchase_star, LAYOUT_INCLUDEPURCHASESTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rate_star, LAYOUT_INCLUDERATESTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rule_week_condition_day, LAYOUT_INCLUDERULEWEEKCONDITIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rules_header, LAYOUT_INCLUDERULESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_notification_history_card_content, LAYOUT_INCLUDERVNOTIFICATIONHISTORYCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_notification_version_style_media_action, LAYOUT_INCLUDERVNOTIFICATIONVERSIONSTYLEMEDIAACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rv_notification_version_style_media_text_action, LAYOUT_INCLUDERVNOTIFICATIONVERSIONSTYLEMEDIATEXTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_purchase_state, LAYOUT_PREFPURCHASESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_analytics_app, LAYOUT_RVANALYTICSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_analytics_header, LAYOUT_RVANALYTICSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_0_list, LAYOUT_RVEDITRULEEFFECTDETAIL0LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_0_wrapper, LAYOUT_RVEDITRULEEFFECTDETAIL0WRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_change_sound, LAYOUT_RVEDITRULEEFFECTDETAILCHANGESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_dismiss, LAYOUT_RVEDITRULEEFFECTDETAILDISMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_hide_content, LAYOUT_RVEDITRULEEFFECTDETAILHIDECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_later, LAYOUT_RVEDITRULEEFFECTDETAILLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_mute, LAYOUT_RVEDITRULEEFFECTDETAILMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_open_notification, LAYOUT_RVEDITRULEEFFECTDETAILOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_priority_notify, LAYOUT_RVEDITRULEEFFECTDETAILPRIORITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_trigger_btn, LAYOUT_RVEDITRULEEFFECTDETAILTRIGGERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_tts, LAYOUT_RVEDITRULEEFFECTDETAILTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_webhook, LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_webhook_debug, LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_webhook_item, LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_detail_webhook_post_body, LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKPOSTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_effect_title, LAYOUT_RVEDITRULEEFFECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_name, LAYOUT_RVEDITRULENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_range_notification_detail, LAYOUT_RVEDITRULERANGENOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_range_notification_detail_app, LAYOUT_RVEDITRULERANGENOTIFICATIONDETAILAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_range_notification_title, LAYOUT_RVEDITRULERANGENOTIFICATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_range_phone_detail, LAYOUT_RVEDITRULERANGEPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_range_phone_title, LAYOUT_RVEDITRULERANGEPHONETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_test_detail, LAYOUT_RVEDITRULETESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_test_item, LAYOUT_RVEDITRULETESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_edit_rule_test_title, LAYOUT_RVEDITRULETESTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_enhancer_footer, LAYOUT_RVENHANCERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_enhancer_header, LAYOUT_RVENHANCERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_enhancer_smart_shh, LAYOUT_RVENHANCERSMARTSHH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_enhancer_sms_captcha, LAYOUT_RVENHANCERSMSCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_enhancer_undo, LAYOUT_RVENHANCERUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_enhancer_webhook, LAYOUT_RVENHANCERWEBHOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exclude_apps, LAYOUT_RVEXCLUDEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exclude_header, LAYOUT_RVEXCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exclude_items_empty, LAYOUT_RVEXCLUDEITEMSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exclude_items_header, LAYOUT_RVEXCLUDEITEMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_exclude_items_item, LAYOUT_RVEXCLUDEITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_filter_card, LAYOUT_RVFILTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_include_notification_history_icon, LAYOUT_RVINCLUDENOTIFICATIONHISTORYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_label_notification, LAYOUT_RVLABELNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_label_scroll_timer_notification, LAYOUT_RVLABELSCROLLTIMERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_machine_learning_intro_exclude_type, LAYOUT_RVMACHINELEARNINGINTROEXCLUDETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_machine_learning_intro_header, LAYOUT_RVMACHINELEARNINGINTROHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_more_notification, LAYOUT_RVMORENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_first_version, LAYOUT_RVNOTIFICATIONFIRSTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_history, LAYOUT_RVNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_history_media, LAYOUT_RVNOTIFICATIONHISTORYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_history_picture, LAYOUT_RVNOTIFICATIONHISTORYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_info_machine_learning, LAYOUT_RVNOTIFICATIONINFOMACHINELEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version, LAYOUT_RVNOTIFICATIONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_info, LAYOUT_RVNOTIFICATIONVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_padding, LAYOUT_RVNOTIFICATIONVERSIONPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_style_big_pic, LAYOUT_RVNOTIFICATIONVERSIONSTYLEBIGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_style_media, LAYOUT_RVNOTIFICATIONVERSIONSTYLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_style_message, LAYOUT_RVNOTIFICATIONVERSIONSTYLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_style_message_item, LAYOUT_RVNOTIFICATIONVERSIONSTYLEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_notification_version_style_remote_input, LAYOUT_RVNOTIFICATIONVERSIONSTYLEREMOTEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_parallax_effect_purchase, LAYOUT_RVPARALLAXEFFECTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_parallax_effect_rate, LAYOUT_RVPARALLAXEFFECTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_scroll_time_large, LAYOUT_RVSCROLLTIMELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_scroll_time_normal, LAYOUT_RVSCROLLTIMENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_scroll_time_top, LAYOUT_RVSCROLLTIMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_app_item, LAYOUT_RVSEARCHAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_filter_rule_item, LAYOUT_RVSEARCHFILTERRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_filter_rule_item_all, LAYOUT_RVSEARCHFILTERRULEITEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_settings_privacy_description, LAYOUT_RVSETTINGSPRIVACYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_suggest_footer, LAYOUT_RVSUGGESTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_suggest_header, LAYOUT_RVSUGGESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_suggest_item, LAYOUT_RVSUGGESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_timeline_header, LAYOUT_RVTIMELINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_theme_clip, LAYOUT_VIEWTHEMECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_analytics_header_daily, LAYOUT_VPANALYTICSHEADERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vp_analytics_header_overview, LAYOUT_VPANALYTICSHEADEROVERVIEW);
    // These three entries come after the alphabetical block, but the order of puts does not affect
    // lookups because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_picker, LAYOUT_ACTIVITYAPPPICKER);
    // The leading underscore is part of the resource name, and it appears again in the tag string
    // checked in createRecyclerBinding, "layout/_rv_app_expand_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_app_expand, LAYOUT_RVAPPEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._rv_app, LAYOUT_RVAPP);
  }

  /**
   * Works in three steps: translate layoutId to a local number, read the root view's tag, then
   * pick the binding by group and local number. The tag strings compared below are the layout
   * folder and file name followed by _0. A view whose tag has been replaced, or that was inflated
   * from a different layout, fails those comparisons.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 comes back for any id not put in the static block, such as a layout owned by another
    // module. That skips all the checks and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is a hard error rather than "not ours" because the layout id was found in
        // this module's table. A view inflated from one of these layouts is expected to carry a
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds local numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. The inner
        // switch below has a case for every number in that range.
        case 0:
        {
          switch(localizedLayoutId) {
            // Every case follows one pattern. If the tag matches, it returns a new binding built
            // from the component and the root view; otherwise it throws IllegalArgumentException
            // naming the layout and the tag received. Class names do not follow the layout names:
            // activity_exclude_settings, for example, gets ListBinding. The case body is the only
            // place that says which class a layout gets.
            case  LAYOUT_ACTIVITYEXCLUDESETTINGS: {
              // equals is called on the string literal, so a tag that is not a String just fails
              // the comparison instead of causing a cast error. The null case was already rejected
              // above.
              if ("layout/activity_exclude_settings_0".equals(tag)) {
                return new ListBinding(component, view);
              }
              // Throwing here, rather than returning null, stops the request instead of letting it
              // pass on as unowned. The layout id is known to belong to this module, so a
              // different tag means the view did not come from this layout.
              throw new IllegalArgumentException("The tag for activity_exclude_settings is invalid. Received: " + tag);
            }
            // Number 2. activity_filter_rule_edit is bound by ActionButtonsBinding, so code that
            // binds this activity's layout must cast to that class.
            case  LAYOUT_ACTIVITYFILTERRULEEDIT: {
              if ("layout/activity_filter_rule_edit_0".equals(tag)) {
                return new ActionButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_filter_rule_edit is invalid. Received: " + tag);
            }
            // activity_main is number 3, which gives group (3 - 1) / 50 = 0, so it is resolved
            // inside this inner switch.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_notification_detail is bound by BottomSheetBinding, even though it is an
            // activity layout.
            case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
              if ("layout/activity_notification_detail_0".equals(tag)) {
                return new BottomSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIORITYNOTIFY: {
              if ("layout/activity_priority_notify_0".equals(tag)) {
                return new ReminderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_priority_notify is invalid. Received: " + tag);
            }
            // activity_pte is bound by MainDrawerBinding rather than by a class named after the
            // activity. Code that casts the result for this layout must use that class.
            case  LAYOUT_ACTIVITYPTE: {
              if ("layout/activity_pte_0".equals(tag)) {
                return new MainDrawerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_pte is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new SplashSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // The concrete ThemePreviewBindingImpl is constructed directly, and callers receive it
            // through the ViewDataBinding return type.
            case  LAYOUT_ACTIVITYTHEMESWITCH: {
              if ("layout/activity_theme_switch_0".equals(tag)) {
                return new ThemePreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_theme_switch is invalid. Received: " + tag);
            }
            // Number 9, the last of the activity_ layouts in the alphabetical run;
            // activity_app_picker is handled much later as 131.
            case  LAYOUT_ACTIVITYZHPRIVACY: {
              if ("layout/activity_zh_privacy_0".equals(tag)) {
                return new ScrollFabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_zh_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETMAINAITRANSLATENOTICE: {
              if ("layout/bottom_sheet_main_ai_translate_notice_0".equals(tag)) {
                return new ClickableTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_main_ai_translate_notice is invalid. Received: " + tag);
            }
            // bottom_sheet_main_purchase_notify (11) maps to PurchaseSheetBinding, while the
            // drawer bar pieces at 30 and 31 use PurchaseDrawerBinding and PurchaseDetailBinding.
            // These three are separate layouts with separate checks.
            case  LAYOUT_BOTTOMSHEETMAINPURCHASENOTIFY: {
              if ("layout/bottom_sheet_main_purchase_notify_0".equals(tag)) {
                return new PurchaseSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_main_purchase_notify is invalid. Received: " + tag);
            }
            // The resource name, the constant and the tag all use the spelling
            // snoozed_notitications. Renaming the layout means changing all three together, or the
            // lookup or the tag check stops matching.
            case  LAYOUT_BOTTOMSHEETMAINSNOOZEDNOTITICATIONS: {
              if ("layout/bottom_sheet_main_snoozed_notitications_0".equals(tag)) {
                return new LayoutListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_main_snoozed_notitications is invalid. Received: " + tag);
            }
            // The dialog_ layouts run from 13 to 21, all inside group 0.
            case  LAYOUT_DIALOGADVANCEDEDITOR: {
              if ("layout/dialog_advanced_editor_0".equals(tag)) {
                return new AdvancedEditorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_advanced_editor is invalid. Received: " + tag);
            }
            // dialog_import_rule_from_clip gets EditTextBinding2, while
            // rv_edit_rule_effect_detail_webhook_post_body (73) gets EditTextBinding. The two
            // classes are not interchangeable here.
            case  LAYOUT_DIALOGIMPORTRULEFROMCLIP: {
              if ("layout/dialog_import_rule_from_clip_0".equals(tag)) {
                return new EditTextBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_import_rule_from_clip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMLPRIVACY: {
              if ("layout/dialog_ml_privacy_0".equals(tag)) {
                return new SummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ml_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNHHIDE: {
              if ("layout/dialog_nh_hide_0".equals(tag)) {
                return new ExcludeListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nh_hide is invalid. Received: " + tag);
            }
            // dialog_notification_debug is bound by TextPageBinding, not by
            // DebugNotificationBinding, which belongs to rv_edit_rule_effect_detail_webhook_item
            // further down.
            case  LAYOUT_DIALOGNOTIFICATIONDEBUG: {
              if ("layout/dialog_notification_debug_0".equals(tag)) {
                return new TextPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_notification_debug is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSMSCAPTCHAREGEXSETUP: {
              if ("layout/dialog_sms_captcha_regex_setup_0".equals(tag)) {
                return new ScrollableEditorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_sms_captcha_regex_setup is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSMSCAPTCHASETUP: {
              if ("layout/dialog_sms_captcha_setup_0".equals(tag)) {
                return new DialogSmsCaptchaSetupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_sms_captcha_setup is invalid. Received: " + tag);
            }
            // dialog_sms_captcha_setup (19) and dialog_sms_captcha_setup_pref_switch_items (20)
            // are separate layouts with separate bindings. One name begins with the other, so only
            // a comparison of the whole tag string, as each case does, tells them apart.
            case  LAYOUT_DIALOGSMSCAPTCHASETUPPREFSWITCHITEMS: {
              if ("layout/dialog_sms_captcha_setup_pref_switch_items_0".equals(tag)) {
                return new SwitchRowBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_sms_captcha_setup_pref_switch_items is invalid. Received: " + tag);
            }
            // dialog_webhook_rules is bound by NotificationDetailBinding, despite the class name.
            case  LAYOUT_DIALOGWEBHOOKRULES: {
              if ("layout/dialog_webhook_rules_0".equals(tag)) {
                return new NotificationDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_webhook_rules is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEEXPANDEDRVNOTIFICATIONHISTORY: {
              if ("layout/include_expanded_rv_notification_history_0".equals(tag)) {
                return new ItemActionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_expanded_rv_notification_history is invalid. Received: " + tag);
            }
            // Number 23. The include_ layouts from 22 to 53 go through the same path as activities
            // and dialogs: their own root view and their own tag.
            case  LAYOUT_INCLUDEFILTERRULEEDITLABEL: {
              if ("layout/include_filter_rule_edit_label_0".equals(tag)) {
                return new ChevronItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_filter_rule_edit_label is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEINDICATOR: {
              if ("layout/include_indicator_0".equals(tag)) {
                return new CardFrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_indicator is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMACHINELEARNINGINTRO: {
              if ("layout/include_machine_learning_intro_0".equals(tag)) {
                return new RecyclerCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_machine_learning_intro is invalid. Received: " + tag);
            }
            // include_main_analytics (26) is bound by MainDrawerBinding3. MainDrawerBinding and
            // MainDrawerBinding2 belong to activity_pte and the search chip overflow menu, so the
            // numeric suffixes do not line up with drawer pieces.
            case  LAYOUT_INCLUDEMAINANALYTICS: {
              if ("layout/include_main_analytics_0".equals(tag)) {
                return new MainDrawerBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_analytics is invalid. Received: " + tag);
            }
            // This is the only layout in the file with two variants. The tag records the resource
            // folder: a view inflated from layout-v31, which Android uses on API level 31 and
            // above, carries "layout-v31/include_main_blur_0" and gets OverlayBinding. A view from
            // the default folder gets BlurLayoutBinding, so callers must not assume a single class
            // for this layout.
            case  LAYOUT_INCLUDEMAINBLUR: {
              if ("layout-v31/include_main_blur_0".equals(tag)) {
                return new OverlayBinding(component, view);
              }
              // Reached only when the v31 tag did not match. The two strings differ, so the order
              // of these two checks does not change which class is chosen.
              if ("layout/include_main_blur_0".equals(tag)) {
                return new BlurLayoutBinding(component, view);
              }
              // A tag from neither folder, for example from a resource qualifier with no check
              // here, ends in this exception.
              throw new IllegalArgumentException("The tag for include_main_blur is invalid. Received: " + tag);
            }
            // include_main_drawer maps to MainActivityBinding2, and activity_main (3) uses
            // MainActivityBinding. The names cross between activity and drawer, so go by the case
            // body.
            case  LAYOUT_INCLUDEMAINDRAWER: {
              if ("layout/include_main_drawer_0".equals(tag)) {
                return new MainActivityBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERACTIONBAR: {
              if ("layout/include_main_drawer_action_bar_0".equals(tag)) {
                return new IncludeMainDrawerActionBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_action_bar is invalid. Received: " + tag);
            }
            // include_main_drawer_bar (30) and include_main_drawer_bar_bottom_sheet_content (31)
            // are separate entries even though one name extends the other. Each has its own tag
            // check, so one cannot be bound as the other.
            case  LAYOUT_INCLUDEMAINDRAWERBAR: {
              if ("layout/include_main_drawer_bar_0".equals(tag)) {
                return new PurchaseDrawerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERBARBOTTOMSHEETCONTENT: {
              if ("layout/include_main_drawer_bar_bottom_sheet_content_0".equals(tag)) {
                return new PurchaseDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_bar_bottom_sheet_content is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERLOCK: {
              if ("layout/include_main_drawer_lock_0".equals(tag)) {
                return new ActionRowBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_lock is invalid. Received: " + tag);
            }
            // Numbers 33 to 38 cover the search drawer and its chip, overflow menu, tab, vp_apps
            // and vp_filters pieces. Each checks its own tag, so binding one of these views under
            // another's layout id throws instead of returning the wrong class.
            case  LAYOUT_INCLUDEMAINDRAWERSEARCH: {
              if ("layout/include_main_drawer_search_0".equals(tag)) {
                return new SearchDrawerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_search is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERSEARCHCHIP: {
              if ("layout/include_main_drawer_search_chip_0".equals(tag)) {
                return new AccentItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_search_chip is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERSEARCHCHIPOVERFLOWMENU: {
              if ("layout/include_main_drawer_search_chip_overflow_menu_0".equals(tag)) {
                return new MainDrawerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_search_chip_overflow_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERSEARCHTAB: {
              if ("layout/include_main_drawer_search_tab_0".equals(tag)) {
                return new DrawerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_search_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERSEARCHVPAPPS: {
              if ("layout/include_main_drawer_search_vp_apps_0".equals(tag)) {
                return new SearchListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_search_vp_apps is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINDRAWERSEARCHVPFILTERS: {
              if ("layout/include_main_drawer_search_vp_filters_0".equals(tag)) {
                return new ItemDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_drawer_search_vp_filters is invalid. Received: " + tag);
            }
            // include_main_enhance (39), include_main_filter (40) and include_main_rules (41)
            // resolve to ListPanelBinding, RulesBinding and RulesPagerBinding. Note that the rules
            // layout uses the pager class, not RulesBinding.
            case  LAYOUT_INCLUDEMAINENHANCE: {
              if ("layout/include_main_enhance_0".equals(tag)) {
                return new ListPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_enhance is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINFILTER: {
              if ("layout/include_main_filter_0".equals(tag)) {
                return new RulesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINRULES: {
              if ("layout/include_main_rules_0".equals(tag)) {
                return new RulesPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_rules is invalid. Received: " + tag);
            }
            // include_main_settings is bound by DrawerContentBinding, not by a settings-named
            // class.
            case  LAYOUT_INCLUDEMAINSETTINGS: {
              if ("layout/include_main_settings_0".equals(tag)) {
                return new DrawerContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINSUGGESTRULES: {
              if ("layout/include_main_suggest_rules_0".equals(tag)) {
                return new CardRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_suggest_rules is invalid. Received: " + tag);
            }
            // include_main_time_line (44), its pin (45) and its scroll bar (46) resolve to three
            // different classes: MainTimeLineBinding, NotificationHistoryBinding and
            // RuleItemBinding2.
            case  LAYOUT_INCLUDEMAINTIMELINE: {
              if ("layout/include_main_time_line_0".equals(tag)) {
                return new MainTimeLineBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_time_line is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINTIMELINEPIN: {
              if ("layout/include_main_time_line_pin_0".equals(tag)) {
                return new NotificationHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_time_line_pin is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAINTIMELINESCROLLBAR: {
              if ("layout/include_main_time_line_scroll_bar_0".equals(tag)) {
                return new RuleItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_main_time_line_scroll_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDENVDETAIL: {
              if ("layout/include_nv_detail_0".equals(tag)) {
                return new IconItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_nv_detail is invalid. Received: " + tag);
            }
            // include_purchase_btn (48) and include_purchase_star (49) map to PaymentItemBinding
            // and LabelItemBinding. include_rate_star (50) maps to ConfirmDialogBinding.
            case  LAYOUT_INCLUDEPURCHASEBTN: {
              if ("layout/include_purchase_btn_0".equals(tag)) {
                return new PaymentItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_purchase_btn is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEPURCHASESTAR: {
              if ("layout/include_purchase_star_0".equals(tag)) {
                return new LabelItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_purchase_star is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDERATESTAR: {
              if ("layout/include_rate_star_0".equals(tag)) {
                return new ConfirmDialogBinding(component, view);
              }
              // 50 is the last case of group 0. 51 computes (51 - 1) / 50 = 1 and goes to the next
              // switch.
              throw new IllegalArgumentException("The tag for include_rate_star is invalid. Received: " + tag);
            }
          }
          // Reached only if no inner case matched. Every number from 1 to 50 has a case, so group
          // 0 never gets here; when it does happen, control falls to the final return null.
          break;
        }
        // Group 1 holds local numbers 51 to 100; for example rv_edit_rule_name is 75, and (75 - 1)
        // / 50 = 1.
        case 1:
        {
          switch(localizedLayoutId) {
            // The inner case labels are the same constants used to fill the lookup. The outer
            // group and the inner label both come from one number, so changing a constant's value
            // moves it in both places at once.
            case  LAYOUT_INCLUDERULEWEEKCONDITIONDAY: {
              if ("layout/include_rule_week_condition_day_0".equals(tag)) {
                return new DayChipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_rule_week_condition_day is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDERULESHEADER: {
              if ("layout/include_rules_header_0".equals(tag)) {
                return new RulesTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_rules_header is invalid. Received: " + tag);
            }
            // include_rv_notification_history_card_content is bound by AiHintItemBinding.
            case  LAYOUT_INCLUDERVNOTIFICATIONHISTORYCARDCONTENT: {
              if ("layout/include_rv_notification_history_card_content_0".equals(tag)) {
                return new AiHintItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_rv_notification_history_card_content is invalid. Received: " + tag);
            }
            // The two media action includes, 54 and 55, differ only by _text_ in their names. They
            // map to NotificationActionBinding2 and NotificationActionBinding3, and the exact tag
            // comparison keeps them apart.
            case  LAYOUT_INCLUDERVNOTIFICATIONVERSIONSTYLEMEDIAACTION: {
              if ("layout/include_rv_notification_version_style_media_action_0".equals(tag)) {
                return new NotificationActionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_rv_notification_version_style_media_action is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDERVNOTIFICATIONVERSIONSTYLEMEDIATEXTACTION: {
              if ("layout/include_rv_notification_version_style_media_text_action_0".equals(tag)) {
                return new NotificationActionBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for include_rv_notification_version_style_media_text_action is invalid. Received: " + tag);
            }
            // pref_purchase_state (56) falls into this group only by its alphabetical position
            // between the include_ and rv_ layouts. The group split goes by number, not by kind of
            // layout.
            case  LAYOUT_PREFPURCHASESTATE: {
              if ("layout/pref_purchase_state_0".equals(tag)) {
                return new IconTitleMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for pref_purchase_state is invalid. Received: " + tag);
            }
            // rv_analytics_app (57) and rv_analytics_header (58) map to ActionButtonBinding and
            // PagerBinding. The vp_analytics_header_ layouts at 129 and 130 are handled in
            // createRecyclerBinding.
            case  LAYOUT_RVANALYTICSAPP: {
              if ("layout/rv_analytics_app_0".equals(tag)) {
                return new ActionButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_analytics_app is invalid. Received: " + tag);
            }
            case  LAYOUT_RVANALYTICSHEADER: {
              if ("layout/rv_analytics_header_0".equals(tag)) {
                return new PagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_analytics_header is invalid. Received: " + tag);
            }
            // The rv_edit_rule_effect_detail_ layouts run from 59 to 73 and each binds a different
            // class. In _0_list and _0_wrapper the 0 is part of the resource name, so the tag
            // reads ..._0_list_0, with the usual _0 suffix added after it.
            case  LAYOUT_RVEDITRULEEFFECTDETAIL0LIST: {
              if ("layout/rv_edit_rule_effect_detail_0_list_0".equals(tag)) {
                return new EffectDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_0_list is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAIL0WRAPPER: {
              if ("layout/rv_edit_rule_effect_detail_0_wrapper_0".equals(tag)) {
                return new CheckableItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_0_wrapper is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILCHANGESOUND: {
              if ("layout/rv_edit_rule_effect_detail_change_sound_0".equals(tag)) {
                return new SoundRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_change_sound is invalid. Received: " + tag);
            }
            // rv_edit_rule_effect_detail_dismiss is bound by OngoingSettingsBinding, and
            // hide_content (63) by ChannelSoundSettingBinding. Neither class is named for its
            // effect.
            case  LAYOUT_RVEDITRULEEFFECTDETAILDISMISS: {
              if ("layout/rv_edit_rule_effect_detail_dismiss_0".equals(tag)) {
                return new OngoingSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_dismiss is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILHIDECONTENT: {
              if ("layout/rv_edit_rule_effect_detail_hide_content_0".equals(tag)) {
                return new ChannelSoundSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_hide_content is invalid. Received: " + tag);
            }
            // Number 64. The later effect layout uses RuleEditBinding, so RuleEditBinding does not
            // stand for a whole rule-edit screen in this mapping.
            case  LAYOUT_RVEDITRULEEFFECTDETAILLATER: {
              if ("layout/rv_edit_rule_effect_detail_later_0".equals(tag)) {
                return new RuleEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_later is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILMUTE: {
              if ("layout/rv_edit_rule_effect_detail_mute_0".equals(tag)) {
                return new CardLabelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_mute is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILOPENNOTIFICATION: {
              if ("layout/rv_edit_rule_effect_detail_open_notification_0".equals(tag)) {
                return new NotifyPopupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_open_notification is invalid. Received: " + tag);
            }
            // Number 67. The priority notify effect row uses NotifyPermissionBinding; the
            // activity_priority_notify layout (5) uses ReminderBinding instead.
            case  LAYOUT_RVEDITRULEEFFECTDETAILPRIORITYNOTIFY: {
              if ("layout/rv_edit_rule_effect_detail_priority_notify_0".equals(tag)) {
                return new NotifyPermissionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_priority_notify is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILTRIGGERBTN: {
              if ("layout/rv_edit_rule_effect_detail_trigger_btn_0".equals(tag)) {
                return new InputChipsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_trigger_btn is invalid. Received: " + tag);
            }
            // The tts effect row (69) is bound by DndSettingsBinding.
            case  LAYOUT_RVEDITRULEEFFECTDETAILTTS: {
              if ("layout/rv_edit_rule_effect_detail_tts_0".equals(tag)) {
                return new DndSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_tts is invalid. Received: " + tag);
            }
            // rv_edit_rule_effect_detail_webhook and its _debug, _item and _post_body layouts (70
            // to 73) get WebhookBinding, WebhookEffectDetailBinding, DebugNotificationBinding and
            // EditTextBinding. The names cross over, so cast by the case body, not by name.
            case  LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOK: {
              if ("layout/rv_edit_rule_effect_detail_webhook_0".equals(tag)) {
                return new WebhookBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_webhook is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKDEBUG: {
              if ("layout/rv_edit_rule_effect_detail_webhook_debug_0".equals(tag)) {
                return new WebhookEffectDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_webhook_debug is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKITEM: {
              if ("layout/rv_edit_rule_effect_detail_webhook_item_0".equals(tag)) {
                return new DebugNotificationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_webhook_item is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULEEFFECTDETAILWEBHOOKPOSTBODY: {
              if ("layout/rv_edit_rule_effect_detail_webhook_post_body_0".equals(tag)) {
                return new EditTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_detail_webhook_post_body is invalid. Received: " + tag);
            }
            // rv_edit_rule_effect_title (74) maps to FilterRuleBinding. The three other _title
            // layouts of rule editing use FilterRuleEditBinding, FilterRuleEditLabelBinding and
            // FilterRuleEditBinding2.
            case  LAYOUT_RVEDITRULEEFFECTTITLE: {
              if ("layout/rv_edit_rule_effect_title_0".equals(tag)) {
                return new FilterRuleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_effect_title is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULENAME: {
              if ("layout/rv_edit_rule_name_0".equals(tag)) {
                return new TextInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_name is invalid. Received: " + tag);
            }
            // The rule range layouts 76 to 80 split into notification and phone parts. The phone
            // detail layout (79) is bound by RuleWeekConditionBinding, and the week-day chip
            // include (51) by DayChipBinding.
            case  LAYOUT_RVEDITRULERANGENOTIFICATIONDETAIL: {
              if ("layout/rv_edit_rule_range_notification_detail_0".equals(tag)) {
                return new EditRuleRangeNotificationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_range_notification_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULERANGENOTIFICATIONDETAILAPP: {
              if ("layout/rv_edit_rule_range_notification_detail_app_0".equals(tag)) {
                return new AppConditionChipsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_range_notification_detail_app is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULERANGENOTIFICATIONTITLE: {
              if ("layout/rv_edit_rule_range_notification_title_0".equals(tag)) {
                return new FilterRuleEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_range_notification_title is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULERANGEPHONEDETAIL: {
              if ("layout/rv_edit_rule_range_phone_detail_0".equals(tag)) {
                return new RuleWeekConditionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_range_phone_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULERANGEPHONETITLE: {
              if ("layout/rv_edit_rule_range_phone_title_0".equals(tag)) {
                return new FilterRuleEditLabelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_range_phone_title is invalid. Received: " + tag);
            }
            // The rule test layouts 81 to 83 map to TestResultBinding, SummaryRowBinding2 and
            // FilterRuleEditBinding2, in that order of detail, item and title.
            case  LAYOUT_RVEDITRULETESTDETAIL: {
              if ("layout/rv_edit_rule_test_detail_0".equals(tag)) {
                return new TestResultBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_test_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULETESTITEM: {
              if ("layout/rv_edit_rule_test_item_0".equals(tag)) {
                return new SummaryRowBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_test_item is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEDITRULETESTTITLE: {
              if ("layout/rv_edit_rule_test_title_0".equals(tag)) {
                return new FilterRuleEditBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_edit_rule_test_title is invalid. Received: " + tag);
            }
            // The enhancer layouts run from 84 to 89. The footer uses LinkTextBinding and the
            // header uses SpaceBinding, while rv_notification_version_padding (109) uses
            // SpaceBinding2.
            case  LAYOUT_RVENHANCERFOOTER: {
              if ("layout/rv_enhancer_footer_0".equals(tag)) {
                return new LinkTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_enhancer_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_RVENHANCERHEADER: {
              if ("layout/rv_enhancer_header_0".equals(tag)) {
                return new SpaceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_enhancer_header is invalid. Received: " + tag);
            }
            case  LAYOUT_RVENHANCERSMARTSHH: {
              if ("layout/rv_enhancer_smart_shh_0".equals(tag)) {
                return new AppRuleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_enhancer_smart_shh is invalid. Received: " + tag);
            }
            case  LAYOUT_RVENHANCERSMSCAPTCHA: {
              if ("layout/rv_enhancer_sms_captcha_0".equals(tag)) {
                return new RegexSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_enhancer_sms_captcha is invalid. Received: " + tag);
            }
            // The undo enhancer row (88) is bound by TimedSwitchBinding.
            case  LAYOUT_RVENHANCERUNDO: {
              if ("layout/rv_enhancer_undo_0".equals(tag)) {
                return new TimedSwitchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_enhancer_undo is invalid. Received: " + tag);
            }
            case  LAYOUT_RVENHANCERWEBHOOK: {
              if ("layout/rv_enhancer_webhook_0".equals(tag)) {
                return new ActionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_enhancer_webhook is invalid. Received: " + tag);
            }
            // The exclude layouts 90 to 94 all sit in this group. The empty placeholder row (92)
            // has its own layout and binding, SingleTextBinding, rather than a state of the item
            // binding.
            case  LAYOUT_RVEXCLUDEAPPS: {
              if ("layout/rv_exclude_apps_0".equals(tag)) {
                return new InputChipsBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_exclude_apps is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEXCLUDEHEADER: {
              if ("layout/rv_exclude_header_0".equals(tag)) {
                return new TitleMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_exclude_header is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEXCLUDEITEMSEMPTY: {
              if ("layout/rv_exclude_items_empty_0".equals(tag)) {
                return new SingleTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_exclude_items_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_RVEXCLUDEITEMSHEADER: {
              if ("layout/rv_exclude_items_header_0".equals(tag)) {
                return new MessageCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_exclude_items_header is invalid. Received: " + tag);
            }
            // rv_exclude_items_item is bound by NotificationItemBinding.
            case  LAYOUT_RVEXCLUDEITEMSITEM: {
              if ("layout/rv_exclude_items_item_0".equals(tag)) {
                return new NotificationItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_exclude_items_item is invalid. Received: " + tag);
            }
            case  LAYOUT_RVFILTERCARD: {
              if ("layout/rv_filter_card_0".equals(tag)) {
                return new SwitchRowBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_filter_card is invalid. Received: " + tag);
            }
            // rv_include_notification_history_icon (96) is bound by SwipeItemBinding. Its rv_
            // prefix puts it here, whereas the include_rv_ layouts sort into 53 to 55.
            case  LAYOUT_RVINCLUDENOTIFICATIONHISTORYICON: {
              if ("layout/rv_include_notification_history_icon_0".equals(tag)) {
                return new SwipeItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_include_notification_history_icon is invalid. Received: " + tag);
            }
            case  LAYOUT_RVLABELNOTIFICATION: {
              if ("layout/rv_label_notification_0".equals(tag)) {
                return new LabelItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_label_notification is invalid. Received: " + tag);
            }
            // rv_label_scroll_timer_notification (98) uses TitleGuidelineBinding, and
            // rv_label_notification (97) uses LabelItemBinding2.
            case  LAYOUT_RVLABELSCROLLTIMERNOTIFICATION: {
              if ("layout/rv_label_scroll_timer_notification_0".equals(tag)) {
                return new TitleGuidelineBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_label_scroll_timer_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_RVMACHINELEARNINGINTROEXCLUDETYPE: {
              if ("layout/rv_machine_learning_intro_exclude_type_0".equals(tag)) {
                return new CheckBoxRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_machine_learning_intro_exclude_type is invalid. Received: " + tag);
            }
            // 100 is the last number of group 1, since (100 - 1) / 50 = 1. 101 gives 2 and goes to
            // createRecyclerBinding.
            case  LAYOUT_RVMACHINELEARNINGINTROHEADER: {
              if ("layout/rv_machine_learning_intro_header_0".equals(tag)) {
                return new MlIntroBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rv_machine_learning_intro_header is invalid. Received: " + tag);
            }
          }
          // As in group 0, reached only for a number with no case here; every number from 51 to
          // 100 has one. The method then returns null.
          break;
        }
        // Group 2 covers 101 and up. This branch returns whatever createRecyclerBinding gives,
        // including its null, so it needs no break.
        case 2:
        {
          // The tag has already been checked for null, so createRecyclerBinding only compares it.
          return createRecyclerBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup and localizedLayoutId is 0, or when no group
    // or inner case matches. Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Holds the cases for local numbers 101 to 133, using the same compare-or-throw pattern as
   * getDataBinder. It does no lookup or null check of its own. A null tag fails every equals and
   * throws IllegalArgumentException reading "Received: null", and any number outside 101 to 133
   * returns null.
   */
  public static ViewDataBinding createRecyclerBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the first number handled here. Its binding, ExpandButtonBinding, is unrelated in
      // name to rv_more_notification.
      case  LAYOUT_RVMORENOTIFICATION: {
        if ("layout/rv_more_notification_0".equals(tag)) {
          return new ExpandButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_more_notification is invalid. Received: " + tag);
      }
      // rv_notification_first_version (102) and rv_notification_version (107) are different
      // layouts. They are bound by NotificationVersionBinding and AppCardBinding, so the similar
      // class name does not mean rv_notification_version uses NotificationVersionBinding.
      case  LAYOUT_RVNOTIFICATIONFIRSTVERSION: {
        if ("layout/rv_notification_first_version_0".equals(tag)) {
          return new NotificationVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_first_version is invalid. Received: " + tag);
      }
      // The history rows 103 to 105 (plain, media and picture) give
      // NotificationHistoryItemBinding, NotificationHistoryCardBinding and
      // NotificationCardBinding. Each is a separate layout with its own tag.
      case  LAYOUT_RVNOTIFICATIONHISTORY: {
        if ("layout/rv_notification_history_0".equals(tag)) {
          return new NotificationHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONHISTORYMEDIA: {
        if ("layout/rv_notification_history_media_0".equals(tag)) {
          return new NotificationHistoryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_history_media is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONHISTORYPICTURE: {
        if ("layout/rv_notification_history_picture_0".equals(tag)) {
          return new NotificationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_history_picture is invalid. Received: " + tag);
      }
      // rv_notification_info_machine_learning (106) maps to ReportItemBinding, while the other
      // machine-learning layouts (25, 99, 100) map to RecyclerCardBinding, CheckBoxRowBinding and
      // MlIntroBinding.
      case  LAYOUT_RVNOTIFICATIONINFOMACHINELEARNING: {
        if ("layout/rv_notification_info_machine_learning_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_info_machine_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONVERSION: {
        if ("layout/rv_notification_version_0".equals(tag)) {
          return new AppCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONVERSIONINFO: {
        if ("layout/rv_notification_version_info_0".equals(tag)) {
          return new NotificationInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_info is invalid. Received: " + tag);
      }
      // Number 109. The padding row is its own layout with SpaceBinding2, separate from the
      // enhancer header's SpaceBinding at 85.
      case  LAYOUT_RVNOTIFICATIONVERSIONPADDING: {
        if ("layout/rv_notification_version_padding_0".equals(tag)) {
          return new SpaceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_padding is invalid. Received: " + tag);
      }
      // The version style layouts run from 110 to 114: big_pic, media, message, message_item and
      // remote_input. They give ItemBinding, NotificationMediaBinding,
      // NotificationVersionBinding2, RuleItemBinding3 and SearchBarBinding.
      case  LAYOUT_RVNOTIFICATIONVERSIONSTYLEBIGPIC: {
        if ("layout/rv_notification_version_style_big_pic_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_style_big_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONVERSIONSTYLEMEDIA: {
        if ("layout/rv_notification_version_style_media_0".equals(tag)) {
          return new NotificationMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_style_media is invalid. Received: " + tag);
      }
      // The message style layout (112) and its per-message item layout (113) are separate entries,
      // so each has its own tag check.
      case  LAYOUT_RVNOTIFICATIONVERSIONSTYLEMESSAGE: {
        if ("layout/rv_notification_version_style_message_0".equals(tag)) {
          return new NotificationVersionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_style_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONVERSIONSTYLEMESSAGEITEM: {
        if ("layout/rv_notification_version_style_message_item_0".equals(tag)) {
          return new RuleItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_style_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVNOTIFICATIONVERSIONSTYLEREMOTEINPUT: {
        if ("layout/rv_notification_version_style_remote_input_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_notification_version_style_remote_input is invalid. Received: " + tag);
      }
      // The parallax rows, purchase (115) and rate (116), use StarPurchaseBinding and
      // RateIncludeBinding. The include_purchase_star and include_rate_star layouts at 49 and 50
      // use LabelItemBinding and ConfirmDialogBinding.
      case  LAYOUT_RVPARALLAXEFFECTPURCHASE: {
        if ("layout/rv_parallax_effect_purchase_0".equals(tag)) {
          return new StarPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_parallax_effect_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_RVPARALLAXEFFECTRATE: {
        if ("layout/rv_parallax_effect_rate_0".equals(tag)) {
          return new RateIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_parallax_effect_rate is invalid. Received: " + tag);
      }
      // The three scroll time rows, large, normal and top (117 to 119), bind TripBinding,
      // ItemCardBinding and ScrollTimeBinding. Code that inflates one of them must cast to the
      // matching class.
      case  LAYOUT_RVSCROLLTIMELARGE: {
        if ("layout/rv_scroll_time_large_0".equals(tag)) {
          return new TripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_scroll_time_large is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSCROLLTIMENORMAL: {
        if ("layout/rv_scroll_time_normal_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_scroll_time_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSCROLLTIMETOP: {
        if ("layout/rv_scroll_time_top_0".equals(tag)) {
          return new ScrollTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_scroll_time_top is invalid. Received: " + tag);
      }
      // rv_search_app_item (120) uses AppItemBinding from app.ui.binding2, which is a different
      // class from the AppItemBindingImpl used for _rv_app at 133.
      case  LAYOUT_RVSEARCHAPPITEM: {
        if ("layout/rv_search_app_item_0".equals(tag)) {
          return new AppItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_app_item is invalid. Received: " + tag);
      }
      // rv_search_filter_rule_item (121) and its _all variant (122) map to PolicyRowBinding and
      // SelectableItemBinding. The exact comparison keeps the _all tag from matching the shorter
      // one.
      case  LAYOUT_RVSEARCHFILTERRULEITEM: {
        if ("layout/rv_search_filter_rule_item_0".equals(tag)) {
          return new PolicyRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_filter_rule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSEARCHFILTERRULEITEMALL: {
        if ("layout/rv_search_filter_rule_item_all_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_filter_rule_item_all is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSETTINGSPRIVACYDESCRIPTION: {
        if ("layout/rv_settings_privacy_description_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_settings_privacy_description is invalid. Received: " + tag);
      }
      // The suggest layouts run from 124 to 126 (footer, header, item) and map to
      // FooterLinksBinding, SectionTitleBinding and CardInfoBinding.
      case  LAYOUT_RVSUGGESTFOOTER: {
        if ("layout/rv_suggest_footer_0".equals(tag)) {
          return new FooterLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_suggest_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSUGGESTHEADER: {
        if ("layout/rv_suggest_header_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_suggest_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSUGGESTITEM: {
        if ("layout/rv_suggest_item_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_suggest_item is invalid. Received: " + tag);
      }
      // rv_timeline_header (127) uses HomeItemBinding. The timeline include at 44 uses
      // MainTimeLineBinding.
      case  LAYOUT_RVTIMELINEHEADER: {
        if ("layout/rv_timeline_header_0".equals(tag)) {
          return new HomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_timeline_header is invalid. Received: " + tag);
      }
      // view_theme_clip (128) uses RadioOptionBinding, and activity_theme_switch (8) uses
      // ThemePreviewBindingImpl.
      case  LAYOUT_VIEWTHEMECLIP: {
        if ("layout/view_theme_clip_0".equals(tag)) {
          return new RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_theme_clip is invalid. Received: " + tag);
      }
      // vp_analytics_header_daily (129) and vp_analytics_header_overview (130) end the
      // alphabetical run and map to ChartBinding and ChartCardBinding.
      case  LAYOUT_VPANALYTICSHEADERDAILY: {
        if ("layout/vp_analytics_header_daily_0".equals(tag)) {
          return new ChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_analytics_header_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_VPANALYTICSHEADEROVERVIEW: {
        if ("layout/vp_analytics_header_overview_0".equals(tag)) {
          return new ChartCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vp_analytics_header_overview is invalid. Received: " + tag);
      }
      // activity_app_picker (131) is an activity layout, but it is handled here only because its
      // number is above 100: (131 - 1) / 50 = 2. It is bound by AppExpandBinding from
      // app.binding.base.
      case  LAYOUT_ACTIVITYAPPPICKER: {
        if ("layout/activity_app_picker_0".equals(tag)) {
          return new AppExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_picker is invalid. Received: " + tag);
      }
      // The tag keeps the leading underscore of _rv_app_expand, so it must match the resource name
      // exactly, underscore included.
      case  LAYOUT_RVAPPEXPAND: {
        if ("layout/_rv_app_expand_0".equals(tag)) {
          // AppItemBinding2 comes from the app.binding.base package, like AppExpandBinding above.
          // Most other classes in this file come from app.ui.binding2.
          return new AppItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for _rv_app_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_RVAPP: {
        if ("layout/_rv_app_0".equals(tag)) {
          // Written with its full package name because no import covers it. The AppItemBinding
          // imported from app.ui.binding2 is a different class, used for rv_search_app_item.
          return new app.binding.base.AppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _rv_app is invalid. Received: " + tag);
      }
    }
    // Reached for any number without a case here, for example 1 to 100 if a caller passes one
    // directly instead of going through getDataBinder.
    return null;
  }

  // Only checks that the first root view carries a tag; no multi-root binding is created
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no index error can occur.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout id is not in this module's
    // table, and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null first tag on one of this module's layouts still throws, even though a non-null
        // tag leads to nothing but null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers get null for every multi-root request
    // from this mapper.
    return null;
  }

  /**
   * Lists the other mappers for the layout lookup to consult when this one returns null for a
   * layout id. Each call builds a new list with new mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base adapters mapper comes first; each of the others is the mapper of another
    // module, in its own package, answering only for that module's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirotra.app_picker.DataBinderMapperImpl());
    result.add(new com.mirotra.base.DataBinderMapperImpl());
    result.add(new com.mirotra.componement.DataBinderMapperImpl());
    result.add(new com.mirotra.design.DataBinderMapperImpl());
    result.add(new com.mirotra.ml.DataBinderMapperImpl());
    result.add(new com.mirotra.network.DataBinderMapperImpl());
    result.add(new com.mirotra.p.DataBinderMapperImpl());
    return result;
  }
}
