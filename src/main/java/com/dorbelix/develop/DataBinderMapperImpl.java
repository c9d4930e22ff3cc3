/*
 * Builds the data-binding object for a view inflated from one of this app's layouts, and
 * translates between layout tags, layout resource ids and bindable-property names for the androidx
 * data binding library. A layout resource id is first turned into a dense internal id from 1 to 77
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then routes that id by range to one of two
 * switch helpers, and the helper picks the portrait or landscape binding class by comparing the
 * root view's tag with fixed strings. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a property id into its name; both read static tables held in nested
 * holder classes. collectDependencies hands back the library's base adapters mapper as the one
 * dependency.
 */
package com.dorbelix.develop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.databinding.ActivityAccountAvatarSelectionBindingImpl;
import com.dorbelix.develop.databinding.ActivityAccountAvatarSelectionBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityDownloadApplicationBindingImpl;
import com.dorbelix.develop.databinding.ActivityDownloadApplicationBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityExerciseVideoPlayerBindingImpl;
import com.dorbelix.develop.databinding.ActivityExerciseVideoPlayerBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityLandingPageBindingImpl;
import com.dorbelix.develop.databinding.ActivityLandingPageBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityLoginBaseBindingImpl;
import com.dorbelix.develop.databinding.ActivityLoginBaseBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityMainBindingImpl;
import com.dorbelix.develop.databinding.ActivityMainBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityMembershipCodeBindingImpl;
import com.dorbelix.develop.databinding.ActivityMembershipCodeBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityPaymentBindingImpl;
import com.dorbelix.develop.databinding.ActivityProfileBaseBindingImpl;
import com.dorbelix.develop.databinding.ActivityProfileBaseBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityRedeemMembershipBindingImpl;
import com.dorbelix.develop.databinding.ActivityRedeemMembershipBindingLandImpl;
import com.dorbelix.develop.databinding.ActivitySignUpBaseBindingImpl;
import com.dorbelix.develop.databinding.ActivitySignUpBaseBindingLandImpl;
import com.dorbelix.develop.databinding.ActivitySignUpSuccessBindingImpl;
import com.dorbelix.develop.databinding.ActivitySignUpSuccessBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityTrainingDeviceSelectionBindingImpl;
import com.dorbelix.develop.databinding.ActivityTrainingResultBindingImpl;
import com.dorbelix.develop.databinding.ActivityTrainingResultBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityTrainingResultWithoutDeviceBindingImpl;
import com.dorbelix.develop.databinding.ActivityTrainingResultWithoutDeviceBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityVerificationSmsCodeBindingImpl;
import com.dorbelix.develop.databinding.ActivityVerificationSmsCodeBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityVersionUpdateBindingImpl;
import com.dorbelix.develop.databinding.ActivityVersionUpdateBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityVideoDescriptionBindingImpl;
import com.dorbelix.develop.databinding.ActivityVideoDescriptionBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityVideoDetailBindingImpl;
import com.dorbelix.develop.databinding.ActivityVideoDetailBindingLandImpl;
import com.dorbelix.develop.databinding.ActivityWebviewBindingImpl;
import com.dorbelix.develop.databinding.ActivityWelcomeBindingImpl;
import com.dorbelix.develop.databinding.ActivityWelcomeBindingLandImpl;
import com.dorbelix.develop.databinding.AdapterConnectedDeviceBindingImpl;
import com.dorbelix.develop.databinding.AdapterCountryCodeItemBindingImpl;
import com.dorbelix.develop.databinding.AdapterCountryCodeTitleItemBindingImpl;
import com.dorbelix.develop.databinding.AdapterDetectedDeviceBindingImpl;
import com.dorbelix.develop.databinding.AdapterGarminPairedDeviceBindingImpl;
import com.dorbelix.develop.databinding.AdapterGarminScannedDeviceBindingImpl;
import com.dorbelix.develop.databinding.AdapterHomeVideoBindingImpl;
import com.dorbelix.develop.databinding.AdapterHomeVideoHeaderBindingImpl;
import com.dorbelix.develop.databinding.AdapterRelatedVideoHeaderBindingImpl;
import com.dorbelix.develop.databinding.AdapterRelatedVideoItemBindingImpl;
import com.dorbelix.develop.databinding.AdapterSimilarCourseBindingImpl;
import com.dorbelix.develop.databinding.AdapterTrainingRecordBindingImpl;
import com.dorbelix.develop.databinding.AdapterVideoDetailBindingImpl;
import com.dorbelix.develop.databinding.DialogFragmentAskLeaveBindingImpl;
import com.dorbelix.develop.databinding.DialogFragmentProgressBindingImpl;
import com.dorbelix.develop.databinding.FragmentAboutBindingImpl;
import com.dorbelix.develop.databinding.FragmentAccountAndSecurityBindingImpl;
import com.dorbelix.develop.databinding.FragmentAccountMembershipBindingImpl;
import com.dorbelix.develop.databinding.FragmentAccountPageBindingImpl;
import com.dorbelix.develop.databinding.FragmentAccountProfileBindingImpl;
import com.dorbelix.develop.databinding.FragmentControllerAudioBindingImpl;
import com.dorbelix.develop.databinding.FragmentControllerLeaveBindingImpl;
import com.dorbelix.develop.databinding.FragmentControllerPauseBindingImpl;
import com.dorbelix.develop.databinding.FragmentControllerReplayBindingImpl;
import com.dorbelix.develop.databinding.FragmentControllerResumeBindingImpl;
import com.dorbelix.develop.databinding.FragmentCountryCodeSelectionBindingImpl;
import com.dorbelix.develop.databinding.FragmentExerciseSourceBindingImpl;
import com.dorbelix.develop.databinding.FragmentExerciseVideoControllerBindingImpl;
import com.dorbelix.develop.databinding.FragmentGarminAuthCompletionBindingImpl;
import com.dorbelix.develop.databinding.FragmentGarminDetailBindingImpl;
import com.dorbelix.develop.databinding.FragmentGarminLoadingBindingImpl;
import com.dorbelix.develop.databinding.FragmentGeneralSettingBindingImpl;
import com.dorbelix.develop.databinding.FragmentLogoutBindingImpl;
import com.dorbelix.develop.databinding.FragmentPaymentPlanDigitalBindingImpl;
import com.dorbelix.develop.databinding.FragmentPaymentPlanSelectionBindingImpl;
import com.dorbelix.develop.databinding.FragmentPaymentSuccessBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileAvatarBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileBirthdayBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileCompletedBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileGenderBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileHeightBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileNameBindingImpl;
import com.dorbelix.develop.databinding.FragmentProfileWeightBindingImpl;
import com.dorbelix.develop.databinding.FragmentSettingPageBindingImpl;
import com.dorbelix.develop.databinding.FragmentSignUpLoginMobileBindingImpl;
import com.dorbelix.develop.databinding.FragmentTrainingRecordListBindingImpl;
import com.dorbelix.develop.databinding.FragmentTrainingRecordListContainerBindingImpl;
import com.dorbelix.develop.databinding.FragmentWebviewBindingImpl;
import com.dorbelix.develop.databinding.LayoutAccountMembershipFreeBindingImpl;
import com.dorbelix.develop.databinding.LayoutHeaderPageItemBindingImpl;
import com.dorbelix.develop.databinding.LayoutHeaderUserItemBindingImpl;
import com.dorbelix.develop.databinding.LayoutMenuHeaderBindingImpl;
import com.dorbelix.develop.databinding.ViewHomeTitleBindingImpl;
import com.dorbelix.develop.databinding.ViewProgressbarBindingImpl;
import com.dorbelix.develop.databinding.ViewToastBindingImpl;
import com.dorbelix.develop.databinding.ViewTrainingRecordListNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is only read once class initialization has filled it, so
 * instances carry no state of their own. A layout that is not in the tables gives null or 0 rather
 * than an exception. A known layout whose view has no tag throws. In the single-view path, a known
 * layout with a tag that matches none of its strings also throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 77 in layout-name order, one per layout name however
   * many folder variants it has. Zero is left unused because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not handled here". The values must stay contiguous,
   * because getDataBinder picks a helper method by arithmetic on them.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTAVATARSELECTION = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADAPPLICATION = 2;

  private static final int LAYOUT_ACTIVITYEXERCISEVIDEOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 4;

  private static final int LAYOUT_ACTIVITYLOGINBASE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPCODE = 7;

  /**
   * This layout has a single folder variant, unlike most of the activity layouts around it. No
   * Land binding class is imported for it, and its case accepts exactly one tag.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 8;

  private static final int LAYOUT_ACTIVITYPROFILEBASE = 9;

  private static final int LAYOUT_ACTIVITYREDEEMMEMBERSHIP = 10;

  private static final int LAYOUT_ACTIVITYSIGNUPBASE = 11;

  private static final int LAYOUT_ACTIVITYSIGNUPSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYTRAININGDEVICESELECTION = 13;

  private static final int LAYOUT_ACTIVITYTRAININGRESULT = 14;

  private static final int LAYOUT_ACTIVITYTRAININGRESULTWITHOUTDEVICE = 15;

  private static final int LAYOUT_ACTIVITYVERIFICATIONSMSCODE = 16;

  private static final int LAYOUT_ACTIVITYVERSIONUPDATE = 17;

  private static final int LAYOUT_ACTIVITYVIDEODESCRIPTION = 18;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  private static final int LAYOUT_ADAPTERCONNECTEDDEVICE = 22;

  private static final int LAYOUT_ADAPTERCOUNTRYCODEITEM = 23;

  private static final int LAYOUT_ADAPTERCOUNTRYCODETITLEITEM = 24;

  private static final int LAYOUT_ADAPTERDETECTEDDEVICE = 25;

  private static final int LAYOUT_ADAPTERGARMINPAIREDDEVICE = 26;

  private static final int LAYOUT_ADAPTERGARMINSCANNEDDEVICE = 27;

  private static final int LAYOUT_ADAPTERHOMEVIDEO = 28;

  private static final int LAYOUT_ADAPTERHOMEVIDEOHEADER = 29;

  private static final int LAYOUT_ADAPTERRELATEDVIDEOHEADER = 30;

  private static final int LAYOUT_ADAPTERRELATEDVIDEOITEM = 31;

  private static final int LAYOUT_ADAPTERSIMILARCOURSE = 32;

  private static final int LAYOUT_ADAPTERTRAININGRECORD = 33;

  private static final int LAYOUT_ADAPTERVIDEODETAIL = 34;

  private static final int LAYOUT_DIALOGFRAGMENTASKLEAVE = 35;

  private static final int LAYOUT_DIALOGFRAGMENTPROGRESS = 36;

  private static final int LAYOUT_FRAGMENTABOUT = 37;

  private static final int LAYOUT_FRAGMENTACCOUNTANDSECURITY = 38;

  private static final int LAYOUT_FRAGMENTACCOUNTMEMBERSHIP = 39;

  private static final int LAYOUT_FRAGMENTACCOUNTPAGE = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTPROFILE = 41;

  private static final int LAYOUT_FRAGMENTCONTROLLERAUDIO = 42;

  private static final int LAYOUT_FRAGMENTCONTROLLERLEAVE = 43;

  private static final int LAYOUT_FRAGMENTCONTROLLERPAUSE = 44;

  private static final int LAYOUT_FRAGMENTCONTROLLERREPLAY = 45;

  private static final int LAYOUT_FRAGMENTCONTROLLERRESUME = 46;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODESELECTION = 47;

  private static final int LAYOUT_FRAGMENTEXERCISESOURCE = 48;

  private static final int LAYOUT_FRAGMENTEXERCISEVIDEOCONTROLLER = 49;

  /**
   * This is the highest id that internalGetViewDataBinding0 serves, since (50 − 1) / 50 = 0.
   * Moving a layout across this boundary means moving its case into the other helper as well.
   */
  private static final int LAYOUT_FRAGMENTGARMINAUTHCOMPLETION = 50;

  /**
   * This is the first id routed to internalGetViewDataBinding1, since (51 − 1) / 50 = 1. Every id
   * from here to 77 must have its case in that second helper, not the first.
   */
  private static final int LAYOUT_FRAGMENTGARMINDETAIL = 51;

  private static final int LAYOUT_FRAGMENTGARMINLOADING = 52;

  private static final int LAYOUT_FRAGMENTGENERALSETTING = 53;

  private static final int LAYOUT_FRAGMENTLOGOUT = 54;

  private static final int LAYOUT_FRAGMENTPAYMENTPLANDIGITAL = 55;

  private static final int LAYOUT_FRAGMENTPAYMENTPLANSELECTION = 56;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 57;

  private static final int LAYOUT_FRAGMENTPROFILEAVATAR = 58;

  private static final int LAYOUT_FRAGMENTPROFILEBIRTHDAY = 59;

  private static final int LAYOUT_FRAGMENTPROFILECOMPLETED = 60;

  private static final int LAYOUT_FRAGMENTPROFILEGENDER = 61;

  private static final int LAYOUT_FRAGMENTPROFILEHEIGHT = 62;

  private static final int LAYOUT_FRAGMENTPROFILENAME = 63;

  private static final int LAYOUT_FRAGMENTPROFILEWEIGHT = 64;

  private static final int LAYOUT_FRAGMENTSETTINGPAGE = 65;

  private static final int LAYOUT_FRAGMENTSIGNUPLOGINMOBILE = 66;

  private static final int LAYOUT_FRAGMENTTRAININGRECORDLIST = 67;

  private static final int LAYOUT_FRAGMENTTRAININGRECORDLISTCONTAINER = 68;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 69;

  private static final int LAYOUT_LAYOUTACCOUNTMEMBERSHIPFREE = 70;

  private static final int LAYOUT_LAYOUTHEADERPAGEITEM = 71;

  private static final int LAYOUT_LAYOUTHEADERUSERITEM = 72;

  private static final int LAYOUT_LAYOUTMENUHEADER = 73;

  private static final int LAYOUT_VIEWHOMETITLE = 74;

  private static final int LAYOUT_VIEWPROGRESSBAR = 75;

  private static final int LAYOUT_VIEWTOAST = 76;

  /**
   * This is the largest id, and (77 − 1) / 50 = 1 keeps it in the second helper. Ids up to 100
   * would still land there. An id of 101 would give index 2, which no branch of getDataBinder's
   * switch handles, so that call would return null.
   */
  private static final int LAYOUT_VIEWTRAININGRECORDLISTNODATA = 77;

  /**
   * The table is keyed by R.layout resource id and holds the internal ids above as values. It is
   * sized for the 77 entries the static block adds. Any layout id missing from it makes both
   * getDataBinder overloads return null without reading the view's tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Each layout name is registered once by its resource id, even when it has a landscape
    // variant. The portrait and landscape files share that id, so the folder is told apart later
    // from the view tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_avatar_selection, LAYOUT_ACTIVITYACCOUNTAVATARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_application, LAYOUT_ACTIVITYDOWNLOADAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_video_player, LAYOUT_ACTIVITYEXERCISEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_base, LAYOUT_ACTIVITYLOGINBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_code, LAYOUT_ACTIVITYMEMBERSHIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_base, LAYOUT_ACTIVITYPROFILEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_membership, LAYOUT_ACTIVITYREDEEMMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_base, LAYOUT_ACTIVITYSIGNUPBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_success, LAYOUT_ACTIVITYSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_device_selection, LAYOUT_ACTIVITYTRAININGDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_result, LAYOUT_ACTIVITYTRAININGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_result_without_device, LAYOUT_ACTIVITYTRAININGRESULTWITHOUTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_sms_code, LAYOUT_ACTIVITYVERIFICATIONSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_update, LAYOUT_ACTIVITYVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_description, LAYOUT_ACTIVITYVIDEODESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_connected_device, LAYOUT_ADAPTERCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country_code_item, LAYOUT_ADAPTERCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country_code_title_item, LAYOUT_ADAPTERCOUNTRYCODETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_detected_device, LAYOUT_ADAPTERDETECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_garmin_paired_device, LAYOUT_ADAPTERGARMINPAIREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_garmin_scanned_device, LAYOUT_ADAPTERGARMINSCANNEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_video, LAYOUT_ADAPTERHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_video_header, LAYOUT_ADAPTERHOMEVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_related_video_header, LAYOUT_ADAPTERRELATEDVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_related_video_item, LAYOUT_ADAPTERRELATEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_similar_course, LAYOUT_ADAPTERSIMILARCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_training_record, LAYOUT_ADAPTERTRAININGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_detail, LAYOUT_ADAPTERVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ask_leave, LAYOUT_DIALOGFRAGMENTASKLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_progress, LAYOUT_DIALOGFRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_and_security, LAYOUT_FRAGMENTACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_membership, LAYOUT_FRAGMENTACCOUNTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_page, LAYOUT_FRAGMENTACCOUNTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_profile, LAYOUT_FRAGMENTACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_audio, LAYOUT_FRAGMENTCONTROLLERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_leave, LAYOUT_FRAGMENTCONTROLLERLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_pause, LAYOUT_FRAGMENTCONTROLLERPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_replay, LAYOUT_FRAGMENTCONTROLLERREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_resume, LAYOUT_FRAGMENTCONTROLLERRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code_selection, LAYOUT_FRAGMENTCOUNTRYCODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_source, LAYOUT_FRAGMENTEXERCISESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_video_controller, LAYOUT_FRAGMENTEXERCISEVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_auth_completion, LAYOUT_FRAGMENTGARMINAUTHCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_detail, LAYOUT_FRAGMENTGARMINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_loading, LAYOUT_FRAGMENTGARMINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_setting, LAYOUT_FRAGMENTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_plan_digital, LAYOUT_FRAGMENTPAYMENTPLANDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_plan_selection, LAYOUT_FRAGMENTPAYMENTPLANSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_avatar, LAYOUT_FRAGMENTPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_birthday, LAYOUT_FRAGMENTPROFILEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_completed, LAYOUT_FRAGMENTPROFILECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_gender, LAYOUT_FRAGMENTPROFILEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_height, LAYOUT_FRAGMENTPROFILEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_name, LAYOUT_FRAGMENTPROFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_weight, LAYOUT_FRAGMENTPROFILEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_page, LAYOUT_FRAGMENTSETTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_login_mobile, LAYOUT_FRAGMENTSIGNUPLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_record_list, LAYOUT_FRAGMENTTRAININGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_record_list_container, LAYOUT_FRAGMENTTRAININGRECORDLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_membership_free, LAYOUT_LAYOUTACCOUNTMEMBERSHIPFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_page_item, LAYOUT_LAYOUTHEADERPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_user_item, LAYOUT_LAYOUTHEADERUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_header, LAYOUT_LAYOUTMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_title, LAYOUT_VIEWHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progressbar, LAYOUT_VIEWPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
    // This is the last of the 77 puts. A layout added to the app needs a constant, an entry here,
    // a case in the helper that its id falls into, and its tags in InnerLayoutIdLookup. Without
    // the entry here, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_training_record_list_no_data, LAYOUT_VIEWTRAININGRECORDLISTNODATA);
  }

  /**
   * Serves internal ids 1 through 50. Each case tests the tag against that layout's known tag
   * strings and, on a match, constructs the binding over the given component and view. A known id
   * whose tag matches nothing throws IllegalArgumentException. Any id outside 1–50 matches no case
   * and reaches the final null return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, which is why the
    // cases use the private constants instead of R.layout fields.
    switch(internalId) {
      // This layout has a default folder and a landscape folder. The "layout/" tag selects the
      // plain class, and the "layout-land/" tag selects the Land class built for the landscape
      // file.
      case  LAYOUT_ACTIVITYACCOUNTAVATARSELECTION: {
        // equals is called on the string literal rather than on tag. A tag of any other type, such
        // as an Integer, therefore just fails the comparison and falls through to the throw
        // instead of being cast.
        if ("layout/activity_account_avatar_selection_0".equals(tag)) {
          return new ActivityAccountAvatarSelectionBindingImpl(component, view);
        }
        if ("layout-land/activity_account_avatar_selection_0".equals(tag)) {
          return new ActivityAccountAvatarSelectionBindingLandImpl(component, view);
        }
        // Any other tag reaches this throw, including the tag of a different layout when the
        // caller's layoutId and view do not belong together. The message names the expected layout
        // and includes the received tag, which is the quickest way to spot such a mismatch.
        throw new IllegalArgumentException("The tag for activity_account_avatar_selection is invalid. Received: " + tag);
      }
      // Same two-folder pattern with the portrait test first. Each tag string is tested by exact
      // equality, so a tag differing only in case or in its numeric suffix does not match.
      case  LAYOUT_ACTIVITYDOWNLOADAPPLICATION: {
        if ("layout/activity_download_application_0".equals(tag)) {
          return new ActivityDownloadApplicationBindingImpl(component, view);
        }
        if ("layout-land/activity_download_application_0".equals(tag)) {
          return new ActivityDownloadApplicationBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISEVIDEOPLAYER: {
        if ("layout/activity_exercise_video_player_0".equals(tag)) {
          return new ActivityExerciseVideoPlayerBindingImpl(component, view);
        }
        if ("layout-land/activity_exercise_video_player_0".equals(tag)) {
          return new ActivityExerciseVideoPlayerBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_video_player is invalid. Received: " + tag);
      }
      // The landscape tag is tested first here. The two strings can never both equal one tag, so
      // the order of the tests never changes which class is built.
      case  LAYOUT_ACTIVITYLANDINGPAGE: {
        if ("layout-land/activity_landing_page_0".equals(tag)) {
          return new ActivityLandingPageBindingLandImpl(component, view);
        }
        if ("layout/activity_landing_page_0".equals(tag)) {
          return new ActivityLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBASE: {
        if ("layout-land/activity_login_base_0".equals(tag)) {
          return new ActivityLoginBaseBindingLandImpl(component, view);
        }
        if ("layout/activity_login_base_0".equals(tag)) {
          return new ActivityLoginBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_base is invalid. Received: " + tag);
      }
      // Trace: a root inflated from the landscape file carries "layout-land/activity_main_0".
      // R.layout.activity_main maps to 6, and (6 − 1) / 50 = 0 sends it to this helper, where this
      // case returns ActivityMainBindingLandImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPCODE: {
        if ("layout/activity_membership_code_0".equals(tag)) {
          return new ActivityMembershipCodeBindingImpl(component, view);
        }
        if ("layout-land/activity_membership_code_0".equals(tag)) {
          return new ActivityMembershipCodeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_code is invalid. Received: " + tag);
      }
      // The only accepted tag is the default-folder one. A view carrying
      // "layout-land/activity_payment_0" would reach the throw, and InnerLayoutIdLookup has no
      // entry for that tag either.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEBASE: {
        if ("layout-land/activity_profile_base_0".equals(tag)) {
          return new ActivityProfileBaseBindingLandImpl(component, view);
        }
        if ("layout/activity_profile_base_0".equals(tag)) {
          return new ActivityProfileBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMMEMBERSHIP: {
        if ("layout-land/activity_redeem_membership_0".equals(tag)) {
          return new ActivityRedeemMembershipBindingLandImpl(component, view);
        }
        if ("layout/activity_redeem_membership_0".equals(tag)) {
          return new ActivityRedeemMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPBASE: {
        if ("layout-land/activity_sign_up_base_0".equals(tag)) {
          return new ActivitySignUpBaseBindingLandImpl(component, view);
        }
        if ("layout/activity_sign_up_base_0".equals(tag)) {
          return new ActivitySignUpBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPSUCCESS: {
        if ("layout/activity_sign_up_success_0".equals(tag)) {
          return new ActivitySignUpSuccessBindingImpl(component, view);
        }
        if ("layout-land/activity_sign_up_success_0".equals(tag)) {
          return new ActivitySignUpSuccessBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_success is invalid. Received: " + tag);
      }
      // Like the payment case, this layout has one folder only. No Land class is imported for it,
      // so the single equality test is the whole dispatch.
      case  LAYOUT_ACTIVITYTRAININGDEVICESELECTION: {
        if ("layout/activity_training_device_selection_0".equals(tag)) {
          return new ActivityTrainingDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_device_selection is invalid. Received: " + tag);
      }
      // Trace for portrait: R.layout.activity_training_result maps to 14 and (14 − 1) / 50 = 0.
      // The landscape test fails on "layout/activity_training_result_0", the second test matches,
      // and the plain class is returned.
      case  LAYOUT_ACTIVITYTRAININGRESULT: {
        if ("layout-land/activity_training_result_0".equals(tag)) {
          return new ActivityTrainingResultBindingLandImpl(component, view);
        }
        if ("layout/activity_training_result_0".equals(tag)) {
          return new ActivityTrainingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_result is invalid. Received: " + tag);
      }
      // This layout and activity_training_result above are separate layouts with separate internal
      // ids (15 and 14) and separate binding classes. A tag from one never satisfies the other's
      // case.
      case  LAYOUT_ACTIVITYTRAININGRESULTWITHOUTDEVICE: {
        if ("layout/activity_training_result_without_device_0".equals(tag)) {
          return new ActivityTrainingResultWithoutDeviceBindingImpl(component, view);
        }
        if ("layout-land/activity_training_result_without_device_0".equals(tag)) {
          return new ActivityTrainingResultWithoutDeviceBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_result_without_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONSMSCODE: {
        if ("layout/activity_verification_sms_code_0".equals(tag)) {
          return new ActivityVerificationSmsCodeBindingImpl(component, view);
        }
        if ("layout-land/activity_verification_sms_code_0".equals(tag)) {
          return new ActivityVerificationSmsCodeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONUPDATE: {
        if ("layout/activity_version_update_0".equals(tag)) {
          return new ActivityVersionUpdateBindingImpl(component, view);
        }
        if ("layout-land/activity_version_update_0".equals(tag)) {
          return new ActivityVersionUpdateBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODESCRIPTION: {
        if ("layout-land/activity_video_description_0".equals(tag)) {
          return new ActivityVideoDescriptionBindingLandImpl(component, view);
        }
        if ("layout/activity_video_description_0".equals(tag)) {
          return new ActivityVideoDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout-land/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingLandImpl(component, view);
        }
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      // This layout has a single folder as well, and InnerLayoutIdLookup also lists one tag for
      // it, so getLayoutId and this case accept the same set of tags.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 21 is the last two-folder layout. Every layout with a larger id has only a
      // default-folder tag.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout-land/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingLandImpl(component, view);
        }
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // From this id through 77, across both helpers, each layout has only the default folder, so
      // each case has one accepted tag and one throw.
      case  LAYOUT_ADAPTERCONNECTEDDEVICE: {
        if ("layout/adapter_connected_device_0".equals(tag)) {
          return new AdapterConnectedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_connected_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUNTRYCODEITEM: {
        if ("layout/adapter_country_code_item_0".equals(tag)) {
          return new AdapterCountryCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_country_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUNTRYCODETITLEITEM: {
        if ("layout/adapter_country_code_title_item_0".equals(tag)) {
          return new AdapterCountryCodeTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_country_code_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDETECTEDDEVICE: {
        if ("layout/adapter_detected_device_0".equals(tag)) {
          return new AdapterDetectedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_detected_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGARMINPAIREDDEVICE: {
        if ("layout/adapter_garmin_paired_device_0".equals(tag)) {
          return new AdapterGarminPairedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_garmin_paired_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGARMINSCANNEDDEVICE: {
        if ("layout/adapter_garmin_scanned_device_0".equals(tag)) {
          return new AdapterGarminScannedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_garmin_scanned_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEVIDEO: {
        if ("layout/adapter_home_video_0".equals(tag)) {
          return new AdapterHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEVIDEOHEADER: {
        if ("layout/adapter_home_video_header_0".equals(tag)) {
          return new AdapterHomeVideoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_video_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELATEDVIDEOHEADER: {
        if ("layout/adapter_related_video_header_0".equals(tag)) {
          return new AdapterRelatedVideoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_related_video_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELATEDVIDEOITEM: {
        if ("layout/adapter_related_video_item_0".equals(tag)) {
          return new AdapterRelatedVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_related_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIMILARCOURSE: {
        if ("layout/adapter_similar_course_0".equals(tag)) {
          return new AdapterSimilarCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_similar_course is invalid. Received: " + tag);
      }
      // The binding constructors receive the same view whose tag was tested, so the view passed to
      // getDataBinder must carry this layout's tag itself, not one of its ancestors.
      case  LAYOUT_ADAPTERTRAININGRECORD: {
        if ("layout/adapter_training_record_0".equals(tag)) {
          return new AdapterTrainingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_training_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEODETAIL: {
        if ("layout/adapter_video_detail_0".equals(tag)) {
          return new AdapterVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTASKLEAVE: {
        if ("layout/dialog_fragment_ask_leave_0".equals(tag)) {
          return new DialogFragmentAskLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ask_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPROGRESS: {
        if ("layout/dialog_fragment_progress_0".equals(tag)) {
          return new DialogFragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_progress is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same one-tag pattern. The tag string is built from the layout
      // file name, so renaming a layout file means changing this literal, the thrown message and
      // the matching InnerLayoutIdLookup key together.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTANDSECURITY: {
        if ("layout/fragment_account_and_security_0".equals(tag)) {
          return new FragmentAccountAndSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_and_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMEMBERSHIP: {
        if ("layout/fragment_account_membership_0".equals(tag)) {
          return new FragmentAccountMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPAGE: {
        if ("layout/fragment_account_page_0".equals(tag)) {
          return new FragmentAccountPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPROFILE: {
        if ("layout/fragment_account_profile_0".equals(tag)) {
          return new FragmentAccountProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLLERAUDIO: {
        if ("layout/fragment_controller_audio_0".equals(tag)) {
          return new FragmentControllerAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_controller_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLLERLEAVE: {
        if ("layout/fragment_controller_leave_0".equals(tag)) {
          return new FragmentControllerLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_controller_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLLERPAUSE: {
        if ("layout/fragment_controller_pause_0".equals(tag)) {
          return new FragmentControllerPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_controller_pause is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLLERREPLAY: {
        if ("layout/fragment_controller_replay_0".equals(tag)) {
          return new FragmentControllerReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_controller_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLLERRESUME: {
        if ("layout/fragment_controller_resume_0".equals(tag)) {
          return new FragmentControllerResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_controller_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODESELECTION: {
        if ("layout/fragment_country_code_selection_0".equals(tag)) {
          return new FragmentCountryCodeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISESOURCE: {
        if ("layout/fragment_exercise_source_0".equals(tag)) {
          return new FragmentExerciseSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEVIDEOCONTROLLER: {
        if ("layout/fragment_exercise_video_controller_0".equals(tag)) {
          return new FragmentExerciseVideoControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_video_controller is invalid. Received: " + tag);
      }
      // This is the case for id 50, the last one this helper owns. The next id starts the second
      // helper.
      case  LAYOUT_FRAGMENTGARMINAUTHCOMPLETION: {
        if ("layout/fragment_garmin_auth_completion_0".equals(tag)) {
          return new FragmentGarminAuthCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garmin_auth_completion is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1–50. getDataBinder never sends such an id here, because it
    // routes by (id − 1) / 50.
    return null;
  }

  /**
   * Serves internal ids 51 through 77 with the same tag test and throw as
   * internalGetViewDataBinding0. The ids are split into blocks of 50, and getDataBinder computes
   * which block an id belongs to.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId here is again an internal id, 51 or above when called from getDataBinder.
    switch(internalId) {
      case  LAYOUT_FRAGMENTGARMINDETAIL: {
        if ("layout/fragment_garmin_detail_0".equals(tag)) {
          return new FragmentGarminDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garmin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGARMINLOADING: {
        if ("layout/fragment_garmin_loading_0".equals(tag)) {
          return new FragmentGarminLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garmin_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALSETTING: {
        if ("layout/fragment_general_setting_0".equals(tag)) {
          return new FragmentGeneralSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPLANDIGITAL: {
        if ("layout/fragment_payment_plan_digital_0".equals(tag)) {
          return new FragmentPaymentPlanDigitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_plan_digital is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPLANSELECTION: {
        if ("layout/fragment_payment_plan_selection_0".equals(tag)) {
          return new FragmentPaymentPlanSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_plan_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new FragmentPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEAVATAR: {
        if ("layout/fragment_profile_avatar_0".equals(tag)) {
          return new FragmentProfileAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEBIRTHDAY: {
        if ("layout/fragment_profile_birthday_0".equals(tag)) {
          return new FragmentProfileBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMPLETED: {
        if ("layout/fragment_profile_completed_0".equals(tag)) {
          return new FragmentProfileCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEGENDER: {
        if ("layout/fragment_profile_gender_0".equals(tag)) {
          return new FragmentProfileGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEHEIGHT: {
        if ("layout/fragment_profile_height_0".equals(tag)) {
          return new FragmentProfileHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILENAME: {
        if ("layout/fragment_profile_name_0".equals(tag)) {
          return new FragmentProfileNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEWEIGHT: {
        if ("layout/fragment_profile_weight_0".equals(tag)) {
          return new FragmentProfileWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_weight is invalid. Received: " + tag);
      }
      // The behaviour of each case is independent of its position in the switch. Only the id's
      // block matters, so cases within a helper can be reordered freely.
      case  LAYOUT_FRAGMENTSETTINGPAGE: {
        if ("layout/fragment_setting_page_0".equals(tag)) {
          return new FragmentSettingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPLOGINMOBILE: {
        if ("layout/fragment_sign_up_login_mobile_0".equals(tag)) {
          return new FragmentSignUpLoginMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_login_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGRECORDLIST: {
        if ("layout/fragment_training_record_list_0".equals(tag)) {
          return new FragmentTrainingRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGRECORDLISTCONTAINER: {
        if ("layout/fragment_training_record_list_container_0".equals(tag)) {
          return new FragmentTrainingRecordListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_record_list_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTMEMBERSHIPFREE: {
        if ("layout/layout_account_membership_free_0".equals(tag)) {
          return new LayoutAccountMembershipFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_membership_free is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERPAGEITEM: {
        if ("layout/layout_header_page_item_0".equals(tag)) {
          return new LayoutHeaderPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERUSERITEM: {
        if ("layout/layout_header_user_item_0".equals(tag)) {
          return new LayoutHeaderUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUHEADER: {
        if ("layout/layout_menu_header_0".equals(tag)) {
          return new LayoutMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETITLE: {
        if ("layout/view_home_title_0".equals(tag)) {
          return new ViewHomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSBAR: {
        if ("layout/view_progressbar_0".equals(tag)) {
          return new ViewProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progressbar is invalid. Received: " + tag);
      }
      // Trace of a mismatch: a call with R.layout.view_toast maps to 76 and (76 − 1) / 50 = 1. If
      // the view actually carries "layout/adapter_training_record_0", this case throws naming
      // view_toast and quoting that received tag.
      case  LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new ViewToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      // Id 77 is the final case. It holds the largest internal id, which also fixes how far the
      // range arithmetic in getDataBinder has to reach.
      case  LAYOUT_VIEWTRAININGRECORDLISTNODATA: {
        if ("layout/view_training_record_list_no_data_0".equals(tag)) {
          return new ViewTrainingRecordListNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_training_record_list_no_data is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51–77, which getDataBinder's routing does not produce.
    return null;
  }

  /**
   * Takes an R.layout id and the root view inflated from it, and returns a new binding for that
   * view. It returns null when the layout is not listed here and throws when the view's tag is
   * absent or does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that is not in the table, for example a layout
    // this mapper does not list. The > 0 test then skips to the null return without touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view itself because both folder variants share one resource id.
      // Only the tag strings ("layout/" or "layout-land/" followed by the name) let a helper
      // choose between the plain and Land classes.
      final Object tag = view.getTag();
      // For a layout this mapper does list, a missing tag is treated as an error rather than as
      // "not handled", so the caller gets an exception instead of a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 50 gives (50 − 1) / 50 = 0 and goes to the first helper, id 51 gives 1
      // and goes to the second, and id 77 gives 76 / 50 = 1. Ids 1–77 can only produce index 0 or
      // 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. With ids limited to 1–77 as
    // they are, one of the two cases above always returns or throws first.
    return null;
  }

  /**
   * This overload receives an array of views instead of one root and reads the tag from the first
   * element only. A null or empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A listed layout whose first view lacks a tag throws the same
      // RuntimeException as the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every listed layout a non-null tag falls through to the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag tests: turns a root-view tag string into its R.layout id. "layout/x_0"
   * and "layout-land/x_0" give the same id, so the result loses which folder was used, and
   * getDataBinder recovers that from the tag later.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag never touches InnerLayoutIdLookup, so that
    // holder class is not initialized by this call. The result, 0, is the same value an unknown
    // tag produces.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initialization, which fills its
    // 95-entry map once. Later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a missing entry's null Integer
    // would throw NullPointerException. For example, "layout/activity_main_0" yields
    // R.layout.activity_main, while an unlisted tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, so 13 gives "viewModel" and 0 gives "_all". SparseArray.get
   * returns null for any id without an entry, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call holding only the base adapters mapper from the androidx data
   * binding library. Nothing else from this class is added to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on every call rather than shared across calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class so it is built only when convertBrIdToString first
   * reads it, with the JVM's class-initialization locking making that one-time fill visible to all
   * threads. The methods here only read it afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids and values are their names. The ids are dense from 0 upward.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 holds the entry "_all", and ids 1 to 20 follow it, so 21 names are stored in total.
      sKeys.put(0, "_all");
      sKeys.put(1, "callingCode");
      sKeys.put(2, "homeVideo");
      sKeys.put(3, "trainingVideo");
      sKeys.put(4, "strength");
      sKeys.put(5, "mobileNumber");
      sKeys.put(6, "title");
      sKeys.put(7, "version");
      sKeys.put(8, "isVip");
      sKeys.put(9, "trainRecord");
      sKeys.put(10, "heartRate");
      sKeys.put(11, "isFocus");
      sKeys.put(12, "sensorData");
      // This is the entry behind the worked example in convertBrIdToString: id 13 resolves to
      // "viewModel".
      sKeys.put(13, "viewModel");
      sKeys.put(14, "channelBase");
      sKeys.put(15, "deviceModel");
      sKeys.put(16, "countryName");
      sKeys.put(17, "hovered");
      sKeys.put(18, "alphaValue");
      sKeys.put(19, "device");
      // 20 is the highest id stored. convertBrIdToString returns null for 21 and above and for any
      // negative id.
      sKeys.put(20, "trainingVideoLengthMinute");
    }
  }

  /**
   * This is the tag-to-resource table read by getLayoutId. It holds 95 entries: one default-folder
   * tag for each of the 77 layouts plus 18 landscape tags, and 95 is also the initial capacity the
   * HashMap is created with.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key must equal, character for character, the string its layout's case tests. A tag
      // listed here but absent from the case would succeed in getLayoutId and then throw in
      // getDataBinder.
      sKeys.put("layout/activity_account_avatar_selection_0", R.layout.activity_account_avatar_selection);
      // The landscape tag maps to the same resource id as the portrait tag above it. This is why
      // getLayoutId alone cannot tell the two files apart.
      sKeys.put("layout-land/activity_account_avatar_selection_0", R.layout.activity_account_avatar_selection);
      sKeys.put("layout/activity_download_application_0", R.layout.activity_download_application);
      sKeys.put("layout-land/activity_download_application_0", R.layout.activity_download_application);
      sKeys.put("layout/activity_exercise_video_player_0", R.layout.activity_exercise_video_player);
      sKeys.put("layout-land/activity_exercise_video_player_0", R.layout.activity_exercise_video_player);
      sKeys.put("layout-land/activity_landing_page_0", R.layout.activity_landing_page);
      sKeys.put("layout/activity_landing_page_0", R.layout.activity_landing_page);
      sKeys.put("layout-land/activity_login_base_0", R.layout.activity_login_base);
      sKeys.put("layout/activity_login_base_0", R.layout.activity_login_base);
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_membership_code_0", R.layout.activity_membership_code);
      sKeys.put("layout-land/activity_membership_code_0", R.layout.activity_membership_code);
      // activity_payment has a single entry here, matching its single-tag case.
      // activity_training_device_selection and activity_webview below are listed the same way.
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout-land/activity_profile_base_0", R.layout.activity_profile_base);
      sKeys.put("layout/activity_profile_base_0", R.layout.activity_profile_base);
      sKeys.put("layout-land/activity_redeem_membership_0", R.layout.activity_redeem_membership);
      sKeys.put("layout/activity_redeem_membership_0", R.layout.activity_redeem_membership);
      sKeys.put("layout-land/activity_sign_up_base_0", R.layout.activity_sign_up_base);
      sKeys.put("layout/activity_sign_up_base_0", R.layout.activity_sign_up_base);
      sKeys.put("layout/activity_sign_up_success_0", R.layout.activity_sign_up_success);
      sKeys.put("layout-land/activity_sign_up_success_0", R.layout.activity_sign_up_success);
      sKeys.put("layout/activity_training_device_selection_0", R.layout.activity_training_device_selection);
      sKeys.put("layout-land/activity_training_result_0", R.layout.activity_training_result);
      sKeys.put("layout/activity_training_result_0", R.layout.activity_training_result);
      sKeys.put("layout/activity_training_result_without_device_0", R.layout.activity_training_result_without_device);
      sKeys.put("layout-land/activity_training_result_without_device_0", R.layout.activity_training_result_without_device);
      sKeys.put("layout/activity_verification_sms_code_0", R.layout.activity_verification_sms_code);
      sKeys.put("layout-land/activity_verification_sms_code_0", R.layout.activity_verification_sms_code);
      sKeys.put("layout/activity_version_update_0", R.layout.activity_version_update);
      sKeys.put("layout-land/activity_version_update_0", R.layout.activity_version_update);
      sKeys.put("layout-land/activity_video_description_0", R.layout.activity_video_description);
      sKeys.put("layout/activity_video_description_0", R.layout.activity_video_description);
      sKeys.put("layout-land/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout-land/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // Every entry from here on is a default-folder tag only, mirroring internal ids 22 to 77,
      // each of which accepts a single tag.
      sKeys.put("layout/adapter_connected_device_0", R.layout.adapter_connected_device);
      sKeys.put("layout/adapter_country_code_item_0", R.layout.adapter_country_code_item);
      sKeys.put("layout/adapter_country_code_title_item_0", R.layout.adapter_country_code_title_item);
      sKeys.put("layout/adapter_detected_device_0", R.layout.adapter_detected_device);
      sKeys.put("layout/adapter_garmin_paired_device_0", R.layout.adapter_garmin_paired_device);
      sKeys.put("layout/adapter_garmin_scanned_device_0", R.layout.adapter_garmin_scanned_device);
      sKeys.put("layout/adapter_home_video_0", R.layout.adapter_home_video);
      sKeys.put("layout/adapter_home_video_header_0", R.layout.adapter_home_video_header);
      sKeys.put("layout/adapter_related_video_header_0", R.layout.adapter_related_video_header);
      sKeys.put("layout/adapter_related_video_item_0", R.layout.adapter_related_video_item);
      sKeys.put("layout/adapter_similar_course_0", R.layout.adapter_similar_course);
      sKeys.put("layout/adapter_training_record_0", R.layout.adapter_training_record);
      sKeys.put("layout/adapter_video_detail_0", R.layout.adapter_video_detail);
      sKeys.put("layout/dialog_fragment_ask_leave_0", R.layout.dialog_fragment_ask_leave);
      sKeys.put("layout/dialog_fragment_progress_0", R.layout.dialog_fragment_progress);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_and_security_0", R.layout.fragment_account_and_security);
      sKeys.put("layout/fragment_account_membership_0", R.layout.fragment_account_membership);
      sKeys.put("layout/fragment_account_page_0", R.layout.fragment_account_page);
      sKeys.put("layout/fragment_account_profile_0", R.layout.fragment_account_profile);
      sKeys.put("layout/fragment_controller_audio_0", R.layout.fragment_controller_audio);
      sKeys.put("layout/fragment_controller_leave_0", R.layout.fragment_controller_leave);
      sKeys.put("layout/fragment_controller_pause_0", R.layout.fragment_controller_pause);
      sKeys.put("layout/fragment_controller_replay_0", R.layout.fragment_controller_replay);
      sKeys.put("layout/fragment_controller_resume_0", R.layout.fragment_controller_resume);
      sKeys.put("layout/fragment_country_code_selection_0", R.layout.fragment_country_code_selection);
      sKeys.put("layout/fragment_exercise_source_0", R.layout.fragment_exercise_source);
      sKeys.put("layout/fragment_exercise_video_controller_0", R.layout.fragment_exercise_video_controller);
      sKeys.put("layout/fragment_garmin_auth_completion_0", R.layout.fragment_garmin_auth_completion);
      sKeys.put("layout/fragment_garmin_detail_0", R.layout.fragment_garmin_detail);
      sKeys.put("layout/fragment_garmin_loading_0", R.layout.fragment_garmin_loading);
      sKeys.put("layout/fragment_general_setting_0", R.layout.fragment_general_setting);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_payment_plan_digital_0", R.layout.fragment_payment_plan_digital);
      sKeys.put("layout/fragment_payment_plan_selection_0", R.layout.fragment_payment_plan_selection);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_profile_avatar_0", R.layout.fragment_profile_avatar);
      sKeys.put("layout/fragment_profile_birthday_0", R.layout.fragment_profile_birthday);
      sKeys.put("layout/fragment_profile_completed_0", R.layout.fragment_profile_completed);
      sKeys.put("layout/fragment_profile_gender_0", R.layout.fragment_profile_gender);
      sKeys.put("layout/fragment_profile_height_0", R.layout.fragment_profile_height);
      sKeys.put("layout/fragment_profile_name_0", R.layout.fragment_profile_name);
      sKeys.put("layout/fragment_profile_weight_0", R.layout.fragment_profile_weight);
      sKeys.put("layout/fragment_setting_page_0", R.layout.fragment_setting_page);
      sKeys.put("layout/fragment_sign_up_login_mobile_0", R.layout.fragment_sign_up_login_mobile);
      sKeys.put("layout/fragment_training_record_list_0", R.layout.fragment_training_record_list);
      sKeys.put("layout/fragment_training_record_list_container_0", R.layout.fragment_training_record_list_container);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/layout_account_membership_free_0", R.layout.layout_account_membership_free);
      sKeys.put("layout/layout_header_page_item_0", R.layout.layout_header_page_item);
      sKeys.put("layout/layout_header_user_item_0", R.layout.layout_header_user_item);
      sKeys.put("layout/layout_menu_header_0", R.layout.layout_menu_header);
      sKeys.put("layout/view_home_title_0", R.layout.view_home_title);
      sKeys.put("layout/view_progressbar_0", R.layout.view_progressbar);
      sKeys.put("layout/view_toast_0", R.layout.view_toast);
      // This is the last of the 95 entries. A newly added layout's tags belong in this block as
      // well as in its helper case.
      sKeys.put("layout/view_training_record_list_no_data_0", R.layout.view_training_record_list_no_data);
    }
  }
}
