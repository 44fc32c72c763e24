/*
 * Maps each Android layout resource of this module to the androidx data-binding class that wraps
 * its inflated view, and maps view tags back to layout ids. A SparseIntArray turns an R.layout id
 * into an internal number from 1 to 273. getDataBinder switches on that number, checks the root
 * view's tag against the one or two tags that layout may carry, and constructs the matching
 * binding. getLayoutId goes the other way, from a tag to an R.layout id, through a HashMap in a
 * nested class. collectDependencies supplies two more mappers, which matters when getDataBinder
 * returns null for a layout it does not know.
 */
package com.brilerel.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityAddAddressBinding;
import o.ActivityAdfsLoginActivityBinding;
import o.ActivityBaseBinding;
import o.ActivityCallAndSmsSettingBinding;
import o.ActivityDetailsActivityNewBinding;
import o.ActivityGridActivityBinding;
import o.ActivityHelpAndFeedbackBinding;
import o.ActivityHomeScreenSettingBinding;
import o.ActivityJourneyPlannerBinding;
import o.ActivityJourneyPlannerSettingBinding;
import o.ActivityJptripExecutionBinding;
import o.ActivityLanguageScreenSettingBinding;
import o.ActivityLeadDetailBinding;
import o.ActivityManageLocationBinding;
import o.ActivityMavisDetailsBinding;
import o.ActivityNearMeBinding;
import o.ActivityOfflineSyncPendingBinding;
import o.ActivityOpportunityAssociateCallBinding;
import o.ActivityResetPasswordBinding;
import o.ActivitySalesActivityDetailBinding;
import o.ActivitySetPasswordBinding;
import o.ActivitySetPasswordOtpBinding;
import o.ActivitySettingBinding;
import o.ActivitySettingSw600dpBinding;
import o.ActivitySideMenuNavigationBinding;
import o.ActivitySideMenuNavigationSw600dpBinding;
import o.ActivitySmartViewActivityBinding;
import o.ActivitySmartViewLeadBinding;
import o.ActivitySplashBinding;
import o.ActivityTaskDetailsV2Binding;
import o.TemplateDetailsBinding;
import o.AccountHomeTenantBinding;
import o.ActivityWebViewLayoutBinding;
import o.AddressAddLimitReachedBinding;
import o.AddressAddedFailedDialogBinding;
import o.AddressAddedSuccessfullyDialogBinding;
import o.AddressDeletedFailedBinding;
import o.AddressDeletedSuccessfullyBinding;
import o.AgendaTaskCancelledViewBinding;
import o.AgendaTaskCompletedViewBinding;
import o.AgendaTaskEndTripDialogBinding;
import o.AgendaTaskFooterViewBinding;
import o.AgendaTaskFragmentBinding;
import o.AgendaTaskHeaderViewBinding;
import o.AgendaTaskNormalViewBinding;
import o.AgendaTaskOverdueViewBinding;
import o.AgendaTaskViewBinding;
import o.AgendaTaskWithCompleteBtnViewBinding;
import o.AssoicateCallBottomSheetBinding;
import o.AssoicateOpportunityCallViewHolderBinding;
import o.BannerHomePageSectionLayoutBinding;
import o.BannerWidgetViewHolderBinding;
import o.BottomMenuItemViewHolderBinding;
import o.BottomNoSavedLocationDialogBinding;
import o.BottomSavedLocationDialogBinding;
import o.BottomSavedLocationDialogItemBinding;
import o.BottomSelectAddressDialogBinding;
import o.BottomSheetLnmSettingsLayoutBinding;
import o.BottomSheetLocationDisabledIllustrationBinding;
import o.BottomSheetMenuItemLayoutBinding;
import o.BottomSheetNoInternetIllustrationBinding;
import o.BottomSheetRecyclerViewLayoutBinding;
import o.BulkLeadViewHolderBinding;
import o.CallAndSmsItemLayoutBinding;
import o.CallAndSmsSettingItemLayoutBinding;
import o.CicoConfirmationDialogLayoutBinding;
import o.CicoValidationErrorItemBinding;
import o.CounterDialogFragmentBinding;
import o.CustomMenuItemMenuItemViewHolderBinding;
import o.CustomMenuItemMenuItemViewHolderSw600dpBinding;
import o.CustomMenuItemViewHolderBinding;
import o.CustomMenuItemViewHolderSw600dpBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.DateRangePopupBinding;
import o.DateRangePopupItemBinding;
import o.DayLayoutBinding;
import o.DeleteAddressDialogBinding;
import o.DetailsTypeAddressViewHolderBinding;
import o.DialogAgreementBinding;
import o.DistanceTravelledWidgetViewHolderBinding;
import o.DynamicFormActivityAudioRecordinListBinding;
import o.DynamicFormBeginRecordingLayoutBinding;
import o.DynamicFormRecordingUploadErrorDialogLayoutBinding;
import o.DynamicFormRecordingUploadErrorViewHolderBinding;
import o.DynamicFormRecordingViewHolderBinding;
import o.DynamicFormSaveRecordingsDialogBinding;
import o.EndTripDialogBinding;
import o.EndTripFinishDialogBinding;
import o.ErrorIllustrationBindingImpl;
import o.ExpandCollapseCalendarHeaderBinding;
import o.ExploreNearByPlaceSlidingPanelLayoutBinding;
import o.ExploreNearByPlaceViewHolderLayoutBinding;
import o.ExternalAppDeepLinkFragmentBinding;
import o.ExternalAppFragmentBinding;
import o.FetchTripIllustrationBinding;
import o.FetchingTaskLayoutIllustrationBinding;
import o.FragmentActivitiesGridBinding;
import o.FragmentActivityDetailsNewBinding;
import o.FragmentAddAddressBinding;
import o.FragmentAttachmentActivityBinding;
import o.FragmentBannerBinding;
import o.FragmentCapturePhotoBinding;
import o.FragmentCapturePhotoPreviewBinding;
import o.FragmentExploreNearByPlaceBinding;
import o.FragmentFsHomepageBinding;
import o.FragmentGroupSettingsBinding;
import o.FragmentLeadsNearMeBinding;
import o.FragmentMapLsBinding;
import o.FragmentMavisDetailsBinding;
import o.FragmentMavisListBinding;
import o.FragmentMetaSettingFetcherBinding;
import o.FragmentNewLeadListBinding;
import o.FragmentSettingNewBinding;
import o.FragmentTaskMapViewBinding;
import o.FragmentTripExecutionAgendaBinding;
import o.FragmentTripExecutionMapBinding;
import o.FsHomePageKeyLeadMetricsShimmerLayoutBinding;
import o.FsHomePageWidgetErrorLayoutBinding;
import o.FuelbarWidgetItemLayoutBinding;
import o.GeofeneValidationFailedDialogBinding;
import o.GoogleMapKeyErrorLayoutBinding;
import o.HomePageKeyLeadMetricsWidgetViewHolderBinding;
import o.HomePageLeadListItemViewHolderBinding;
import o.HomePageLeadListWidgetFieldOptionsBottomSheetBinding;
import o.HomePageLeadListWidgetViewHolderBinding;
import o.HomePageLeadShortcutItemViewHolderBinding;
import o.HomePageLeadShortcutViewMoreButtonBinding;
import o.HomePageLeadShortcutWidgetViewHolderBinding;
import o.HomePageOpportunityListActivityBinding;
import o.HomePageOpportunityTypeViewHolderBinding;
import o.HomePageOpportunityWidgetOpportunityTypeBottomSheetViewBinding;
import o.HomePageOpportunityWidgetStageViewHolderBinding;
import o.HomePageOpportunityWidgetStatusViewHolderBinding;
import o.HomePageOpportunityWidgetStatusViewHolderSw600dpBinding;
import o.HomePageOpportunityWidgetViewHolderBinding;
import o.HomePageSmartViewCounterWidgetBinding;
import o.HomeScreenCustomAppSubViewHolderBinding;
import o.HomeScreenSettingDefaultViewHolderBinding;
import o.HomeScreenSettingWithSubMenuViewHolderBinding;
import o.HomeScreenSmartViewSubViewHolderBinding;
import o.HomepageLauncherWidgetItemLayoutBinding;
import o.HomepageMultiRowLayoutBinding;
import o.HomepageSectionLayoutBinding;
import o.HomepageTaskWidgetItemLayoutBinding;
import o.HomepageWebviewExtendedItemLayoutBinding;
import o.HomepageWebviewStandardWidgetItemLayoutBinding;
import o.HompageSingleRowLayoutBinding;
import o.IllustrationLayoutNoActivityFoundBinding;
import o.ItemHelpAndFeedbackBinding;
import o.JpMapMarkerEndViewBinding;
import o.JpMapMarkerStartViewBinding;
import o.KeywordCheckDialogViewBinding;
import o.LabelWidgetItemLayoutBinding;
import o.LanguageScreenSettingViewHolderBinding;
import o.LayoutBatteryOptimisationExemptionBinding;
import o.LayoutChooseLeadDialogBinding;
import o.LayoutChooseLeadItemBinding;
import o.LayoutNoDocumentFoundBinding;
import o.LayoutNoFilterDataBinding;
import o.LayoutNoInternetBinding;
import o.LayoutNoLeadBinding;
import o.LayoutTemplateChooseLeadToolbarBinding;
import o.LayoutTemplateDetailsToolbarBinding;
import o.LayoutTemplateListFragmentBinding;
import o.LeadDetailShimmerLayoutBinding;
import o.LeadInfoBottomSheetBinding;
import o.LeadShortcutWidgetBottomDialogViewBinding;
import o.LeadsNearMeSlidingPanelBinding;
import o.ListItemMenuItemViewHolderBinding;
import o.ListItemMenuItemViewHolderSw600dpBinding;
import o.ListMenuItemViewHolderBinding;
import o.ListMenuItemViewHolderSw600dpBinding;
import o.LogoutBottomDialogLayoutBinding;
import o.MapStatusBarBinding;
import o.MapTaskCompletedCardViewBinding;
import o.MapTaskEndTripBinding;
import o.TripListBindingImpl;
import o.MapTaskNormalCardViewBinding;
import o.MapTaskOverdueCardViewBinding;
import o.MapTaskWithCompleteBtnCardViewBinding;
import o.MarkerTaskCompleteViewBinding;
import o.MarkerTaskOverdueViewBinding;
import o.MarkerTaskPendingViewBinding;
import o.MavisDetailColumnBodyItemLayoutBinding;
import o.MavisDetailColumnBodyLayoutBinding;
import o.MavisDetailColumnHeaderLayoutBinding;
import o.MavisListColumnDefaultItemLayoutBinding;
import o.MavisListColumnHeaderItemLayoutBinding;
import o.MavisListItemRowLayoutBinding;
import o.MavisSvActivityBinding;
import o.MissingDetailsIllustrationBinding;
import o.MoreOptionDialogBinding;
import o.MultiselectOptionViewHolderBinding;
import o.MyTripToolbarBinding;
import o.NearMeBaseFragmentBinding;
import o.NearMeContextualActionBottomSheetBinding;
import o.NearMeGoogleMapConfigurationViewHolderLayoutBinding;
import o.NearMeGoogleMapSubconfigurationViewHolderLayoutBinding;
import o.NearMeLeadViewHolderLayoutBinding;
import o.NearMeMoreLeadsAvailableLayoutBinding;
import o.NearMeNoLeadFoundLayoutBinding;
import o.NearMeSearchThisAreaChipLayoutBinding;
import o.NearMeSuggestiveSearchBinding;
import o.NearMeTabTypeSelectorLayoutBinding;
import o.NearbyPlaceInfoBottomSheetBinding;
import o.NewLeadListViewBinding;
import o.NoConnectionIllustrationBinding;
import o.NoDataFetchedIllustrationLayoutBinding;
import o.NoFetchDataIllustrationLayoutBinding;
import o.NoInternetIllustrationBinding;
import o.NoLocationIllustrationBinding;
import o.NoSavedLocationDialogBinding;
import o.NoTripIllustrationBinding;
import o.NoTripIllustrationWithAddTaskBinding;
import o.OfflineIllustrationBinding;
import o.OfflinePendingSyncItemViewHolderBinding;
import o.OneTimeSetupBinding;
import o.OpportunityModifyRestrictedDialogBinding;
import o.OpportunityNoDataFoundBinding;
import o.ProgressBarActivitiesListBinding;
import o.ProgressBarLayoutBinding;
import o.ProgressDialogLocationBinding;
import o.RecentSearchItemViewHolderBinding;
import o.RefreshLocationDialogBinding;
import o.RemoveUploadedFileDialogBinding;
import o.SavedLocationDialogBinding;
import o.SavedLocationItemBinding;
import o.SearchBarLayoutBinding;
import o.ServiceNotAvailableIllustrationBinding;
import o.SettingAppVersionAndCopyrightViewHolderBinding;
import o.SettingDefaultListItemViewHolderBinding;
import o.SettingGridSectionViewHolderBinding;
import o.SettingListSectionViewHolderBinding;
import o.SettingSyncItemViewHolderBinding;
import o.SettingTileItemViewHolderBinding;
import o.SettingUserProfileCardLowerPartBinding;
import o.SettingUserProfileCardLowerPartSw600dpBinding;
import o.SettingUserProfileCardUpperPartBinding;
import o.SettingUserProfileCardUpperPartSw600dpBinding;
import o.SettingUserProfileImageBinding;
import o.SettingUserProfileImageSw600dpBinding;
import o.ShimmerDefaultTypeViewHolderBinding;
import o.ShimmerHomePageOpportunityWidgetStatusTypeBinding;
import o.ShimmerHomePageOpportunityWidgetStatusTypeSw600dpBinding;
import o.ShimmerListTypeViewHolderBinding;
import o.SmartViewItemMenuItemViewHolderBinding;
import o.SmartViewItemMenuItemViewHolderSw600dpBinding;
import o.SmartViewMenuItemViewHolderBinding;
import o.SmartViewMenuItemViewHolderSw600dpBinding;
import o.SpeedometerItemLayoutBinding;
import o.SvCounterMultipleItemBaseViewHolderBinding;
import o.SvCounterSingleItemBaseViewHolderBinding;
import o.SvCounterWidgetRecyclerViewBinding;
import o.SyncRequiredIllustrationLayoutBinding;
import o.TaskActionConfirmationLayoutBinding;
import o.TaskActionItemBinding;
import o.TaskActionLayoutBinding;
import o.TaskConflitErrorDialogBinding;
import o.TaskDetailsButtonRowBinding;
import o.TaskDetailsDialogBinding;
import o.TaskDetailsHeaderBinding;
import o.TaskDetailsRvItemBinding;
import o.TaskDetailsV2ToolbarBinding;
import o.TaskExpandCollapseLayoutBinding;
import o.TaskGridActivityBinding;
import o.TaskListButtonRowBinding;
import o.TaskListFragmentBinding;
import o.TaskListItemBinding;
import o.TaskListViewItemViewHolderBinding;
import o.TaskMapViewItemViewHolderBinding;
import o.TaskRecentSearchLayoutBinding;
import o.TaskSearchToolbarLayoutBinding;
import o.TaskSmartViewActivityBinding;
import o.TelephonyOpportunitySelectionBottomSheetBinding;
import o.TelephonyOpportunitySelectionRecylerviewItemBinding;
import o.TemplateListItemBinding;
import o.TemplateListToolbarBinding;
import o.TerritoryManagementViewBinding;
import o.TileLargeMenuItemViewHolderBinding;
import o.TileLargeMenuItemViewHolderSw600dpBinding;
import o.TileMenuItemViewHolderBinding;
import o.TileMenuItemViewHolderSw600dpBinding;
import o.TileSmallMenuItemViewHolderBinding;
import o.TileSmallMenuItemViewHolderSw600dpBinding;
import o.ToolbarBinding;
import o.UnableToFetchTripIllustrationBinding;
import o.ViewHolderTaskListHeaderBinding;
import o.WidgetLauncherItemBinding;
import o.WidgetLauncherV2ItemBinding;
import o.WidgetTaskListItemBinding;

