/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * converts between layout tags, layout ids and binding-property names. getDataBinder maps an
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 170. It then
 * picks one of four internalGetViewDataBinding methods by block of 50, and that method checks the
 * root view's tag string before building the binding. getLayoutId runs the other way, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup. All three tables are filled once in static initializers and are only read
 * afterward, and collectDependencies hands back three further mappers for the data binding runtime
 * to consult alongside this one.
 */
package com.peltador.hot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.databinding.ActivityMainBindingImpl;
import com.peltador.hot.databinding.AnchorDetailAdUnifiedBindingImpl;
import com.peltador.hot.databinding.DialogAccountInfoBindingImpl;
import com.peltador.hot.databinding.DialogAccountLoginBindingImpl;
import com.peltador.hot.databinding.DialogAnchorInfoLiveBindingImpl;
import com.peltador.hot.databinding.DialogBlockUserBindingImpl;
import com.peltador.hot.databinding.DialogBottleEndBindingImpl;
import com.peltador.hot.databinding.DialogBottleTipsBindingImpl;
import com.peltador.hot.databinding.DialogBottleUpgradeBindingImpl;
import com.peltador.hot.databinding.DialogBottomSelectBindingImpl;
import com.peltador.hot.databinding.DialogBottomVoucherBindingImpl;
import com.peltador.hot.databinding.DialogCoinStoreBindingImpl;
import com.peltador.hot.databinding.DialogContinueVideoCallBindingImpl;
import com.peltador.hot.databinding.DialogDisturbBindingImpl;
import com.peltador.hot.databinding.DialogFirstRechargeBindingImpl;
import com.peltador.hot.databinding.DialogGiftListBindingImpl;
import com.peltador.hot.databinding.DialogGiftLiveBindingImpl;
import com.peltador.hot.databinding.DialogIncomingCallBindingImpl;
import com.peltador.hot.databinding.DialogInsufficientCoinBindingImpl;
import com.peltador.hot.databinding.DialogLiveCoinStoreBindingImpl;
import com.peltador.hot.databinding.DialogLiveGiftHintPopupBindingImpl;
import com.peltador.hot.databinding.DialogLiveGiftListBindingImpl;
import com.peltador.hot.databinding.DialogLiveRechargeVipBindingImpl;
import com.peltador.hot.databinding.DialogLogoutBindingImpl;
import com.peltador.hot.databinding.DialogNotificationBindingImpl;
import com.peltador.hot.databinding.DialogOncamMatchBindingImpl;
import com.peltador.hot.databinding.DialogPermissionBindingImpl;
import com.peltador.hot.databinding.DialogReportBindingImpl;
import com.peltador.hot.databinding.DialogReqiureGiftBindingImpl;
import com.peltador.hot.databinding.DialogSelectGenderBindingImpl;
import com.peltador.hot.databinding.DialogSpinCoinsBindingImpl;
import com.peltador.hot.databinding.DialogSpinNoResultBindingImpl;
import com.peltador.hot.databinding.DialogSpinNotWinningBindingImpl;
import com.peltador.hot.databinding.DialogSpinRulesBindingImpl;
import com.peltador.hot.databinding.DialogSpinVoucherBindingImpl;
import com.peltador.hot.databinding.DialogVideoChatCloseBindingImpl;
import com.peltador.hot.databinding.DialogVideoPreviewBindingImpl;
import com.peltador.hot.databinding.DialogWatchRewardBindingImpl;
import com.peltador.hot.databinding.DialogWelcomeCallCardBindingImpl;
import com.peltador.hot.databinding.DialogWelcomeGiftBindingImpl;
import com.peltador.hot.databinding.FragmentAboutUsBindingImpl;
import com.peltador.hot.databinding.FragmentAnchorCallingBindingImpl;
import com.peltador.hot.databinding.FragmentAnchorDetailBindingImpl;
import com.peltador.hot.databinding.FragmentAnchorListBindingImpl;
import com.peltador.hot.databinding.FragmentAudioPlugBindingImpl;
import com.peltador.hot.databinding.FragmentBaseWebBindingImpl;
import com.peltador.hot.databinding.FragmentBaseWebviewBindingImpl;
import com.peltador.hot.databinding.FragmentBlacklistBindingImpl;
import com.peltador.hot.databinding.FragmentBottleBindingImpl;
import com.peltador.hot.databinding.FragmentCallBindingImpl;
import com.peltador.hot.databinding.FragmentCallEndInsufficientCoinBindingImpl;
import com.peltador.hot.databinding.FragmentCallingCardBindingImpl;
import com.peltador.hot.databinding.FragmentChatBindingImpl;
import com.peltador.hot.databinding.FragmentCoinoutHistoryBindingImpl;
import com.peltador.hot.databinding.FragmentConversationsBindingImpl;
import com.peltador.hot.databinding.FragmentDiscoverBindingImpl;
import com.peltador.hot.databinding.FragmentDiscoverLiveBindingImpl;
import com.peltador.hot.databinding.FragmentDiscoverMainBindingImpl;
import com.peltador.hot.databinding.FragmentEndCallBindingImpl;
import com.peltador.hot.databinding.FragmentEndRoundBindingImpl;
import com.peltador.hot.databinding.FragmentFreeCoinsBindingImpl;
import com.peltador.hot.databinding.FragmentFriendsBindingImpl;
import com.peltador.hot.databinding.FragmentInsufficientCoinBindingImpl;
import com.peltador.hot.databinding.FragmentLiveActionBindingImpl;
import com.peltador.hot.databinding.FragmentLiveEmptyBindingImpl;
import com.peltador.hot.databinding.FragmentLiveStreamBindingImpl;
import com.peltador.hot.databinding.FragmentLoginBindingImpl;
import com.peltador.hot.databinding.FragmentLuckySpinBindingImpl;
import com.peltador.hot.databinding.FragmentMainBindingImpl;
import com.peltador.hot.databinding.FragmentMatchCallBindingImpl;
import com.peltador.hot.databinding.FragmentMatchNormalBindingImpl;
import com.peltador.hot.databinding.FragmentMatchSuccessBindingImpl;
import com.peltador.hot.databinding.FragmentMediaPagerBindingImpl;
import com.peltador.hot.databinding.FragmentMessagesBindingImpl;
import com.peltador.hot.databinding.FragmentMineBindingImpl;
import com.peltador.hot.databinding.FragmentOfficialBindingImpl;
import com.peltador.hot.databinding.FragmentOnCamItemBindingImpl;
import com.peltador.hot.databinding.FragmentOncamBindingImpl;
import com.peltador.hot.databinding.FragmentPayChannelBindingImpl;
import com.peltador.hot.databinding.FragmentPaymentHistoryBindingImpl;
import com.peltador.hot.databinding.FragmentPhotoDetailBindingImpl;
import com.peltador.hot.databinding.FragmentPickBottleBindingImpl;
import com.peltador.hot.databinding.FragmentProfileEditBindingImpl;
import com.peltador.hot.databinding.FragmentReceiveCallBindingImpl;
import com.peltador.hot.databinding.FragmentRobotCallingBindingImpl;
import com.peltador.hot.databinding.FragmentSearchBindingImpl;
import com.peltador.hot.databinding.FragmentSettingBindingImpl;
import com.peltador.hot.databinding.FragmentSplashBindingImpl;
import com.peltador.hot.databinding.FragmentTextEditBindingImpl;
import com.peltador.hot.databinding.FragmentVideoDetailBindingImpl;
import com.peltador.hot.databinding.FragmentVideoHistoryBindingImpl;
import com.peltador.hot.databinding.FragmentVipCenterBindingImpl;
import com.peltador.hot.databinding.FragmentVoucherItemBindingImpl;
import com.peltador.hot.databinding.FragmentVouchersBindingImpl;
import com.peltador.hot.databinding.ItemActiveFriendBindingImpl;
import com.peltador.hot.databinding.ItemActiveFriendsLayoutBindingImpl;
import com.peltador.hot.databinding.ItemAnchorAvatarBindingImpl;
import com.peltador.hot.databinding.ItemAnchorDetailMediaBindingImpl;
import com.peltador.hot.databinding.ItemAnchorInfoBindingImpl;
import com.peltador.hot.databinding.ItemBannerDiscoverBindingImpl;
import com.peltador.hot.databinding.ItemBlockedUserBindingImpl;
import com.peltador.hot.databinding.ItemChatMsgBindingImpl;
import com.peltador.hot.databinding.ItemClearBindingImpl;
import com.peltador.hot.databinding.ItemCoinProductBindingImpl;
import com.peltador.hot.databinding.ItemCoinProductDialogBindingImpl;
import com.peltador.hot.databinding.ItemConversationBindingImpl;
import com.peltador.hot.databinding.ItemDiscoverTabBindingImpl;
import com.peltador.hot.databinding.ItemFriendBindingImpl;
import com.peltador.hot.databinding.ItemGiftBindingImpl;
import com.peltador.hot.databinding.ItemGiftCountBindingImpl;
import com.peltador.hot.databinding.ItemGiftLiveBindingImpl;
import com.peltador.hot.databinding.ItemGiftPagerBindingImpl;
import com.peltador.hot.databinding.ItemGiftRankingBindingImpl;
import com.peltador.hot.databinding.ItemHistoryVideoBindingImpl;
import com.peltador.hot.databinding.ItemHobbiesBindingImpl;
import com.peltador.hot.databinding.ItemLanguageBindingImpl;
import com.peltador.hot.databinding.ItemLiveCoinBindingImpl;
import com.peltador.hot.databinding.ItemLiveEndRecommendBindingImpl;
import com.peltador.hot.databinding.ItemLiveMsgBindingImpl;
import com.peltador.hot.databinding.ItemMessageRequestGiftBindingImpl;
import com.peltador.hot.databinding.ItemMessageTopBindingImpl;
import com.peltador.hot.databinding.ItemNativeAdChatBindingImpl;
import com.peltador.hot.databinding.ItemNativeAdConversationBindingImpl;
import com.peltador.hot.databinding.ItemPagerLiveVipTopBindingImpl;
import com.peltador.hot.databinding.ItemPagerVipTopBindingImpl;
import com.peltador.hot.databinding.ItemPayMethodBindingImpl;
import com.peltador.hot.databinding.ItemPaymentBindingImpl;
import com.peltador.hot.databinding.ItemPaymentGroupBindingImpl;
import com.peltador.hot.databinding.ItemPermissionStatusBindingImpl;
import com.peltador.hot.databinding.ItemReceivedGiftBindingImpl;
import com.peltador.hot.databinding.ItemRewardAdConversationBindingImpl;
import com.peltador.hot.databinding.ItemRewardProductBindingImpl;
import com.peltador.hot.databinding.ItemRewardProductDialogBindingImpl;
import com.peltador.hot.databinding.ItemRuleBindingImpl;
import com.peltador.hot.databinding.ItemRvGiftPagerBindingImpl;
import com.peltador.hot.databinding.ItemSpinBindingImpl;
import com.peltador.hot.databinding.ItemSystemChatMsgBindingImpl;
import com.peltador.hot.databinding.ItemTabMoreBindingImpl;
import com.peltador.hot.databinding.ItemTabSearchBindingImpl;
import com.peltador.hot.databinding.ItemTabTitleBindingImpl;
import com.peltador.hot.databinding.ItemUserSearchBindingImpl;
import com.peltador.hot.databinding.ItemVipCenterBindingImpl;
import com.peltador.hot.databinding.ItemVipCenterLifetimeBindingImpl;
import com.peltador.hot.databinding.ItemVipItemDialogBindingImpl;
import com.peltador.hot.databinding.ItemVipProductDialogBindingImpl;
import com.peltador.hot.databinding.ItemVoucherBindingImpl;
import com.peltador.hot.databinding.LayoutAnchorDetailVideoBindingImpl;
import com.peltador.hot.databinding.LayoutGiftRankingPopupBindingImpl;
import com.peltador.hot.databinding.LayoutInputUiBindingImpl;
import com.peltador.hot.databinding.LayoutLogoutPopupBindingImpl;
import com.peltador.hot.databinding.LayoutTitleUiBindingImpl;
import com.peltador.hot.databinding.LayoutVideoPreviewPopupBindingImpl;
import com.peltador.hot.databinding.MessageAdapterAskRechargeBindingImpl;
import com.peltador.hot.databinding.NetworkStateItemBindingImpl;
import com.peltador.hot.databinding.RatingDialogBindingImpl;
import com.peltador.hot.databinding.TabLiveGiftCustomBindingImpl;
import com.peltador.hot.databinding.ViewAnimateGiftBindingImpl;
import com.peltador.hot.databinding.ViewAskRechargeBindingImpl;
import com.peltador.hot.databinding.ViewBottleBindingImpl;
import com.peltador.hot.databinding.ViewBottlesMatchBindingImpl;
import com.peltador.hot.databinding.ViewCallFloatBindingImpl;
import com.peltador.hot.databinding.ViewLiveEndBindingImpl;
import com.peltador.hot.databinding.ViewLiveStateBindingImpl;
import com.peltador.hot.databinding.ViewLiveUnlockBindingImpl;
import com.peltador.hot.databinding.ViewNavTitleBarBindingImpl;
import com.peltador.hot.databinding.ViewPurchaseCoinItemBindingImpl;
import com.peltador.hot.databinding.ViewReceiveBottleBindingImpl;
import com.peltador.hot.databinding.ViewRewardBindingImpl;
import com.peltador.hot.databinding.ViewStateBindingImpl;
import com.peltador.hot.databinding.ViewTrumpetQueueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 170 layouts of this package. Four parallel structures must stay in step for each
 * layout: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the block method
 * chosen by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup. If one of them is missing, that
 * layout either returns null from getDataBinder or throws on its tag check, depending on which
 * piece is absent. Nothing here holds per-instance state, so any number of instances behave the
 * same and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, never 0, because SparseIntArray.get returns 0 for a key
   * it does not hold; getDataBinder relies on that by treating any result that is not above zero
   * as "not a layout of this mapper". The ids follow the alphabetical order of the layout names,
   * from activity_main at 1 to view_trumpet_queue at 170. Inserting a new layout in the middle
   * would shift every later id by one and could move entries across a block boundary, so the
   * switch methods would have to be rebalanced with it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ANCHORDETAILADUNIFIED = 2;

  /**
   * Ids 3 through 40 cover the dialog_ layouts, still inside the first block of 50, so all of them
   * are built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGACCOUNTINFO = 3;

  private static final int LAYOUT_DIALOGACCOUNTLOGIN = 4;

  private static final int LAYOUT_DIALOGANCHORINFOLIVE = 5;

  private static final int LAYOUT_DIALOGBLOCKUSER = 6;

  private static final int LAYOUT_DIALOGBOTTLEEND = 7;

  private static final int LAYOUT_DIALOGBOTTLETIPS = 8;

  private static final int LAYOUT_DIALOGBOTTLEUPGRADE = 9;

  private static final int LAYOUT_DIALOGBOTTOMSELECT = 10;

  private static final int LAYOUT_DIALOGBOTTOMVOUCHER = 11;

  private static final int LAYOUT_DIALOGCOINSTORE = 12;

  private static final int LAYOUT_DIALOGCONTINUEVIDEOCALL = 13;

  private static final int LAYOUT_DIALOGDISTURB = 14;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 15;

  private static final int LAYOUT_DIALOGGIFTLIST = 16;

  private static final int LAYOUT_DIALOGGIFTLIVE = 17;

  private static final int LAYOUT_DIALOGINCOMINGCALL = 18;

  private static final int LAYOUT_DIALOGINSUFFICIENTCOIN = 19;

  private static final int LAYOUT_DIALOGLIVECOINSTORE = 20;

  private static final int LAYOUT_DIALOGLIVEGIFTHINTPOPUP = 21;

  private static final int LAYOUT_DIALOGLIVEGIFTLIST = 22;

  private static final int LAYOUT_DIALOGLIVERECHARGEVIP = 23;

  private static final int LAYOUT_DIALOGLOGOUT = 24;

  private static final int LAYOUT_DIALOGNOTIFICATION = 25;

  private static final int LAYOUT_DIALOGONCAMMATCH = 26;

  private static final int LAYOUT_DIALOGPERMISSION = 27;

  private static final int LAYOUT_DIALOGREPORT = 28;

  private static final int LAYOUT_DIALOGREQIUREGIFT = 29;

  private static final int LAYOUT_DIALOGSELECTGENDER = 30;

  private static final int LAYOUT_DIALOGSPINCOINS = 31;

  private static final int LAYOUT_DIALOGSPINNORESULT = 32;

  private static final int LAYOUT_DIALOGSPINNOTWINNING = 33;

  private static final int LAYOUT_DIALOGSPINRULES = 34;

  private static final int LAYOUT_DIALOGSPINVOUCHER = 35;

  private static final int LAYOUT_DIALOGVIDEOCHATCLOSE = 36;

  private static final int LAYOUT_DIALOGVIDEOPREVIEW = 37;

  private static final int LAYOUT_DIALOGWATCHREWARD = 38;

  private static final int LAYOUT_DIALOGWELCOMECALLCARD = 39;

  private static final int LAYOUT_DIALOGWELCOMEGIFT = 40;

  /**
   * Ids 41 to 94 cover the fragment_ layouts and straddle the first block boundary: 41 through 50
   * are handled by internalGetViewDataBinding0 and 51 through 94 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 41;

  private static final int LAYOUT_FRAGMENTANCHORCALLING = 42;

  private static final int LAYOUT_FRAGMENTANCHORDETAIL = 43;

  private static final int LAYOUT_FRAGMENTANCHORLIST = 44;

  private static final int LAYOUT_FRAGMENTAUDIOPLUG = 45;

  private static final int LAYOUT_FRAGMENTBASEWEB = 46;

  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 47;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 48;

  private static final int LAYOUT_FRAGMENTBOTTLE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so fragment_call is built in
   * internalGetViewDataBinding0, where it is the final case of that switch.
   */
  private static final int LAYOUT_FRAGMENTCALL = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so this layout is routed to
   * internalGetViewDataBinding1 even though its neighbour at 50 lives in
   * internalGetViewDataBinding0. Moving this constant without moving its case would make
   * getDataBinder fall through to null.
   */
  private static final int LAYOUT_FRAGMENTCALLENDINSUFFICIENTCOIN = 51;

  private static final int LAYOUT_FRAGMENTCALLINGCARD = 52;

  private static final int LAYOUT_FRAGMENTCHAT = 53;

  private static final int LAYOUT_FRAGMENTCOINOUTHISTORY = 54;

  private static final int LAYOUT_FRAGMENTCONVERSATIONS = 55;

  private static final int LAYOUT_FRAGMENTDISCOVER = 56;

  private static final int LAYOUT_FRAGMENTDISCOVERLIVE = 57;

  private static final int LAYOUT_FRAGMENTDISCOVERMAIN = 58;

  private static final int LAYOUT_FRAGMENTENDCALL = 59;

  private static final int LAYOUT_FRAGMENTENDROUND = 60;

  private static final int LAYOUT_FRAGMENTFREECOINS = 61;

  private static final int LAYOUT_FRAGMENTFRIENDS = 62;

  private static final int LAYOUT_FRAGMENTINSUFFICIENTCOIN = 63;

  private static final int LAYOUT_FRAGMENTLIVEACTION = 64;

  private static final int LAYOUT_FRAGMENTLIVEEMPTY = 65;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 66;

  private static final int LAYOUT_FRAGMENTLOGIN = 67;

  private static final int LAYOUT_FRAGMENTLUCKYSPIN = 68;

  private static final int LAYOUT_FRAGMENTMAIN = 69;

  private static final int LAYOUT_FRAGMENTMATCHCALL = 70;

  private static final int LAYOUT_FRAGMENTMATCHNORMAL = 71;

  private static final int LAYOUT_FRAGMENTMATCHSUCCESS = 72;

  private static final int LAYOUT_FRAGMENTMEDIAPAGER = 73;

  private static final int LAYOUT_FRAGMENTMESSAGES = 74;

  private static final int LAYOUT_FRAGMENTMINE = 75;

  private static final int LAYOUT_FRAGMENTOFFICIAL = 76;

  private static final int LAYOUT_FRAGMENTONCAMITEM = 77;

  private static final int LAYOUT_FRAGMENTONCAM = 78;

  private static final int LAYOUT_FRAGMENTPAYCHANNEL = 79;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 80;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 81;

  private static final int LAYOUT_FRAGMENTPICKBOTTLE = 82;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 83;

  private static final int LAYOUT_FRAGMENTRECEIVECALL = 84;

  private static final int LAYOUT_FRAGMENTROBOTCALLING = 85;

  private static final int LAYOUT_FRAGMENTSEARCH = 86;

  private static final int LAYOUT_FRAGMENTSETTING = 87;

  private static final int LAYOUT_FRAGMENTSPLASH = 88;

  private static final int LAYOUT_FRAGMENTTEXTEDIT = 89;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 90;

  private static final int LAYOUT_FRAGMENTVIDEOHISTORY = 91;

  private static final int LAYOUT_FRAGMENTVIPCENTER = 92;

  private static final int LAYOUT_FRAGMENTVOUCHERITEM = 93;

  private static final int LAYOUT_FRAGMENTVOUCHERS = 94;

  /**
   * Ids 95 to 146 cover the item_ layouts; 95 to 100 land in the second block and 101 to 146 in
   * the third, by the same (id - 1) / 50 rule.
   */
  private static final int LAYOUT_ITEMACTIVEFRIEND = 95;

  private static final int LAYOUT_ITEMACTIVEFRIENDSLAYOUT = 96;

  private static final int LAYOUT_ITEMANCHORAVATAR = 97;

  private static final int LAYOUT_ITEMANCHORDETAILMEDIA = 98;

  private static final int LAYOUT_ITEMANCHORINFO = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1 in integer division, so item_banner_discover
   * is the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMBANNERDISCOVER = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so item_blocked_user opens
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMBLOCKEDUSER = 101;

  private static final int LAYOUT_ITEMCHATMSG = 102;

  private static final int LAYOUT_ITEMCLEAR = 103;

  private static final int LAYOUT_ITEMCOINPRODUCT = 104;

  private static final int LAYOUT_ITEMCOINPRODUCTDIALOG = 105;

  private static final int LAYOUT_ITEMCONVERSATION = 106;

  private static final int LAYOUT_ITEMDISCOVERTAB = 107;

  private static final int LAYOUT_ITEMFRIEND = 108;

  private static final int LAYOUT_ITEMGIFT = 109;

  private static final int LAYOUT_ITEMGIFTCOUNT = 110;

  private static final int LAYOUT_ITEMGIFTLIVE = 111;

  private static final int LAYOUT_ITEMGIFTPAGER = 112;

  private static final int LAYOUT_ITEMGIFTRANKING = 113;

  private static final int LAYOUT_ITEMHISTORYVIDEO = 114;

  private static final int LAYOUT_ITEMHOBBIES = 115;

  private static final int LAYOUT_ITEMLANGUAGE = 116;

  private static final int LAYOUT_ITEMLIVECOIN = 117;

  private static final int LAYOUT_ITEMLIVEENDRECOMMEND = 118;

  private static final int LAYOUT_ITEMLIVEMSG = 119;

  private static final int LAYOUT_ITEMMESSAGEREQUESTGIFT = 120;

  private static final int LAYOUT_ITEMMESSAGETOP = 121;

  private static final int LAYOUT_ITEMNATIVEADCHAT = 122;

  private static final int LAYOUT_ITEMNATIVEADCONVERSATION = 123;

  private static final int LAYOUT_ITEMPAGERLIVEVIPTOP = 124;

  private static final int LAYOUT_ITEMPAGERVIPTOP = 125;

  private static final int LAYOUT_ITEMPAYMETHOD = 126;

  private static final int LAYOUT_ITEMPAYMENT = 127;

  private static final int LAYOUT_ITEMPAYMENTGROUP = 128;

  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 129;

  private static final int LAYOUT_ITEMRECEIVEDGIFT = 130;

  private static final int LAYOUT_ITEMREWARDADCONVERSATION = 131;

  private static final int LAYOUT_ITEMREWARDPRODUCT = 132;

  private static final int LAYOUT_ITEMREWARDPRODUCTDIALOG = 133;

  private static final int LAYOUT_ITEMRULE = 134;

  private static final int LAYOUT_ITEMRVGIFTPAGER = 135;

  private static final int LAYOUT_ITEMSPIN = 136;

  private static final int LAYOUT_ITEMSYSTEMCHATMSG = 137;

  private static final int LAYOUT_ITEMTABMORE = 138;

  private static final int LAYOUT_ITEMTABSEARCH = 139;

  private static final int LAYOUT_ITEMTABTITLE = 140;

  private static final int LAYOUT_ITEMUSERSEARCH = 141;

  private static final int LAYOUT_ITEMVIPCENTER = 142;

  private static final int LAYOUT_ITEMVIPCENTERLIFETIME = 143;

  private static final int LAYOUT_ITEMVIPITEMDIALOG = 144;

  private static final int LAYOUT_ITEMVIPPRODUCTDIALOG = 145;

  private static final int LAYOUT_ITEMVOUCHER = 146;

  /**
   * Ids 147 to 152 cover the layout_ names; 147 to 150 are in the third block and 151 and 152 in
   * the fourth, so these six are split across two methods.
   */
  private static final int LAYOUT_LAYOUTANCHORDETAILVIDEO = 147;

  private static final int LAYOUT_LAYOUTGIFTRANKINGPOPUP = 148;

  private static final int LAYOUT_LAYOUTINPUTUI = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2, so layout_logout_popup is the final case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTLOGOUTPOPUP = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, so layout_title_ui opens
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTTITLEUI = 151;

  private static final int LAYOUT_LAYOUTVIDEOPREVIEWPOPUP = 152;

  private static final int LAYOUT_MESSAGEADAPTERASKRECHARGE = 153;

  private static final int LAYOUT_NETWORKSTATEITEM = 154;

  private static final int LAYOUT_RATINGDIALOG = 155;

  private static final int LAYOUT_TABLIVEGIFTCUSTOM = 156;

  /**
   * Ids 157 to 170 cover the view_ layouts, all inside the fourth and last block handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWANIMATEGIFT = 157;

  private static final int LAYOUT_VIEWASKRECHARGE = 158;

  private static final int LAYOUT_VIEWBOTTLE = 159;

  private static final int LAYOUT_VIEWBOTTLESMATCH = 160;

  private static final int LAYOUT_VIEWCALLFLOAT = 161;

  private static final int LAYOUT_VIEWLIVEEND = 162;

  private static final int LAYOUT_VIEWLIVESTATE = 163;

  private static final int LAYOUT_VIEWLIVEUNLOCK = 164;

  private static final int LAYOUT_VIEWNAVTITLEBAR = 165;

  private static final int LAYOUT_VIEWPURCHASECOINITEM = 166;

  private static final int LAYOUT_VIEWRECEIVEBOTTLE = 167;

  private static final int LAYOUT_VIEWREWARD = 168;

  private static final int LAYOUT_VIEWSTATE = 169;

  /**
   * Highest internal id. The next one, 171, would still give (171 - 1) / 50 = 3 and fit the fourth
   * method, but 201 would give 4, which has no case in getDataBinder's switch and would make it
   * return null for a layout the table knows.
   */
  private static final int LAYOUT_VIEWTRUMPETQUEUE = 170;

  /**
   * Maps an R.layout resource id (the key) to the internal id 1 to 170 (the value). Its initial
   * capacity of 170 matches the number of puts below, so filling it never grows the backing
   * arrays. It is static and written only during class initialization, after which getDataBinder
   * and the array overload only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(170);

  static {
    // Java runs static initializers in textual order, so this block sees INTERNAL_LAYOUT_ID_LOOKUP
    // already constructed; moving the block above the field declaration would make every put throw
    // NullPointerException during class loading. Each R.layout id must appear once: a second put
    // with the same key would overwrite the first and leave one internal id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Each entry pairs one R.layout field with the constant of the same name, so a lookup of
    // R.layout.anchor_detail_ad_unified yields 2 and later selects the second case in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_detail_ad_unified, LAYOUT_ANCHORDETAILADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_login, LAYOUT_DIALOGACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_info_live, LAYOUT_DIALOGANCHORINFOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_user, LAYOUT_DIALOGBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_end, LAYOUT_DIALOGBOTTLEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_tips, LAYOUT_DIALOGBOTTLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottle_upgrade, LAYOUT_DIALOGBOTTLEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select, LAYOUT_DIALOGBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_voucher, LAYOUT_DIALOGBOTTOMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_store, LAYOUT_DIALOGCOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_video_call, LAYOUT_DIALOGCONTINUEVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disturb, LAYOUT_DIALOGDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge, LAYOUT_DIALOGFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_list, LAYOUT_DIALOGGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_live, LAYOUT_DIALOGGIFTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incoming_call, LAYOUT_DIALOGINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_coin, LAYOUT_DIALOGINSUFFICIENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_coin_store, LAYOUT_DIALOGLIVECOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_gift_hint_popup, LAYOUT_DIALOGLIVEGIFTHINTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_gift_list, LAYOUT_DIALOGLIVEGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_recharge_vip, LAYOUT_DIALOGLIVERECHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_oncam_match, LAYOUT_DIALOGONCAMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reqiure_gift, LAYOUT_DIALOGREQIUREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_coins, LAYOUT_DIALOGSPINCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_no_result, LAYOUT_DIALOGSPINNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_not_winning, LAYOUT_DIALOGSPINNOTWINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_rules, LAYOUT_DIALOGSPINRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_voucher, LAYOUT_DIALOGSPINVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_chat_close, LAYOUT_DIALOGVIDEOCHATCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_preview, LAYOUT_DIALOGVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_reward, LAYOUT_DIALOGWATCHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_call_card, LAYOUT_DIALOGWELCOMECALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_gift, LAYOUT_DIALOGWELCOMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_calling, LAYOUT_FRAGMENTANCHORCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_detail, LAYOUT_FRAGMENTANCHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_list, LAYOUT_FRAGMENTANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_plug, LAYOUT_FRAGMENTAUDIOPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web, LAYOUT_FRAGMENTBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_webview, LAYOUT_FRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blacklist, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottle, LAYOUT_FRAGMENTBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    // Internal id 51 is the first layout that getDataBinder sends to internalGetViewDataBinding1
    // instead of the first block method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_end_insufficient_coin, LAYOUT_FRAGMENTCALLENDINSUFFICIENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling_card, LAYOUT_FRAGMENTCALLINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coinout_history, LAYOUT_FRAGMENTCOINOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversations, LAYOUT_FRAGMENTCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_live, LAYOUT_FRAGMENTDISCOVERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_main, LAYOUT_FRAGMENTDISCOVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_call, LAYOUT_FRAGMENTENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_round, LAYOUT_FRAGMENTENDROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_coins, LAYOUT_FRAGMENTFREECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insufficient_coin, LAYOUT_FRAGMENTINSUFFICIENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_action, LAYOUT_FRAGMENTLIVEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_empty, LAYOUT_FRAGMENTLIVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_spin, LAYOUT_FRAGMENTLUCKYSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_call, LAYOUT_FRAGMENTMATCHCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_normal, LAYOUT_FRAGMENTMATCHNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_success, LAYOUT_FRAGMENTMATCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_pager, LAYOUT_FRAGMENTMEDIAPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official, LAYOUT_FRAGMENTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_cam_item, LAYOUT_FRAGMENTONCAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oncam, LAYOUT_FRAGMENTONCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_channel, LAYOUT_FRAGMENTPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_bottle, LAYOUT_FRAGMENTPICKBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_call, LAYOUT_FRAGMENTRECEIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_calling, LAYOUT_FRAGMENTROBOTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_edit, LAYOUT_FRAGMENTTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_history, LAYOUT_FRAGMENTVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_item, LAYOUT_FRAGMENTVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers, LAYOUT_FRAGMENTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_friend, LAYOUT_ITEMACTIVEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_friends_layout, LAYOUT_ITEMACTIVEFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_avatar, LAYOUT_ITEMANCHORAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_detail_media, LAYOUT_ITEMANCHORDETAILMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_info, LAYOUT_ITEMANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_discover, LAYOUT_ITEMBANNERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg, LAYOUT_ITEMCHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clear, LAYOUT_ITEMCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_product, LAYOUT_ITEMCOINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_product_dialog, LAYOUT_ITEMCOINPRODUCTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_tab, LAYOUT_ITEMDISCOVERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_count, LAYOUT_ITEMGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_live, LAYOUT_ITEMGIFTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_pager, LAYOUT_ITEMGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_ranking, LAYOUT_ITEMGIFTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_video, LAYOUT_ITEMHISTORYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hobbies, LAYOUT_ITEMHOBBIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_coin, LAYOUT_ITEMLIVECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_end_recommend, LAYOUT_ITEMLIVEENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg, LAYOUT_ITEMLIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_request_gift, LAYOUT_ITEMMESSAGEREQUESTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_top, LAYOUT_ITEMMESSAGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_chat, LAYOUT_ITEMNATIVEADCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_conversation, LAYOUT_ITEMNATIVEADCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_live_vip_top, LAYOUT_ITEMPAGERLIVEVIPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_vip_top, LAYOUT_ITEMPAGERVIPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_group, LAYOUT_ITEMPAYMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_status, LAYOUT_ITEMPERMISSIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_gift, LAYOUT_ITEMRECEIVEDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_ad_conversation, LAYOUT_ITEMREWARDADCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_product, LAYOUT_ITEMREWARDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_product_dialog, LAYOUT_ITEMREWARDPRODUCTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule, LAYOUT_ITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_gift_pager, LAYOUT_ITEMRVGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spin, LAYOUT_ITEMSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_chat_msg, LAYOUT_ITEMSYSTEMCHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_more, LAYOUT_ITEMTABMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_search, LAYOUT_ITEMTABSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_title, LAYOUT_ITEMTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_center, LAYOUT_ITEMVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_center_lifetime, LAYOUT_ITEMVIPCENTERLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_item_dialog, LAYOUT_ITEMVIPITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_product_dialog, LAYOUT_ITEMVIPPRODUCTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_detail_video, LAYOUT_LAYOUTANCHORDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_ranking_popup, LAYOUT_LAYOUTGIFTRANKINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_ui, LAYOUT_LAYOUTINPUTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_popup, LAYOUT_LAYOUTLOGOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_ui, LAYOUT_LAYOUTTITLEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_preview_popup, LAYOUT_LAYOUTVIDEOPREVIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_adapter_ask_recharge, LAYOUT_MESSAGEADAPTERASKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_live_gift_custom, LAYOUT_TABLIVEGIFTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_animate_gift, LAYOUT_VIEWANIMATEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_recharge, LAYOUT_VIEWASKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottle, LAYOUT_VIEWBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottles_match, LAYOUT_VIEWBOTTLESMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_float, LAYOUT_VIEWCALLFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_end, LAYOUT_VIEWLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_state, LAYOUT_VIEWLIVESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_unlock, LAYOUT_VIEWLIVEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nav_title_bar, LAYOUT_VIEWNAVTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_coin_item, LAYOUT_VIEWPURCHASECOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receive_bottle, LAYOUT_VIEWRECEIVEBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reward, LAYOUT_VIEWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state, LAYOUT_VIEWSTATE);
    // Last of the 170 puts; after this, the table holds exactly one entry per LAYOUT_ constant,
    // and any resource id not listed reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trumpet_queue, LAYOUT_VIEWTRUMPETQUEUE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact tag string of its layout and, on a match, constructs that layout's binding with the
   * given component and view; on a mismatch it throws instead of guessing. The component is passed
   * through unchanged. Callers must pass an id from this block and a non-null tag, which
   * getDataBinder ensures before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case here is self-contained: it either returns a new binding or throws, so no case
    // falls through to the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Worked example: with internalId 1 and a view tagged "layout/activity_main_0", the equals
        // call succeeds and an ActivityMainBindingImpl is returned. The literal is the receiver of
        // equals, so a tag that is not a String simply compares false rather than throwing
        // ClassCastException, and then reaches the throw below.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A tagged view whose tag is some other string, or an object that is not a string, ends
        // here. String concatenation calls the tag's toString, so the message shows what the view
        // actually carried, such as "layout/dialog_report_0" if a view from another layout was
        // passed with this layout's id.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // The same match-or-throw pattern repeats for every case; only the tag literal, the binding
      // class and the layout name in the message change, and all three must name the same layout.
      case  LAYOUT_ANCHORDETAILADUNIFIED: {
        if ("layout/anchor_detail_ad_unified_0".equals(tag)) {
          return new AnchorDetailAdUnifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_detail_ad_unified is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTINFO: {
        if ("layout/dialog_account_info_0".equals(tag)) {
          return new DialogAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTLOGIN: {
        if ("layout/dialog_account_login_0".equals(tag)) {
          return new DialogAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORINFOLIVE: {
        if ("layout/dialog_anchor_info_live_0".equals(tag)) {
          return new DialogAnchorInfoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_info_live is invalid. Received: " + tag);
      }
      // Adding a layout to this block means a new case with its own tag literal and binding class;
      // a case left out would not throw but would let the switch end and the method return null.
      case  LAYOUT_DIALOGBLOCKUSER: {
        if ("layout/dialog_block_user_0".equals(tag)) {
          return new DialogBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLEEND: {
        if ("layout/dialog_bottle_end_0".equals(tag)) {
          return new DialogBottleEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLETIPS: {
        if ("layout/dialog_bottle_tips_0".equals(tag)) {
          return new DialogBottleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTLEUPGRADE: {
        if ("layout/dialog_bottle_upgrade_0".equals(tag)) {
          return new DialogBottleUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottle_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSELECT: {
        if ("layout/dialog_bottom_select_0".equals(tag)) {
          return new DialogBottomSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMVOUCHER: {
        if ("layout/dialog_bottom_voucher_0".equals(tag)) {
          return new DialogBottomVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINSTORE: {
        if ("layout/dialog_coin_store_0".equals(tag)) {
          return new DialogCoinStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUEVIDEOCALL: {
        if ("layout/dialog_continue_video_call_0".equals(tag)) {
          return new DialogContinueVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISTURB: {
        if ("layout/dialog_disturb_0".equals(tag)) {
          return new DialogDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disturb is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTRECHARGE: {
        if ("layout/dialog_first_recharge_0".equals(tag)) {
          return new DialogFirstRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTLIST: {
        if ("layout/dialog_gift_list_0".equals(tag)) {
          return new DialogGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTLIVE: {
        if ("layout/dialog_gift_live_0".equals(tag)) {
          return new DialogGiftLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCOMINGCALL: {
        if ("layout/dialog_incoming_call_0".equals(tag)) {
          return new DialogIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incoming_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSUFFICIENTCOIN: {
        if ("layout/dialog_insufficient_coin_0".equals(tag)) {
          return new DialogInsufficientCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insufficient_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVECOINSTORE: {
        if ("layout/dialog_live_coin_store_0".equals(tag)) {
          return new DialogLiveCoinStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_coin_store is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEGIFTHINTPOPUP: {
        if ("layout/dialog_live_gift_hint_popup_0".equals(tag)) {
          return new DialogLiveGiftHintPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_hint_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEGIFTLIST: {
        if ("layout/dialog_live_gift_list_0".equals(tag)) {
          return new DialogLiveGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVERECHARGEVIP: {
        if ("layout/dialog_live_recharge_vip_0".equals(tag)) {
          return new DialogLiveRechargeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_recharge_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATION: {
        if ("layout/dialog_notification_0".equals(tag)) {
          return new DialogNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONCAMMATCH: {
        if ("layout/dialog_oncam_match_0".equals(tag)) {
          return new DialogOncamMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oncam_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      // The tag literal, the binding class name and the constant use the layout name exactly as it
      // is spelled, so all three must match the resource name letter for letter for the tag check
      // to pass.
      case  LAYOUT_DIALOGREQIUREGIFT: {
        if ("layout/dialog_reqiure_gift_0".equals(tag)) {
          return new DialogReqiureGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reqiure_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGENDER: {
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPINCOINS: {
        if ("layout/dialog_spin_coins_0".equals(tag)) {
          return new DialogSpinCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spin_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPINNORESULT: {
        if ("layout/dialog_spin_no_result_0".equals(tag)) {
          return new DialogSpinNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spin_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPINNOTWINNING: {
        if ("layout/dialog_spin_not_winning_0".equals(tag)) {
          return new DialogSpinNotWinningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spin_not_winning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPINRULES: {
        if ("layout/dialog_spin_rules_0".equals(tag)) {
          return new DialogSpinRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spin_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPINVOUCHER: {
        if ("layout/dialog_spin_voucher_0".equals(tag)) {
          return new DialogSpinVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spin_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOCHATCLOSE: {
        if ("layout/dialog_video_chat_close_0".equals(tag)) {
          return new DialogVideoChatCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_chat_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPREVIEW: {
        if ("layout/dialog_video_preview_0".equals(tag)) {
          return new DialogVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHREWARD: {
        if ("layout/dialog_watch_reward_0".equals(tag)) {
          return new DialogWatchRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOMECALLCARD: {
        if ("layout/dialog_welcome_call_card_0".equals(tag)) {
          return new DialogWelcomeCallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_call_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOMEGIFT: {
        if ("layout/dialog_welcome_gift_0".equals(tag)) {
          return new DialogWelcomeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORCALLING: {
        if ("layout/fragment_anchor_calling_0".equals(tag)) {
          return new FragmentAnchorCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORDETAIL: {
        if ("layout/fragment_anchor_detail_0".equals(tag)) {
          return new FragmentAnchorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORLIST: {
        if ("layout/fragment_anchor_list_0".equals(tag)) {
          return new FragmentAnchorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPLUG: {
        if ("layout/fragment_audio_plug_0".equals(tag)) {
          return new FragmentAudioPlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_plug is invalid. Received: " + tag);
      }
      // fragment_base_web and fragment_base_webview at 46 and 47 are separate layouts with
      // separate tags; a view inflated from one will fail the other's check even though the names
      // share a prefix.
      case  LAYOUT_FRAGMENTBASEWEB: {
        if ("layout/fragment_base_web_0".equals(tag)) {
          return new FragmentBaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEWEBVIEW: {
        if ("layout/fragment_base_webview_0".equals(tag)) {
          return new FragmentBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_blacklist_0".equals(tag)) {
          return new FragmentBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTLE: {
        if ("layout/fragment_bottle_0".equals(tag)) {
          return new FragmentBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottle is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case this method handles; id 51 is routed to
      // internalGetViewDataBinding1 by getDataBinder's block arithmetic.
      case  LAYOUT_FRAGMENTCALL: {
        if ("layout/fragment_call_0".equals(tag)) {
          return new FragmentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Since getDataBinder sends only ids 1 through
    // 50 here and each of those has a case, this line is hit only if a constant is added to this
    // block without a matching case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100 with the same rule as
   * internalGetViewDataBinding0: the tag must equal the layout's exact tag string, or an
   * IllegalArgumentException naming the layout and the received tag is thrown. It is reached from
   * getDataBinder when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.fragment_call_end_insufficient_coin looks up to 51, (51 - 1) / 50
      // = 1 selects this method, and a view tagged "layout/fragment_call_end_insufficient_coin_0"
      // yields a FragmentCallEndInsufficientCoinBindingImpl.
      case  LAYOUT_FRAGMENTCALLENDINSUFFICIENTCOIN: {
        if ("layout/fragment_call_end_insufficient_coin_0".equals(tag)) {
          return new FragmentCallEndInsufficientCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_end_insufficient_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLINGCARD: {
        if ("layout/fragment_calling_card_0".equals(tag)) {
          return new FragmentCallingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calling_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINOUTHISTORY: {
        if ("layout/fragment_coinout_history_0".equals(tag)) {
          return new FragmentCoinoutHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coinout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONS: {
        if ("layout/fragment_conversations_0".equals(tag)) {
          return new FragmentConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERLIVE: {
        if ("layout/fragment_discover_live_0".equals(tag)) {
          return new FragmentDiscoverLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERMAIN: {
        if ("layout/fragment_discover_main_0".equals(tag)) {
          return new FragmentDiscoverMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDCALL: {
        if ("layout/fragment_end_call_0".equals(tag)) {
          return new FragmentEndCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDROUND: {
        if ("layout/fragment_end_round_0".equals(tag)) {
          return new FragmentEndRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_round is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREECOINS: {
        if ("layout/fragment_free_coins_0".equals(tag)) {
          return new FragmentFreeCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // fragment_insufficient_coin at 63 is distinct from dialog_insufficient_coin at 19 and from
      // fragment_call_end_insufficient_coin at 51; each checks its own tag, so passing one
      // layout's id with another's view throws here.
      case  LAYOUT_FRAGMENTINSUFFICIENTCOIN: {
        if ("layout/fragment_insufficient_coin_0".equals(tag)) {
          return new FragmentInsufficientCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insufficient_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEACTION: {
        if ("layout/fragment_live_action_0".equals(tag)) {
          return new FragmentLiveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEEMPTY: {
        if ("layout/fragment_live_empty_0".equals(tag)) {
          return new FragmentLiveEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAM: {
        if ("layout/fragment_live_stream_0".equals(tag)) {
          return new FragmentLiveStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUCKYSPIN: {
        if ("layout/fragment_lucky_spin_0".equals(tag)) {
          return new FragmentLuckySpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_spin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHCALL: {
        if ("layout/fragment_match_call_0".equals(tag)) {
          return new FragmentMatchCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHNORMAL: {
        if ("layout/fragment_match_normal_0".equals(tag)) {
          return new FragmentMatchNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSUCCESS: {
        if ("layout/fragment_match_success_0".equals(tag)) {
          return new FragmentMatchSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPAGER: {
        if ("layout/fragment_media_pager_0".equals(tag)) {
          return new FragmentMediaPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIAL: {
        if ("layout/fragment_official_0".equals(tag)) {
          return new FragmentOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official is invalid. Received: " + tag);
      }
      // fragment_on_cam_item at 77 and fragment_oncam at 78 are separate layouts whose tag strings
      // differ only by underscores, so a tag check against the wrong one fails with this exception
      // rather than binding the wrong class.
      case  LAYOUT_FRAGMENTONCAMITEM: {
        if ("layout/fragment_on_cam_item_0".equals(tag)) {
          return new FragmentOnCamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_cam_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONCAM: {
        if ("layout/fragment_oncam_0".equals(tag)) {
          return new FragmentOncamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oncam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYCHANNEL: {
        if ("layout/fragment_pay_channel_0".equals(tag)) {
          return new FragmentPayChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
        if ("layout/fragment_payment_history_0".equals(tag)) {
          return new FragmentPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAIL: {
        if ("layout/fragment_photo_detail_0".equals(tag)) {
          return new FragmentPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKBOTTLE: {
        if ("layout/fragment_pick_bottle_0".equals(tag)) {
          return new FragmentPickBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVECALL: {
        if ("layout/fragment_receive_call_0".equals(tag)) {
          return new FragmentReceiveCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTCALLING: {
        if ("layout/fragment_robot_calling_0".equals(tag)) {
          return new FragmentRobotCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTEDIT: {
        if ("layout/fragment_text_edit_0".equals(tag)) {
          return new FragmentTextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHISTORY: {
        if ("layout/fragment_video_history_0".equals(tag)) {
          return new FragmentVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPCENTER: {
        if ("layout/fragment_vip_center_0".equals(tag)) {
          return new FragmentVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERITEM: {
        if ("layout/fragment_voucher_item_0".equals(tag)) {
          return new FragmentVoucherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERS: {
        if ("layout/fragment_vouchers_0".equals(tag)) {
          return new FragmentVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
      }
      // First item_ layout; ids 95 to 100 are item layouts that still fall in this second block,
      // while the remaining item layouts continue in internalGetViewDataBinding2.
      case  LAYOUT_ITEMACTIVEFRIEND: {
        if ("layout/item_active_friend_0".equals(tag)) {
          return new ItemActiveFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEFRIENDSLAYOUT: {
        if ("layout/item_active_friends_layout_0".equals(tag)) {
          return new ItemActiveFriendsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_friends_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORAVATAR: {
        if ("layout/item_anchor_avatar_0".equals(tag)) {
          return new ItemAnchorAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORDETAILMEDIA: {
        if ("layout/item_anchor_detail_media_0".equals(tag)) {
          return new ItemAnchorDetailMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_detail_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORINFO: {
        if ("layout/item_anchor_info_0".equals(tag)) {
          return new ItemAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_info is invalid. Received: " + tag);
      }
      // Internal id 100 is the last case here; (100 - 1) / 50 is 1, while id 101 gives 2 and goes
      // to the next method.
      case  LAYOUT_ITEMBANNERDISCOVER: {
        if ("layout/item_banner_discover_0".equals(tag)) {
          return new ItemBannerDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_discover is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100 or one lacking a case; getDataBinder's
    // routing never sends such an id here while all ids in this range keep their cases.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, chosen by getDataBinder when (id - 1) / 50
   * equals 2, with the same exact-tag check and the same exception on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ItemBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMSG: {
        if ("layout/item_chat_msg_0".equals(tag)) {
          return new ItemChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLEAR: {
        if ("layout/item_clear_0".equals(tag)) {
          return new ItemClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINPRODUCT: {
        if ("layout/item_coin_product_0".equals(tag)) {
          return new ItemCoinProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINPRODUCTDIALOG: {
        if ("layout/item_coin_product_dialog_0".equals(tag)) {
          return new ItemCoinProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_product_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERTAB: {
        if ("layout/item_discover_tab_0".equals(tag)) {
          return new ItemDiscoverTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      // Worked example: R.layout.item_gift looks up to 109, (109 - 1) / 50 = 2 in integer division
      // selects this method, and a view tagged "layout/item_gift_0" yields an ItemGiftBindingImpl,
      // while a view tagged "layout/item_gift_live_0" throws.
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCOUNT: {
        if ("layout/item_gift_count_0".equals(tag)) {
          return new ItemGiftCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTLIVE: {
        if ("layout/item_gift_live_0".equals(tag)) {
          return new ItemGiftLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_live is invalid. Received: " + tag);
      }
      // item_gift_pager at 112 and item_rv_gift_pager at 135 are different layouts with different
      // tags and bindings; their ids are far apart because the ids follow alphabetical order of
      // the names.
      case  LAYOUT_ITEMGIFTPAGER: {
        if ("layout/item_gift_pager_0".equals(tag)) {
          return new ItemGiftPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTRANKING: {
        if ("layout/item_gift_ranking_0".equals(tag)) {
          return new ItemGiftRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYVIDEO: {
        if ("layout/item_history_video_0".equals(tag)) {
          return new ItemHistoryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOBBIES: {
        if ("layout/item_hobbies_0".equals(tag)) {
          return new ItemHobbiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hobbies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECOIN: {
        if ("layout/item_live_coin_0".equals(tag)) {
          return new ItemLiveCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEENDRECOMMEND: {
        if ("layout/item_live_end_recommend_0".equals(tag)) {
          return new ItemLiveEndRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_end_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSG: {
        if ("layout/item_live_msg_0".equals(tag)) {
          return new ItemLiveMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREQUESTGIFT: {
        if ("layout/item_message_request_gift_0".equals(tag)) {
          return new ItemMessageRequestGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_request_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETOP: {
        if ("layout/item_message_top_0".equals(tag)) {
          return new ItemMessageTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_top is invalid. Received: " + tag);
      }
      // The native-ad item layouts at 122 and 123 go through the same tag check as every other
      // layout here; nothing in this mapper treats them differently.
      case  LAYOUT_ITEMNATIVEADCHAT: {
        if ("layout/item_native_ad_chat_0".equals(tag)) {
          return new ItemNativeAdChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADCONVERSATION: {
        if ("layout/item_native_ad_conversation_0".equals(tag)) {
          return new ItemNativeAdConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERLIVEVIPTOP: {
        if ("layout/item_pager_live_vip_top_0".equals(tag)) {
          return new ItemPagerLiveVipTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_live_vip_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERVIPTOP: {
        if ("layout/item_pager_vip_top_0".equals(tag)) {
          return new ItemPagerVipTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_vip_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMETHOD: {
        if ("layout/item_pay_method_0".equals(tag)) {
          return new ItemPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTGROUP: {
        if ("layout/item_payment_group_0".equals(tag)) {
          return new ItemPaymentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONSTATUS: {
        if ("layout/item_permission_status_0".equals(tag)) {
          return new ItemPermissionStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEDGIFT: {
        if ("layout/item_received_gift_0".equals(tag)) {
          return new ItemReceivedGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDADCONVERSATION: {
        if ("layout/item_reward_ad_conversation_0".equals(tag)) {
          return new ItemRewardAdConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_ad_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPRODUCT: {
        if ("layout/item_reward_product_0".equals(tag)) {
          return new ItemRewardProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDPRODUCTDIALOG: {
        if ("layout/item_reward_product_dialog_0".equals(tag)) {
          return new ItemRewardProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_product_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRULE: {
        if ("layout/item_rule_0".equals(tag)) {
          return new ItemRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVGIFTPAGER: {
        if ("layout/item_rv_gift_pager_0".equals(tag)) {
          return new ItemRvGiftPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_gift_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPIN: {
        if ("layout/item_spin_0".equals(tag)) {
          return new ItemSpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMCHATMSG: {
        if ("layout/item_system_chat_msg_0".equals(tag)) {
          return new ItemSystemChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_chat_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABMORE: {
        if ("layout/item_tab_more_0".equals(tag)) {
          return new ItemTabMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABSEARCH: {
        if ("layout/item_tab_search_0".equals(tag)) {
          return new ItemTabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABTITLE: {
        if ("layout/item_tab_title_0".equals(tag)) {
          return new ItemTabTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSEARCH: {
        if ("layout/item_user_search_0".equals(tag)) {
          return new ItemUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCENTER: {
        if ("layout/item_vip_center_0".equals(tag)) {
          return new ItemVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCENTERLIFETIME: {
        if ("layout/item_vip_center_lifetime_0".equals(tag)) {
          return new ItemVipCenterLifetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_center_lifetime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPITEMDIALOG: {
        if ("layout/item_vip_item_dialog_0".equals(tag)) {
          return new ItemVipItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_item_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRODUCTDIALOG: {
        if ("layout/item_vip_product_dialog_0".equals(tag)) {
          return new ItemVipProductDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_product_dialog is invalid. Received: " + tag);
      }
      // Internal id 146 closes the item_ range; the following layout_ ids 147 to 150 are still in
      // this block.
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANCHORDETAILVIDEO: {
        if ("layout/layout_anchor_detail_video_0".equals(tag)) {
          return new LayoutAnchorDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_anchor_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTRANKINGPOPUP: {
        if ("layout/layout_gift_ranking_popup_0".equals(tag)) {
          return new LayoutGiftRankingPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_ranking_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTUI: {
        if ("layout/layout_input_ui_0".equals(tag)) {
          return new LayoutInputUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_ui is invalid. Received: " + tag);
      }
      // Internal id 150 is the last case here; (150 - 1) / 50 is 2, and 151 already maps to 3.
      case  LAYOUT_LAYOUTLOGOUTPOPUP: {
        if ("layout/layout_logout_popup_0".equals(tag)) {
          return new LayoutLogoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_logout_popup is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId this switch lacks; with every id from 101 to 150 present,
    // getDataBinder never gets null from this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 170, the partly filled last block chosen when (id -
   * 1) / 50 equals 3. New layouts with ids up to 200 could be added here without another method,
   * but not beyond that.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.layout_title_ui looks up to 151, (151 - 1) / 50 = 3 selects this
      // method, and a view tagged "layout/layout_title_ui_0" yields a LayoutTitleUiBindingImpl.
      case  LAYOUT_LAYOUTTITLEUI: {
        if ("layout/layout_title_ui_0".equals(tag)) {
          return new LayoutTitleUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPREVIEWPOPUP: {
        if ("layout/layout_video_preview_popup_0".equals(tag)) {
          return new LayoutVideoPreviewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_preview_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEADAPTERASKRECHARGE: {
        if ("layout/message_adapter_ask_recharge_0".equals(tag)) {
          return new MessageAdapterAskRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_ask_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKSTATEITEM: {
        if ("layout/network_state_item_0".equals(tag)) {
          return new NetworkStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
      }
      // rating_dialog and network_state_item use the same tag format as the other layouts,
      // "layout/" plus the name plus "_0", so the prefix of the layout name makes no difference to
      // the check.
      case  LAYOUT_RATINGDIALOG: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLIVEGIFTCUSTOM: {
        if ("layout/tab_live_gift_custom_0".equals(tag)) {
          return new TabLiveGiftCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_live_gift_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEGIFT: {
        if ("layout/view_animate_gift_0".equals(tag)) {
          return new ViewAnimateGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_animate_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASKRECHARGE: {
        if ("layout/view_ask_recharge_0".equals(tag)) {
          return new ViewAskRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ask_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTLE: {
        if ("layout/view_bottle_0".equals(tag)) {
          return new ViewBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTLESMATCH: {
        if ("layout/view_bottles_match_0".equals(tag)) {
          return new ViewBottlesMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottles_match is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLFLOAT: {
        if ("layout/view_call_float_0".equals(tag)) {
          return new ViewCallFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_float is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEEND: {
        if ("layout/view_live_end_0".equals(tag)) {
          return new ViewLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_end is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESTATE: {
        if ("layout/view_live_state_0".equals(tag)) {
          return new ViewLiveStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEUNLOCK: {
        if ("layout/view_live_unlock_0".equals(tag)) {
          return new ViewLiveUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVTITLEBAR: {
        if ("layout/view_nav_title_bar_0".equals(tag)) {
          return new ViewNavTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nav_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPURCHASECOINITEM: {
        if ("layout/view_purchase_coin_item_0".equals(tag)) {
          return new ViewPurchaseCoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_purchase_coin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVEBOTTLE: {
        if ("layout/view_receive_bottle_0".equals(tag)) {
          return new ViewReceiveBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARD: {
        if ("layout/view_reward_0".equals(tag)) {
          return new ViewRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATE: {
        if ("layout/view_state_0".equals(tag)) {
          return new ViewStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state is invalid. Received: " + tag);
      }
      // Internal id 170 is the highest one anywhere in this class, matching the 170 capacity given
      // to both lookup tables.
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new ViewTrumpetQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case; since the last block holds every id from 151
    // to 170, getDataBinder cannot reach this line with a listed layout.
    return null;
  }

  /**
   * Returns three further mappers, one from the data binding base adapters and one each from two
   * other packages, for the data binding runtime to combine with this one. Each call builds a new
   * list and new mapper instances, so callers may modify the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Order of the adds sets the order of the returned list; callers that search the list in order
    // see the base adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.live.lib_im_message.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in three steps: R.layout id to internal id,
   * internal id to block method, then tag check and construction inside that method. A layout id
   * this mapper does not know returns null without touching the view. A known layout whose root
   * view has no tag throws RuntimeException, and a wrong tag throws IllegalArgumentException from
   * the block method, so the two failures can be told apart by exception type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every real internal id is at least 1, so
    // 0 alone signals an unknown layout without a separate containsKey call.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read entirely, so a foreign view without a tag still returns
    // null here instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each block method compares against the same
      // object without calling getTag again.
      final Object tag = view.getTag();
      // Checked before dispatch so that every block method can assume a non-null tag; without it a
      // null tag would reach the case and report it as an invalid tag with "null" in the message
      // instead of this clearer error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 37 gives (37 - 1) / 50 = 0 and goes to the first method; id
        // 50 gives 49 / 50 = 0 as well, while id 51 gives 50 / 50 = 1. Subtracting 1 first is what
        // keeps the multiples of 50 in the lower block.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 land here; for example 77 gives 76 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 land here; for example 109 gives 108 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 170 land here; for example 170 gives 169 / 50 = 3. A block index of 4 or more
        // has no case and would fall through to the final return.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id, and also for a known id whose block number has no case
    // above; with ids capped at 170 only the first situation occurs.
    return null;
  }

  /**
   * Converts a tag string, such as one read from a view, back to its R.layout id through
   * InnerLayoutIdLookup. Worked example: "layout/item_gift_0" returns R.layout.item_gift, while
   * "layout/item_gift" or any tag in different letter case returns 0, because HashMap matches keys
   * by exact equals.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply return null, but this early return skips loading
    // InnerLayoutIdLookup at all for a null tag and gives the same 0 result.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // 170-entry map is built on the first non-null call rather than when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses; a
    // found value is unboxed from Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-property name registered for a numeric property id, reading InnerBrLookup.
   * Worked example: 16 returns "item" and 25 returns "vm"; any id outside 0 to 25, negative ones
   * included, returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that nested class and fills its
    // 26 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Array form of getDataBinder for a layout whose binding spans several root views. It returns
   * null for a null or empty array and for a layout id unknown to INTERNAL_LAYOUT_ID_LOOKUP, and
   * throws RuntimeException when the first view has no tag. In each path shown that does not
   * throw, the result is null, since this method builds no binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both the null check and the length check come first, so views[0] below is never read from a
    // null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same "0 means unknown" convention as the single-view overload; a listed layout id gives a
    // value from 1 to 170 and passes.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; the tags of any further views in the array are not
    // read.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached when the array is non-empty, the layout is listed and the first view carries a tag.
    return null;
  }

  /**
   * Maps binding-property ids to their names for convertBrIdToString. The 26 entries use keys 0
   * through 25 with no gaps, inserted in ascending order, so each SparseArray put appends at the
   * end of its sorted key array instead of shifting earlier entries.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 26 equals the number of puts below, so filling the array needs no growth; the field
     * is public and static, so writes from elsewhere would change what convertBrIdToString returns
     * for every instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Key 0 holds "_all", the entry returned for property id 0; the names that follow, from 1 to
      // 25, are in alphabetical order, with each key one higher than the last.
      sKeys.put(0, "_all");
      sKeys.put(1, "anchor");
      sKeys.put(2, "anchorInfo");
      sKeys.put(3, "avatar");
      sKeys.put(4, "avatarUrl");
      sKeys.put(5, "click");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "conversation");
      sKeys.put(8, "count");
      sKeys.put(9, "cover");
      sKeys.put(10, "gift");
      sKeys.put(11, "giftCount");
      sKeys.put(12, "giftIconUrl");
      sKeys.put(13, "iabSku");
      sKeys.put(14, "iabSkuEntity");
      sKeys.put(15, "isFollowed");
      sKeys.put(16, "item");
      sKeys.put(17, "listener");
      sKeys.put(18, "matchAnchor");
      sKeys.put(19, "payChannel");
      sKeys.put(20, "user");
      sKeys.put(21, "userAccount");
      sKeys.put(22, "userId");
      sKeys.put(23, "username");
      sKeys.put(24, "videoHistory");
      // Highest key in this table; convertBrIdToString returns null for 26 and anything above.
      sKeys.put(25, "vm");
    }
  }

  /**
   * Maps each layout's tag string to its R.layout id for getLayoutId, the reverse direction of the
   * tag checks in the block methods. Every key here must be the same literal that the matching
   * case compares against, so that a tag read from a view and passed to getLayoutId leads back to
   * a layout that getDataBinder accepts for that view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 170 up to 256, giving a resize threshold of 192 at the
     * default 0.75 load factor, so the 170 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(170);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0"; a duplicate key would
      // overwrite the earlier entry, so each tag string appears once and maps to exactly one
      // layout id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/anchor_detail_ad_unified_0", R.layout.anchor_detail_ad_unified);
      sKeys.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
      sKeys.put("layout/dialog_account_login_0", R.layout.dialog_account_login);
      sKeys.put("layout/dialog_anchor_info_live_0", R.layout.dialog_anchor_info_live);
      sKeys.put("layout/dialog_block_user_0", R.layout.dialog_block_user);
      sKeys.put("layout/dialog_bottle_end_0", R.layout.dialog_bottle_end);
      sKeys.put("layout/dialog_bottle_tips_0", R.layout.dialog_bottle_tips);
      sKeys.put("layout/dialog_bottle_upgrade_0", R.layout.dialog_bottle_upgrade);
      sKeys.put("layout/dialog_bottom_select_0", R.layout.dialog_bottom_select);
      sKeys.put("layout/dialog_bottom_voucher_0", R.layout.dialog_bottom_voucher);
      sKeys.put("layout/dialog_coin_store_0", R.layout.dialog_coin_store);
      sKeys.put("layout/dialog_continue_video_call_0", R.layout.dialog_continue_video_call);
      sKeys.put("layout/dialog_disturb_0", R.layout.dialog_disturb);
      sKeys.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      sKeys.put("layout/dialog_gift_list_0", R.layout.dialog_gift_list);
      sKeys.put("layout/dialog_gift_live_0", R.layout.dialog_gift_live);
      sKeys.put("layout/dialog_incoming_call_0", R.layout.dialog_incoming_call);
      sKeys.put("layout/dialog_insufficient_coin_0", R.layout.dialog_insufficient_coin);
      sKeys.put("layout/dialog_live_coin_store_0", R.layout.dialog_live_coin_store);
      sKeys.put("layout/dialog_live_gift_hint_popup_0", R.layout.dialog_live_gift_hint_popup);
      sKeys.put("layout/dialog_live_gift_list_0", R.layout.dialog_live_gift_list);
      sKeys.put("layout/dialog_live_recharge_vip_0", R.layout.dialog_live_recharge_vip);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_oncam_match_0", R.layout.dialog_oncam_match);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_reqiure_gift_0", R.layout.dialog_reqiure_gift);
      sKeys.put("layout/dialog_select_gender_0", R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_spin_coins_0", R.layout.dialog_spin_coins);
      sKeys.put("layout/dialog_spin_no_result_0", R.layout.dialog_spin_no_result);
      sKeys.put("layout/dialog_spin_not_winning_0", R.layout.dialog_spin_not_winning);
      sKeys.put("layout/dialog_spin_rules_0", R.layout.dialog_spin_rules);
      sKeys.put("layout/dialog_spin_voucher_0", R.layout.dialog_spin_voucher);
      sKeys.put("layout/dialog_video_chat_close_0", R.layout.dialog_video_chat_close);
      sKeys.put("layout/dialog_video_preview_0", R.layout.dialog_video_preview);
      sKeys.put("layout/dialog_watch_reward_0", R.layout.dialog_watch_reward);
      sKeys.put("layout/dialog_welcome_call_card_0", R.layout.dialog_welcome_call_card);
      sKeys.put("layout/dialog_welcome_gift_0", R.layout.dialog_welcome_gift);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_anchor_calling_0", R.layout.fragment_anchor_calling);
      sKeys.put("layout/fragment_anchor_detail_0", R.layout.fragment_anchor_detail);
      sKeys.put("layout/fragment_anchor_list_0", R.layout.fragment_anchor_list);
      sKeys.put("layout/fragment_audio_plug_0", R.layout.fragment_audio_plug);
      sKeys.put("layout/fragment_base_web_0", R.layout.fragment_base_web);
      sKeys.put("layout/fragment_base_webview_0", R.layout.fragment_base_webview);
      sKeys.put("layout/fragment_blacklist_0", R.layout.fragment_blacklist);
      sKeys.put("layout/fragment_bottle_0", R.layout.fragment_bottle);
      sKeys.put("layout/fragment_call_0", R.layout.fragment_call);
      sKeys.put("layout/fragment_call_end_insufficient_coin_0", R.layout.fragment_call_end_insufficient_coin);
      sKeys.put("layout/fragment_calling_card_0", R.layout.fragment_calling_card);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_coinout_history_0", R.layout.fragment_coinout_history);
      sKeys.put("layout/fragment_conversations_0", R.layout.fragment_conversations);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_live_0", R.layout.fragment_discover_live);
      sKeys.put("layout/fragment_discover_main_0", R.layout.fragment_discover_main);
      sKeys.put("layout/fragment_end_call_0", R.layout.fragment_end_call);
      sKeys.put("layout/fragment_end_round_0", R.layout.fragment_end_round);
      sKeys.put("layout/fragment_free_coins_0", R.layout.fragment_free_coins);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_insufficient_coin_0", R.layout.fragment_insufficient_coin);
      sKeys.put("layout/fragment_live_action_0", R.layout.fragment_live_action);
      sKeys.put("layout/fragment_live_empty_0", R.layout.fragment_live_empty);
      sKeys.put("layout/fragment_live_stream_0", R.layout.fragment_live_stream);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_lucky_spin_0", R.layout.fragment_lucky_spin);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_match_call_0", R.layout.fragment_match_call);
      sKeys.put("layout/fragment_match_normal_0", R.layout.fragment_match_normal);
      sKeys.put("layout/fragment_match_success_0", R.layout.fragment_match_success);
      sKeys.put("layout/fragment_media_pager_0", R.layout.fragment_media_pager);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_official_0", R.layout.fragment_official);
      sKeys.put("layout/fragment_on_cam_item_0", R.layout.fragment_on_cam_item);
      sKeys.put("layout/fragment_oncam_0", R.layout.fragment_oncam);
      sKeys.put("layout/fragment_pay_channel_0", R.layout.fragment_pay_channel);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_photo_detail_0", R.layout.fragment_photo_detail);
      sKeys.put("layout/fragment_pick_bottle_0", R.layout.fragment_pick_bottle);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_receive_call_0", R.layout.fragment_receive_call);
      sKeys.put("layout/fragment_robot_calling_0", R.layout.fragment_robot_calling);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_text_edit_0", R.layout.fragment_text_edit);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
      sKeys.put("layout/fragment_vip_center_0", R.layout.fragment_vip_center);
      sKeys.put("layout/fragment_voucher_item_0", R.layout.fragment_voucher_item);
      sKeys.put("layout/fragment_vouchers_0", R.layout.fragment_vouchers);
      sKeys.put("layout/item_active_friend_0", R.layout.item_active_friend);
      sKeys.put("layout/item_active_friends_layout_0", R.layout.item_active_friends_layout);
      sKeys.put("layout/item_anchor_avatar_0", R.layout.item_anchor_avatar);
      sKeys.put("layout/item_anchor_detail_media_0", R.layout.item_anchor_detail_media);
      sKeys.put("layout/item_anchor_info_0", R.layout.item_anchor_info);
      sKeys.put("layout/item_banner_discover_0", R.layout.item_banner_discover);
      sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      sKeys.put("layout/item_chat_msg_0", R.layout.item_chat_msg);
      sKeys.put("layout/item_clear_0", R.layout.item_clear);
      sKeys.put("layout/item_coin_product_0", R.layout.item_coin_product);
      sKeys.put("layout/item_coin_product_dialog_0", R.layout.item_coin_product_dialog);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_discover_tab_0", R.layout.item_discover_tab);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift_count_0", R.layout.item_gift_count);
      sKeys.put("layout/item_gift_live_0", R.layout.item_gift_live);
      sKeys.put("layout/item_gift_pager_0", R.layout.item_gift_pager);
      sKeys.put("layout/item_gift_ranking_0", R.layout.item_gift_ranking);
      sKeys.put("layout/item_history_video_0", R.layout.item_history_video);
      sKeys.put("layout/item_hobbies_0", R.layout.item_hobbies);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_live_coin_0", R.layout.item_live_coin);
      sKeys.put("layout/item_live_end_recommend_0", R.layout.item_live_end_recommend);
      sKeys.put("layout/item_live_msg_0", R.layout.item_live_msg);
      sKeys.put("layout/item_message_request_gift_0", R.layout.item_message_request_gift);
      sKeys.put("layout/item_message_top_0", R.layout.item_message_top);
      sKeys.put("layout/item_native_ad_chat_0", R.layout.item_native_ad_chat);
      sKeys.put("layout/item_native_ad_conversation_0", R.layout.item_native_ad_conversation);
      sKeys.put("layout/item_pager_live_vip_top_0", R.layout.item_pager_live_vip_top);
      sKeys.put("layout/item_pager_vip_top_0", R.layout.item_pager_vip_top);
      sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_payment_group_0", R.layout.item_payment_group);
      sKeys.put("layout/item_permission_status_0", R.layout.item_permission_status);
      sKeys.put("layout/item_received_gift_0", R.layout.item_received_gift);
      sKeys.put("layout/item_reward_ad_conversation_0", R.layout.item_reward_ad_conversation);
      sKeys.put("layout/item_reward_product_0", R.layout.item_reward_product);
      sKeys.put("layout/item_reward_product_dialog_0", R.layout.item_reward_product_dialog);
      sKeys.put("layout/item_rule_0", R.layout.item_rule);
      sKeys.put("layout/item_rv_gift_pager_0", R.layout.item_rv_gift_pager);
      sKeys.put("layout/item_spin_0", R.layout.item_spin);
      sKeys.put("layout/item_system_chat_msg_0", R.layout.item_system_chat_msg);
      sKeys.put("layout/item_tab_more_0", R.layout.item_tab_more);
      sKeys.put("layout/item_tab_search_0", R.layout.item_tab_search);
      sKeys.put("layout/item_tab_title_0", R.layout.item_tab_title);
      sKeys.put("layout/item_user_search_0", R.layout.item_user_search);
      sKeys.put("layout/item_vip_center_0", R.layout.item_vip_center);
      sKeys.put("layout/item_vip_center_lifetime_0", R.layout.item_vip_center_lifetime);
      sKeys.put("layout/item_vip_item_dialog_0", R.layout.item_vip_item_dialog);
      sKeys.put("layout/item_vip_product_dialog_0", R.layout.item_vip_product_dialog);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/layout_anchor_detail_video_0", R.layout.layout_anchor_detail_video);
      sKeys.put("layout/layout_gift_ranking_popup_0", R.layout.layout_gift_ranking_popup);
      sKeys.put("layout/layout_input_ui_0", R.layout.layout_input_ui);
      sKeys.put("layout/layout_logout_popup_0", R.layout.layout_logout_popup);
      sKeys.put("layout/layout_title_ui_0", R.layout.layout_title_ui);
      sKeys.put("layout/layout_video_preview_popup_0", R.layout.layout_video_preview_popup);
      sKeys.put("layout/message_adapter_ask_recharge_0", R.layout.message_adapter_ask_recharge);
      sKeys.put("layout/network_state_item_0", R.layout.network_state_item);
      sKeys.put("layout/rating_dialog_0", R.layout.rating_dialog);
      sKeys.put("layout/tab_live_gift_custom_0", R.layout.tab_live_gift_custom);
      sKeys.put("layout/view_animate_gift_0", R.layout.view_animate_gift);
      sKeys.put("layout/view_ask_recharge_0", R.layout.view_ask_recharge);
      sKeys.put("layout/view_bottle_0", R.layout.view_bottle);
      sKeys.put("layout/view_bottles_match_0", R.layout.view_bottles_match);
      sKeys.put("layout/view_call_float_0", R.layout.view_call_float);
      sKeys.put("layout/view_live_end_0", R.layout.view_live_end);
      sKeys.put("layout/view_live_state_0", R.layout.view_live_state);
      sKeys.put("layout/view_live_unlock_0", R.layout.view_live_unlock);
      sKeys.put("layout/view_nav_title_bar_0", R.layout.view_nav_title_bar);
      sKeys.put("layout/view_purchase_coin_item_0", R.layout.view_purchase_coin_item);
      sKeys.put("layout/view_receive_bottle_0", R.layout.view_receive_bottle);
      sKeys.put("layout/view_reward_0", R.layout.view_reward);
      sKeys.put("layout/view_state_0", R.layout.view_state);
      // Last of the 170 entries; the map now holds one tag per LAYOUT_ constant, and any tag not
      // listed here makes getLayoutId return 0.
      sKeys.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);
    }
  }
}