/**
 * Lookups run in two steps: a resource id first goes through LAYOUT_ID_TO_GROUP to get a small
 * private number, and only then does a tag test pick the constructor. Those numbers are
 * compile-time constants, so they can label the switch cases in getDataBinder directly. Adding a
 * layout means three edits that must agree: a constant, a put in the static block, and a case with
 * its tag strings, plus an entry in InnerLayoutIdLookup for the reverse lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder reads 0 as a layout this module does not own. No real layout may be given 0.
   * Example: a resource id from another library yields 0, fails the > 0 test and goes straight to
   * the null return without touching the view's tag.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * The values carry nothing beyond identity, but each must be unique. If two constants shared a
   * number, the later put in the static block would still record both resource ids, yet the switch
   * could not compile with two equal case labels.
   */
  private static final int LAYOUT_ACTIVITYADFSLOGINACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYCALLANDSMSSETTING = 4;

  private static final int LAYOUT_ACTIVITYDETAILSACTIVITYNEW = 5;

  private static final int LAYOUT_ACTIVITYGRIDACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYHELPANDFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHOMESCREENSETTING = 8;

  private static final int LAYOUT_ACTIVITYJOURNEYPLANNER = 9;

  private static final int LAYOUT_ACTIVITYJOURNEYPLANNERSETTING = 10;

  private static final int LAYOUT_ACTIVITYJPTRIPEXECUTION = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGESCREENSETTING = 12;

  private static final int LAYOUT_ACTIVITYLEADDETAIL = 13;

  private static final int LAYOUT_ACTIVITYMANAGELOCATION = 14;

  private static final int LAYOUT_ACTIVITYMAVISDETAILS = 15;

  private static final int LAYOUT_ACTIVITYNEARME = 16;

  private static final int LAYOUT_ACTIVITYOFFLINESYNCPENDING = 17;

  private static final int LAYOUT_ACTIVITYOPPORTUNITYASSOCIATECALL = 18;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSALESACTIVITYDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYSETPASSWORDOTP = 22;

  /**
   * Value 23 fronts two binding classes. Its case returns ActivitySettingBinding for the
   * default-folder tag and ActivitySettingSw600dpBinding for the layout-sw600dp tag, because both
   * files compile to the one id R.layout.activity_setting.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 23;

  /**
   * Value 24 is the second layout with a tablet twin: ActivitySideMenuNavigationBinding or
   * ActivitySideMenuNavigationSw600dpBinding, chosen only by the root view's tag, since the
   * layoutId passed in is the same for both.
   */
  private static final int LAYOUT_ACTIVITYSIDEMENUNAVIGATION = 24;

  private static final int LAYOUT_ACTIVITYSMARTVIEWACTIVITY = 25;

  private static final int LAYOUT_ACTIVITYSMARTVIEWLEAD = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYTASKDETAILSV2 = 28;

  /**
   * Value 29 is for activity_template_details, but its case constructs TemplateDetailsBinding, not
   * a class named after the file. Search by this constant, not by file name, when tracing which
   * binding serves that screen.
   */
  private static final int LAYOUT_ACTIVITYTEMPLATEDETAILS = 29;

  /**
   * Value 30 is for activity_template_list_activity, and its case builds an
   * AccountHomeTenantBinding. The class name gives no hint of the layout it wraps, so this
   * constant is the link between them.
   */
  private static final int LAYOUT_ACTIVITYTEMPLATELISTACTIVITY = 30;

  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 31;

  private static final int LAYOUT_ADDRESSADDLIMITREACHED = 32;

  private static final int LAYOUT_ADDRESSADDEDFAILEDDIALOG = 33;

  private static final int LAYOUT_ADDRESSADDEDSUCCESSFULLYDIALOG = 34;

  private static final int LAYOUT_ADDRESSDELETEDFAILED = 35;

  private static final int LAYOUT_ADDRESSDELETEDSUCCESSFULLY = 36;

  private static final int LAYOUT_AGENDATASKCANCELLEDVIEW = 37;

  private static final int LAYOUT_AGENDATASKCOMPLETEDVIEW = 38;

  private static final int LAYOUT_AGENDATASKENDTRIPDIALOG = 39;

  private static final int LAYOUT_AGENDATASKFOOTERVIEW = 40;

  private static final int LAYOUT_AGENDATASKFRAGMENT = 41;

  private static final int LAYOUT_AGENDATASKHEADERVIEW = 42;

  private static final int LAYOUT_AGENDATASKNORMALVIEW = 43;

  private static final int LAYOUT_AGENDATASKOVERDUEVIEW = 44;

  private static final int LAYOUT_AGENDATASKVIEW = 45;

  private static final int LAYOUT_AGENDATASKWITHCOMPLETEBTNVIEW = 46;

  private static final int LAYOUT_ASSOICATECALLBOTTOMSHEET = 47;

  private static final int LAYOUT_ASSOICATEOPPORTUNITYCALLVIEWHOLDER = 48;

  private static final int LAYOUT_BANNERHOMEPAGESECTIONLAYOUT = 49;

  private static final int LAYOUT_BANNERWIDGETVIEWHOLDER = 50;

  private static final int LAYOUT_BOTTOMMENUITEMVIEWHOLDER = 51;

  private static final int LAYOUT_BOTTOMNOSAVEDLOCATIONDIALOG = 52;

  private static final int LAYOUT_BOTTOMSAVEDLOCATIONDIALOG = 53;

  private static final int LAYOUT_BOTTOMSAVEDLOCATIONDIALOGITEM = 54;

  private static final int LAYOUT_BOTTOMSELECTADDRESSDIALOG = 55;

  private static final int LAYOUT_BOTTOMSHEETLNMSETTINGSLAYOUT = 56;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONDISABLEDILLUSTRATION = 57;

  private static final int LAYOUT_BOTTOMSHEETMENUITEMLAYOUT = 58;

  private static final int LAYOUT_BOTTOMSHEETNOINTERNETILLUSTRATION = 59;

  private static final int LAYOUT_BOTTOMSHEETRECYCLERVIEWLAYOUT = 60;

  private static final int LAYOUT_BULKLEADVIEWHOLDER = 61;

  private static final int LAYOUT_CALLANDSMSITEMLAYOUT = 62;

  private static final int LAYOUT_CALLANDSMSSETTINGITEMLAYOUT = 63;

  private static final int LAYOUT_CICOCONFIRMATIONDIALOGLAYOUT = 64;

  private static final int LAYOUT_CICOVALIDATIONERRORITEM = 65;

  private static final int LAYOUT_COUNTERDIALOGFRAGMENT = 66;

  /**
   * Values 67 and 68 both accept a default and a layout-sw600dp tag. Their cases test the default
   * tag first, but since the two strings differ, the order of the tests never changes which class
   * is returned.
   */
  private static final int LAYOUT_CUSTOMMENUITEMMENUITEMVIEWHOLDER = 67;

  private static final int LAYOUT_CUSTOMMENUITEMVIEWHOLDER = 68;

  private static final int LAYOUT_DATERANGEPOPUP = 69;

  private static final int LAYOUT_DATERANGEPOPUPITEM = 70;

  private static final int LAYOUT_DAYLAYOUT = 71;

  private static final int LAYOUT_DELETEADDRESSDIALOG = 72;

  private static final int LAYOUT_DETAILSTYPEADDRESSVIEWHOLDER = 73;

  private static final int LAYOUT_DIALOGAGREEMENT = 74;

  private static final int LAYOUT_DISTANCETRAVELLEDWIDGETVIEWHOLDER = 75;

  private static final int LAYOUT_DYNAMICFORMACTIVITYAUDIORECORDINLIST = 76;

  private static final int LAYOUT_DYNAMICFORMBEGINRECORDINGLAYOUT = 77;

  private static final int LAYOUT_DYNAMICFORMRECORDINGUPLOADERRORDIALOGLAYOUT = 78;

  private static final int LAYOUT_DYNAMICFORMRECORDINGUPLOADERRORVIEWHOLDER = 79;

  private static final int LAYOUT_DYNAMICFORMRECORDINGVIEWHOLDER = 80;

  private static final int LAYOUT_DYNAMICFORMSAVERECORDINGSDIALOG = 81;

  private static final int LAYOUT_ENDTRIPDIALOG = 82;

  private static final int LAYOUT_ENDTRIPFINISHDIALOG = 83;

  /**
   * Value 84, error_illustration, is one of two cases that construct a class ending in
   * BindingImpl. The other is map_task_fragment at value 169.
   */
  private static final int LAYOUT_ERRORILLUSTRATION = 84;

  private static final int LAYOUT_EXPANDCOLLAPSECALENDARHEADER = 85;

  private static final int LAYOUT_EXPLORENEARBYPLACESLIDINGPANELLAYOUT = 86;

  private static final int LAYOUT_EXPLORENEARBYPLACEVIEWHOLDERLAYOUT = 87;

  private static final int LAYOUT_EXTERNALAPPDEEPLINKFRAGMENT = 88;

  private static final int LAYOUT_EXTERNALAPPFRAGMENT = 89;

  private static final int LAYOUT_FETCHTRIPILLUSTRATION = 90;

  private static final int LAYOUT_FETCHINGTASKLAYOUTILLUSTRATION = 91;

  private static final int LAYOUT_FRAGMENTACTIVITIESGRID = 92;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAILSNEW = 93;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 94;

  private static final int LAYOUT_FRAGMENTATTACHMENTACTIVITY = 95;

  private static final int LAYOUT_FRAGMENTBANNER = 96;

  private static final int LAYOUT_FRAGMENTCAPTUREPHOTO = 97;

  private static final int LAYOUT_FRAGMENTCAPTUREPHOTOPREVIEW = 98;

  private static final int LAYOUT_FRAGMENTEXPLORENEARBYPLACE = 99;

  private static final int LAYOUT_FRAGMENTFSHOMEPAGE = 100;

  private static final int LAYOUT_FRAGMENTGROUPSETTINGS = 101;

  private static final int LAYOUT_FRAGMENTLEADSNEARME = 102;

  private static final int LAYOUT_FRAGMENTMAPLS = 103;

  private static final int LAYOUT_FRAGMENTMAVISDETAILS = 104;

  private static final int LAYOUT_FRAGMENTMAVISLIST = 105;

  private static final int LAYOUT_FRAGMENTMETASETTINGFETCHER = 106;

  private static final int LAYOUT_FRAGMENTNEWLEADLIST = 107;

  private static final int LAYOUT_FRAGMENTSETTINGNEW = 108;

  private static final int LAYOUT_FRAGMENTTASKMAPVIEW = 109;

  private static final int LAYOUT_FRAGMENTTRIPEXECUTIONAGENDA = 110;

  private static final int LAYOUT_FRAGMENTTRIPEXECUTIONMAP = 111;

  private static final int LAYOUT_FSHOMEPAGEKEYLEADMETRICSSHIMMERLAYOUT = 112;

  private static final int LAYOUT_FSHOMEPAGEWIDGETERRORLAYOUT = 113;

  private static final int LAYOUT_FUELBARWIDGETITEMLAYOUT = 114;

  private static final int LAYOUT_GEOFENEVALIDATIONFAILEDDIALOG = 115;

  private static final int LAYOUT_GOOGLEMAPKEYERRORLAYOUT = 116;

  private static final int LAYOUT_HOMEPAGEKEYLEADMETRICSWIDGETVIEWHOLDER = 117;

  private static final int LAYOUT_HOMEPAGELEADLISTITEMVIEWHOLDER = 118;

  private static final int LAYOUT_HOMEPAGELEADLISTWIDGETFIELDOPTIONSBOTTOMSHEET = 119;

  private static final int LAYOUT_HOMEPAGELEADLISTWIDGETVIEWHOLDER = 120;

  private static final int LAYOUT_HOMEPAGELEADSHORTCUTITEMVIEWHOLDER = 121;

  private static final int LAYOUT_HOMEPAGELEADSHORTCUTVIEWMOREBUTTON = 122;

  private static final int LAYOUT_HOMEPAGELEADSHORTCUTWIDGETVIEWHOLDER = 123;

  private static final int LAYOUT_HOMEPAGEOPPORTUNITYLISTACTIVITY = 124;

  private static final int LAYOUT_HOMEPAGEOPPORTUNITYTYPEVIEWHOLDER = 125;

  private static final int LAYOUT_HOMEPAGEOPPORTUNITYWIDGETOPPORTUNITYTYPEBOTTOMSHEETVIEW = 126;

  private static final int LAYOUT_HOMEPAGEOPPORTUNITYWIDGETSTAGEVIEWHOLDER = 127;

  /**
   * Value 128 is one of four two-variant cases that test the layout-sw600dp tag before the default
   * one. The others are 163, 232, 266 and 267. The result is the same either way because each tag
   * matches only one string.
   */
  private static final int LAYOUT_HOMEPAGEOPPORTUNITYWIDGETSTATUSVIEWHOLDER = 128;

  private static final int LAYOUT_HOMEPAGEOPPORTUNITYWIDGETVIEWHOLDER = 129;

  private static final int LAYOUT_HOMEPAGESMARTVIEWCOUNTERWIDGET = 130;

  private static final int LAYOUT_HOMESCREENCUSTOMAPPSUBVIEWHOLDER = 131;

  private static final int LAYOUT_HOMESCREENSETTINGDEFAULTVIEWHOLDER = 132;

  private static final int LAYOUT_HOMESCREENSETTINGWITHSUBMENUVIEWHOLDER = 133;

  private static final int LAYOUT_HOMESCREENSMARTVIEWSUBVIEWHOLDER = 134;

  private static final int LAYOUT_HOMEPAGELAUNCHERWIDGETITEMLAYOUT = 135;

  private static final int LAYOUT_HOMEPAGEMULTIROWLAYOUT = 136;

  private static final int LAYOUT_HOMEPAGESECTIONLAYOUT = 137;

  private static final int LAYOUT_HOMEPAGETASKWIDGETITEMLAYOUT = 138;

  private static final int LAYOUT_HOMEPAGEWEBVIEWEXTENDEDITEMLAYOUT = 139;

  private static final int LAYOUT_HOMEPAGEWEBVIEWSTANDARDWIDGETITEMLAYOUT = 140;

  private static final int LAYOUT_HOMPAGESINGLEROWLAYOUT = 141;

  private static final int LAYOUT_ILLUSTRATIONLAYOUTNOACTIVITYFOUND = 142;

  private static final int LAYOUT_ITEMHELPANDFEEDBACK = 143;

  private static final int LAYOUT_JPMAPMARKERENDVIEW = 144;

  private static final int LAYOUT_JPMAPMARKERSTARTVIEW = 145;

  private static final int LAYOUT_KEYWORDCHECKDIALOGVIEW = 146;

  private static final int LAYOUT_LABELWIDGETITEMLAYOUT = 147;

  private static final int LAYOUT_LANGUAGESCREENSETTINGVIEWHOLDER = 148;

  private static final int LAYOUT_LAYOUTBATTERYOPTIMISATIONEXEMPTION = 149;

  private static final int LAYOUT_LAYOUTCHOOSELEADDIALOG = 150;

  private static final int LAYOUT_LAYOUTCHOOSELEADITEM = 151;

  private static final int LAYOUT_LAYOUTNODOCUMENTFOUND = 152;

  private static final int LAYOUT_LAYOUTNOFILTERDATA = 153;

  private static final int LAYOUT_LAYOUTNOINTERNET = 154;

  private static final int LAYOUT_LAYOUTNOLEAD = 155;

  private static final int LAYOUT_LAYOUTTEMPLATECHOOSELEADTOOLBAR = 156;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSTOOLBAR = 157;

  private static final int LAYOUT_LAYOUTTEMPLATELISTFRAGMENT = 158;

  private static final int LAYOUT_LEADDETAILSHIMMERLAYOUT = 159;

  private static final int LAYOUT_LEADINFOBOTTOMSHEET = 160;

  private static final int LAYOUT_LEADSHORTCUTWIDGETBOTTOMDIALOGVIEW = 161;

  private static final int LAYOUT_LEADSNEARMESLIDINGPANEL = 162;

  /**
   * Values 163 and 164 are sibling list-menu layouts, each with a tablet variant. 163 tests the
   * sw600dp tag first and 164 the default tag first.
   */
  private static final int LAYOUT_LISTITEMMENUITEMVIEWHOLDER = 163;

  private static final int LAYOUT_LISTMENUITEMVIEWHOLDER = 164;

  private static final int LAYOUT_LOGOUTBOTTOMDIALOGLAYOUT = 165;

  private static final int LAYOUT_MAPSTATUSBAR = 166;

  private static final int LAYOUT_MAPTASKCOMPLETEDCARDVIEW = 167;

  private static final int LAYOUT_MAPTASKENDTRIP = 168;

  /**
   * Value 169, map_task_fragment, is served by TripListBindingImpl, the second BindingImpl class
   * in the switch. The class name does not follow the file name.
   */
  private static final int LAYOUT_MAPTASKFRAGMENT = 169;

  private static final int LAYOUT_MAPTASKNORMALCARDVIEW = 170;

  private static final int LAYOUT_MAPTASKOVERDUECARDVIEW = 171;

  private static final int LAYOUT_MAPTASKWITHCOMPLETEBTNCARDVIEW = 172;

  private static final int LAYOUT_MARKERTASKCOMPLETEVIEW = 173;

  private static final int LAYOUT_MARKERTASKOVERDUEVIEW = 174;

  private static final int LAYOUT_MARKERTASKPENDINGVIEW = 175;

  private static final int LAYOUT_MAVISDETAILCOLUMNBODYITEMLAYOUT = 176;

  private static final int LAYOUT_MAVISDETAILCOLUMNBODYLAYOUT = 177;

  private static final int LAYOUT_MAVISDETAILCOLUMNHEADERLAYOUT = 178;

  private static final int LAYOUT_MAVISLISTCOLUMNDEFAULTITEMLAYOUT = 179;

  private static final int LAYOUT_MAVISLISTCOLUMNHEADERITEMLAYOUT = 180;

  private static final int LAYOUT_MAVISLISTITEMROWLAYOUT = 181;

  private static final int LAYOUT_MAVISSVACTIVITY = 182;

  private static final int LAYOUT_MISSINGDETAILSILLUSTRATION = 183;

  private static final int LAYOUT_MOREOPTIONDIALOG = 184;

  private static final int LAYOUT_MULTISELECTOPTIONVIEWHOLDER = 185;

  private static final int LAYOUT_MYTRIPTOOLBAR = 186;

  private static final int LAYOUT_NEARMEBASEFRAGMENT = 187;

  private static final int LAYOUT_NEARMECONTEXTUALACTIONBOTTOMSHEET = 188;

  private static final int LAYOUT_NEARMEGOOGLEMAPCONFIGURATIONVIEWHOLDERLAYOUT = 189;

  private static final int LAYOUT_NEARMEGOOGLEMAPSUBCONFIGURATIONVIEWHOLDERLAYOUT = 190;

  private static final int LAYOUT_NEARMELEADVIEWHOLDERLAYOUT = 191;

  private static final int LAYOUT_NEARMEMORELEADSAVAILABLELAYOUT = 192;

  private static final int LAYOUT_NEARMENOLEADFOUNDLAYOUT = 193;

  private static final int LAYOUT_NEARMESEARCHTHISAREACHIPLAYOUT = 194;

  private static final int LAYOUT_NEARMESUGGESTIVESEARCH = 195;

  private static final int LAYOUT_NEARMETABTYPESELECTORLAYOUT = 196;

  private static final int LAYOUT_NEARBYPLACEINFOBOTTOMSHEET = 197;

  private static final int LAYOUT_NEWLEADLISTVIEW = 198;

  private static final int LAYOUT_NOCONNECTIONILLUSTRATION = 199;

  private static final int LAYOUT_NODATAFETCHEDILLUSTRATIONLAYOUT = 200;

  private static final int LAYOUT_NOFETCHDATAILLUSTRATIONLAYOUT = 201;

  private static final int LAYOUT_NOINTERNETILLUSTRATION = 202;

  private static final int LAYOUT_NOLOCATIONILLUSTRATION = 203;

  private static final int LAYOUT_NOSAVEDLOCATIONDIALOG = 204;

  private static final int LAYOUT_NOTRIPILLUSTRATION = 205;

  private static final int LAYOUT_NOTRIPILLUSTRATIONWITHADDTASK = 206;

  private static final int LAYOUT_OFFLINEILLUSTRATION = 207;

  private static final int LAYOUT_OFFLINEPENDINGSYNCITEMVIEWHOLDER = 208;

  private static final int LAYOUT_ONETIMESETUP = 209;

  private static final int LAYOUT_OPPORTUNITYMODIFYRESTRICTEDDIALOG = 210;

  private static final int LAYOUT_OPPORTUNITYNODATAFOUND = 211;

  private static final int LAYOUT_PROGRESSBARACTIVITIESLIST = 212;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 213;

  private static final int LAYOUT_PROGRESSDIALOGLOCATION = 214;

  private static final int LAYOUT_RECENTSEARCHITEMVIEWHOLDER = 215;

  private static final int LAYOUT_REFRESHLOCATIONDIALOG = 216;

  private static final int LAYOUT_REMOVEUPLOADEDFILEDIALOG = 217;

  private static final int LAYOUT_SAVEDLOCATIONDIALOG = 218;

  private static final int LAYOUT_SAVEDLOCATIONITEM = 219;

  /**
   * Value 220 is for search_toolbar_layout, and its case returns SearchBarLayoutBinding. Value
   * 258, task_search_toolbar_layout, is a separate layout with its own
   * TaskSearchToolbarLayoutBinding.
   */
  private static final int LAYOUT_SEARCHTOOLBARLAYOUT = 220;

  private static final int LAYOUT_SERVICENOTAVAILABLEILLUSTRATION = 221;

  private static final int LAYOUT_SETTINGAPPVERSIONANDCOPYRIGHTVIEWHOLDER = 222;

  private static final int LAYOUT_SETTINGDEFAULTLISTITEMVIEWHOLDER = 223;

  private static final int LAYOUT_SETTINGGRIDSECTIONVIEWHOLDER = 224;

  private static final int LAYOUT_SETTINGLISTSECTIONVIEWHOLDER = 225;

  private static final int LAYOUT_SETTINGSYNCITEMVIEWHOLDER = 226;

  private static final int LAYOUT_SETTINGTILEITEMVIEWHOLDER = 227;

  /**
   * Values 228, 229 and 230 are the three profile-card layouts. Each has a default and a
   * layout-sw600dp file, so each case returns one of two classes picked by tag.
   */
  private static final int LAYOUT_SETTINGUSERPROFILECARDLOWERPART = 228;

  private static final int LAYOUT_SETTINGUSERPROFILECARDUPPERPART = 229;

  private static final int LAYOUT_SETTINGUSERPROFILEIMAGE = 230;

  private static final int LAYOUT_SHIMMERDEFAULTTYPEVIEWHOLDER = 231;

  /**
   * Value 232 covers the shimmer placeholder for the opportunity status widget. Like value 128,
   * whose layout it stands in for, it has a tablet variant and tests that tag first.
   */
  private static final int LAYOUT_SHIMMERHOMEPAGEOPPORTUNITYWIDGETSTATUSTYPE = 232;

  private static final int LAYOUT_SHIMMERLISTTYPEVIEWHOLDER = 233;

  private static final int LAYOUT_SMARTVIEWITEMMENUITEMVIEWHOLDER = 234;

  private static final int LAYOUT_SMARTVIEWMENUITEMVIEWHOLDER = 235;

  private static final int LAYOUT_SPEEDOMETERITEMLAYOUT = 236;

  private static final int LAYOUT_SVCOUNTERMULTIPLEITEMBASEVIEWHOLDER = 237;

  private static final int LAYOUT_SVCOUNTERSINGLEITEMBASEVIEWHOLDER = 238;

  private static final int LAYOUT_SVCOUNTERWIDGETRECYCLERVIEW = 239;

  private static final int LAYOUT_SYNCREQUIREDILLUSTRATIONLAYOUT = 240;

  private static final int LAYOUT_TASKACTIONCONFIRMATIONLAYOUT = 241;

  private static final int LAYOUT_TASKACTIONITEM = 242;

  private static final int LAYOUT_TASKACTIONLAYOUT = 243;

  private static final int LAYOUT_TASKCONFLITERRORDIALOG = 244;

  private static final int LAYOUT_TASKDETAILSBUTTONROW = 245;

  private static final int LAYOUT_TASKDETAILSDIALOG = 246;

  private static final int LAYOUT_TASKDETAILSHEADER = 247;

  private static final int LAYOUT_TASKDETAILSRVITEM = 248;

  private static final int LAYOUT_TASKDETAILSV2TOOLBAR = 249;

  private static final int LAYOUT_TASKEXPANDCOLLAPSELAYOUT = 250;

  private static final int LAYOUT_TASKGRIDACTIVITY = 251;

  private static final int LAYOUT_TASKLISTBUTTONROW = 252;

  private static final int LAYOUT_TASKLISTFRAGMENT = 253;

  private static final int LAYOUT_TASKLISTITEM = 254;

  private static final int LAYOUT_TASKLISTVIEWITEMVIEWHOLDER = 255;

  private static final int LAYOUT_TASKMAPVIEWITEMVIEWHOLDER = 256;

  private static final int LAYOUT_TASKRECENTSEARCHLAYOUT = 257;

  private static final int LAYOUT_TASKSEARCHTOOLBARLAYOUT = 258;

  private static final int LAYOUT_TASKSMARTVIEWACTIVITY = 259;

  private static final int LAYOUT_TELEPHONYOPPORTUNITYSELECTIONBOTTOMSHEET = 260;

  private static final int LAYOUT_TELEPHONYOPPORTUNITYSELECTIONRECYLERVIEWITEM = 261;

  private static final int LAYOUT_TEMPLATELISTITEM = 262;

  private static final int LAYOUT_TEMPLATELISTTOOLBAR = 263;

  private static final int LAYOUT_TERRITORYMANAGEMENTVIEW = 264;

  /**
   * Values 265, 266 and 267 are the three tile sizes, each with a tablet variant. Only 265 tests
   * the default tag first.
   */
  private static final int LAYOUT_TILELARGEMENUITEMVIEWHOLDER = 265;

  private static final int LAYOUT_TILEMENUITEMVIEWHOLDER = 266;

  private static final int LAYOUT_TILESMALLMENUITEMVIEWHOLDER = 267;

  private static final int LAYOUT_TOOLBAR = 268;

  private static final int LAYOUT_UNABLETOFETCHTRIPILLUSTRATION = 269;

  private static final int LAYOUT_VIEWHOLDERTASKLISTHEADER = 270;

  private static final int LAYOUT_WIDGETLAUNCHERITEM = 271;

  private static final int LAYOUT_WIDGETLAUNCHERV2ITEM = 272;

  /**
   * 273 is the highest value. It equals the number of constants and the capacity given to
   * LAYOUT_ID_TO_GROUP, so the array is sized for every entry the static block adds.
   */
  private static final int LAYOUT_WIDGETTASKLISTITEM = 273;

  // Layout resource id -> internal layout id used by getDataBinder
  private static final SparseIntArray LAYOUT_ID_TO_GROUP = new SparseIntArray(273);

  static {
    // Keys are R.layout ids and values are the internal numbers. SparseIntArray keeps keys sorted
    // and finds them by binary search, so a lookup among 273 entries takes at most nine
    // comparisons. Puts run once, when the class is first initialised.
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_adfs_login_activity, LAYOUT_ACTIVITYADFSLOGINACTIVITY);
    // Example: the id R.layout.activity_base is stored against 3. getDataBinder later reads 3 back
    // for that id and enters the activity_base case.
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_call_and_sms_setting, LAYOUT_ACTIVITYCALLANDSMSSETTING);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_details_activity_new, LAYOUT_ACTIVITYDETAILSACTIVITYNEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_grid_activity, LAYOUT_ACTIVITYGRIDACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_help_and_feedback, LAYOUT_ACTIVITYHELPANDFEEDBACK);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_home_screen_setting, LAYOUT_ACTIVITYHOMESCREENSETTING);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_journey_planner, LAYOUT_ACTIVITYJOURNEYPLANNER);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_journey_planner_setting, LAYOUT_ACTIVITYJOURNEYPLANNERSETTING);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_jptrip_execution, LAYOUT_ACTIVITYJPTRIPEXECUTION);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_language_screen_setting, LAYOUT_ACTIVITYLANGUAGESCREENSETTING);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_lead_detail, LAYOUT_ACTIVITYLEADDETAIL);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_manage_location, LAYOUT_ACTIVITYMANAGELOCATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_mavis_details, LAYOUT_ACTIVITYMAVISDETAILS);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_near_me, LAYOUT_ACTIVITYNEARME);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_offline_sync_pending, LAYOUT_ACTIVITYOFFLINESYNCPENDING);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_opportunity_associate_call, LAYOUT_ACTIVITYOPPORTUNITYASSOCIATECALL);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_sales_activity_detail, LAYOUT_ACTIVITYSALESACTIVITYDETAIL);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_set_password_otp, LAYOUT_ACTIVITYSETPASSWORDOTP);
    // activity_setting has a default file and a layout-sw600dp file, but both share
    // R.layout.activity_setting. One entry covers both, and the variant is settled later from the
    // view's tag.
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // The same single-entry rule holds for activity_side_menu_navigation: one resource id, group
    // 24, two possible tags.
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_side_menu_navigation, LAYOUT_ACTIVITYSIDEMENUNAVIGATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_smart_view_activity, LAYOUT_ACTIVITYSMARTVIEWACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_smart_view_lead, LAYOUT_ACTIVITYSMARTVIEWLEAD);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_task_details_v2, LAYOUT_ACTIVITYTASKDETAILSV2);
    // activity_template_details maps to 29, the case that returns TemplateDetailsBinding.
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_template_details, LAYOUT_ACTIVITYTEMPLATEDETAILS);
    // activity_template_list_activity maps to 30, the case that returns AccountHomeTenantBinding.
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_template_list_activity, LAYOUT_ACTIVITYTEMPLATELISTACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.activity_web_view_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.address_add_limit_reached, LAYOUT_ADDRESSADDLIMITREACHED);
    LAYOUT_ID_TO_GROUP.put(R.layout.address_added_failed_dialog, LAYOUT_ADDRESSADDEDFAILEDDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.address_added_successfully_dialog, LAYOUT_ADDRESSADDEDSUCCESSFULLYDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.address_deleted_failed, LAYOUT_ADDRESSDELETEDFAILED);
    LAYOUT_ID_TO_GROUP.put(R.layout.address_deleted_successfully, LAYOUT_ADDRESSDELETEDSUCCESSFULLY);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_cancelled_view, LAYOUT_AGENDATASKCANCELLEDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_completed_view, LAYOUT_AGENDATASKCOMPLETEDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_end_trip_dialog, LAYOUT_AGENDATASKENDTRIPDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_footer_view, LAYOUT_AGENDATASKFOOTERVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_fragment, LAYOUT_AGENDATASKFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_header_view, LAYOUT_AGENDATASKHEADERVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_normal_view, LAYOUT_AGENDATASKNORMALVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_overdue_view, LAYOUT_AGENDATASKOVERDUEVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_view, LAYOUT_AGENDATASKVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.agenda_task_with_complete_btn_view, LAYOUT_AGENDATASKWITHCOMPLETEBTNVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.assoicate_call_bottom_sheet, LAYOUT_ASSOICATECALLBOTTOMSHEET);
    LAYOUT_ID_TO_GROUP.put(R.layout.assoicate_opportunity_call_view_holder, LAYOUT_ASSOICATEOPPORTUNITYCALLVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.banner_home_page_section_layout, LAYOUT_BANNERHOMEPAGESECTIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.banner_widget_view_holder, LAYOUT_BANNERWIDGETVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_menu_item_view_holder, LAYOUT_BOTTOMMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_no_saved_location_dialog, LAYOUT_BOTTOMNOSAVEDLOCATIONDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_saved_location_dialog, LAYOUT_BOTTOMSAVEDLOCATIONDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_saved_location_dialog_item, LAYOUT_BOTTOMSAVEDLOCATIONDIALOGITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_select_address_dialog, LAYOUT_BOTTOMSELECTADDRESSDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_sheet_lnm_settings_layout, LAYOUT_BOTTOMSHEETLNMSETTINGSLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_sheet_location_disabled_illustration, LAYOUT_BOTTOMSHEETLOCATIONDISABLEDILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_sheet_menu_item_layout, LAYOUT_BOTTOMSHEETMENUITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_sheet_no_internet_illustration, LAYOUT_BOTTOMSHEETNOINTERNETILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.bottom_sheet_recycler_view_layout, LAYOUT_BOTTOMSHEETRECYCLERVIEWLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.bulk_lead_view_holder, LAYOUT_BULKLEADVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.call_and_sms_item_layout, LAYOUT_CALLANDSMSITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.call_and_sms_setting_item_layout, LAYOUT_CALLANDSMSSETTINGITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.cico_confirmation_dialog_layout, LAYOUT_CICOCONFIRMATIONDIALOGLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.cico_validation_error_item, LAYOUT_CICOVALIDATIONERRORITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.counter_dialog_fragment, LAYOUT_COUNTERDIALOGFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.custom_menu_item_menu_item_view_holder, LAYOUT_CUSTOMMENUITEMMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.custom_menu_item_view_holder, LAYOUT_CUSTOMMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.date_range_popup, LAYOUT_DATERANGEPOPUP);
    LAYOUT_ID_TO_GROUP.put(R.layout.date_range_popup_item, LAYOUT_DATERANGEPOPUPITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.day_layout, LAYOUT_DAYLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.delete_address_dialog, LAYOUT_DELETEADDRESSDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.details_type_address_view_holder, LAYOUT_DETAILSTYPEADDRESSVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.distance_travelled_widget_view_holder, LAYOUT_DISTANCETRAVELLEDWIDGETVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.dynamic_form_activity_audio_recordin_list, LAYOUT_DYNAMICFORMACTIVITYAUDIORECORDINLIST);
    LAYOUT_ID_TO_GROUP.put(R.layout.dynamic_form_begin_recording_layout, LAYOUT_DYNAMICFORMBEGINRECORDINGLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.dynamic_form_recording_upload_error_dialog_layout, LAYOUT_DYNAMICFORMRECORDINGUPLOADERRORDIALOGLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.dynamic_form_recording_upload_error_view_holder, LAYOUT_DYNAMICFORMRECORDINGUPLOADERRORVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.dynamic_form_recording_view_holder, LAYOUT_DYNAMICFORMRECORDINGVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.dynamic_form_save_recordings_dialog, LAYOUT_DYNAMICFORMSAVERECORDINGSDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.end_trip_dialog, LAYOUT_ENDTRIPDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.end_trip_finish_dialog, LAYOUT_ENDTRIPFINISHDIALOG);
    // error_illustration maps to 84, whose case returns ErrorIllustrationBindingImpl.
    LAYOUT_ID_TO_GROUP.put(R.layout.error_illustration, LAYOUT_ERRORILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.expand_collapse_calendar_header, LAYOUT_EXPANDCOLLAPSECALENDARHEADER);
    LAYOUT_ID_TO_GROUP.put(R.layout.explore_near_by_place_sliding_panel_layout, LAYOUT_EXPLORENEARBYPLACESLIDINGPANELLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.explore_near_by_place_view_holder_layout, LAYOUT_EXPLORENEARBYPLACEVIEWHOLDERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.external_app_deep_link_fragment, LAYOUT_EXTERNALAPPDEEPLINKFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.external_app_fragment, LAYOUT_EXTERNALAPPFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.fetch_trip_illustration, LAYOUT_FETCHTRIPILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.fetching_task_layout_illustration, LAYOUT_FETCHINGTASKLAYOUTILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_activities_grid, LAYOUT_FRAGMENTACTIVITIESGRID);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_activity_details_new, LAYOUT_FRAGMENTACTIVITYDETAILSNEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_attachment_activity, LAYOUT_FRAGMENTATTACHMENTACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_capture_photo, LAYOUT_FRAGMENTCAPTUREPHOTO);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_capture_photo_preview, LAYOUT_FRAGMENTCAPTUREPHOTOPREVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_explore_near_by_place, LAYOUT_FRAGMENTEXPLORENEARBYPLACE);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_fs_homepage, LAYOUT_FRAGMENTFSHOMEPAGE);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_group_settings, LAYOUT_FRAGMENTGROUPSETTINGS);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_leads_near_me, LAYOUT_FRAGMENTLEADSNEARME);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_map_ls, LAYOUT_FRAGMENTMAPLS);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_mavis_details, LAYOUT_FRAGMENTMAVISDETAILS);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_mavis_list, LAYOUT_FRAGMENTMAVISLIST);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_meta_setting_fetcher, LAYOUT_FRAGMENTMETASETTINGFETCHER);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_new_lead_list, LAYOUT_FRAGMENTNEWLEADLIST);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_setting_new, LAYOUT_FRAGMENTSETTINGNEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_task_map_view, LAYOUT_FRAGMENTTASKMAPVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_trip_execution_agenda, LAYOUT_FRAGMENTTRIPEXECUTIONAGENDA);
    LAYOUT_ID_TO_GROUP.put(R.layout.fragment_trip_execution_map, LAYOUT_FRAGMENTTRIPEXECUTIONMAP);
    LAYOUT_ID_TO_GROUP.put(R.layout.fs_home_page_key_lead_metrics_shimmer_layout, LAYOUT_FSHOMEPAGEKEYLEADMETRICSSHIMMERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.fs_home_page_widget_error_layout, LAYOUT_FSHOMEPAGEWIDGETERRORLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.fuelbar_widget_item_layout, LAYOUT_FUELBARWIDGETITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.geofene_validation_failed_dialog, LAYOUT_GEOFENEVALIDATIONFAILEDDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.google_map_key_error_layout, LAYOUT_GOOGLEMAPKEYERRORLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_key_lead_metrics_widget_view_holder, LAYOUT_HOMEPAGEKEYLEADMETRICSWIDGETVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_lead_list_item_view_holder, LAYOUT_HOMEPAGELEADLISTITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_lead_list_widget_field_options_bottom_sheet, LAYOUT_HOMEPAGELEADLISTWIDGETFIELDOPTIONSBOTTOMSHEET);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_lead_list_widget_view_holder, LAYOUT_HOMEPAGELEADLISTWIDGETVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_lead_shortcut_item_view_holder, LAYOUT_HOMEPAGELEADSHORTCUTITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_lead_shortcut_view_more_button, LAYOUT_HOMEPAGELEADSHORTCUTVIEWMOREBUTTON);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_lead_shortcut_widget_view_holder, LAYOUT_HOMEPAGELEADSHORTCUTWIDGETVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_opportunity_list_activity, LAYOUT_HOMEPAGEOPPORTUNITYLISTACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_opportunity_type_view_holder, LAYOUT_HOMEPAGEOPPORTUNITYTYPEVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_opportunity_widget_opportunity_type_bottom_sheet_view, LAYOUT_HOMEPAGEOPPORTUNITYWIDGETOPPORTUNITYTYPEBOTTOMSHEETVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_opportunity_widget_stage_view_holder, LAYOUT_HOMEPAGEOPPORTUNITYWIDGETSTAGEVIEWHOLDER);
    // home_page_opportunity_widget_status_view_holder has a tablet file too. This one id leads to
    // group 128, where the tag chooses the class.
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_opportunity_widget_status_view_holder, LAYOUT_HOMEPAGEOPPORTUNITYWIDGETSTATUSVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_opportunity_widget_view_holder, LAYOUT_HOMEPAGEOPPORTUNITYWIDGETVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_page_smart_view_counter_widget, LAYOUT_HOMEPAGESMARTVIEWCOUNTERWIDGET);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_screen_custom_app_sub_view_holder, LAYOUT_HOMESCREENCUSTOMAPPSUBVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_screen_setting_default_view_holder, LAYOUT_HOMESCREENSETTINGDEFAULTVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_screen_setting_with_sub_menu_view_holder, LAYOUT_HOMESCREENSETTINGWITHSUBMENUVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.home_screen_smart_view_sub_view_holder, LAYOUT_HOMESCREENSMARTVIEWSUBVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.homepage_launcher_widget_item_layout, LAYOUT_HOMEPAGELAUNCHERWIDGETITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.homepage_multi_row_layout, LAYOUT_HOMEPAGEMULTIROWLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.homepage_section_layout, LAYOUT_HOMEPAGESECTIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.homepage_task_widget_item_layout, LAYOUT_HOMEPAGETASKWIDGETITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.homepage_webview_extended_item_layout, LAYOUT_HOMEPAGEWEBVIEWEXTENDEDITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.homepage_webview_standard_widget_item_layout, LAYOUT_HOMEPAGEWEBVIEWSTANDARDWIDGETITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.hompage_single_row_layout, LAYOUT_HOMPAGESINGLEROWLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.illustration_layout_no_activity_found, LAYOUT_ILLUSTRATIONLAYOUTNOACTIVITYFOUND);
    LAYOUT_ID_TO_GROUP.put(R.layout.item_help_and_feedback, LAYOUT_ITEMHELPANDFEEDBACK);
    LAYOUT_ID_TO_GROUP.put(R.layout.jp_map_marker_end_view, LAYOUT_JPMAPMARKERENDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.jp_map_marker_start_view, LAYOUT_JPMAPMARKERSTARTVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.keyword_check_dialog_view, LAYOUT_KEYWORDCHECKDIALOGVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.label_widget_item_layout, LAYOUT_LABELWIDGETITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.language_screen_setting_view_holder, LAYOUT_LANGUAGESCREENSETTINGVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_battery_optimisation_exemption, LAYOUT_LAYOUTBATTERYOPTIMISATIONEXEMPTION);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_choose_lead_dialog, LAYOUT_LAYOUTCHOOSELEADDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_choose_lead_item, LAYOUT_LAYOUTCHOOSELEADITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_no_document_found, LAYOUT_LAYOUTNODOCUMENTFOUND);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_no_filter_data, LAYOUT_LAYOUTNOFILTERDATA);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_no_lead, LAYOUT_LAYOUTNOLEAD);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_template_choose_lead_toolbar, LAYOUT_LAYOUTTEMPLATECHOOSELEADTOOLBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_template_details_toolbar, LAYOUT_LAYOUTTEMPLATEDETAILSTOOLBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.layout_template_list_fragment, LAYOUT_LAYOUTTEMPLATELISTFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.lead_detail_shimmer_layout, LAYOUT_LEADDETAILSHIMMERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.lead_info_bottom_sheet, LAYOUT_LEADINFOBOTTOMSHEET);
    LAYOUT_ID_TO_GROUP.put(R.layout.lead_shortcut_widget_bottom_dialog_view, LAYOUT_LEADSHORTCUTWIDGETBOTTOMDIALOGVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.leads_near_me_sliding_panel, LAYOUT_LEADSNEARMESLIDINGPANEL);
    LAYOUT_ID_TO_GROUP.put(R.layout.list_item_menu_item_view_holder, LAYOUT_LISTITEMMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.list_menu_item_view_holder, LAYOUT_LISTMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.logout_bottom_dialog_layout, LAYOUT_LOGOUTBOTTOMDIALOGLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.map_status_bar, LAYOUT_MAPSTATUSBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.map_task_completed_card_view, LAYOUT_MAPTASKCOMPLETEDCARDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.map_task_end_trip, LAYOUT_MAPTASKENDTRIP);
    // map_task_fragment maps to 169, whose case returns TripListBindingImpl.
    LAYOUT_ID_TO_GROUP.put(R.layout.map_task_fragment, LAYOUT_MAPTASKFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.map_task_normal_card_view, LAYOUT_MAPTASKNORMALCARDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.map_task_overdue_card_view, LAYOUT_MAPTASKOVERDUECARDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.map_task_with_complete_btn_card_view, LAYOUT_MAPTASKWITHCOMPLETEBTNCARDVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.marker_task_complete_view, LAYOUT_MARKERTASKCOMPLETEVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.marker_task_overdue_view, LAYOUT_MARKERTASKOVERDUEVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.marker_task_pending_view, LAYOUT_MARKERTASKPENDINGVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_detail_column_body_item_layout, LAYOUT_MAVISDETAILCOLUMNBODYITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_detail_column_body_layout, LAYOUT_MAVISDETAILCOLUMNBODYLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_detail_column_header_layout, LAYOUT_MAVISDETAILCOLUMNHEADERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_list_column_default_item_layout, LAYOUT_MAVISLISTCOLUMNDEFAULTITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_list_column_header_item_layout, LAYOUT_MAVISLISTCOLUMNHEADERITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_list_item_row_layout, LAYOUT_MAVISLISTITEMROWLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.mavis_sv_activity, LAYOUT_MAVISSVACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.missing_details_illustration, LAYOUT_MISSINGDETAILSILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.more_option_dialog, LAYOUT_MOREOPTIONDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.multiselect_option_view_holder, LAYOUT_MULTISELECTOPTIONVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.my_trip_toolbar, LAYOUT_MYTRIPTOOLBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_base_fragment, LAYOUT_NEARMEBASEFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_contextual_action_bottom_sheet, LAYOUT_NEARMECONTEXTUALACTIONBOTTOMSHEET);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_google_map_configuration_view_holder_layout, LAYOUT_NEARMEGOOGLEMAPCONFIGURATIONVIEWHOLDERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_google_map_subconfiguration_view_holder_layout, LAYOUT_NEARMEGOOGLEMAPSUBCONFIGURATIONVIEWHOLDERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_lead_view_holder_layout, LAYOUT_NEARMELEADVIEWHOLDERLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_more_leads_available_layout, LAYOUT_NEARMEMORELEADSAVAILABLELAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_no_lead_found_layout, LAYOUT_NEARMENOLEADFOUNDLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_search_this_area_chip_layout, LAYOUT_NEARMESEARCHTHISAREACHIPLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_suggestive_search, LAYOUT_NEARMESUGGESTIVESEARCH);
    LAYOUT_ID_TO_GROUP.put(R.layout.near_me_tab_type_selector_layout, LAYOUT_NEARMETABTYPESELECTORLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.nearby_place_info_bottom_sheet, LAYOUT_NEARBYPLACEINFOBOTTOMSHEET);
    LAYOUT_ID_TO_GROUP.put(R.layout.new_lead_list_view, LAYOUT_NEWLEADLISTVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_connection_illustration, LAYOUT_NOCONNECTIONILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_data_fetched_illustration_layout, LAYOUT_NODATAFETCHEDILLUSTRATIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_fetch_data_illustration_layout, LAYOUT_NOFETCHDATAILLUSTRATIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_internet_illustration, LAYOUT_NOINTERNETILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_location_illustration, LAYOUT_NOLOCATIONILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_saved_location_dialog, LAYOUT_NOSAVEDLOCATIONDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_trip_illustration, LAYOUT_NOTRIPILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.no_trip_illustration_with_add_task, LAYOUT_NOTRIPILLUSTRATIONWITHADDTASK);
    LAYOUT_ID_TO_GROUP.put(R.layout.offline_illustration, LAYOUT_OFFLINEILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.offline_pending_sync_item_view_holder, LAYOUT_OFFLINEPENDINGSYNCITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.one_time_setup, LAYOUT_ONETIMESETUP);
    LAYOUT_ID_TO_GROUP.put(R.layout.opportunity_modify_restricted_dialog, LAYOUT_OPPORTUNITYMODIFYRESTRICTEDDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.opportunity_no_data_found, LAYOUT_OPPORTUNITYNODATAFOUND);
    LAYOUT_ID_TO_GROUP.put(R.layout.progress_bar_activities_list, LAYOUT_PROGRESSBARACTIVITIESLIST);
    LAYOUT_ID_TO_GROUP.put(R.layout.progress_bar_layout, LAYOUT_PROGRESSBARLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.progress_dialog_location, LAYOUT_PROGRESSDIALOGLOCATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.recent_search_item_view_holder, LAYOUT_RECENTSEARCHITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.refresh_location_dialog, LAYOUT_REFRESHLOCATIONDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.remove_uploaded_file_dialog, LAYOUT_REMOVEUPLOADEDFILEDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.saved_location_dialog, LAYOUT_SAVEDLOCATIONDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.saved_location_item, LAYOUT_SAVEDLOCATIONITEM);
    // search_toolbar_layout maps to 220. That case returns SearchBarLayoutBinding, not a class
    // named after the file.
    LAYOUT_ID_TO_GROUP.put(R.layout.search_toolbar_layout, LAYOUT_SEARCHTOOLBARLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.service_not_available_illustration, LAYOUT_SERVICENOTAVAILABLEILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_app_version_and_copyright_view_holder, LAYOUT_SETTINGAPPVERSIONANDCOPYRIGHTVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_default_list_item_view_holder, LAYOUT_SETTINGDEFAULTLISTITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_grid_section_view_holder, LAYOUT_SETTINGGRIDSECTIONVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_list_section_view_holder, LAYOUT_SETTINGLISTSECTIONVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_sync_item_view_holder, LAYOUT_SETTINGSYNCITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_tile_item_view_holder, LAYOUT_SETTINGTILEITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_user_profile_card_lower_part, LAYOUT_SETTINGUSERPROFILECARDLOWERPART);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_user_profile_card_upper_part, LAYOUT_SETTINGUSERPROFILECARDUPPERPART);
    LAYOUT_ID_TO_GROUP.put(R.layout.setting_user_profile_image, LAYOUT_SETTINGUSERPROFILEIMAGE);
    LAYOUT_ID_TO_GROUP.put(R.layout.shimmer_default_type_view_holder, LAYOUT_SHIMMERDEFAULTTYPEVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.shimmer_home_page_opportunity_widget_status_type, LAYOUT_SHIMMERHOMEPAGEOPPORTUNITYWIDGETSTATUSTYPE);
    LAYOUT_ID_TO_GROUP.put(R.layout.shimmer_list_type_view_holder, LAYOUT_SHIMMERLISTTYPEVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.smart_view_item_menu_item_view_holder, LAYOUT_SMARTVIEWITEMMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.smart_view_menu_item_view_holder, LAYOUT_SMARTVIEWMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.speedometer_item_layout, LAYOUT_SPEEDOMETERITEMLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.sv_counter_multiple_item_base_view_holder, LAYOUT_SVCOUNTERMULTIPLEITEMBASEVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.sv_counter_single_item_base_view_holder, LAYOUT_SVCOUNTERSINGLEITEMBASEVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.sv_counter_widget_recycler_view, LAYOUT_SVCOUNTERWIDGETRECYCLERVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.sync_required_illustration_layout, LAYOUT_SYNCREQUIREDILLUSTRATIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_action_confirmation_layout, LAYOUT_TASKACTIONCONFIRMATIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_action_item, LAYOUT_TASKACTIONITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_action_layout, LAYOUT_TASKACTIONLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_conflit_error_dialog, LAYOUT_TASKCONFLITERRORDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_details_button_row, LAYOUT_TASKDETAILSBUTTONROW);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_details_dialog, LAYOUT_TASKDETAILSDIALOG);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_details_header, LAYOUT_TASKDETAILSHEADER);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_details_rv_item, LAYOUT_TASKDETAILSRVITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_details_v2_toolbar, LAYOUT_TASKDETAILSV2TOOLBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_expand_collapse_layout, LAYOUT_TASKEXPANDCOLLAPSELAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_grid_activity, LAYOUT_TASKGRIDACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_list_button_row, LAYOUT_TASKLISTBUTTONROW);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_list_fragment, LAYOUT_TASKLISTFRAGMENT);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_list_view_item_view_holder, LAYOUT_TASKLISTVIEWITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_map_view_item_view_holder, LAYOUT_TASKMAPVIEWITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_recent_search_layout, LAYOUT_TASKRECENTSEARCHLAYOUT);
    // task_search_toolbar_layout maps to 258, a different group from search_toolbar_layout's 220.
    LAYOUT_ID_TO_GROUP.put(R.layout.task_search_toolbar_layout, LAYOUT_TASKSEARCHTOOLBARLAYOUT);
    LAYOUT_ID_TO_GROUP.put(R.layout.task_smart_view_activity, LAYOUT_TASKSMARTVIEWACTIVITY);
    LAYOUT_ID_TO_GROUP.put(R.layout.telephony_opportunity_selection_bottom_sheet, LAYOUT_TELEPHONYOPPORTUNITYSELECTIONBOTTOMSHEET);
    LAYOUT_ID_TO_GROUP.put(R.layout.telephony_opportunity_selection_recylerview_item, LAYOUT_TELEPHONYOPPORTUNITYSELECTIONRECYLERVIEWITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.template_list_item, LAYOUT_TEMPLATELISTITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.template_list_toolbar, LAYOUT_TEMPLATELISTTOOLBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.territory_management_view, LAYOUT_TERRITORYMANAGEMENTVIEW);
    LAYOUT_ID_TO_GROUP.put(R.layout.tile_large_menu_item_view_holder, LAYOUT_TILELARGEMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.tile_menu_item_view_holder, LAYOUT_TILEMENUITEMVIEWHOLDER);
    LAYOUT_ID_TO_GROUP.put(R.layout.tile_small_menu_item_view_holder, LAYOUT_TILESMALLMENUITEMVIEWHOLDER);
    // The shortest layout name, toolbar, maps to 268. Its only accepted tag is layout/toolbar_0.
    LAYOUT_ID_TO_GROUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    LAYOUT_ID_TO_GROUP.put(R.layout.unable_to_fetch_trip_illustration, LAYOUT_UNABLETOFETCHTRIPILLUSTRATION);
    LAYOUT_ID_TO_GROUP.put(R.layout.view_holder_task_list_header, LAYOUT_VIEWHOLDERTASKLISTHEADER);
    LAYOUT_ID_TO_GROUP.put(R.layout.widget_launcher_item, LAYOUT_WIDGETLAUNCHERITEM);
    LAYOUT_ID_TO_GROUP.put(R.layout.widget_launcher_v2_item, LAYOUT_WIDGETLAUNCHERV2ITEM);
    // Last entry. After it the array holds 273 pairs, one per constant. If a layout's put were
    // dropped, its id would read back as 0 and getDataBinder would return null for it.
    LAYOUT_ID_TO_GROUP.put(R.layout.widget_task_list_item, LAYOUT_WIDGETTASKLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It turns layoutId into an internal number,
   * requires a non-null tag, and then picks the class whose tag string matches. It returns null
   * only when the number is 0, meaning a layout this module does not own. For a known layout, a
   * null tag or an unmatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.toolbar was stored against 268, so get returns 268. A resource id never
    // put here gets the default 0.
    int localizedLayoutId = LAYOUT_ID_TO_GROUP.get(layoutId);
    // Only positive numbers belong to this module. A 0 skips the tag read entirely and reaches the
    // null return at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that tells a default layout from its layout-sw600dp twin,
      // because both arrive with the same layoutId.
      final Object tag = view.getTag();
      // A missing tag stops here with one RuntimeException for every layout, before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares "literal".equals(tag). A tag that is not a String is simply unequal,
      // with no ClassCastException, and the case then throws IllegalArgumentException. The message
      // holds the layout name and the tag's string form.
      switch(localizedLayoutId) {
        // Group 1, activity_add_address. Only the default-folder tag is accepted. A
        // layout-sw600dp/activity_add_address_0 tag would fall to the throw below.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        // Group 2, activity_adfs_login_activity. The tag must match exactly, including the
        // trailing _0; any other spelling throws.
        case  LAYOUT_ACTIVITYADFSLOGINACTIVITY: {
          if("layout/activity_adfs_login_activity_0".equals(tag)) {
            return new ActivityAdfsLoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adfs_login_activity is invalid. Received: " + tag);
        }
        // Group 3, activity_base. If a caller passes R.layout.activity_base with a view whose tag
        // is layout/toolbar_0, this throws "The tag for activity_base is invalid. Received:
        // layout/toolbar_0". layoutId and view must come from the same file.
        case  LAYOUT_ACTIVITYBASE: {
          if("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // Group 4, activity_call_and_sms_setting. It has one accepted tag and no tablet branch.
        case  LAYOUT_ACTIVITYCALLANDSMSSETTING: {
          if("layout/activity_call_and_sms_setting_0".equals(tag)) {
            return new ActivityCallAndSmsSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_and_sms_setting is invalid. Received: " + tag);
        }
        // Group 5. The binding class keeps the file's "new" suffix, so
        // activity_details_activity_new becomes ActivityDetailsActivityNewBinding.
        case  LAYOUT_ACTIVITYDETAILSACTIVITYNEW: {
          if("layout/activity_details_activity_new_0".equals(tag)) {
            return new ActivityDetailsActivityNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_activity_new is invalid. Received: " + tag);
        }
        // Group 6, activity_grid_activity. A mismatched tag ends in IllegalArgumentException, not
        // in a null result.
        case  LAYOUT_ACTIVITYGRIDACTIVITY: {
          if("layout/activity_grid_activity_0".equals(tag)) {
            return new ActivityGridActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid_activity is invalid. Received: " + tag);
        }
        // Group 7, activity_help_and_feedback. It has a single variant, so any tablet tag is
        // rejected.
        case  LAYOUT_ACTIVITYHELPANDFEEDBACK: {
          if("layout/activity_help_and_feedback_0".equals(tag)) {
            return new ActivityHelpAndFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
        }
        // Group 8, activity_home_screen_setting.
        // getLayoutId("layout/activity_home_screen_setting_0") returns the id that maps back to 8,
        // so the two tables round-trip.
        case  LAYOUT_ACTIVITYHOMESCREENSETTING: {
          if("layout/activity_home_screen_setting_0".equals(tag)) {
            return new ActivityHomeScreenSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_screen_setting is invalid. Received: " + tag);
        }
        // Group 9, activity_journey_planner. This is separate from group 10,
        // activity_journey_planner_setting, even though one name is a prefix of the other; the
        // tags differ in full.
        case  LAYOUT_ACTIVITYJOURNEYPLANNER: {
          if("layout/activity_journey_planner_0".equals(tag)) {
            return new ActivityJourneyPlannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journey_planner is invalid. Received: " + tag);
        }
        // Group 10, activity_journey_planner_setting. Its tag ends in _setting_0, so a group 9 tag
        // cannot match here.
        case  LAYOUT_ACTIVITYJOURNEYPLANNERSETTING: {
          if("layout/activity_journey_planner_setting_0".equals(tag)) {
            return new ActivityJourneyPlannerSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journey_planner_setting is invalid. Received: " + tag);
        }
        // Group 11, activity_jptrip_execution. The class is ActivityJptripExecutionBinding, with
        // the file name's casing kept.
        case  LAYOUT_ACTIVITYJPTRIPEXECUTION: {
          if("layout/activity_jptrip_execution_0".equals(tag)) {
            return new ActivityJptripExecutionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jptrip_execution is invalid. Received: " + tag);
        }
        // Group 12, activity_language_screen_setting. There is one tag and one class.
        case  LAYOUT_ACTIVITYLANGUAGESCREENSETTING: {
          if("layout/activity_language_screen_setting_0".equals(tag)) {
            return new ActivityLanguageScreenSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_screen_setting is invalid. Received: " + tag);
        }
        // Group 13, activity_lead_detail. An unmatched tag throws and names activity_lead_detail
        // in the message.
        case  LAYOUT_ACTIVITYLEADDETAIL: {
          if("layout/activity_lead_detail_0".equals(tag)) {
            return new ActivityLeadDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_detail is invalid. Received: " + tag);
        }
        // Group 14, activity_manage_location. Only the default-folder tag is recognised.
        case  LAYOUT_ACTIVITYMANAGELOCATION: {
          if("layout/activity_manage_location_0".equals(tag)) {
            return new ActivityManageLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_location is invalid. Received: " + tag);
        }
        // Group 15, activity_mavis_details. This is distinct from group 104,
        // fragment_mavis_details, which has its own id and class.
        case  LAYOUT_ACTIVITYMAVISDETAILS: {
          if("layout/activity_mavis_details_0".equals(tag)) {
            return new ActivityMavisDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mavis_details is invalid. Received: " + tag);
        }
        // Group 16, activity_near_me. Reached when layoutId is R.layout.activity_near_me and the
        // SparseIntArray returns 16.
        case  LAYOUT_ACTIVITYNEARME: {
          if("layout/activity_near_me_0".equals(tag)) {
            return new ActivityNearMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_me is invalid. Received: " + tag);
        }
        // Group 17, activity_offline_sync_pending. It has a single accepted tag.
        case  LAYOUT_ACTIVITYOFFLINESYNCPENDING: {
          if("layout/activity_offline_sync_pending_0".equals(tag)) {
            return new ActivityOfflineSyncPendingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_sync_pending is invalid. Received: " + tag);
        }
        // Group 18, activity_opportunity_associate_call. One tag, one binding class.
        case  LAYOUT_ACTIVITYOPPORTUNITYASSOCIATECALL: {
          if("layout/activity_opportunity_associate_call_0".equals(tag)) {
            return new ActivityOpportunityAssociateCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opportunity_associate_call is invalid. Received: " + tag);
        }
        // Group 19, activity_reset_password. This is not groups 21 or 22, the set-password
        // screens; each has its own id and tag.
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // Group 20, activity_sales_activity_detail. A tablet tag would throw, as no sw600dp branch
        // exists here.
        case  LAYOUT_ACTIVITYSALESACTIVITYDETAIL: {
          if("layout/activity_sales_activity_detail_0".equals(tag)) {
            return new ActivitySalesActivityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_activity_detail is invalid. Received: " + tag);
        }
        // Group 21, activity_set_password. The tag layout/activity_set_password_otp_0 does not
        // equal this one and belongs to group 22.
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // Group 22, activity_set_password_otp. There is one variant.
        case  LAYOUT_ACTIVITYSETPASSWORDOTP: {
          if("layout/activity_set_password_otp_0".equals(tag)) {
            return new ActivitySetPasswordOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_otp is invalid. Received: " + tag);
        }
        // Group 23. This is the first case with two accepted tags. The default tag gives
        // ActivitySettingBinding and the layout-sw600dp tag gives ActivitySettingSw600dpBinding.
        // Anything else, such as a tag from another qualifier folder, throws.
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          // The tablet file carries a tag with the layout-sw600dp/ prefix, so it reaches this
          // second test after the default test fails.
          if("layout-sw600dp/activity_setting_0".equals(tag)) {
            return new ActivitySettingSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Group 24, two variants. For a tablet device, the view inflated from the sw600dp file
        // carries the prefixed tag and gets ActivitySideMenuNavigationSw600dpBinding.
        case  LAYOUT_ACTIVITYSIDEMENUNAVIGATION: {
          if("layout/activity_side_menu_navigation_0".equals(tag)) {
            return new ActivitySideMenuNavigationBinding(component, view);
          }
          if("layout-sw600dp/activity_side_menu_navigation_0".equals(tag)) {
            return new ActivitySideMenuNavigationSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_side_menu_navigation is invalid. Received: " + tag);
        }
        // Group 25, activity_smart_view_activity. There is a single tag.
        case  LAYOUT_ACTIVITYSMARTVIEWACTIVITY: {
          if("layout/activity_smart_view_activity_0".equals(tag)) {
            return new ActivitySmartViewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_view_activity is invalid. Received: " + tag);
        }
        // Group 26, activity_smart_view_lead. It has one accepted tag.
        case  LAYOUT_ACTIVITYSMARTVIEWLEAD: {
          if("layout/activity_smart_view_lead_0".equals(tag)) {
            return new ActivitySmartViewLeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_view_lead is invalid. Received: " + tag);
        }
        // Group 27, activity_splash. A tag mismatch here throws like every single-variant case.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Group 28, activity_task_details_v2. The v2 stays in both the tag and the class name.
        case  LAYOUT_ACTIVITYTASKDETAILSV2: {
          if("layout/activity_task_details_v2_0".equals(tag)) {
            return new ActivityTaskDetailsV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details_v2 is invalid. Received: " + tag);
        }
        // Group 29. The tag still names activity_template_details, but the returned object is a
        // TemplateDetailsBinding.
        case  LAYOUT_ACTIVITYTEMPLATEDETAILS: {
          if("layout/activity_template_details_0".equals(tag)) {
            return new TemplateDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_details is invalid. Received: " + tag);
        }
        // Group 30. The activity_template_list_activity tag yields an AccountHomeTenantBinding.
        // Code that casts the result must cast to that class.
        case  LAYOUT_ACTIVITYTEMPLATELISTACTIVITY: {
          if("layout/activity_template_list_activity_0".equals(tag)) {
            return new AccountHomeTenantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_list_activity is invalid. Received: " + tag);
        }
        // Group 31, activity_web_view_layout. One tag and one class.
        case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
          if("layout/activity_web_view_layout_0".equals(tag)) {
            return new ActivityWebViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_layout is invalid. Received: " + tag);
        }
        // Group 32, address_add_limit_reached. It has a single variant.
        case  LAYOUT_ADDRESSADDLIMITREACHED: {
          if("layout/address_add_limit_reached_0".equals(tag)) {
            return new AddressAddLimitReachedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_add_limit_reached is invalid. Received: " + tag);
        }
        // Group 33, address_added_failed_dialog. This is the sibling of group 34, which handles
        // the success dialog.
        case  LAYOUT_ADDRESSADDEDFAILEDDIALOG: {
          if("layout/address_added_failed_dialog_0".equals(tag)) {
            return new AddressAddedFailedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_added_failed_dialog is invalid. Received: " + tag);
        }
        // Group 34, address_added_successfully_dialog. It has one accepted tag.
        case  LAYOUT_ADDRESSADDEDSUCCESSFULLYDIALOG: {
          if("layout/address_added_successfully_dialog_0".equals(tag)) {
            return new AddressAddedSuccessfullyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_added_successfully_dialog is invalid. Received: " + tag);
        }
        // Group 35, address_deleted_failed. It pairs with group 36 for the success case.
        case  LAYOUT_ADDRESSDELETEDFAILED: {
          if("layout/address_deleted_failed_0".equals(tag)) {
            return new AddressDeletedFailedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_deleted_failed is invalid. Received: " + tag);
        }
        // Group 36, address_deleted_successfully. Only the default-folder tag is recognised.
        case  LAYOUT_ADDRESSDELETEDSUCCESSFULLY: {
          if("layout/address_deleted_successfully_0".equals(tag)) {
            return new AddressDeletedSuccessfullyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_deleted_successfully is invalid. Received: " + tag);
        }
        // Group 37 begins the ten agenda_task layouts, 37 through 46. Each has exactly one tag.
        case  LAYOUT_AGENDATASKCANCELLEDVIEW: {
          if("layout/agenda_task_cancelled_view_0".equals(tag)) {
            return new AgendaTaskCancelledViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_cancelled_view is invalid. Received: " + tag);
        }
        // Group 38, agenda_task_completed_view. A cancelled-view tag would throw here, since only
        // the exact string matches.
        case  LAYOUT_AGENDATASKCOMPLETEDVIEW: {
          if("layout/agenda_task_completed_view_0".equals(tag)) {
            return new AgendaTaskCompletedViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_completed_view is invalid. Received: " + tag);
        }
        // Group 39, agenda_task_end_trip_dialog. This is not group 82, end_trip_dialog; the two
        // files differ.
        case  LAYOUT_AGENDATASKENDTRIPDIALOG: {
          if("layout/agenda_task_end_trip_dialog_0".equals(tag)) {
            return new AgendaTaskEndTripDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_end_trip_dialog is invalid. Received: " + tag);
        }
        // Group 40, agenda_task_footer_view. It has a single variant.
        case  LAYOUT_AGENDATASKFOOTERVIEW: {
          if("layout/agenda_task_footer_view_0".equals(tag)) {
            return new AgendaTaskFooterViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_footer_view is invalid. Received: " + tag);
        }
        // Group 41, agenda_task_fragment. One tag.
        case  LAYOUT_AGENDATASKFRAGMENT: {
          if("layout/agenda_task_fragment_0".equals(tag)) {
            return new AgendaTaskFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_fragment is invalid. Received: " + tag);
        }
        // Group 42, agenda_task_header_view. Only the default-folder tag is accepted.
        case  LAYOUT_AGENDATASKHEADERVIEW: {
          if("layout/agenda_task_header_view_0".equals(tag)) {
            return new AgendaTaskHeaderViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_header_view is invalid. Received: " + tag);
        }
        // Group 43, agenda_task_normal_view. It has one accepted tag.
        case  LAYOUT_AGENDATASKNORMALVIEW: {
          if("layout/agenda_task_normal_view_0".equals(tag)) {
            return new AgendaTaskNormalViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_normal_view is invalid. Received: " + tag);
        }
        // Group 44, agenda_task_overdue_view. It has a single variant.
        case  LAYOUT_AGENDATASKOVERDUEVIEW: {
          if("layout/agenda_task_overdue_view_0".equals(tag)) {
            return new AgendaTaskOverdueViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_overdue_view is invalid. Received: " + tag);
        }
        // Group 45, agenda_task_view. The shorter name does not collide with the other agenda
        // layouts because tags are compared whole.
        case  LAYOUT_AGENDATASKVIEW: {
          if("layout/agenda_task_view_0".equals(tag)) {
            return new AgendaTaskViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_view is invalid. Received: " + tag);
        }
        // Group 46, the last agenda_task layout. One tag.
        case  LAYOUT_AGENDATASKWITHCOMPLETEBTNVIEW: {
          if("layout/agenda_task_with_complete_btn_view_0".equals(tag)) {
            return new AgendaTaskWithCompleteBtnViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_task_with_complete_btn_view is invalid. Received: " + tag);
        }
        // Group 47. The file name assoicate_call_bottom_sheet is spelled this way in the tag, the
        // constant and the class alike, so all three must keep that spelling to stay matched.
        case  LAYOUT_ASSOICATECALLBOTTOMSHEET: {
          if("layout/assoicate_call_bottom_sheet_0".equals(tag)) {
            return new AssoicateCallBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for assoicate_call_bottom_sheet is invalid. Received: " + tag);
        }
        // Group 48. This is the second layout spelled assoicate, with one accepted tag.
        case  LAYOUT_ASSOICATEOPPORTUNITYCALLVIEWHOLDER: {
          if("layout/assoicate_opportunity_call_view_holder_0".equals(tag)) {
            return new AssoicateOpportunityCallViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for assoicate_opportunity_call_view_holder is invalid. Received: " + tag);
        }
        // Group 49, banner_home_page_section_layout. It has a single variant.
        case  LAYOUT_BANNERHOMEPAGESECTIONLAYOUT: {
          if("layout/banner_home_page_section_layout_0".equals(tag)) {
            return new BannerHomePageSectionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_home_page_section_layout is invalid. Received: " + tag);
        }
        // Group 50, banner_widget_view_holder. One tag.
        case  LAYOUT_BANNERWIDGETVIEWHOLDER: {
          if("layout/banner_widget_view_holder_0".equals(tag)) {
            return new BannerWidgetViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_widget_view_holder is invalid. Received: " + tag);
        }
        // Group 51, bottom_menu_item_view_holder. Only the default-folder tag is accepted.
        case  LAYOUT_BOTTOMMENUITEMVIEWHOLDER: {
          if("layout/bottom_menu_item_view_holder_0".equals(tag)) {
            return new BottomMenuItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 52, bottom_no_saved_location_dialog. This differs from group 204,
        // no_saved_location_dialog, which has its own id.
        case  LAYOUT_BOTTOMNOSAVEDLOCATIONDIALOG: {
          if("layout/bottom_no_saved_location_dialog_0".equals(tag)) {
            return new BottomNoSavedLocationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_no_saved_location_dialog is invalid. Received: " + tag);
        }
        // Group 53, bottom_saved_location_dialog. One tag.
        case  LAYOUT_BOTTOMSAVEDLOCATIONDIALOG: {
          if("layout/bottom_saved_location_dialog_0".equals(tag)) {
            return new BottomSavedLocationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_saved_location_dialog is invalid. Received: " + tag);
        }
        // Group 54, the item row of the group 53 dialog. Its tag adds _item before _0.
        case  LAYOUT_BOTTOMSAVEDLOCATIONDIALOGITEM: {
          if("layout/bottom_saved_location_dialog_item_0".equals(tag)) {
            return new BottomSavedLocationDialogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_saved_location_dialog_item is invalid. Received: " + tag);
        }
        // Group 55, bottom_select_address_dialog. It has a single variant.
        case  LAYOUT_BOTTOMSELECTADDRESSDIALOG: {
          if("layout/bottom_select_address_dialog_0".equals(tag)) {
            return new BottomSelectAddressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_select_address_dialog is invalid. Received: " + tag);
        }
        // Group 56, bottom_sheet_lnm_settings_layout. One tag.
        case  LAYOUT_BOTTOMSHEETLNMSETTINGSLAYOUT: {
          if("layout/bottom_sheet_lnm_settings_layout_0".equals(tag)) {
            return new BottomSheetLnmSettingsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_lnm_settings_layout is invalid. Received: " + tag);
        }
        // Group 57, bottom_sheet_location_disabled_illustration. Only the default-folder tag is
        // accepted.
        case  LAYOUT_BOTTOMSHEETLOCATIONDISABLEDILLUSTRATION: {
          if("layout/bottom_sheet_location_disabled_illustration_0".equals(tag)) {
            return new BottomSheetLocationDisabledIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location_disabled_illustration is invalid. Received: " + tag);
        }
        // Group 58, bottom_sheet_menu_item_layout. One tag.
        case  LAYOUT_BOTTOMSHEETMENUITEMLAYOUT: {
          if("layout/bottom_sheet_menu_item_layout_0".equals(tag)) {
            return new BottomSheetMenuItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu_item_layout is invalid. Received: " + tag);
        }
        // Group 59, bottom_sheet_no_internet_illustration. This is separate from group 202,
        // no_internet_illustration.
        case  LAYOUT_BOTTOMSHEETNOINTERNETILLUSTRATION: {
          if("layout/bottom_sheet_no_internet_illustration_0".equals(tag)) {
            return new BottomSheetNoInternetIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_no_internet_illustration is invalid. Received: " + tag);
        }
        // Group 60, bottom_sheet_recycler_view_layout. It has a single variant.
        case  LAYOUT_BOTTOMSHEETRECYCLERVIEWLAYOUT: {
          if("layout/bottom_sheet_recycler_view_layout_0".equals(tag)) {
            return new BottomSheetRecyclerViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_recycler_view_layout is invalid. Received: " + tag);
        }
        // Group 61, bulk_lead_view_holder. One tag.
        case  LAYOUT_BULKLEADVIEWHOLDER: {
          if("layout/bulk_lead_view_holder_0".equals(tag)) {
            return new BulkLeadViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bulk_lead_view_holder is invalid. Received: " + tag);
        }
        // Group 62, call_and_sms_item_layout. This is not group 63, whose name adds _setting.
        case  LAYOUT_CALLANDSMSITEMLAYOUT: {
          if("layout/call_and_sms_item_layout_0".equals(tag)) {
            return new CallAndSmsItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for call_and_sms_item_layout is invalid. Received: " + tag);
        }
        // Group 63, call_and_sms_setting_item_layout. One accepted tag.
        case  LAYOUT_CALLANDSMSSETTINGITEMLAYOUT: {
          if("layout/call_and_sms_setting_item_layout_0".equals(tag)) {
            return new CallAndSmsSettingItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for call_and_sms_setting_item_layout is invalid. Received: " + tag);
        }
        // Group 64, cico_confirmation_dialog_layout. It has a single variant.
        case  LAYOUT_CICOCONFIRMATIONDIALOGLAYOUT: {
          if("layout/cico_confirmation_dialog_layout_0".equals(tag)) {
            return new CicoConfirmationDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cico_confirmation_dialog_layout is invalid. Received: " + tag);
        }
        // Group 65, cico_validation_error_item. One tag.
        case  LAYOUT_CICOVALIDATIONERRORITEM: {
          if("layout/cico_validation_error_item_0".equals(tag)) {
            return new CicoValidationErrorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cico_validation_error_item is invalid. Received: " + tag);
        }
        // Group 66, counter_dialog_fragment. Only the default-folder tag is accepted.
        case  LAYOUT_COUNTERDIALOGFRAGMENT: {
          if("layout/counter_dialog_fragment_0".equals(tag)) {
            return new CounterDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for counter_dialog_fragment is invalid. Received: " + tag);
        }
        // Group 67 takes two tags. A phone layout gives CustomMenuItemMenuItemViewHolderBinding
        // and a layout-sw600dp one gives its Sw600dp class.
        case  LAYOUT_CUSTOMMENUITEMMENUITEMVIEWHOLDER: {
          if("layout/custom_menu_item_menu_item_view_holder_0".equals(tag)) {
            return new CustomMenuItemMenuItemViewHolderBinding(component, view);
          }
          if("layout-sw600dp/custom_menu_item_menu_item_view_holder_0".equals(tag)) {
            return new CustomMenuItemMenuItemViewHolderSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_menu_item_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 68, the shorter-named custom menu view holder, also with a tablet variant. A group
        // 67 tag would not match either string here.
        case  LAYOUT_CUSTOMMENUITEMVIEWHOLDER: {
          if("layout/custom_menu_item_view_holder_0".equals(tag)) {
            return new CustomMenuItemViewHolderBinding(component, view);
          }
          if("layout-sw600dp/custom_menu_item_view_holder_0".equals(tag)) {
            return new CustomMenuItemViewHolderSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 69, date_range_popup. It has a single variant.
        case  LAYOUT_DATERANGEPOPUP: {
          if("layout/date_range_popup_0".equals(tag)) {
            return new DateRangePopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_range_popup is invalid. Received: " + tag);
        }
        // Group 70, the item row of the date range popup. One tag.
        case  LAYOUT_DATERANGEPOPUPITEM: {
          if("layout/date_range_popup_item_0".equals(tag)) {
            return new DateRangePopupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_range_popup_item is invalid. Received: " + tag);
        }
        // Group 71, day_layout. One accepted tag.
        case  LAYOUT_DAYLAYOUT: {
          if("layout/day_layout_0".equals(tag)) {
            return new DayLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for day_layout is invalid. Received: " + tag);
        }
        // Group 72, delete_address_dialog. It has a single variant.
        case  LAYOUT_DELETEADDRESSDIALOG: {
          if("layout/delete_address_dialog_0".equals(tag)) {
            return new DeleteAddressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_address_dialog is invalid. Received: " + tag);
        }
        // Group 73, details_type_address_view_holder. One tag.
        case  LAYOUT_DETAILSTYPEADDRESSVIEWHOLDER: {
          if("layout/details_type_address_view_holder_0".equals(tag)) {
            return new DetailsTypeAddressViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for details_type_address_view_holder is invalid. Received: " + tag);
        }
        // Group 74, dialog_agreement. Only the default-folder tag is accepted.
        case  LAYOUT_DIALOGAGREEMENT: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        // Group 75, distance_travelled_widget_view_holder. One tag.
        case  LAYOUT_DISTANCETRAVELLEDWIDGETVIEWHOLDER: {
          if("layout/distance_travelled_widget_view_holder_0".equals(tag)) {
            return new DistanceTravelledWidgetViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_travelled_widget_view_holder is invalid. Received: " + tag);
        }
        // Group 76 begins the six dynamic_form layouts, 76 through 81. Here the file name reads
        // recordin_list, and the tag and class keep that spelling.
        case  LAYOUT_DYNAMICFORMACTIVITYAUDIORECORDINLIST: {
          if("layout/dynamic_form_activity_audio_recordin_list_0".equals(tag)) {
            return new DynamicFormActivityAudioRecordinListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_activity_audio_recordin_list is invalid. Received: " + tag);
        }
        // Group 77, dynamic_form_begin_recording_layout. It has a single variant.
        case  LAYOUT_DYNAMICFORMBEGINRECORDINGLAYOUT: {
          if("layout/dynamic_form_begin_recording_layout_0".equals(tag)) {
            return new DynamicFormBeginRecordingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_begin_recording_layout is invalid. Received: " + tag);
        }
        // Group 78, the upload-error dialog. It pairs with group 79, the upload-error row, and the
        // two tags differ in their endings.
        case  LAYOUT_DYNAMICFORMRECORDINGUPLOADERRORDIALOGLAYOUT: {
          if("layout/dynamic_form_recording_upload_error_dialog_layout_0".equals(tag)) {
            return new DynamicFormRecordingUploadErrorDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_recording_upload_error_dialog_layout is invalid. Received: " + tag);
        }
        // Group 79, dynamic_form_recording_upload_error_view_holder. One tag.
        case  LAYOUT_DYNAMICFORMRECORDINGUPLOADERRORVIEWHOLDER: {
          if("layout/dynamic_form_recording_upload_error_view_holder_0".equals(tag)) {
            return new DynamicFormRecordingUploadErrorViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_recording_upload_error_view_holder is invalid. Received: " + tag);
        }
        // Group 80, dynamic_form_recording_view_holder. One accepted tag.
        case  LAYOUT_DYNAMICFORMRECORDINGVIEWHOLDER: {
          if("layout/dynamic_form_recording_view_holder_0".equals(tag)) {
            return new DynamicFormRecordingViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_recording_view_holder is invalid. Received: " + tag);
        }
        // Group 81, dynamic_form_save_recordings_dialog, the last of the dynamic_form run.
        case  LAYOUT_DYNAMICFORMSAVERECORDINGSDIALOG: {
          if("layout/dynamic_form_save_recordings_dialog_0".equals(tag)) {
            return new DynamicFormSaveRecordingsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_form_save_recordings_dialog is invalid. Received: " + tag);
        }
        // Group 82, end_trip_dialog. This is distinct from group 83, which adds _finish, and from
        // group 39, the agenda variant.
        case  LAYOUT_ENDTRIPDIALOG: {
          if("layout/end_trip_dialog_0".equals(tag)) {
            return new EndTripDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for end_trip_dialog is invalid. Received: " + tag);
        }
        // Group 83, end_trip_finish_dialog. It has a single variant.
        case  LAYOUT_ENDTRIPFINISHDIALOG: {
          if("layout/end_trip_finish_dialog_0".equals(tag)) {
            return new EndTripFinishDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for end_trip_finish_dialog is invalid. Received: " + tag);
        }
        // Group 84. The error_illustration tag yields an ErrorIllustrationBindingImpl.
        case  LAYOUT_ERRORILLUSTRATION: {
          if("layout/error_illustration_0".equals(tag)) {
            return new ErrorIllustrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_illustration is invalid. Received: " + tag);
        }
        // Group 85, expand_collapse_calendar_header. This is not group 250,
        // task_expand_collapse_layout.
        case  LAYOUT_EXPANDCOLLAPSECALENDARHEADER: {
          if("layout/expand_collapse_calendar_header_0".equals(tag)) {
            return new ExpandCollapseCalendarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_collapse_calendar_header is invalid. Received: " + tag);
        }
        // Group 86, explore_near_by_place_sliding_panel_layout. One tag.
        case  LAYOUT_EXPLORENEARBYPLACESLIDINGPANELLAYOUT: {
          if("layout/explore_near_by_place_sliding_panel_layout_0".equals(tag)) {
            return new ExploreNearByPlaceSlidingPanelLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_near_by_place_sliding_panel_layout is invalid. Received: " + tag);
        }
        // Group 87, the view holder for the explore-near-by list. It has a single variant.
        case  LAYOUT_EXPLORENEARBYPLACEVIEWHOLDERLAYOUT: {
          if("layout/explore_near_by_place_view_holder_layout_0".equals(tag)) {
            return new ExploreNearByPlaceViewHolderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_near_by_place_view_holder_layout is invalid. Received: " + tag);
        }
        // Group 88, external_app_deep_link_fragment. One tag.
        case  LAYOUT_EXTERNALAPPDEEPLINKFRAGMENT: {
          if("layout/external_app_deep_link_fragment_0".equals(tag)) {
            return new ExternalAppDeepLinkFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for external_app_deep_link_fragment is invalid. Received: " + tag);
        }
        // Group 89, external_app_fragment. A group 88 tag has extra words, so it never matches
        // here.
        case  LAYOUT_EXTERNALAPPFRAGMENT: {
          if("layout/external_app_fragment_0".equals(tag)) {
            return new ExternalAppFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for external_app_fragment is invalid. Received: " + tag);
        }
        // Group 90, fetch_trip_illustration. One accepted tag.
        case  LAYOUT_FETCHTRIPILLUSTRATION: {
          if("layout/fetch_trip_illustration_0".equals(tag)) {
            return new FetchTripIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fetch_trip_illustration is invalid. Received: " + tag);
        }
        // Group 91, fetching_task_layout_illustration. It has a single variant.
        case  LAYOUT_FETCHINGTASKLAYOUTILLUSTRATION: {
          if("layout/fetching_task_layout_illustration_0".equals(tag)) {
            return new FetchingTaskLayoutIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fetching_task_layout_illustration is invalid. Received: " + tag);
        }
        // Group 92 starts the twenty fragment_ layouts, 92 through 111, each with one tag.
        case  LAYOUT_FRAGMENTACTIVITIESGRID: {
          if("layout/fragment_activities_grid_0".equals(tag)) {
            return new FragmentActivitiesGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities_grid is invalid. Received: " + tag);
        }
        // Group 93, fragment_activity_details_new. This is separate from group 5, the activity
        // version.
        case  LAYOUT_FRAGMENTACTIVITYDETAILSNEW: {
          if("layout/fragment_activity_details_new_0".equals(tag)) {
            return new FragmentActivityDetailsNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_details_new is invalid. Received: " + tag);
        }
        // Group 94, fragment_add_address. Group 1 is the activity version with its own class.
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        // Group 95, fragment_attachment_activity. One tag.
        case  LAYOUT_FRAGMENTATTACHMENTACTIVITY: {
          if("layout/fragment_attachment_activity_0".equals(tag)) {
            return new FragmentAttachmentActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_activity is invalid. Received: " + tag);
        }
        // Group 96, fragment_banner. Only the default-folder tag is accepted.
        case  LAYOUT_FRAGMENTBANNER: {
          if("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        // Group 97, fragment_capture_photo. It pairs with group 98, the preview, which has its own
        // tag.
        case  LAYOUT_FRAGMENTCAPTUREPHOTO: {
          if("layout/fragment_capture_photo_0".equals(tag)) {
            return new FragmentCapturePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_photo is invalid. Received: " + tag);
        }
        // Group 98, fragment_capture_photo_preview. It has a single variant.
        case  LAYOUT_FRAGMENTCAPTUREPHOTOPREVIEW: {
          if("layout/fragment_capture_photo_preview_0".equals(tag)) {
            return new FragmentCapturePhotoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_photo_preview is invalid. Received: " + tag);
        }
        // Group 99, fragment_explore_near_by_place. One tag.
        case  LAYOUT_FRAGMENTEXPLORENEARBYPLACE: {
          if("layout/fragment_explore_near_by_place_0".equals(tag)) {
            return new FragmentExploreNearByPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_near_by_place is invalid. Received: " + tag);
        }
        // Group 100, fragment_fs_homepage. One accepted tag.
        case  LAYOUT_FRAGMENTFSHOMEPAGE: {
          if("layout/fragment_fs_homepage_0".equals(tag)) {
            return new FragmentFsHomepageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fs_homepage is invalid. Received: " + tag);
        }
        // Group 101, fragment_group_settings. It has a single variant.
        case  LAYOUT_FRAGMENTGROUPSETTINGS: {
          if("layout/fragment_group_settings_0".equals(tag)) {
            return new FragmentGroupSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_settings is invalid. Received: " + tag);
        }
        // Group 102, fragment_leads_near_me. This is not group 162, leads_near_me_sliding_panel.
        case  LAYOUT_FRAGMENTLEADSNEARME: {
          if("layout/fragment_leads_near_me_0".equals(tag)) {
            return new FragmentLeadsNearMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leads_near_me is invalid. Received: " + tag);
        }
        // Group 103, fragment_map_ls. One tag.
        case  LAYOUT_FRAGMENTMAPLS: {
          if("layout/fragment_map_ls_0".equals(tag)) {
            return new FragmentMapLsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_ls is invalid. Received: " + tag);
        }
        // Group 104, fragment_mavis_details. Its counterpart is group 15, the activity version.
        case  LAYOUT_FRAGMENTMAVISDETAILS: {
          if("layout/fragment_mavis_details_0".equals(tag)) {
            return new FragmentMavisDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mavis_details is invalid. Received: " + tag);
        }
        // Group 105, fragment_mavis_list. Only the default-folder tag is accepted.
        case  LAYOUT_FRAGMENTMAVISLIST: {
          if("layout/fragment_mavis_list_0".equals(tag)) {
            return new FragmentMavisListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mavis_list is invalid. Received: " + tag);
        }
        // Group 106, fragment_meta_setting_fetcher. One tag.
        case  LAYOUT_FRAGMENTMETASETTINGFETCHER: {
          if("layout/fragment_meta_setting_fetcher_0".equals(tag)) {
            return new FragmentMetaSettingFetcherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meta_setting_fetcher is invalid. Received: " + tag);
        }
        // Group 107, fragment_new_lead_list. This differs from group 198, new_lead_list_view.
        case  LAYOUT_FRAGMENTNEWLEADLIST: {
          if("layout/fragment_new_lead_list_0".equals(tag)) {
            return new FragmentNewLeadListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_lead_list is invalid. Received: " + tag);
        }
        // Group 108, fragment_setting_new. It has a single variant, unlike group 23,
        // activity_setting.
        case  LAYOUT_FRAGMENTSETTINGNEW: {
          if("layout/fragment_setting_new_0".equals(tag)) {
            return new FragmentSettingNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_new is invalid. Received: " + tag);
        }
        // Group 109, fragment_task_map_view. One tag.
        case  LAYOUT_FRAGMENTTASKMAPVIEW: {
          if("layout/fragment_task_map_view_0".equals(tag)) {
            return new FragmentTaskMapViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_map_view is invalid. Received: " + tag);
        }
        // Group 110, fragment_trip_execution_agenda. It pairs with group 111, the map version.
        case  LAYOUT_FRAGMENTTRIPEXECUTIONAGENDA: {
          if("layout/fragment_trip_execution_agenda_0".equals(tag)) {
            return new FragmentTripExecutionAgendaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_execution_agenda is invalid. Received: " + tag);
        }
        // Group 111, fragment_trip_execution_map, the last fragment_ layout.
        case  LAYOUT_FRAGMENTTRIPEXECUTIONMAP: {
          if("layout/fragment_trip_execution_map_0".equals(tag)) {
            return new FragmentTripExecutionMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_execution_map is invalid. Received: " + tag);
        }
        // Group 112, fs_home_page_key_lead_metrics_shimmer_layout. This is the placeholder
        // counterpart of group 117.
        case  LAYOUT_FSHOMEPAGEKEYLEADMETRICSSHIMMERLAYOUT: {
          if("layout/fs_home_page_key_lead_metrics_shimmer_layout_0".equals(tag)) {
            return new FsHomePageKeyLeadMetricsShimmerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fs_home_page_key_lead_metrics_shimmer_layout is invalid. Received: " + tag);
        }
        // Group 113, fs_home_page_widget_error_layout. One tag.
        case  LAYOUT_FSHOMEPAGEWIDGETERRORLAYOUT: {
          if("layout/fs_home_page_widget_error_layout_0".equals(tag)) {
            return new FsHomePageWidgetErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fs_home_page_widget_error_layout is invalid. Received: " + tag);
        }
        // Group 114, fuelbar_widget_item_layout. It has a single variant.
        case  LAYOUT_FUELBARWIDGETITEMLAYOUT: {
          if("layout/fuelbar_widget_item_layout_0".equals(tag)) {
            return new FuelbarWidgetItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fuelbar_widget_item_layout is invalid. Received: " + tag);
        }
        // Group 115. The file is spelled geofene_validation_failed_dialog, and tag, constant and
        // class follow that spelling.
        case  LAYOUT_GEOFENEVALIDATIONFAILEDDIALOG: {
          if("layout/geofene_validation_failed_dialog_0".equals(tag)) {
            return new GeofeneValidationFailedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for geofene_validation_failed_dialog is invalid. Received: " + tag);
        }
        // Group 116, google_map_key_error_layout. One tag.
        case  LAYOUT_GOOGLEMAPKEYERRORLAYOUT: {
          if("layout/google_map_key_error_layout_0".equals(tag)) {
            return new GoogleMapKeyErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for google_map_key_error_layout is invalid. Received: " + tag);
        }
        // Group 117, home_page_key_lead_metrics_widget_view_holder. One accepted tag.
        case  LAYOUT_HOMEPAGEKEYLEADMETRICSWIDGETVIEWHOLDER: {
          if("layout/home_page_key_lead_metrics_widget_view_holder_0".equals(tag)) {
            return new HomePageKeyLeadMetricsWidgetViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_key_lead_metrics_widget_view_holder is invalid. Received: " + tag);
        }
        // Group 118, home_page_lead_list_item_view_holder. This is the row layout; group 120 is
        // the widget that holds it.
        case  LAYOUT_HOMEPAGELEADLISTITEMVIEWHOLDER: {
          if("layout/home_page_lead_list_item_view_holder_0".equals(tag)) {
            return new HomePageLeadListItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_lead_list_item_view_holder is invalid. Received: " + tag);
        }
        // Group 119, the field-options bottom sheet of the lead list widget. It has a single
        // variant.
        case  LAYOUT_HOMEPAGELEADLISTWIDGETFIELDOPTIONSBOTTOMSHEET: {
          if("layout/home_page_lead_list_widget_field_options_bottom_sheet_0".equals(tag)) {
            return new HomePageLeadListWidgetFieldOptionsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_lead_list_widget_field_options_bottom_sheet is invalid. Received: " + tag);
        }
        // Group 120, home_page_lead_list_widget_view_holder. One tag.
        case  LAYOUT_HOMEPAGELEADLISTWIDGETVIEWHOLDER: {
          if("layout/home_page_lead_list_widget_view_holder_0".equals(tag)) {
            return new HomePageLeadListWidgetViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_lead_list_widget_view_holder is invalid. Received: " + tag);
        }
        // Group 121, home_page_lead_shortcut_item_view_holder. One tag.
        case  LAYOUT_HOMEPAGELEADSHORTCUTITEMVIEWHOLDER: {
          if("layout/home_page_lead_shortcut_item_view_holder_0".equals(tag)) {
            return new HomePageLeadShortcutItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_lead_shortcut_item_view_holder is invalid. Received: " + tag);
        }
        // Group 122, home_page_lead_shortcut_view_more_button. It has a single variant.
        case  LAYOUT_HOMEPAGELEADSHORTCUTVIEWMOREBUTTON: {
          if("layout/home_page_lead_shortcut_view_more_button_0".equals(tag)) {
            return new HomePageLeadShortcutViewMoreButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_lead_shortcut_view_more_button is invalid. Received: " + tag);
        }
        // Group 123, home_page_lead_shortcut_widget_view_holder. This is not group 161, the
        // shortcut bottom dialog.
        case  LAYOUT_HOMEPAGELEADSHORTCUTWIDGETVIEWHOLDER: {
          if("layout/home_page_lead_shortcut_widget_view_holder_0".equals(tag)) {
            return new HomePageLeadShortcutWidgetViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_lead_shortcut_widget_view_holder is invalid. Received: " + tag);
        }
        // Group 124, home_page_opportunity_list_activity. One tag.
        case  LAYOUT_HOMEPAGEOPPORTUNITYLISTACTIVITY: {
          if("layout/home_page_opportunity_list_activity_0".equals(tag)) {
            return new HomePageOpportunityListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_opportunity_list_activity is invalid. Received: " + tag);
        }
        // Group 125, home_page_opportunity_type_view_holder. One accepted tag.
        case  LAYOUT_HOMEPAGEOPPORTUNITYTYPEVIEWHOLDER: {
          if("layout/home_page_opportunity_type_view_holder_0".equals(tag)) {
            return new HomePageOpportunityTypeViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_opportunity_type_view_holder is invalid. Received: " + tag);
        }
        // Group 126 has the longest layout name in the module. The tag must still match character
        // for character.
        case  LAYOUT_HOMEPAGEOPPORTUNITYWIDGETOPPORTUNITYTYPEBOTTOMSHEETVIEW: {
          if("layout/home_page_opportunity_widget_opportunity_type_bottom_sheet_view_0".equals(tag)) {
            return new HomePageOpportunityWidgetOpportunityTypeBottomSheetViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_opportunity_widget_opportunity_type_bottom_sheet_view is invalid. Received: " + tag);
        }
        // Group 127, home_page_opportunity_widget_stage_view_holder. It has a single variant.
        case  LAYOUT_HOMEPAGEOPPORTUNITYWIDGETSTAGEVIEWHOLDER: {
          if("layout/home_page_opportunity_widget_stage_view_holder_0".equals(tag)) {
            return new HomePageOpportunityWidgetStageViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_opportunity_widget_stage_view_holder is invalid. Received: " + tag);
        }
        // Group 128 tests the tablet tag first. A layout-sw600dp root gives the Sw600dp class;
        // otherwise the default tag is tried next.
        case  LAYOUT_HOMEPAGEOPPORTUNITYWIDGETSTATUSVIEWHOLDER: {
          if("layout-sw600dp/home_page_opportunity_widget_status_view_holder_0".equals(tag)) {
            return new HomePageOpportunityWidgetStatusViewHolderSw600dpBinding(component, view);
          }
          // The default-folder tag is checked second here. Only a tag matching neither string
          // reaches the throw.
          if("layout/home_page_opportunity_widget_status_view_holder_0".equals(tag)) {
            return new HomePageOpportunityWidgetStatusViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_opportunity_widget_status_view_holder is invalid. Received: " + tag);
        }
        // Group 129, home_page_opportunity_widget_view_holder. This is the container widget and
        // has no tablet variant, unlike its status rows.
        case  LAYOUT_HOMEPAGEOPPORTUNITYWIDGETVIEWHOLDER: {
          if("layout/home_page_opportunity_widget_view_holder_0".equals(tag)) {
            return new HomePageOpportunityWidgetViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_opportunity_widget_view_holder is invalid. Received: " + tag);
        }
        // Group 130, home_page_smart_view_counter_widget. One tag.
        case  LAYOUT_HOMEPAGESMARTVIEWCOUNTERWIDGET: {
          if("layout/home_page_smart_view_counter_widget_0".equals(tag)) {
            return new HomePageSmartViewCounterWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_smart_view_counter_widget is invalid. Received: " + tag);
        }
        // Group 131 begins four home_screen layouts, 131 through 134, each with one tag.
        case  LAYOUT_HOMESCREENCUSTOMAPPSUBVIEWHOLDER: {
          if("layout/home_screen_custom_app_sub_view_holder_0".equals(tag)) {
            return new HomeScreenCustomAppSubViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_custom_app_sub_view_holder is invalid. Received: " + tag);
        }
        // Group 132, home_screen_setting_default_view_holder. It has a single variant.
        case  LAYOUT_HOMESCREENSETTINGDEFAULTVIEWHOLDER: {
          if("layout/home_screen_setting_default_view_holder_0".equals(tag)) {
            return new HomeScreenSettingDefaultViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_setting_default_view_holder is invalid. Received: " + tag);
        }
        // Group 133, home_screen_setting_with_sub_menu_view_holder. One tag.
        case  LAYOUT_HOMESCREENSETTINGWITHSUBMENUVIEWHOLDER: {
          if("layout/home_screen_setting_with_sub_menu_view_holder_0".equals(tag)) {
            return new HomeScreenSettingWithSubMenuViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_setting_with_sub_menu_view_holder is invalid. Received: " + tag);
        }
        // Group 134, home_screen_smart_view_sub_view_holder. One accepted tag.
        case  LAYOUT_HOMESCREENSMARTVIEWSUBVIEWHOLDER: {
          if("layout/home_screen_smart_view_sub_view_holder_0".equals(tag)) {
            return new HomeScreenSmartViewSubViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_screen_smart_view_sub_view_holder is invalid. Received: " + tag);
        }
        // Group 135 starts the homepage_ run, 135 through 140, spelled without the underscore that
        // home_page uses.
        case  LAYOUT_HOMEPAGELAUNCHERWIDGETITEMLAYOUT: {
          if("layout/homepage_launcher_widget_item_layout_0".equals(tag)) {
            return new HomepageLauncherWidgetItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_launcher_widget_item_layout is invalid. Received: " + tag);
        }
        // Group 136, homepage_multi_row_layout. Group 141 is the single-row counterpart under a
        // different spelling.
        case  LAYOUT_HOMEPAGEMULTIROWLAYOUT: {
          if("layout/homepage_multi_row_layout_0".equals(tag)) {
            return new HomepageMultiRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_multi_row_layout is invalid. Received: " + tag);
        }
        // Group 137, homepage_section_layout. This is not group 49,
        // banner_home_page_section_layout.
        case  LAYOUT_HOMEPAGESECTIONLAYOUT: {
          if("layout/homepage_section_layout_0".equals(tag)) {
            return new HomepageSectionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_section_layout is invalid. Received: " + tag);
        }
        // Group 138, homepage_task_widget_item_layout. One tag.
        case  LAYOUT_HOMEPAGETASKWIDGETITEMLAYOUT: {
          if("layout/homepage_task_widget_item_layout_0".equals(tag)) {
            return new HomepageTaskWidgetItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_task_widget_item_layout is invalid. Received: " + tag);
        }
        // Group 139, homepage_webview_extended_item_layout. It pairs with group 140, the standard
        // webview widget item.
        case  LAYOUT_HOMEPAGEWEBVIEWEXTENDEDITEMLAYOUT: {
          if("layout/homepage_webview_extended_item_layout_0".equals(tag)) {
            return new HomepageWebviewExtendedItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_webview_extended_item_layout is invalid. Received: " + tag);
        }
        // Group 140, homepage_webview_standard_widget_item_layout. It has a single variant.
        case  LAYOUT_HOMEPAGEWEBVIEWSTANDARDWIDGETITEMLAYOUT: {
          if("layout/homepage_webview_standard_widget_item_layout_0".equals(tag)) {
            return new HomepageWebviewStandardWidgetItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_webview_standard_widget_item_layout is invalid. Received: " + tag);
        }
        // Group 141. The file is spelled hompage_single_row_layout, and the tag and
        // HompageSingleRowLayoutBinding keep that spelling.
        case  LAYOUT_HOMPAGESINGLEROWLAYOUT: {
          if("layout/hompage_single_row_layout_0".equals(tag)) {
            return new HompageSingleRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hompage_single_row_layout is invalid. Received: " + tag);
        }
        // Group 142, illustration_layout_no_activity_found. One tag.
        case  LAYOUT_ILLUSTRATIONLAYOUTNOACTIVITYFOUND: {
          if("layout/illustration_layout_no_activity_found_0".equals(tag)) {
            return new IllustrationLayoutNoActivityFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for illustration_layout_no_activity_found is invalid. Received: " + tag);
        }
        // Group 143, item_help_and_feedback. This is the row layout inside group 7's activity,
        // with its own id.
        case  LAYOUT_ITEMHELPANDFEEDBACK: {
          if("layout/item_help_and_feedback_0".equals(tag)) {
            return new ItemHelpAndFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_and_feedback is invalid. Received: " + tag);
        }
        // Group 144, jp_map_marker_end_view. It pairs with group 145, the start marker.
        case  LAYOUT_JPMAPMARKERENDVIEW: {
          if("layout/jp_map_marker_end_view_0".equals(tag)) {
            return new JpMapMarkerEndViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jp_map_marker_end_view is invalid. Received: " + tag);
        }
        // Group 145, jp_map_marker_start_view. One tag.
        case  LAYOUT_JPMAPMARKERSTARTVIEW: {
          if("layout/jp_map_marker_start_view_0".equals(tag)) {
            return new JpMapMarkerStartViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jp_map_marker_start_view is invalid. Received: " + tag);
        }
        // Group 146, keyword_check_dialog_view. It has a single variant.
        case  LAYOUT_KEYWORDCHECKDIALOGVIEW: {
          if("layout/keyword_check_dialog_view_0".equals(tag)) {
            return new KeywordCheckDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for keyword_check_dialog_view is invalid. Received: " + tag);
        }
        // Group 147, label_widget_item_layout. One accepted tag.
        case  LAYOUT_LABELWIDGETITEMLAYOUT: {
          if("layout/label_widget_item_layout_0".equals(tag)) {
            return new LabelWidgetItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for label_widget_item_layout is invalid. Received: " + tag);
        }
        // Group 148, language_screen_setting_view_holder. This is the row layout for group 12's
        // activity.
        case  LAYOUT_LANGUAGESCREENSETTINGVIEWHOLDER: {
          if("layout/language_screen_setting_view_holder_0".equals(tag)) {
            return new LanguageScreenSettingViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_screen_setting_view_holder is invalid. Received: " + tag);
        }
        // Group 149 starts the layout_ prefixed files, 149 through 158. Their tags read
        // layout/layout_....
        case  LAYOUT_LAYOUTBATTERYOPTIMISATIONEXEMPTION: {
          if("layout/layout_battery_optimisation_exemption_0".equals(tag)) {
            return new LayoutBatteryOptimisationExemptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_optimisation_exemption is invalid. Received: " + tag);
        }
        // Group 150, layout_choose_lead_dialog. It pairs with group 151, its item row.
        case  LAYOUT_LAYOUTCHOOSELEADDIALOG: {
          if("layout/layout_choose_lead_dialog_0".equals(tag)) {
            return new LayoutChooseLeadDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_lead_dialog is invalid. Received: " + tag);
        }
        // Group 151, layout_choose_lead_item. One tag.
        case  LAYOUT_LAYOUTCHOOSELEADITEM: {
          if("layout/layout_choose_lead_item_0".equals(tag)) {
            return new LayoutChooseLeadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_lead_item is invalid. Received: " + tag);
        }
        // Group 152, layout_no_document_found. It has a single variant.
        case  LAYOUT_LAYOUTNODOCUMENTFOUND: {
          if("layout/layout_no_document_found_0".equals(tag)) {
            return new LayoutNoDocumentFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_document_found is invalid. Received: " + tag);
        }
        // Group 153, layout_no_filter_data. One tag.
        case  LAYOUT_LAYOUTNOFILTERDATA: {
          if("layout/layout_no_filter_data_0".equals(tag)) {
            return new LayoutNoFilterDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_filter_data is invalid. Received: " + tag);
        }
        // Group 154, layout_no_internet. This is distinct from groups 59 and 202, the other
        // no-internet layouts.
        case  LAYOUT_LAYOUTNOINTERNET: {
          if("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        // Group 155, layout_no_lead. This is not group 193, near_me_no_lead_found_layout.
        case  LAYOUT_LAYOUTNOLEAD: {
          if("layout/layout_no_lead_0".equals(tag)) {
            return new LayoutNoLeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_lead is invalid. Received: " + tag);
        }
        // Group 156, layout_template_choose_lead_toolbar. One tag.
        case  LAYOUT_LAYOUTTEMPLATECHOOSELEADTOOLBAR: {
          if("layout/layout_template_choose_lead_toolbar_0".equals(tag)) {
            return new LayoutTemplateChooseLeadToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_choose_lead_toolbar is invalid. Received: " + tag);
        }
        // Group 157, layout_template_details_toolbar. One accepted tag.
        case  LAYOUT_LAYOUTTEMPLATEDETAILSTOOLBAR: {
          if("layout/layout_template_details_toolbar_0".equals(tag)) {
            return new LayoutTemplateDetailsToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_details_toolbar is invalid. Received: " + tag);
        }
        // Group 158, layout_template_list_fragment, the last layout_ file.
        case  LAYOUT_LAYOUTTEMPLATELISTFRAGMENT: {
          if("layout/layout_template_list_fragment_0".equals(tag)) {
            return new LayoutTemplateListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_list_fragment is invalid. Received: " + tag);
        }
        // Group 159, lead_detail_shimmer_layout. It has a single variant.
        case  LAYOUT_LEADDETAILSHIMMERLAYOUT: {
          if("layout/lead_detail_shimmer_layout_0".equals(tag)) {
            return new LeadDetailShimmerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lead_detail_shimmer_layout is invalid. Received: " + tag);
        }
        // Group 160, lead_info_bottom_sheet. One tag.
        case  LAYOUT_LEADINFOBOTTOMSHEET: {
          if("layout/lead_info_bottom_sheet_0".equals(tag)) {
            return new LeadInfoBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lead_info_bottom_sheet is invalid. Received: " + tag);
        }
        // Group 161, lead_shortcut_widget_bottom_dialog_view. One tag.
        case  LAYOUT_LEADSHORTCUTWIDGETBOTTOMDIALOGVIEW: {
          if("layout/lead_shortcut_widget_bottom_dialog_view_0".equals(tag)) {
            return new LeadShortcutWidgetBottomDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lead_shortcut_widget_bottom_dialog_view is invalid. Received: " + tag);
        }
        // Group 162, leads_near_me_sliding_panel. It has a single variant.
        case  LAYOUT_LEADSNEARMESLIDINGPANEL: {
          if("layout/leads_near_me_sliding_panel_0".equals(tag)) {
            return new LeadsNearMeSlidingPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for leads_near_me_sliding_panel is invalid. Received: " + tag);
        }
        // Group 163 is a tablet-first case. The layout-sw600dp tag gives
        // ListItemMenuItemViewHolderSw600dpBinding, and otherwise the phone tag gives the plain
        // class.
        case  LAYOUT_LISTITEMMENUITEMVIEWHOLDER: {
          if("layout-sw600dp/list_item_menu_item_view_holder_0".equals(tag)) {
            return new ListItemMenuItemViewHolderSw600dpBinding(component, view);
          }
          if("layout/list_item_menu_item_view_holder_0".equals(tag)) {
            return new ListItemMenuItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 164 also has two variants but checks the phone tag first. Group 163's tags, which
        // add _item_menu, never match here.
        case  LAYOUT_LISTMENUITEMVIEWHOLDER: {
          if("layout/list_menu_item_view_holder_0".equals(tag)) {
            return new ListMenuItemViewHolderBinding(component, view);
          }
          if("layout-sw600dp/list_menu_item_view_holder_0".equals(tag)) {
            return new ListMenuItemViewHolderSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 165, logout_bottom_dialog_layout. One tag.
        case  LAYOUT_LOGOUTBOTTOMDIALOGLAYOUT: {
          if("layout/logout_bottom_dialog_layout_0".equals(tag)) {
            return new LogoutBottomDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_bottom_dialog_layout is invalid. Received: " + tag);
        }
        // Group 166, map_status_bar. It has a single variant.
        case  LAYOUT_MAPSTATUSBAR: {
          if("layout/map_status_bar_0".equals(tag)) {
            return new MapStatusBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_status_bar is invalid. Received: " + tag);
        }
        // Group 167 begins the map_task_ layouts, 167 through 172. Each takes exactly one tag.
        case  LAYOUT_MAPTASKCOMPLETEDCARDVIEW: {
          if("layout/map_task_completed_card_view_0".equals(tag)) {
            return new MapTaskCompletedCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_task_completed_card_view is invalid. Received: " + tag);
        }
        // Group 168, map_task_end_trip. This is separate from the dialog layouts at 39 and 82.
        case  LAYOUT_MAPTASKENDTRIP: {
          if("layout/map_task_end_trip_0".equals(tag)) {
            return new MapTaskEndTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_task_end_trip is invalid. Received: " + tag);
        }
        // Group 169. The map_task_fragment tag yields a TripListBindingImpl, whose name does not
        // follow the file.
        case  LAYOUT_MAPTASKFRAGMENT: {
          if("layout/map_task_fragment_0".equals(tag)) {
            return new TripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_task_fragment is invalid. Received: " + tag);
        }
        // Group 170, map_task_normal_card_view. One tag.
        case  LAYOUT_MAPTASKNORMALCARDVIEW: {
          if("layout/map_task_normal_card_view_0".equals(tag)) {
            return new MapTaskNormalCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_task_normal_card_view is invalid. Received: " + tag);
        }
        // Group 171, map_task_overdue_card_view. It has a single variant.
        case  LAYOUT_MAPTASKOVERDUECARDVIEW: {
          if("layout/map_task_overdue_card_view_0".equals(tag)) {
            return new MapTaskOverdueCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_task_overdue_card_view is invalid. Received: " + tag);
        }
        // Group 172, map_task_with_complete_btn_card_view. This is the card counterpart of group
        // 46 in the agenda list.
        case  LAYOUT_MAPTASKWITHCOMPLETEBTNCARDVIEW: {
          if("layout/map_task_with_complete_btn_card_view_0".equals(tag)) {
            return new MapTaskWithCompleteBtnCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_task_with_complete_btn_card_view is invalid. Received: " + tag);
        }
        // Group 173 begins three marker_task_ layouts for complete, overdue and pending states.
        case  LAYOUT_MARKERTASKCOMPLETEVIEW: {
          if("layout/marker_task_complete_view_0".equals(tag)) {
            return new MarkerTaskCompleteViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_task_complete_view is invalid. Received: " + tag);
        }
        // Group 174, marker_task_overdue_view. One tag.
        case  LAYOUT_MARKERTASKOVERDUEVIEW: {
          if("layout/marker_task_overdue_view_0".equals(tag)) {
            return new MarkerTaskOverdueViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_task_overdue_view is invalid. Received: " + tag);
        }
        // Group 175, marker_task_pending_view. One accepted tag.
        case  LAYOUT_MARKERTASKPENDINGVIEW: {
          if("layout/marker_task_pending_view_0".equals(tag)) {
            return new MarkerTaskPendingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_task_pending_view is invalid. Received: " + tag);
        }
        // Group 176 begins the mavis_ run, 176 through 182. Each is a single-variant layout.
        case  LAYOUT_MAVISDETAILCOLUMNBODYITEMLAYOUT: {
          if("layout/mavis_detail_column_body_item_layout_0".equals(tag)) {
            return new MavisDetailColumnBodyItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_detail_column_body_item_layout is invalid. Received: " + tag);
        }
        // Group 177, mavis_detail_column_body_layout. It holds the rows of group 176 but has its
        // own id and tag.
        case  LAYOUT_MAVISDETAILCOLUMNBODYLAYOUT: {
          if("layout/mavis_detail_column_body_layout_0".equals(tag)) {
            return new MavisDetailColumnBodyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_detail_column_body_layout is invalid. Received: " + tag);
        }
        // Group 178, mavis_detail_column_header_layout. One tag.
        case  LAYOUT_MAVISDETAILCOLUMNHEADERLAYOUT: {
          if("layout/mavis_detail_column_header_layout_0".equals(tag)) {
            return new MavisDetailColumnHeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_detail_column_header_layout is invalid. Received: " + tag);
        }
        // Group 179, mavis_list_column_default_item_layout. It has a single variant.
        case  LAYOUT_MAVISLISTCOLUMNDEFAULTITEMLAYOUT: {
          if("layout/mavis_list_column_default_item_layout_0".equals(tag)) {
            return new MavisListColumnDefaultItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_list_column_default_item_layout is invalid. Received: " + tag);
        }
        // Group 180, mavis_list_column_header_item_layout. One tag.
        case  LAYOUT_MAVISLISTCOLUMNHEADERITEMLAYOUT: {
          if("layout/mavis_list_column_header_item_layout_0".equals(tag)) {
            return new MavisListColumnHeaderItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_list_column_header_item_layout is invalid. Received: " + tag);
        }
        // Group 181, mavis_list_item_row_layout. One accepted tag.
        case  LAYOUT_MAVISLISTITEMROWLAYOUT: {
          if("layout/mavis_list_item_row_layout_0".equals(tag)) {
            return new MavisListItemRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_list_item_row_layout is invalid. Received: " + tag);
        }
        // Group 182, mavis_sv_activity. It has a single variant.
        case  LAYOUT_MAVISSVACTIVITY: {
          if("layout/mavis_sv_activity_0".equals(tag)) {
            return new MavisSvActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mavis_sv_activity is invalid. Received: " + tag);
        }
        // Group 183, missing_details_illustration. One tag.
        case  LAYOUT_MISSINGDETAILSILLUSTRATION: {
          if("layout/missing_details_illustration_0".equals(tag)) {
            return new MissingDetailsIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for missing_details_illustration is invalid. Received: " + tag);
        }
        // Group 184, more_option_dialog. One tag.
        case  LAYOUT_MOREOPTIONDIALOG: {
          if("layout/more_option_dialog_0".equals(tag)) {
            return new MoreOptionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_option_dialog is invalid. Received: " + tag);
        }
        // Group 185, multiselect_option_view_holder. It has a single variant.
        case  LAYOUT_MULTISELECTOPTIONVIEWHOLDER: {
          if("layout/multiselect_option_view_holder_0".equals(tag)) {
            return new MultiselectOptionViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multiselect_option_view_holder is invalid. Received: " + tag);
        }
        // Group 186, my_trip_toolbar. This is not group 268, the plain toolbar.
        case  LAYOUT_MYTRIPTOOLBAR: {
          if("layout/my_trip_toolbar_0".equals(tag)) {
            return new MyTripToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_trip_toolbar is invalid. Received: " + tag);
        }
        // Group 187 starts ten near_me_ layouts, 187 through 196, each with one tag.
        case  LAYOUT_NEARMEBASEFRAGMENT: {
          if("layout/near_me_base_fragment_0".equals(tag)) {
            return new NearMeBaseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_base_fragment is invalid. Received: " + tag);
        }
        // Group 188, near_me_contextual_action_bottom_sheet. One tag.
        case  LAYOUT_NEARMECONTEXTUALACTIONBOTTOMSHEET: {
          if("layout/near_me_contextual_action_bottom_sheet_0".equals(tag)) {
            return new NearMeContextualActionBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_contextual_action_bottom_sheet is invalid. Received: " + tag);
        }
        // Group 189, near_me_google_map_configuration_view_holder_layout. It pairs with group
        // 190's subconfiguration rows.
        case  LAYOUT_NEARMEGOOGLEMAPCONFIGURATIONVIEWHOLDERLAYOUT: {
          if("layout/near_me_google_map_configuration_view_holder_layout_0".equals(tag)) {
            return new NearMeGoogleMapConfigurationViewHolderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_google_map_configuration_view_holder_layout is invalid. Received: " + tag);
        }
        // Group 190, near_me_google_map_subconfiguration_view_holder_layout. It has a single
        // variant.
        case  LAYOUT_NEARMEGOOGLEMAPSUBCONFIGURATIONVIEWHOLDERLAYOUT: {
          if("layout/near_me_google_map_subconfiguration_view_holder_layout_0".equals(tag)) {
            return new NearMeGoogleMapSubconfigurationViewHolderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_google_map_subconfiguration_view_holder_layout is invalid. Received: " + tag);
        }
        // Group 191, near_me_lead_view_holder_layout. One tag.
        case  LAYOUT_NEARMELEADVIEWHOLDERLAYOUT: {
          if("layout/near_me_lead_view_holder_layout_0".equals(tag)) {
            return new NearMeLeadViewHolderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_lead_view_holder_layout is invalid. Received: " + tag);
        }
        // Group 192, near_me_more_leads_available_layout. One accepted tag.
        case  LAYOUT_NEARMEMORELEADSAVAILABLELAYOUT: {
          if("layout/near_me_more_leads_available_layout_0".equals(tag)) {
            return new NearMeMoreLeadsAvailableLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_more_leads_available_layout is invalid. Received: " + tag);
        }
        // Group 193, near_me_no_lead_found_layout. It has a single variant.
        case  LAYOUT_NEARMENOLEADFOUNDLAYOUT: {
          if("layout/near_me_no_lead_found_layout_0".equals(tag)) {
            return new NearMeNoLeadFoundLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_no_lead_found_layout is invalid. Received: " + tag);
        }
        // Group 194, near_me_search_this_area_chip_layout. One tag.
        case  LAYOUT_NEARMESEARCHTHISAREACHIPLAYOUT: {
          if("layout/near_me_search_this_area_chip_layout_0".equals(tag)) {
            return new NearMeSearchThisAreaChipLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_search_this_area_chip_layout is invalid. Received: " + tag);
        }
        // Group 195, near_me_suggestive_search. One tag.
        case  LAYOUT_NEARMESUGGESTIVESEARCH: {
          if("layout/near_me_suggestive_search_0".equals(tag)) {
            return new NearMeSuggestiveSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_suggestive_search is invalid. Received: " + tag);
        }
        // Group 196, near_me_tab_type_selector_layout, the last near_me_ file.
        case  LAYOUT_NEARMETABTYPESELECTORLAYOUT: {
          if("layout/near_me_tab_type_selector_layout_0".equals(tag)) {
            return new NearMeTabTypeSelectorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for near_me_tab_type_selector_layout is invalid. Received: " + tag);
        }
        // Group 197, nearby_place_info_bottom_sheet. It is spelled nearby, without the underscore
        // of the near_me group.
        case  LAYOUT_NEARBYPLACEINFOBOTTOMSHEET: {
          if("layout/nearby_place_info_bottom_sheet_0".equals(tag)) {
            return new NearbyPlaceInfoBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nearby_place_info_bottom_sheet is invalid. Received: " + tag);
        }
        // Group 198, new_lead_list_view. One tag.
        case  LAYOUT_NEWLEADLISTVIEW: {
          if("layout/new_lead_list_view_0".equals(tag)) {
            return new NewLeadListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_lead_list_view is invalid. Received: " + tag);
        }
        // Group 199 begins a run of no_ illustrations and dialogs, 199 through 206.
        case  LAYOUT_NOCONNECTIONILLUSTRATION: {
          if("layout/no_connection_illustration_0".equals(tag)) {
            return new NoConnectionIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_connection_illustration is invalid. Received: " + tag);
        }
        // Group 200, no_data_fetched_illustration_layout. It is close in name to group 201 but has
        // a different tag.
        case  LAYOUT_NODATAFETCHEDILLUSTRATIONLAYOUT: {
          if("layout/no_data_fetched_illustration_layout_0".equals(tag)) {
            return new NoDataFetchedIllustrationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_fetched_illustration_layout is invalid. Received: " + tag);
        }
        // Group 201, no_fetch_data_illustration_layout. One tag.
        case  LAYOUT_NOFETCHDATAILLUSTRATIONLAYOUT: {
          if("layout/no_fetch_data_illustration_layout_0".equals(tag)) {
            return new NoFetchDataIllustrationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_fetch_data_illustration_layout is invalid. Received: " + tag);
        }
        // Group 202, no_internet_illustration. It has a single variant.
        case  LAYOUT_NOINTERNETILLUSTRATION: {
          if("layout/no_internet_illustration_0".equals(tag)) {
            return new NoInternetIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_illustration is invalid. Received: " + tag);
        }
        // Group 203, no_location_illustration. One accepted tag.
        case  LAYOUT_NOLOCATIONILLUSTRATION: {
          if("layout/no_location_illustration_0".equals(tag)) {
            return new NoLocationIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_location_illustration is invalid. Received: " + tag);
        }
        // Group 204, no_saved_location_dialog. This is not group 52, the bottom-sheet version.
        case  LAYOUT_NOSAVEDLOCATIONDIALOG: {
          if("layout/no_saved_location_dialog_0".equals(tag)) {
            return new NoSavedLocationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_saved_location_dialog is invalid. Received: " + tag);
        }
        // Group 205, no_trip_illustration. It pairs with group 206, which adds an add-task action.
        case  LAYOUT_NOTRIPILLUSTRATION: {
          if("layout/no_trip_illustration_0".equals(tag)) {
            return new NoTripIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_trip_illustration is invalid. Received: " + tag);
        }
        // Group 206, no_trip_illustration_with_add_task. One tag.
        case  LAYOUT_NOTRIPILLUSTRATIONWITHADDTASK: {
          if("layout/no_trip_illustration_with_add_task_0".equals(tag)) {
            return new NoTripIllustrationWithAddTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_trip_illustration_with_add_task is invalid. Received: " + tag);
        }
        // Group 207, offline_illustration. It has a single variant.
        case  LAYOUT_OFFLINEILLUSTRATION: {
          if("layout/offline_illustration_0".equals(tag)) {
            return new OfflineIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_illustration is invalid. Received: " + tag);
        }
        // Group 208, offline_pending_sync_item_view_holder. This is the row layout for group 17's
        // activity.
        case  LAYOUT_OFFLINEPENDINGSYNCITEMVIEWHOLDER: {
          if("layout/offline_pending_sync_item_view_holder_0".equals(tag)) {
            return new OfflinePendingSyncItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_pending_sync_item_view_holder is invalid. Received: " + tag);
        }
        // Group 209, one_time_setup. One tag.
        case  LAYOUT_ONETIMESETUP: {
          if("layout/one_time_setup_0".equals(tag)) {
            return new OneTimeSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for one_time_setup is invalid. Received: " + tag);
        }
        // Group 210, opportunity_modify_restricted_dialog. One accepted tag.
        case  LAYOUT_OPPORTUNITYMODIFYRESTRICTEDDIALOG: {
          if("layout/opportunity_modify_restricted_dialog_0".equals(tag)) {
            return new OpportunityModifyRestrictedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_modify_restricted_dialog is invalid. Received: " + tag);
        }
        // Group 211, opportunity_no_data_found. It has a single variant.
        case  LAYOUT_OPPORTUNITYNODATAFOUND: {
          if("layout/opportunity_no_data_found_0".equals(tag)) {
            return new OpportunityNoDataFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for opportunity_no_data_found is invalid. Received: " + tag);
        }
        // Group 212, progress_bar_activities_list. This is distinct from group 213, the general
        // progress bar.
        case  LAYOUT_PROGRESSBARACTIVITIESLIST: {
          if("layout/progress_bar_activities_list_0".equals(tag)) {
            return new ProgressBarActivitiesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_activities_list is invalid. Received: " + tag);
        }
        // Group 213, progress_bar_layout. One tag.
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if("layout/progress_bar_layout_0".equals(tag)) {
            return new ProgressBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_layout is invalid. Received: " + tag);
        }
        // Group 214, progress_dialog_location. One tag.
        case  LAYOUT_PROGRESSDIALOGLOCATION: {
          if("layout/progress_dialog_location_0".equals(tag)) {
            return new ProgressDialogLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_location is invalid. Received: " + tag);
        }
        // Group 215, recent_search_item_view_holder. This is not group 257,
        // task_recent_search_layout.
        case  LAYOUT_RECENTSEARCHITEMVIEWHOLDER: {
          if("layout/recent_search_item_view_holder_0".equals(tag)) {
            return new RecentSearchItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_item_view_holder is invalid. Received: " + tag);
        }
        // Group 216, refresh_location_dialog. It has a single variant.
        case  LAYOUT_REFRESHLOCATIONDIALOG: {
          if("layout/refresh_location_dialog_0".equals(tag)) {
            return new RefreshLocationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_location_dialog is invalid. Received: " + tag);
        }
        // Group 217, remove_uploaded_file_dialog. One tag.
        case  LAYOUT_REMOVEUPLOADEDFILEDIALOG: {
          if("layout/remove_uploaded_file_dialog_0".equals(tag)) {
            return new RemoveUploadedFileDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_uploaded_file_dialog is invalid. Received: " + tag);
        }
        // Group 218, saved_location_dialog. It pairs with group 219, its item row.
        case  LAYOUT_SAVEDLOCATIONDIALOG: {
          if("layout/saved_location_dialog_0".equals(tag)) {
            return new SavedLocationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_location_dialog is invalid. Received: " + tag);
        }
        // Group 219, saved_location_item. One accepted tag.
        case  LAYOUT_SAVEDLOCATIONITEM: {
          if("layout/saved_location_item_0".equals(tag)) {
            return new SavedLocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_location_item is invalid. Received: " + tag);
        }
        // Group 220. The search_toolbar_layout tag returns a SearchBarLayoutBinding, whose name
        // differs from the file's.
        case  LAYOUT_SEARCHTOOLBARLAYOUT: {
          if("layout/search_toolbar_layout_0".equals(tag)) {
            return new SearchBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_toolbar_layout is invalid. Received: " + tag);
        }
        // Group 221, service_not_available_illustration. It has a single variant.
        case  LAYOUT_SERVICENOTAVAILABLEILLUSTRATION: {
          if("layout/service_not_available_illustration_0".equals(tag)) {
            return new ServiceNotAvailableIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for service_not_available_illustration is invalid. Received: " + tag);
        }
        // Group 222 begins the setting_ view holders, 222 through 230.
        case  LAYOUT_SETTINGAPPVERSIONANDCOPYRIGHTVIEWHOLDER: {
          if("layout/setting_app_version_and_copyright_view_holder_0".equals(tag)) {
            return new SettingAppVersionAndCopyrightViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_app_version_and_copyright_view_holder is invalid. Received: " + tag);
        }
        // Group 223, setting_default_list_item_view_holder. One tag.
        case  LAYOUT_SETTINGDEFAULTLISTITEMVIEWHOLDER: {
          if("layout/setting_default_list_item_view_holder_0".equals(tag)) {
            return new SettingDefaultListItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_default_list_item_view_holder is invalid. Received: " + tag);
        }
        // Group 224, setting_grid_section_view_holder. It pairs with group 225, the list section.
        case  LAYOUT_SETTINGGRIDSECTIONVIEWHOLDER: {
          if("layout/setting_grid_section_view_holder_0".equals(tag)) {
            return new SettingGridSectionViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_grid_section_view_holder is invalid. Received: " + tag);
        }
        // Group 225, setting_list_section_view_holder. One tag.
        case  LAYOUT_SETTINGLISTSECTIONVIEWHOLDER: {
          if("layout/setting_list_section_view_holder_0".equals(tag)) {
            return new SettingListSectionViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_list_section_view_holder is invalid. Received: " + tag);
        }
        // Group 226, setting_sync_item_view_holder. It has a single variant.
        case  LAYOUT_SETTINGSYNCITEMVIEWHOLDER: {
          if("layout/setting_sync_item_view_holder_0".equals(tag)) {
            return new SettingSyncItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_sync_item_view_holder is invalid. Received: " + tag);
        }
        // Group 227, setting_tile_item_view_holder. This is separate from the tile menu layouts at
        // 265 to 267.
        case  LAYOUT_SETTINGTILEITEMVIEWHOLDER: {
          if("layout/setting_tile_item_view_holder_0".equals(tag)) {
            return new SettingTileItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_tile_item_view_holder is invalid. Received: " + tag);
        }
        // Group 228 accepts the phone or tablet tag for the lower half of the profile card. Each
        // tag gives its own class.
        case  LAYOUT_SETTINGUSERPROFILECARDLOWERPART: {
          if("layout/setting_user_profile_card_lower_part_0".equals(tag)) {
            return new SettingUserProfileCardLowerPartBinding(component, view);
          }
          if("layout-sw600dp/setting_user_profile_card_lower_part_0".equals(tag)) {
            return new SettingUserProfileCardLowerPartSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_user_profile_card_lower_part is invalid. Received: " + tag);
        }
        // Group 229, the upper half of the same card, also in two variants. The phone tag is
        // tested first.
        case  LAYOUT_SETTINGUSERPROFILECARDUPPERPART: {
          if("layout/setting_user_profile_card_upper_part_0".equals(tag)) {
            return new SettingUserProfileCardUpperPartBinding(component, view);
          }
          if("layout-sw600dp/setting_user_profile_card_upper_part_0".equals(tag)) {
            return new SettingUserProfileCardUpperPartSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_user_profile_card_upper_part is invalid. Received: " + tag);
        }
        // Group 230, the profile image. Two variants, chosen by tag like groups 228 and 229.
        case  LAYOUT_SETTINGUSERPROFILEIMAGE: {
          if("layout/setting_user_profile_image_0".equals(tag)) {
            return new SettingUserProfileImageBinding(component, view);
          }
          if("layout-sw600dp/setting_user_profile_image_0".equals(tag)) {
            return new SettingUserProfileImageSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_user_profile_image is invalid. Received: " + tag);
        }
        // Group 231, shimmer_default_type_view_holder. One tag.
        case  LAYOUT_SHIMMERDEFAULTTYPEVIEWHOLDER: {
          if("layout/shimmer_default_type_view_holder_0".equals(tag)) {
            return new ShimmerDefaultTypeViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_default_type_view_holder is invalid. Received: " + tag);
        }
        // Group 232 tests the tablet shimmer tag first and then the phone one. These are
        // placeholders for the group 128 rows, and both also come in two variants.
        case  LAYOUT_SHIMMERHOMEPAGEOPPORTUNITYWIDGETSTATUSTYPE: {
          if("layout-sw600dp/shimmer_home_page_opportunity_widget_status_type_0".equals(tag)) {
            return new ShimmerHomePageOpportunityWidgetStatusTypeSw600dpBinding(component, view);
          }
          if("layout/shimmer_home_page_opportunity_widget_status_type_0".equals(tag)) {
            return new ShimmerHomePageOpportunityWidgetStatusTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_home_page_opportunity_widget_status_type is invalid. Received: " + tag);
        }
        // Group 233, shimmer_list_type_view_holder. It has a single variant.
        case  LAYOUT_SHIMMERLISTTYPEVIEWHOLDER: {
          if("layout/shimmer_list_type_view_holder_0".equals(tag)) {
            return new ShimmerListTypeViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_list_type_view_holder is invalid. Received: " + tag);
        }
        // Group 234, the smart-view item menu row, in phone and tablet variants.
        case  LAYOUT_SMARTVIEWITEMMENUITEMVIEWHOLDER: {
          if("layout/smart_view_item_menu_item_view_holder_0".equals(tag)) {
            return new SmartViewItemMenuItemViewHolderBinding(component, view);
          }
          if("layout-sw600dp/smart_view_item_menu_item_view_holder_0".equals(tag)) {
            return new SmartViewItemMenuItemViewHolderSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_view_item_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 235, the smart-view menu row, also in two variants. Group 234 tags add _item_menu
        // and never match here.
        case  LAYOUT_SMARTVIEWMENUITEMVIEWHOLDER: {
          if("layout/smart_view_menu_item_view_holder_0".equals(tag)) {
            return new SmartViewMenuItemViewHolderBinding(component, view);
          }
          if("layout-sw600dp/smart_view_menu_item_view_holder_0".equals(tag)) {
            return new SmartViewMenuItemViewHolderSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_view_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 236, speedometer_item_layout. One tag.
        case  LAYOUT_SPEEDOMETERITEMLAYOUT: {
          if("layout/speedometer_item_layout_0".equals(tag)) {
            return new SpeedometerItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speedometer_item_layout is invalid. Received: " + tag);
        }
        // Group 237 begins three sv_counter_ layouts. This one is the multiple-item view holder.
        case  LAYOUT_SVCOUNTERMULTIPLEITEMBASEVIEWHOLDER: {
          if("layout/sv_counter_multiple_item_base_view_holder_0".equals(tag)) {
            return new SvCounterMultipleItemBaseViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sv_counter_multiple_item_base_view_holder is invalid. Received: " + tag);
        }
        // Group 238, the single-item counterpart of 237. One tag.
        case  LAYOUT_SVCOUNTERSINGLEITEMBASEVIEWHOLDER: {
          if("layout/sv_counter_single_item_base_view_holder_0".equals(tag)) {
            return new SvCounterSingleItemBaseViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sv_counter_single_item_base_view_holder is invalid. Received: " + tag);
        }
        // Group 239, sv_counter_widget_recycler_view. It has a single variant.
        case  LAYOUT_SVCOUNTERWIDGETRECYCLERVIEW: {
          if("layout/sv_counter_widget_recycler_view_0".equals(tag)) {
            return new SvCounterWidgetRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sv_counter_widget_recycler_view is invalid. Received: " + tag);
        }
        // Group 240, sync_required_illustration_layout. One tag.
        case  LAYOUT_SYNCREQUIREDILLUSTRATIONLAYOUT: {
          if("layout/sync_required_illustration_layout_0".equals(tag)) {
            return new SyncRequiredIllustrationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sync_required_illustration_layout is invalid. Received: " + tag);
        }
        // Group 241 begins the task_ run, 241 through 259, each with one tag.
        case  LAYOUT_TASKACTIONCONFIRMATIONLAYOUT: {
          if("layout/task_action_confirmation_layout_0".equals(tag)) {
            return new TaskActionConfirmationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_action_confirmation_layout is invalid. Received: " + tag);
        }
        // Group 242, task_action_item, the row inside group 243's layout. It has its own id and
        // tag.
        case  LAYOUT_TASKACTIONITEM: {
          if("layout/task_action_item_0".equals(tag)) {
            return new TaskActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_action_item is invalid. Received: " + tag);
        }
        // Group 243, task_action_layout. One tag.
        case  LAYOUT_TASKACTIONLAYOUT: {
          if("layout/task_action_layout_0".equals(tag)) {
            return new TaskActionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_action_layout is invalid. Received: " + tag);
        }
        // Group 244. The file is spelled task_conflit_error_dialog, and the class
        // TaskConflitErrorDialogBinding keeps it.
        case  LAYOUT_TASKCONFLITERRORDIALOG: {
          if("layout/task_conflit_error_dialog_0".equals(tag)) {
            return new TaskConflitErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_conflit_error_dialog is invalid. Received: " + tag);
        }
        // Group 245, task_details_button_row. This is distinct from group 252,
        // task_list_button_row.
        case  LAYOUT_TASKDETAILSBUTTONROW: {
          if("layout/task_details_button_row_0".equals(tag)) {
            return new TaskDetailsButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_details_button_row is invalid. Received: " + tag);
        }
        // Group 246, task_details_dialog. It has a single variant.
        case  LAYOUT_TASKDETAILSDIALOG: {
          if("layout/task_details_dialog_0".equals(tag)) {
            return new TaskDetailsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_details_dialog is invalid. Received: " + tag);
        }
        // Group 247, task_details_header. One tag.
        case  LAYOUT_TASKDETAILSHEADER: {
          if("layout/task_details_header_0".equals(tag)) {
            return new TaskDetailsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_details_header is invalid. Received: " + tag);
        }
        // Group 248, task_details_rv_item. One accepted tag.
        case  LAYOUT_TASKDETAILSRVITEM: {
          if("layout/task_details_rv_item_0".equals(tag)) {
            return new TaskDetailsRvItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_details_rv_item is invalid. Received: " + tag);
        }
        // Group 249, task_details_v2_toolbar. This is the toolbar for group 28's activity, with
        // its own id.
        case  LAYOUT_TASKDETAILSV2TOOLBAR: {
          if("layout/task_details_v2_toolbar_0".equals(tag)) {
            return new TaskDetailsV2ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_details_v2_toolbar is invalid. Received: " + tag);
        }
        // Group 250, task_expand_collapse_layout. It has a single variant.
        case  LAYOUT_TASKEXPANDCOLLAPSELAYOUT: {
          if("layout/task_expand_collapse_layout_0".equals(tag)) {
            return new TaskExpandCollapseLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_expand_collapse_layout is invalid. Received: " + tag);
        }
        // Group 251, task_grid_activity. This is not group 6, activity_grid_activity.
        case  LAYOUT_TASKGRIDACTIVITY: {
          if("layout/task_grid_activity_0".equals(tag)) {
            return new TaskGridActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_grid_activity is invalid. Received: " + tag);
        }
        // Group 252, task_list_button_row. One tag.
        case  LAYOUT_TASKLISTBUTTONROW: {
          if("layout/task_list_button_row_0".equals(tag)) {
            return new TaskListButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_button_row is invalid. Received: " + tag);
        }
        // Group 253, task_list_fragment. One tag.
        case  LAYOUT_TASKLISTFRAGMENT: {
          if("layout/task_list_fragment_0".equals(tag)) {
            return new TaskListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_fragment is invalid. Received: " + tag);
        }
        // Group 254, task_list_item. This is distinct from group 255, the list-view item holder,
        // and from group 273, widget_task_list_item.
        case  LAYOUT_TASKLISTITEM: {
          if("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
        // Group 255, task_list_view_item_view_holder. It pairs with group 256 for the map view.
        case  LAYOUT_TASKLISTVIEWITEMVIEWHOLDER: {
          if("layout/task_list_view_item_view_holder_0".equals(tag)) {
            return new TaskListViewItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_view_item_view_holder is invalid. Received: " + tag);
        }
        // Group 256, task_map_view_item_view_holder. One tag.
        case  LAYOUT_TASKMAPVIEWITEMVIEWHOLDER: {
          if("layout/task_map_view_item_view_holder_0".equals(tag)) {
            return new TaskMapViewItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_map_view_item_view_holder is invalid. Received: " + tag);
        }
        // Group 257, task_recent_search_layout. It has a single variant.
        case  LAYOUT_TASKRECENTSEARCHLAYOUT: {
          if("layout/task_recent_search_layout_0".equals(tag)) {
            return new TaskRecentSearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_recent_search_layout is invalid. Received: " + tag);
        }
        // Group 258, task_search_toolbar_layout. Unlike group 220, its class name follows the
        // file.
        case  LAYOUT_TASKSEARCHTOOLBARLAYOUT: {
          if("layout/task_search_toolbar_layout_0".equals(tag)) {
            return new TaskSearchToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_search_toolbar_layout is invalid. Received: " + tag);
        }
        // Group 259, task_smart_view_activity, the last of the task_ run.
        case  LAYOUT_TASKSMARTVIEWACTIVITY: {
          if("layout/task_smart_view_activity_0".equals(tag)) {
            return new TaskSmartViewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_smart_view_activity is invalid. Received: " + tag);
        }
        // Group 260, telephony_opportunity_selection_bottom_sheet. It pairs with group 261, its
        // item row.
        case  LAYOUT_TELEPHONYOPPORTUNITYSELECTIONBOTTOMSHEET: {
          if("layout/telephony_opportunity_selection_bottom_sheet_0".equals(tag)) {
            return new TelephonyOpportunitySelectionBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for telephony_opportunity_selection_bottom_sheet is invalid. Received: " + tag);
        }
        // Group 261. The file is spelled recylerview_item, and the tag and class copy that
        // spelling.
        case  LAYOUT_TELEPHONYOPPORTUNITYSELECTIONRECYLERVIEWITEM: {
          if("layout/telephony_opportunity_selection_recylerview_item_0".equals(tag)) {
            return new TelephonyOpportunitySelectionRecylerviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for telephony_opportunity_selection_recylerview_item is invalid. Received: " + tag);
        }
        // Group 262, template_list_item. One tag.
        case  LAYOUT_TEMPLATELISTITEM: {
          if("layout/template_list_item_0".equals(tag)) {
            return new TemplateListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_list_item is invalid. Received: " + tag);
        }
        // Group 263, template_list_toolbar. This is not group 156 or 157, the layout_template_
        // toolbars.
        case  LAYOUT_TEMPLATELISTTOOLBAR: {
          if("layout/template_list_toolbar_0".equals(tag)) {
            return new TemplateListToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_list_toolbar is invalid. Received: " + tag);
        }
        // Group 264, territory_management_view. It has a single variant.
        case  LAYOUT_TERRITORYMANAGEMENTVIEW: {
          if("layout/territory_management_view_0".equals(tag)) {
            return new TerritoryManagementViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for territory_management_view is invalid. Received: " + tag);
        }
        // Group 265, the large tile, in phone and tablet variants. The phone tag is tested first.
        case  LAYOUT_TILELARGEMENUITEMVIEWHOLDER: {
          if("layout/tile_large_menu_item_view_holder_0".equals(tag)) {
            return new TileLargeMenuItemViewHolderBinding(component, view);
          }
          if("layout-sw600dp/tile_large_menu_item_view_holder_0".equals(tag)) {
            return new TileLargeMenuItemViewHolderSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_large_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 266 tests the tablet tag first. Example: tag
        // layout-sw600dp/tile_menu_item_view_holder_0 returns TileMenuItemViewHolderSw600dpBinding
        // at once.
        case  LAYOUT_TILEMENUITEMVIEWHOLDER: {
          if("layout-sw600dp/tile_menu_item_view_holder_0".equals(tag)) {
            return new TileMenuItemViewHolderSw600dpBinding(component, view);
          }
          if("layout/tile_menu_item_view_holder_0".equals(tag)) {
            return new TileMenuItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 267, the small tile, also tablet-first. A group 266 tag lacks _small_ and never
        // matches here.
        case  LAYOUT_TILESMALLMENUITEMVIEWHOLDER: {
          if("layout-sw600dp/tile_small_menu_item_view_holder_0".equals(tag)) {
            return new TileSmallMenuItemViewHolderSw600dpBinding(component, view);
          }
          if("layout/tile_small_menu_item_view_holder_0".equals(tag)) {
            return new TileSmallMenuItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_small_menu_item_view_holder is invalid. Received: " + tag);
        }
        // Group 268, toolbar. Its tag is the shortest in the switch, and only this exact string is
        // accepted.
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Group 269, unable_to_fetch_trip_illustration. It is the failure counterpart of group 90.
        case  LAYOUT_UNABLETOFETCHTRIPILLUSTRATION: {
          if("layout/unable_to_fetch_trip_illustration_0".equals(tag)) {
            return new UnableToFetchTripIllustrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unable_to_fetch_trip_illustration is invalid. Received: " + tag);
        }
        // Group 270, view_holder_task_list_header. One tag.
        case  LAYOUT_VIEWHOLDERTASKLISTHEADER: {
          if("layout/view_holder_task_list_header_0".equals(tag)) {
            return new ViewHolderTaskListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_task_list_header is invalid. Received: " + tag);
        }
        // Group 271, widget_launcher_item. It pairs with group 272, the v2 layout, and neither
        // accepts the other's tag.
        case  LAYOUT_WIDGETLAUNCHERITEM: {
          if("layout/widget_launcher_item_0".equals(tag)) {
            return new WidgetLauncherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_launcher_item is invalid. Received: " + tag);
        }
        // Group 272, widget_launcher_v2_item. It has a single variant.
        case  LAYOUT_WIDGETLAUNCHERV2ITEM: {
          if("layout/widget_launcher_v2_item_0".equals(tag)) {
            return new WidgetLauncherV2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_launcher_v2_item is invalid. Received: " + tag);
        }
        // Group 273 is the last case, widget_task_list_item. Its number equals the size given to
        // LAYOUT_ID_TO_GROUP.
        case  LAYOUT_WIDGETTASKLISTITEM: {
          if("layout/widget_task_list_item_0".equals(tag)) {
            return new WidgetTaskListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_task_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the internal number is 0, because the layout was never put. The library can
    // then ask the mappers from collectDependencies. A positive number with no case would also
    // fall through to here.
    return null;
  }

  /**
   * Overload for a layout whose root yields several views. Here it returns null in every case that
   * does not throw, so no layout of this module is bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so there is no index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-to-number table as the single-view overload.
    int localizedLayoutId = LAYOUT_ID_TO_GROUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this module owns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws for a known layout whose first view has no tag, matching the single-view
        // overload's check. A tagged view still ends in null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root view's tag, or 0 when the tag is null or unknown. A default
   * tag and its layout-sw600dp twin give the same id. Example: both tile_menu_item_view_holder
   * tags return R.layout.tile_menu_item_view_holder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not initialised by
    // this call.
    if (tag == null) {
      return 0;
    }
    // Reading TAG_TO_LAYOUT_ID here is the first active use of InnerLayoutIdLookup, so its 289
    // puts run on the first non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    // The explicit null test avoids unboxing a missing entry, which would throw
    // NullPointerException. Unknown tags get 0, the same "not found" value SparseIntArray uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other mappers the library should consult for layouts this one does not own, which
   * getDataBinder signals by returning null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 2 because exactly two mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from androidx data binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the signature-pad library, which covers that library's own layouts.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-id map in a separate static class so the map is filled only when getLayoutId
   * first needs it. The SparseIntArray in the outer class fills as soon as this mapper's class
   * initialises.
   */
  static class InnerLayoutIdLookup {
    // View tag -> layout resource id
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(289);

    static {
      // Keys are the exact tag strings the switch in getDataBinder tests, so a tag accepted there
      // maps back to the layoutId that reaches the same case. The initial capacity of 289 is
      // rounded up to 512 buckets with a 0.75 load factor, giving a resize threshold of 384, so
      // the 289 puts never trigger a rehash.
      TAG_TO_LAYOUT_ID.put("layout/activity_add_address_0", R.layout.activity_add_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_adfs_login_activity_0", R.layout.activity_adfs_login_activity);
      TAG_TO_LAYOUT_ID.put("layout/activity_base_0", R.layout.activity_base);
      TAG_TO_LAYOUT_ID.put("layout/activity_call_and_sms_setting_0", R.layout.activity_call_and_sms_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_details_activity_new_0", R.layout.activity_details_activity_new);
      TAG_TO_LAYOUT_ID.put("layout/activity_grid_activity_0", R.layout.activity_grid_activity);
      TAG_TO_LAYOUT_ID.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
      TAG_TO_LAYOUT_ID.put("layout/activity_home_screen_setting_0", R.layout.activity_home_screen_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_journey_planner_0", R.layout.activity_journey_planner);
      TAG_TO_LAYOUT_ID.put("layout/activity_journey_planner_setting_0", R.layout.activity_journey_planner_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_jptrip_execution_0", R.layout.activity_jptrip_execution);
      TAG_TO_LAYOUT_ID.put("layout/activity_language_screen_setting_0", R.layout.activity_language_screen_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_lead_detail_0", R.layout.activity_lead_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_manage_location_0", R.layout.activity_manage_location);
      TAG_TO_LAYOUT_ID.put("layout/activity_mavis_details_0", R.layout.activity_mavis_details);
      TAG_TO_LAYOUT_ID.put("layout/activity_near_me_0", R.layout.activity_near_me);
      TAG_TO_LAYOUT_ID.put("layout/activity_offline_sync_pending_0", R.layout.activity_offline_sync_pending);
      TAG_TO_LAYOUT_ID.put("layout/activity_opportunity_associate_call_0", R.layout.activity_opportunity_associate_call);
      TAG_TO_LAYOUT_ID.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      TAG_TO_LAYOUT_ID.put("layout/activity_sales_activity_detail_0", R.layout.activity_sales_activity_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_set_password_0", R.layout.activity_set_password);
      TAG_TO_LAYOUT_ID.put("layout/activity_set_password_otp_0", R.layout.activity_set_password_otp);
      TAG_TO_LAYOUT_ID.put("layout/activity_setting_0", R.layout.activity_setting);
      // The first tablet key. It shares R.layout.activity_setting with the entry above, which is
      // why 289 tags map onto only 273 ids: 273 layouts plus 16 layout-sw600dp variants.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/activity_setting_0", R.layout.activity_setting);
      TAG_TO_LAYOUT_ID.put("layout/activity_side_menu_navigation_0", R.layout.activity_side_menu_navigation);
      // Both side-menu tags resolve to one id. Group 24 in getDataBinder tells them apart again by
      // tag.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/activity_side_menu_navigation_0", R.layout.activity_side_menu_navigation);
      TAG_TO_LAYOUT_ID.put("layout/activity_smart_view_activity_0", R.layout.activity_smart_view_activity);
      TAG_TO_LAYOUT_ID.put("layout/activity_smart_view_lead_0", R.layout.activity_smart_view_lead);
      TAG_TO_LAYOUT_ID.put("layout/activity_splash_0", R.layout.activity_splash);
      TAG_TO_LAYOUT_ID.put("layout/activity_task_details_v2_0", R.layout.activity_task_details_v2);
      TAG_TO_LAYOUT_ID.put("layout/activity_template_details_0", R.layout.activity_template_details);
      TAG_TO_LAYOUT_ID.put("layout/activity_template_list_activity_0", R.layout.activity_template_list_activity);
      TAG_TO_LAYOUT_ID.put("layout/activity_web_view_layout_0", R.layout.activity_web_view_layout);
      TAG_TO_LAYOUT_ID.put("layout/address_add_limit_reached_0", R.layout.address_add_limit_reached);
      TAG_TO_LAYOUT_ID.put("layout/address_added_failed_dialog_0", R.layout.address_added_failed_dialog);
      TAG_TO_LAYOUT_ID.put("layout/address_added_successfully_dialog_0", R.layout.address_added_successfully_dialog);
      TAG_TO_LAYOUT_ID.put("layout/address_deleted_failed_0", R.layout.address_deleted_failed);
      TAG_TO_LAYOUT_ID.put("layout/address_deleted_successfully_0", R.layout.address_deleted_successfully);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_cancelled_view_0", R.layout.agenda_task_cancelled_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_completed_view_0", R.layout.agenda_task_completed_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_end_trip_dialog_0", R.layout.agenda_task_end_trip_dialog);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_footer_view_0", R.layout.agenda_task_footer_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_fragment_0", R.layout.agenda_task_fragment);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_header_view_0", R.layout.agenda_task_header_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_normal_view_0", R.layout.agenda_task_normal_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_overdue_view_0", R.layout.agenda_task_overdue_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_view_0", R.layout.agenda_task_view);
      TAG_TO_LAYOUT_ID.put("layout/agenda_task_with_complete_btn_view_0", R.layout.agenda_task_with_complete_btn_view);
      TAG_TO_LAYOUT_ID.put("layout/assoicate_call_bottom_sheet_0", R.layout.assoicate_call_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/assoicate_opportunity_call_view_holder_0", R.layout.assoicate_opportunity_call_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/banner_home_page_section_layout_0", R.layout.banner_home_page_section_layout);
      TAG_TO_LAYOUT_ID.put("layout/banner_widget_view_holder_0", R.layout.banner_widget_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/bottom_menu_item_view_holder_0", R.layout.bottom_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/bottom_no_saved_location_dialog_0", R.layout.bottom_no_saved_location_dialog);
      TAG_TO_LAYOUT_ID.put("layout/bottom_saved_location_dialog_0", R.layout.bottom_saved_location_dialog);
      TAG_TO_LAYOUT_ID.put("layout/bottom_saved_location_dialog_item_0", R.layout.bottom_saved_location_dialog_item);
      TAG_TO_LAYOUT_ID.put("layout/bottom_select_address_dialog_0", R.layout.bottom_select_address_dialog);
      TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_lnm_settings_layout_0", R.layout.bottom_sheet_lnm_settings_layout);
      TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_location_disabled_illustration_0", R.layout.bottom_sheet_location_disabled_illustration);
      TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_menu_item_layout_0", R.layout.bottom_sheet_menu_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_no_internet_illustration_0", R.layout.bottom_sheet_no_internet_illustration);
      TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_recycler_view_layout_0", R.layout.bottom_sheet_recycler_view_layout);
      TAG_TO_LAYOUT_ID.put("layout/bulk_lead_view_holder_0", R.layout.bulk_lead_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/call_and_sms_item_layout_0", R.layout.call_and_sms_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/call_and_sms_setting_item_layout_0", R.layout.call_and_sms_setting_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/cico_confirmation_dialog_layout_0", R.layout.cico_confirmation_dialog_layout);
      TAG_TO_LAYOUT_ID.put("layout/cico_validation_error_item_0", R.layout.cico_validation_error_item);
      TAG_TO_LAYOUT_ID.put("layout/counter_dialog_fragment_0", R.layout.counter_dialog_fragment);
      TAG_TO_LAYOUT_ID.put("layout/custom_menu_item_menu_item_view_holder_0", R.layout.custom_menu_item_menu_item_view_holder);
      // The two custom-menu layouts each add a tablet key, bringing the tablet count so far to
      // four.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/custom_menu_item_menu_item_view_holder_0", R.layout.custom_menu_item_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/custom_menu_item_view_holder_0", R.layout.custom_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/custom_menu_item_view_holder_0", R.layout.custom_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/date_range_popup_0", R.layout.date_range_popup);
      TAG_TO_LAYOUT_ID.put("layout/date_range_popup_item_0", R.layout.date_range_popup_item);
      TAG_TO_LAYOUT_ID.put("layout/day_layout_0", R.layout.day_layout);
      TAG_TO_LAYOUT_ID.put("layout/delete_address_dialog_0", R.layout.delete_address_dialog);
      TAG_TO_LAYOUT_ID.put("layout/details_type_address_view_holder_0", R.layout.details_type_address_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      TAG_TO_LAYOUT_ID.put("layout/distance_travelled_widget_view_holder_0", R.layout.distance_travelled_widget_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/dynamic_form_activity_audio_recordin_list_0", R.layout.dynamic_form_activity_audio_recordin_list);
      TAG_TO_LAYOUT_ID.put("layout/dynamic_form_begin_recording_layout_0", R.layout.dynamic_form_begin_recording_layout);
      TAG_TO_LAYOUT_ID.put("layout/dynamic_form_recording_upload_error_dialog_layout_0", R.layout.dynamic_form_recording_upload_error_dialog_layout);
      TAG_TO_LAYOUT_ID.put("layout/dynamic_form_recording_upload_error_view_holder_0", R.layout.dynamic_form_recording_upload_error_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/dynamic_form_recording_view_holder_0", R.layout.dynamic_form_recording_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/dynamic_form_save_recordings_dialog_0", R.layout.dynamic_form_save_recordings_dialog);
      TAG_TO_LAYOUT_ID.put("layout/end_trip_dialog_0", R.layout.end_trip_dialog);
      TAG_TO_LAYOUT_ID.put("layout/end_trip_finish_dialog_0", R.layout.end_trip_finish_dialog);
      TAG_TO_LAYOUT_ID.put("layout/error_illustration_0", R.layout.error_illustration);
      TAG_TO_LAYOUT_ID.put("layout/expand_collapse_calendar_header_0", R.layout.expand_collapse_calendar_header);
      TAG_TO_LAYOUT_ID.put("layout/explore_near_by_place_sliding_panel_layout_0", R.layout.explore_near_by_place_sliding_panel_layout);
      TAG_TO_LAYOUT_ID.put("layout/explore_near_by_place_view_holder_layout_0", R.layout.explore_near_by_place_view_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/external_app_deep_link_fragment_0", R.layout.external_app_deep_link_fragment);
      TAG_TO_LAYOUT_ID.put("layout/external_app_fragment_0", R.layout.external_app_fragment);
      TAG_TO_LAYOUT_ID.put("layout/fetch_trip_illustration_0", R.layout.fetch_trip_illustration);
      TAG_TO_LAYOUT_ID.put("layout/fetching_task_layout_illustration_0", R.layout.fetching_task_layout_illustration);
      TAG_TO_LAYOUT_ID.put("layout/fragment_activities_grid_0", R.layout.fragment_activities_grid);
      TAG_TO_LAYOUT_ID.put("layout/fragment_activity_details_new_0", R.layout.fragment_activity_details_new);
      TAG_TO_LAYOUT_ID.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      TAG_TO_LAYOUT_ID.put("layout/fragment_attachment_activity_0", R.layout.fragment_attachment_activity);
      TAG_TO_LAYOUT_ID.put("layout/fragment_banner_0", R.layout.fragment_banner);
      TAG_TO_LAYOUT_ID.put("layout/fragment_capture_photo_0", R.layout.fragment_capture_photo);
      TAG_TO_LAYOUT_ID.put("layout/fragment_capture_photo_preview_0", R.layout.fragment_capture_photo_preview);
      TAG_TO_LAYOUT_ID.put("layout/fragment_explore_near_by_place_0", R.layout.fragment_explore_near_by_place);
      TAG_TO_LAYOUT_ID.put("layout/fragment_fs_homepage_0", R.layout.fragment_fs_homepage);
      TAG_TO_LAYOUT_ID.put("layout/fragment_group_settings_0", R.layout.fragment_group_settings);
      TAG_TO_LAYOUT_ID.put("layout/fragment_leads_near_me_0", R.layout.fragment_leads_near_me);
      TAG_TO_LAYOUT_ID.put("layout/fragment_map_ls_0", R.layout.fragment_map_ls);
      TAG_TO_LAYOUT_ID.put("layout/fragment_mavis_details_0", R.layout.fragment_mavis_details);
      TAG_TO_LAYOUT_ID.put("layout/fragment_mavis_list_0", R.layout.fragment_mavis_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_meta_setting_fetcher_0", R.layout.fragment_meta_setting_fetcher);
      TAG_TO_LAYOUT_ID.put("layout/fragment_new_lead_list_0", R.layout.fragment_new_lead_list);
      TAG_TO_LAYOUT_ID.put("layout/fragment_setting_new_0", R.layout.fragment_setting_new);
      TAG_TO_LAYOUT_ID.put("layout/fragment_task_map_view_0", R.layout.fragment_task_map_view);
      TAG_TO_LAYOUT_ID.put("layout/fragment_trip_execution_agenda_0", R.layout.fragment_trip_execution_agenda);
      TAG_TO_LAYOUT_ID.put("layout/fragment_trip_execution_map_0", R.layout.fragment_trip_execution_map);
      TAG_TO_LAYOUT_ID.put("layout/fs_home_page_key_lead_metrics_shimmer_layout_0", R.layout.fs_home_page_key_lead_metrics_shimmer_layout);
      TAG_TO_LAYOUT_ID.put("layout/fs_home_page_widget_error_layout_0", R.layout.fs_home_page_widget_error_layout);
      TAG_TO_LAYOUT_ID.put("layout/fuelbar_widget_item_layout_0", R.layout.fuelbar_widget_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/geofene_validation_failed_dialog_0", R.layout.geofene_validation_failed_dialog);
      TAG_TO_LAYOUT_ID.put("layout/google_map_key_error_layout_0", R.layout.google_map_key_error_layout);
      TAG_TO_LAYOUT_ID.put("layout/home_page_key_lead_metrics_widget_view_holder_0", R.layout.home_page_key_lead_metrics_widget_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_lead_list_item_view_holder_0", R.layout.home_page_lead_list_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_lead_list_widget_field_options_bottom_sheet_0", R.layout.home_page_lead_list_widget_field_options_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/home_page_lead_list_widget_view_holder_0", R.layout.home_page_lead_list_widget_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_lead_shortcut_item_view_holder_0", R.layout.home_page_lead_shortcut_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_lead_shortcut_view_more_button_0", R.layout.home_page_lead_shortcut_view_more_button);
      TAG_TO_LAYOUT_ID.put("layout/home_page_lead_shortcut_widget_view_holder_0", R.layout.home_page_lead_shortcut_widget_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_opportunity_list_activity_0", R.layout.home_page_opportunity_list_activity);
      TAG_TO_LAYOUT_ID.put("layout/home_page_opportunity_type_view_holder_0", R.layout.home_page_opportunity_type_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_opportunity_widget_opportunity_type_bottom_sheet_view_0", R.layout.home_page_opportunity_widget_opportunity_type_bottom_sheet_view);
      TAG_TO_LAYOUT_ID.put("layout/home_page_opportunity_widget_stage_view_holder_0", R.layout.home_page_opportunity_widget_stage_view_holder);
      // The tablet key for the opportunity status row is put before the default key, matching the
      // test order in group 128. In a HashMap the put order has no effect on lookups.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/home_page_opportunity_widget_status_view_holder_0", R.layout.home_page_opportunity_widget_status_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_opportunity_widget_status_view_holder_0", R.layout.home_page_opportunity_widget_status_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_opportunity_widget_view_holder_0", R.layout.home_page_opportunity_widget_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_page_smart_view_counter_widget_0", R.layout.home_page_smart_view_counter_widget);
      TAG_TO_LAYOUT_ID.put("layout/home_screen_custom_app_sub_view_holder_0", R.layout.home_screen_custom_app_sub_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_screen_setting_default_view_holder_0", R.layout.home_screen_setting_default_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_screen_setting_with_sub_menu_view_holder_0", R.layout.home_screen_setting_with_sub_menu_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/home_screen_smart_view_sub_view_holder_0", R.layout.home_screen_smart_view_sub_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/homepage_launcher_widget_item_layout_0", R.layout.homepage_launcher_widget_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/homepage_multi_row_layout_0", R.layout.homepage_multi_row_layout);
      TAG_TO_LAYOUT_ID.put("layout/homepage_section_layout_0", R.layout.homepage_section_layout);
      TAG_TO_LAYOUT_ID.put("layout/homepage_task_widget_item_layout_0", R.layout.homepage_task_widget_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/homepage_webview_extended_item_layout_0", R.layout.homepage_webview_extended_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/homepage_webview_standard_widget_item_layout_0", R.layout.homepage_webview_standard_widget_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/hompage_single_row_layout_0", R.layout.hompage_single_row_layout);
      TAG_TO_LAYOUT_ID.put("layout/illustration_layout_no_activity_found_0", R.layout.illustration_layout_no_activity_found);
      TAG_TO_LAYOUT_ID.put("layout/item_help_and_feedback_0", R.layout.item_help_and_feedback);
      TAG_TO_LAYOUT_ID.put("layout/jp_map_marker_end_view_0", R.layout.jp_map_marker_end_view);
      TAG_TO_LAYOUT_ID.put("layout/jp_map_marker_start_view_0", R.layout.jp_map_marker_start_view);
      TAG_TO_LAYOUT_ID.put("layout/keyword_check_dialog_view_0", R.layout.keyword_check_dialog_view);
      TAG_TO_LAYOUT_ID.put("layout/label_widget_item_layout_0", R.layout.label_widget_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/language_screen_setting_view_holder_0", R.layout.language_screen_setting_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/layout_battery_optimisation_exemption_0", R.layout.layout_battery_optimisation_exemption);
      TAG_TO_LAYOUT_ID.put("layout/layout_choose_lead_dialog_0", R.layout.layout_choose_lead_dialog);
      TAG_TO_LAYOUT_ID.put("layout/layout_choose_lead_item_0", R.layout.layout_choose_lead_item);
      TAG_TO_LAYOUT_ID.put("layout/layout_no_document_found_0", R.layout.layout_no_document_found);
      TAG_TO_LAYOUT_ID.put("layout/layout_no_filter_data_0", R.layout.layout_no_filter_data);
      TAG_TO_LAYOUT_ID.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      TAG_TO_LAYOUT_ID.put("layout/layout_no_lead_0", R.layout.layout_no_lead);
      TAG_TO_LAYOUT_ID.put("layout/layout_template_choose_lead_toolbar_0", R.layout.layout_template_choose_lead_toolbar);
      TAG_TO_LAYOUT_ID.put("layout/layout_template_details_toolbar_0", R.layout.layout_template_details_toolbar);
      TAG_TO_LAYOUT_ID.put("layout/layout_template_list_fragment_0", R.layout.layout_template_list_fragment);
      TAG_TO_LAYOUT_ID.put("layout/lead_detail_shimmer_layout_0", R.layout.lead_detail_shimmer_layout);
      TAG_TO_LAYOUT_ID.put("layout/lead_info_bottom_sheet_0", R.layout.lead_info_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/lead_shortcut_widget_bottom_dialog_view_0", R.layout.lead_shortcut_widget_bottom_dialog_view);
      TAG_TO_LAYOUT_ID.put("layout/leads_near_me_sliding_panel_0", R.layout.leads_near_me_sliding_panel);
      // For list_item_menu_item_view_holder the tablet key also comes first, while
      // list_menu_item_view_holder just below puts the default first.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/list_item_menu_item_view_holder_0", R.layout.list_item_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/list_item_menu_item_view_holder_0", R.layout.list_item_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/list_menu_item_view_holder_0", R.layout.list_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/list_menu_item_view_holder_0", R.layout.list_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/logout_bottom_dialog_layout_0", R.layout.logout_bottom_dialog_layout);
      TAG_TO_LAYOUT_ID.put("layout/map_status_bar_0", R.layout.map_status_bar);
      TAG_TO_LAYOUT_ID.put("layout/map_task_completed_card_view_0", R.layout.map_task_completed_card_view);
      TAG_TO_LAYOUT_ID.put("layout/map_task_end_trip_0", R.layout.map_task_end_trip);
      // map_task_fragment maps to its id here. getDataBinder then turns that id into group 169 and
      // a TripListBindingImpl.
      TAG_TO_LAYOUT_ID.put("layout/map_task_fragment_0", R.layout.map_task_fragment);
      TAG_TO_LAYOUT_ID.put("layout/map_task_normal_card_view_0", R.layout.map_task_normal_card_view);
      TAG_TO_LAYOUT_ID.put("layout/map_task_overdue_card_view_0", R.layout.map_task_overdue_card_view);
      TAG_TO_LAYOUT_ID.put("layout/map_task_with_complete_btn_card_view_0", R.layout.map_task_with_complete_btn_card_view);
      TAG_TO_LAYOUT_ID.put("layout/marker_task_complete_view_0", R.layout.marker_task_complete_view);
      TAG_TO_LAYOUT_ID.put("layout/marker_task_overdue_view_0", R.layout.marker_task_overdue_view);
      TAG_TO_LAYOUT_ID.put("layout/marker_task_pending_view_0", R.layout.marker_task_pending_view);
      TAG_TO_LAYOUT_ID.put("layout/mavis_detail_column_body_item_layout_0", R.layout.mavis_detail_column_body_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/mavis_detail_column_body_layout_0", R.layout.mavis_detail_column_body_layout);
      TAG_TO_LAYOUT_ID.put("layout/mavis_detail_column_header_layout_0", R.layout.mavis_detail_column_header_layout);
      TAG_TO_LAYOUT_ID.put("layout/mavis_list_column_default_item_layout_0", R.layout.mavis_list_column_default_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/mavis_list_column_header_item_layout_0", R.layout.mavis_list_column_header_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/mavis_list_item_row_layout_0", R.layout.mavis_list_item_row_layout);
      TAG_TO_LAYOUT_ID.put("layout/mavis_sv_activity_0", R.layout.mavis_sv_activity);
      TAG_TO_LAYOUT_ID.put("layout/missing_details_illustration_0", R.layout.missing_details_illustration);
      TAG_TO_LAYOUT_ID.put("layout/more_option_dialog_0", R.layout.more_option_dialog);
      TAG_TO_LAYOUT_ID.put("layout/multiselect_option_view_holder_0", R.layout.multiselect_option_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/my_trip_toolbar_0", R.layout.my_trip_toolbar);
      TAG_TO_LAYOUT_ID.put("layout/near_me_base_fragment_0", R.layout.near_me_base_fragment);
      TAG_TO_LAYOUT_ID.put("layout/near_me_contextual_action_bottom_sheet_0", R.layout.near_me_contextual_action_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/near_me_google_map_configuration_view_holder_layout_0", R.layout.near_me_google_map_configuration_view_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/near_me_google_map_subconfiguration_view_holder_layout_0", R.layout.near_me_google_map_subconfiguration_view_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/near_me_lead_view_holder_layout_0", R.layout.near_me_lead_view_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/near_me_more_leads_available_layout_0", R.layout.near_me_more_leads_available_layout);
      TAG_TO_LAYOUT_ID.put("layout/near_me_no_lead_found_layout_0", R.layout.near_me_no_lead_found_layout);
      TAG_TO_LAYOUT_ID.put("layout/near_me_search_this_area_chip_layout_0", R.layout.near_me_search_this_area_chip_layout);
      TAG_TO_LAYOUT_ID.put("layout/near_me_suggestive_search_0", R.layout.near_me_suggestive_search);
      TAG_TO_LAYOUT_ID.put("layout/near_me_tab_type_selector_layout_0", R.layout.near_me_tab_type_selector_layout);
      TAG_TO_LAYOUT_ID.put("layout/nearby_place_info_bottom_sheet_0", R.layout.nearby_place_info_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/new_lead_list_view_0", R.layout.new_lead_list_view);
      TAG_TO_LAYOUT_ID.put("layout/no_connection_illustration_0", R.layout.no_connection_illustration);
      TAG_TO_LAYOUT_ID.put("layout/no_data_fetched_illustration_layout_0", R.layout.no_data_fetched_illustration_layout);
      TAG_TO_LAYOUT_ID.put("layout/no_fetch_data_illustration_layout_0", R.layout.no_fetch_data_illustration_layout);
      TAG_TO_LAYOUT_ID.put("layout/no_internet_illustration_0", R.layout.no_internet_illustration);
      TAG_TO_LAYOUT_ID.put("layout/no_location_illustration_0", R.layout.no_location_illustration);
      TAG_TO_LAYOUT_ID.put("layout/no_saved_location_dialog_0", R.layout.no_saved_location_dialog);
      TAG_TO_LAYOUT_ID.put("layout/no_trip_illustration_0", R.layout.no_trip_illustration);
      TAG_TO_LAYOUT_ID.put("layout/no_trip_illustration_with_add_task_0", R.layout.no_trip_illustration_with_add_task);
      TAG_TO_LAYOUT_ID.put("layout/offline_illustration_0", R.layout.offline_illustration);
      TAG_TO_LAYOUT_ID.put("layout/offline_pending_sync_item_view_holder_0", R.layout.offline_pending_sync_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/one_time_setup_0", R.layout.one_time_setup);
      TAG_TO_LAYOUT_ID.put("layout/opportunity_modify_restricted_dialog_0", R.layout.opportunity_modify_restricted_dialog);
      TAG_TO_LAYOUT_ID.put("layout/opportunity_no_data_found_0", R.layout.opportunity_no_data_found);
      TAG_TO_LAYOUT_ID.put("layout/progress_bar_activities_list_0", R.layout.progress_bar_activities_list);
      TAG_TO_LAYOUT_ID.put("layout/progress_bar_layout_0", R.layout.progress_bar_layout);
      TAG_TO_LAYOUT_ID.put("layout/progress_dialog_location_0", R.layout.progress_dialog_location);
      TAG_TO_LAYOUT_ID.put("layout/recent_search_item_view_holder_0", R.layout.recent_search_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/refresh_location_dialog_0", R.layout.refresh_location_dialog);
      TAG_TO_LAYOUT_ID.put("layout/remove_uploaded_file_dialog_0", R.layout.remove_uploaded_file_dialog);
      TAG_TO_LAYOUT_ID.put("layout/saved_location_dialog_0", R.layout.saved_location_dialog);
      TAG_TO_LAYOUT_ID.put("layout/saved_location_item_0", R.layout.saved_location_item);
      // getLayoutId("layout/search_toolbar_layout_0") returns R.layout.search_toolbar_layout, the
      // id that group 220 serves with SearchBarLayoutBinding.
      TAG_TO_LAYOUT_ID.put("layout/search_toolbar_layout_0", R.layout.search_toolbar_layout);
      TAG_TO_LAYOUT_ID.put("layout/service_not_available_illustration_0", R.layout.service_not_available_illustration);
      TAG_TO_LAYOUT_ID.put("layout/setting_app_version_and_copyright_view_holder_0", R.layout.setting_app_version_and_copyright_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/setting_default_list_item_view_holder_0", R.layout.setting_default_list_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/setting_grid_section_view_holder_0", R.layout.setting_grid_section_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/setting_list_section_view_holder_0", R.layout.setting_list_section_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/setting_sync_item_view_holder_0", R.layout.setting_sync_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/setting_tile_item_view_holder_0", R.layout.setting_tile_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/setting_user_profile_card_lower_part_0", R.layout.setting_user_profile_card_lower_part);
      // The three profile-card layouts each add a tablet key here, lines up to the ones for the
      // profile image.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/setting_user_profile_card_lower_part_0", R.layout.setting_user_profile_card_lower_part);
      TAG_TO_LAYOUT_ID.put("layout/setting_user_profile_card_upper_part_0", R.layout.setting_user_profile_card_upper_part);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/setting_user_profile_card_upper_part_0", R.layout.setting_user_profile_card_upper_part);
      TAG_TO_LAYOUT_ID.put("layout/setting_user_profile_image_0", R.layout.setting_user_profile_image);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/setting_user_profile_image_0", R.layout.setting_user_profile_image);
      TAG_TO_LAYOUT_ID.put("layout/shimmer_default_type_view_holder_0", R.layout.shimmer_default_type_view_holder);
      // The shimmer status-type layout puts its tablet key first, like the status rows it stands
      // in for.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/shimmer_home_page_opportunity_widget_status_type_0", R.layout.shimmer_home_page_opportunity_widget_status_type);
      TAG_TO_LAYOUT_ID.put("layout/shimmer_home_page_opportunity_widget_status_type_0", R.layout.shimmer_home_page_opportunity_widget_status_type);
      TAG_TO_LAYOUT_ID.put("layout/shimmer_list_type_view_holder_0", R.layout.shimmer_list_type_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/smart_view_item_menu_item_view_holder_0", R.layout.smart_view_item_menu_item_view_holder);
      // The two smart-view menu layouts each register a tablet key beside the default one.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/smart_view_item_menu_item_view_holder_0", R.layout.smart_view_item_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/smart_view_menu_item_view_holder_0", R.layout.smart_view_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/smart_view_menu_item_view_holder_0", R.layout.smart_view_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/speedometer_item_layout_0", R.layout.speedometer_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/sv_counter_multiple_item_base_view_holder_0", R.layout.sv_counter_multiple_item_base_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/sv_counter_single_item_base_view_holder_0", R.layout.sv_counter_single_item_base_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/sv_counter_widget_recycler_view_0", R.layout.sv_counter_widget_recycler_view);
      TAG_TO_LAYOUT_ID.put("layout/sync_required_illustration_layout_0", R.layout.sync_required_illustration_layout);
      TAG_TO_LAYOUT_ID.put("layout/task_action_confirmation_layout_0", R.layout.task_action_confirmation_layout);
      TAG_TO_LAYOUT_ID.put("layout/task_action_item_0", R.layout.task_action_item);
      TAG_TO_LAYOUT_ID.put("layout/task_action_layout_0", R.layout.task_action_layout);
      TAG_TO_LAYOUT_ID.put("layout/task_conflit_error_dialog_0", R.layout.task_conflit_error_dialog);
      TAG_TO_LAYOUT_ID.put("layout/task_details_button_row_0", R.layout.task_details_button_row);
      TAG_TO_LAYOUT_ID.put("layout/task_details_dialog_0", R.layout.task_details_dialog);
      TAG_TO_LAYOUT_ID.put("layout/task_details_header_0", R.layout.task_details_header);
      TAG_TO_LAYOUT_ID.put("layout/task_details_rv_item_0", R.layout.task_details_rv_item);
      TAG_TO_LAYOUT_ID.put("layout/task_details_v2_toolbar_0", R.layout.task_details_v2_toolbar);
      TAG_TO_LAYOUT_ID.put("layout/task_expand_collapse_layout_0", R.layout.task_expand_collapse_layout);
      TAG_TO_LAYOUT_ID.put("layout/task_grid_activity_0", R.layout.task_grid_activity);
      TAG_TO_LAYOUT_ID.put("layout/task_list_button_row_0", R.layout.task_list_button_row);
      TAG_TO_LAYOUT_ID.put("layout/task_list_fragment_0", R.layout.task_list_fragment);
      TAG_TO_LAYOUT_ID.put("layout/task_list_item_0", R.layout.task_list_item);
      TAG_TO_LAYOUT_ID.put("layout/task_list_view_item_view_holder_0", R.layout.task_list_view_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/task_map_view_item_view_holder_0", R.layout.task_map_view_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/task_recent_search_layout_0", R.layout.task_recent_search_layout);
      TAG_TO_LAYOUT_ID.put("layout/task_search_toolbar_layout_0", R.layout.task_search_toolbar_layout);
      TAG_TO_LAYOUT_ID.put("layout/task_smart_view_activity_0", R.layout.task_smart_view_activity);
      TAG_TO_LAYOUT_ID.put("layout/telephony_opportunity_selection_bottom_sheet_0", R.layout.telephony_opportunity_selection_bottom_sheet);
      TAG_TO_LAYOUT_ID.put("layout/telephony_opportunity_selection_recylerview_item_0", R.layout.telephony_opportunity_selection_recylerview_item);
      TAG_TO_LAYOUT_ID.put("layout/template_list_item_0", R.layout.template_list_item);
      TAG_TO_LAYOUT_ID.put("layout/template_list_toolbar_0", R.layout.template_list_toolbar);
      TAG_TO_LAYOUT_ID.put("layout/territory_management_view_0", R.layout.territory_management_view);
      TAG_TO_LAYOUT_ID.put("layout/tile_large_menu_item_view_holder_0", R.layout.tile_large_menu_item_view_holder);
      // The three tile layouts add the last three tablet keys. This brings the total to 16 and the
      // map to 289 entries.
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/tile_large_menu_item_view_holder_0", R.layout.tile_large_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/tile_menu_item_view_holder_0", R.layout.tile_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/tile_menu_item_view_holder_0", R.layout.tile_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout-sw600dp/tile_small_menu_item_view_holder_0", R.layout.tile_small_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/tile_small_menu_item_view_holder_0", R.layout.tile_small_menu_item_view_holder);
      TAG_TO_LAYOUT_ID.put("layout/toolbar_0", R.layout.toolbar);
      TAG_TO_LAYOUT_ID.put("layout/unable_to_fetch_trip_illustration_0", R.layout.unable_to_fetch_trip_illustration);
      TAG_TO_LAYOUT_ID.put("layout/view_holder_task_list_header_0", R.layout.view_holder_task_list_header);
      TAG_TO_LAYOUT_ID.put("layout/widget_launcher_item_0", R.layout.widget_launcher_item);
      TAG_TO_LAYOUT_ID.put("layout/widget_launcher_v2_item_0", R.layout.widget_launcher_v2_item);
      // Last entry. If a tag is missing here, getLayoutId returns 0 for that tag even though
      // getDataBinder would still accept it.
      TAG_TO_LAYOUT_ID.put("layout/widget_task_list_item_0", R.layout.widget_task_list_item);
    }
  }
}
