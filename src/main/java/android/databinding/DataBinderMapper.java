/*
 * Maps Android layout resources to their data binding classes, and maps view tag strings back to
 * layout ids. getDataBinder takes an R.layout id, finds the one binding class listed for that id
 * and calls its static bind method with the view and the binding component; ids it does not list
 * give null, and the View[] overload gives null for every id. getLayoutId turns a tag string of
 * the form "layout/<layout name>_0" into the matching R.layout id, or 0 when the tag is null or
 * not listed, so its result can be passed straight to getDataBinder. convertBrIdToString looks an
 * integer up in a one-entry name table held by a nested class. The class has no instance fields,
 * so every result depends only on the arguments.
 */
package android.databinding;

import android.view.View;

import com.rennelio.R;
import com.rennelio.b.AcitivityCarUpimageBinding;
import com.rennelio.b.ActivityBindEditGasCardBinding;
import com.rennelio.b.ActivityBrowseHistoryBinding;
import com.rennelio.b.ActivityBusinessAdressBinding;
import com.rennelio.b.ActivityBusinessCommentBinding;
import com.rennelio.b.ActivityBusinessDetailsBinding;
import com.rennelio.b.ActivityBusinessOrderBinding;
import com.rennelio.b.ActivityBusinessSearchBinding;
import com.rennelio.b.ActivityCarMainBinding;
import com.rennelio.b.ActivityCardBankBinding;
import com.rennelio.b.ActivityCardDetailsBinding;
import com.rennelio.b.ActivityCardMainBinding;
import com.rennelio.b.ActivityCardSuccessBinding;
import com.rennelio.b.ActivityCardlistBinding;
import com.rennelio.b.ActivityCarinfoBinding;
import com.rennelio.b.ActivityCheckredboxBinding;
import com.rennelio.b.ActivityChooseByStageBinding;
import com.rennelio.b.ActivityChosesexBinding;
import com.rennelio.b.ActivityCinemaDetailsBinding;
import com.rennelio.b.ActivityCollectionBinding;
import com.rennelio.b.ActivityCommentBinding;
import com.rennelio.b.ActivityCommodityCommentBinding;
import com.rennelio.b.ActivityCommodityDetailsBinding;
import com.rennelio.b.ActivityCommoditySearchBinding;
import com.rennelio.b.ActivityCommrewardBinding;
import com.rennelio.b.ActivityConsumptionBinding;
import com.rennelio.b.ActivityCourseBinding;
import com.rennelio.b.AcitvityApplyMoneyAndGoodsBinding;
import com.rennelio.b.ActivityDetailBillBinding;
import com.rennelio.b.ActivityDetailBillMonthBinding;
import com.rennelio.b.ActivityDetailNoBillBinding;
import com.rennelio.b.ActivityDetailYongbeiBinding;
import com.rennelio.b.ActivityDetailYongbeiDealSuccessBinding;
import com.rennelio.b.ActivityDetailYongbeiRepaySuccessOrOverdueBinding;
import com.rennelio.b.ActivityEcardAndYueBinding;
import com.rennelio.b.ActivityEcardBinding;
import com.rennelio.b.ActivityEcardGetcodeBinding;
import com.rennelio.b.ActivityEcardandyueListBinding;
import com.rennelio.b.ActivityEcardandyueSuccessBinding;
import com.rennelio.b.ActivityEcarddetailBinding;
import com.rennelio.b.ActivityEcardpayBinding;
import com.rennelio.b.ActivityExpressBinding;
import com.rennelio.b.ActivityExpressRefundBinding;
import com.rennelio.b.ActivityFankuiBinding;
import com.rennelio.b.ActivityFillTravelOrderBinding;
import com.rennelio.b.ActivityFillTravelOrderContentBinding;
import com.rennelio.b.ActivityFindGoodBinding;
import com.rennelio.b.ActivityFirstBinding;
import com.rennelio.b.ActivityForgetPaypwdBinding;
import com.rennelio.b.ActivityForgetPwdBinding;
import com.rennelio.b.ActivityForgetecardpwdBinding;
import com.rennelio.b.ActivityForgetpaypwdsureBinding;
import com.rennelio.b.ActivityForgetpwdoneBinding;
import com.rennelio.b.ActivityFrequentTravelersBinding;
import com.rennelio.b.ActitityCarExamineBinding;
import com.rennelio.b.ActivityGiftCardMainBinding;
import com.rennelio.b.ActivityGiftListBinding;
import com.rennelio.b.ActivityGiftSuccessBinding;
import com.rennelio.b.ActivityHeadlinesBinding;
import com.rennelio.b.ActivityHotRecommendBinding;
import com.rennelio.b.ActivityImageDetailsBinding;
import com.rennelio.b.ActivityLifeGoodBinding;
import com.rennelio.b.ActivityLoginBinding;
import com.rennelio.b.ActivityLuckytreeBinding;
import com.rennelio.b.ActivityLuckytreejiluBinding;
import com.rennelio.b.ActivityMainBinding;
import com.rennelio.b.ActivityMakejobBinding;
import com.rennelio.b.ActivityMessageCenterBinding;
import com.rennelio.b.ActivityMoveAddBinding;
import com.rennelio.b.ActivityMoveAddressBinding;
import com.rennelio.b.ActivityMoveCodeBinding;
import com.rennelio.b.ActivityMoveEditBinding;
import com.rennelio.b.ActivityMoveListBinding;
import com.rennelio.b.ActivityMovieCinemaBinding;
import com.rennelio.b.ActivityMovieDatailsBinding;
import com.rennelio.b.ActivityMovieHomeMainBinding;
import com.rennelio.b.ActivityMovieMainBinding;
import com.rennelio.b.ActivityMoviePlansBinding;
import com.rennelio.b.ActivityMovieSeatBinding;
import com.rennelio.b.ActivityMovieSureOrderBinding;
import com.rennelio.b.ActivityMyAllOrderBinding;
import com.rennelio.b.ActivityAboutBinding;
import com.rennelio.b.ActivityMyBillBinding;
import com.rennelio.b.ActivityMyLimitBinding;
import com.rennelio.b.ActivityMyLimitTotalBinding;
import com.rennelio.b.ActivityMyOrderBinding;
import com.rennelio.b.ActivityMyPropertyBinding;
import com.rennelio.b.ActivityMyRecomendListBinding;
import com.rennelio.b.ActivityMyRecomendNewBinding;
import com.rennelio.b.ActivityMyRedPacketBinding;
import com.rennelio.b.ActivityMySafeBinding;
import com.rennelio.b.ActivityMyinfoBinding;
import com.rennelio.b.ActivityMyluckytreenewBinding;
import com.rennelio.b.ActivityMynewsBinding;
import com.rennelio.b.ActivityMyseedsBinding;
import com.rennelio.b.ActivityNetfailnotitleBinding;
import com.rennelio.b.ActivityNetworkfailBinding;
import com.rennelio.b.ActivityNewRegiserCodeBinding;
import com.rennelio.b.ActivityNewRegisterBinding;
import com.rennelio.b.ActivityNewRegisterOverBinding;
import com.rennelio.b.ActivityNewUser1Binding;
import com.rennelio.b.ActivityNewUser2Binding;
import com.rennelio.b.ActivityNewupdateandaddaddressBinding;
import com.rennelio.b.ActivityNotificationMessageBinding;
import com.rennelio.b.ActivityOpenPayBinding;
import com.rennelio.b.ActivityOrderDetailsBinding;
import com.rennelio.b.ActivityOrderListBinding;
import com.rennelio.b.ActivityOrderMovieBinding;
import com.rennelio.b.ActivityActivityMessageBinding;
import com.rennelio.b.ActivityPasswordEditBinding;
import com.rennelio.b.ActivityPayCodeBinding;
import com.rennelio.b.ActivityPayToBusinessBinding;
import com.rennelio.b.ActivityPaydetailBinding;
import com.rennelio.b.ActivityPaysuccessBinding;
import com.rennelio.b.ActivityPaywordCreatBinding;
import com.rennelio.b.ActivityPaywordEditBinding;
import com.rennelio.b.ActivityPerRepaymentBinding;
import com.rennelio.b.ActivityPlatformDataBinding;
import com.rennelio.b.ActivityProductNotificationBinding;
import com.rennelio.b.ActivityQrcodeBinding;
import com.rennelio.b.ActivityRedboxBinding;
import com.rennelio.b.ActivityRedboxnewBinding;
import com.rennelio.b.ActivityRefundDetailsBinding;
import com.rennelio.b.ActivityRefundExpressBinding;
import com.rennelio.b.ActivityRefundExpressListBinding;
import com.rennelio.b.ActivityRefundExpressListYxBinding;
import com.rennelio.b.ActivityRefundExpressYxBinding;
import com.rennelio.b.ActivityRefundReasonBinding;
import com.rennelio.b.ActivityRegisterBinding;
import com.rennelio.b.ActivityRegisteredAuthBinding;
import com.rennelio.b.ActivityReturnmoneyorgoodsBinding;
import com.rennelio.b.ActivitySearchOneBinding;
import com.rennelio.b.ActivitySeedsjiluBinding;
import com.rennelio.b.ActivitySelectDateBinding;
import com.rennelio.b.ActivityServicechangeBinding;
import com.rennelio.b.ActivitySetBinding;
import com.rennelio.b.ActivityShopBinding;
import com.rennelio.b.ActivityStagesApplyMainBinding;
import com.rennelio.b.ActivityStagesBankBinding;
import com.rennelio.b.ActivityStagesIdentityBinding;
import com.rennelio.b.ActivityStagesMainBinding;
import com.rennelio.b.ActivityStoreDetailsBinding;
import com.rennelio.b.ActivitySureEcardAddBinding;
import com.rennelio.b.ActivitySureorderBinding;
import com.rennelio.b.ActivityThreekindsBinding;
import com.rennelio.b.ActivityTodayencourageBinding;
import com.rennelio.b.ActivityTopupBinding;
import com.rennelio.b.ActivityTopupwaysBinding;
import com.rennelio.b.ActivityTourismBinding;
import com.rennelio.b.ActivityTravelDetailBinding;
import com.rennelio.b.ActivityTuigoodsresonBinding;
import com.rennelio.b.ActivityTuihuoresonBinding;
import com.rennelio.b.ActivityTwelvexiBinding;
import com.rennelio.b.ActivityTwentyfourBinding;
import com.rennelio.b.ActivityTwoandthreekindsBinding;
import com.rennelio.b.ActivityUpdataAppBinding;
import com.rennelio.b.ActivityUpdateEcardpwdBinding;
import com.rennelio.b.ActivityUserHelpBinding;
import com.rennelio.b.ActivityVipguanlianBinding;
import com.rennelio.b.ActivityWebActivityBinding;
import com.rennelio.b.ActivityWebAreaBinding;
import com.rennelio.b.ActivityAddFrequentTravelerBinding;
import com.rennelio.b.ActivityAddToAiBinding;
import com.rennelio.b.ActivityWebBinding;
import com.rennelio.b.ActivityWelcomeBinding;
import com.rennelio.b.ActivityYongbeiSettingBinding;
import com.rennelio.b.ActivityYueBinding;
import com.rennelio.b.ActivityYxLogisticsChooseBinding;
import com.rennelio.b.ActivityYxMainBinding;
import com.rennelio.b.ActivityYxNewTwoThreeKindBinding;
import com.rennelio.b.ActivityYxReasonBinding;
import com.rennelio.b.ActivityYxRefundBinding;
import com.rennelio.b.ActivityYxRefundDetailBinding;
import com.rennelio.b.ActivityYxRefundSuccessBinding;
import com.rennelio.b.ActivityYxSecondBinding;
import com.rennelio.b.ActivityYxServiceChooseBinding;
import com.rennelio.b.ActivityZhuanyueBinding;
import com.rennelio.b.ActivityZhuanyuejiluBinding;
import com.rennelio.b.DialogAddressNewBinding;
import com.rennelio.b.DialogGuigeBinding;
import com.rennelio.b.DialogPayCodeSettingBinding;
import com.rennelio.b.DialogPayList2Binding;
import com.rennelio.b.DialogPayListBinding;
import com.rennelio.b.DialogPowBinding;
import com.rennelio.b.DialogRuleBinding;
import com.rennelio.b.DialogTravelOpenTimeBinding;
import com.rennelio.b.FragemtnBackshopapplyBinding;
import com.rennelio.b.FragemtnBackshopfailedBinding;
import com.rennelio.b.FragmentBackshopsuccessBinding;
import com.rennelio.b.ActivityAddcardBinding;
import com.rennelio.b.FragmentBillingBinding;
import com.rennelio.b.FragmentBusinessCommentBinding;
import com.rennelio.b.FragmentBusinessInfoBinding;
import com.rennelio.b.FragmentCannotuserredboxBinding;
import com.rennelio.b.FragmentCommodity1Binding;
import com.rennelio.b.FragmentCommodity2Binding;
import com.rennelio.b.FragmentCommodityCommentBinding;
import com.rennelio.b.FragmentConsumption12Binding;
import com.rennelio.b.FragmentConsumption24Binding;
import com.rennelio.b.FragmentConsumption6Binding;
import com.rennelio.b.FragmentExpressBinding;
import com.rennelio.b.FragmentExpressYxBinding;
import com.rennelio.b.FragmentImageDetailsBinding;
import com.rennelio.b.FragmentKindgoodsBinding;
import com.rennelio.b.FragmentMain2Binding;
import com.rennelio.b.FragmentMain3Binding;
import com.rennelio.b.FragmentMainBinding;
import com.rennelio.b.FragmentModelBinding;
import com.rennelio.b.FragmentMoneyprocessBinding;
import com.rennelio.b.FragmentMovieMyBinding;
import com.rennelio.b.FragmentMyBinding;
import com.rennelio.b.FragmentNoBillBinding;
import com.rennelio.b.FragmentOrderBinding;
import com.rennelio.b.FragmentRecommendBinding;
import com.rennelio.b.FragmentRedboxfailureBinding;
import com.rennelio.b.FragmentRedboxnewBinding;
import com.rennelio.b.ActivityAddecardBinding;
import com.rennelio.b.FragmentRedboxusedBinding;
import com.rennelio.b.FragmentRewardBinding;
import com.rennelio.b.FragmentScreenAddressBinding;
import com.rennelio.b.FragmentScreenMainBinding;
import com.rennelio.b.FragmentScreenMainThreeBinding;
import com.rennelio.b.FragmentScreenPinpBinding;
import com.rennelio.b.FragmentShopBinding;
import com.rennelio.b.FragmentTourismOrderBinding;
import com.rennelio.b.FragmentTourismTicketBinding;
import com.rennelio.b.FragmentTravelBookNoticeBinding;
import com.rennelio.b.FragmentTravelBuyTicketBinding;
import com.rennelio.b.FragmentTravelIntroduceBinding;
import com.rennelio.b.FragmentYxThreeKindBinding;
import com.rennelio.b.FragmentcanuseredboxBinding;
import com.rennelio.b.HeadCommodityDetailsBinding;
import com.rennelio.b.HeadExpressBinding;
import com.rennelio.b.HeadExpressYxBinding;
import com.rennelio.b.HeadMainBinding;
import com.rennelio.b.HeadStoreDetailsBinding;
import com.rennelio.b.ItemCommodityDetailsBinding;
import com.rennelio.b.LayoutFragmentMainBinding;
import com.rennelio.b.Model10Binding;
import com.rennelio.b.Model1Binding;
import com.rennelio.b.Model23Binding;
import com.rennelio.b.Model4Binding;
import com.rennelio.b.Model5Binding;
import com.rennelio.b.ActivityAddorupdateaddressBinding;
import com.rennelio.b.Model6Binding;
import com.rennelio.b.Model7Binding;
import com.rennelio.b.Model8Binding;
import com.rennelio.b.Model9Binding;
import com.rennelio.b.ModelBusinessAreaBinding;
import com.rennelio.b.ModelListBinding;
import com.rennelio.b.RewardListviewtitleBinding;
import com.rennelio.b.TextclassBinding;
import com.rennelio.b.ViewBusinessMapBinding;
import com.rennelio.b.ViewBusinessTopBinding;
import com.rennelio.b.ViewConsumptionBinding;
import com.rennelio.b.ViewCountBinding;
import com.rennelio.b.ViewGiftBinding;
import com.rennelio.b.ViewHomeAddBinding;
import com.rennelio.b.YxMainModelBestProducBinding;
import com.rennelio.b.YxMainModelHotManufacturerBinding;
import com.rennelio.b.YxMainModelSpecialBestBinding;
import com.rennelio.b.YxMainModelTopBinding;
import com.rennelio.b.ActivityAddresschooseBinding;
import com.rennelio.b.ActivityAddressmanagerBinding;
import com.rennelio.b.ActivityAiShoppingBinding;
import com.rennelio.b.ActivityAiShoppingNoPswPayMoneyBinding;
import com.rennelio.b.ActivityAiShoppingSettingBinding;
import com.rennelio.b.ActivityAllBillBinding;
import com.rennelio.b.ActivityAllkindsBinding;
import com.rennelio.b.ActivityApplyMoneyBinding;
import com.rennelio.b.ActivityApplydetailBinding;
import com.rennelio.b.ActivityArbitrationBinding;
import com.rennelio.b.ActivityAreaDeatilsBinding;
import com.rennelio.b.ActivityBackshopBinding;
import com.rennelio.b.ActivityBackshopjiluBinding;
import com.rennelio.b.ActivityBackshopkindBinding;
import com.rennelio.b.ActivityBarcodeBinding;
import com.rennelio.b.ActivityBillDetailBinding;

/**
 * Package-private, so only code in the android.databinding package can refer to it. The two
 * switches below must be kept in step: a new layout needs an import, a case in getDataBinder and a
 * "layout/<name>_0" case in getLayoutId. If only the tag case is added, the tag resolves to an id
 * that getDataBinder then turns into null. If only the binder case is added, the tag lookup
 * returns 0. Both switches currently list 278 layouts.
 */
class DataBinderMapper {
    /**
     * Compile-time constant holding 16. A static final int initialised with a literal is copied
     * into any class that reads it when that class is compiled, so changing the value here only
     * reaches readers that are recompiled as well. Nothing inside this class reads it.
     */
    final static int TARGET_MIN_SDK = 16;
    
    /**
     * Does nothing, because the mapper keeps no state; any two instances give identical answers
     * for identical arguments.
     */
    public DataBinderMapper() {
    }
    
    /**
     * Picks the binding class by exact match on layoutId and delegates all work to that class's
     * static bind(view, bindingComponent); the view and component are passed through untouched.
     * Because the declared return type is ViewDataBinding, every bind call below has to return a
     * subtype of it or this file does not compile. An id with no case, including 0 and any
     * non-layout resource id, falls out of the switch and yields null, so callers must check for
     * null before using the result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels in an int switch must be compile-time constants, so this only compiles while
        // the R.layout fields are final constants in this module. Two cases with the same value
        // are rejected at compile time, so one layout can never map to two binding classes. There
        // is no default branch; unmatched ids fall through to the null return after the switch.
        switch(layoutId) {
                    // R.layout field names are the layout file names spelled exactly as they are,
                    // so this entry compiles only while a layout file named acitivity_car_upimage
                    // exists. Renaming or deleting that file turns into a compile error on this
                    // line rather than a silent miss at run time.
                    case R.layout.acitivity_car_upimage:
                return AcitivityCarUpimageBinding.bind(view, bindingComponent);
                // Entries run in alphabetical order of layout name, which is why the names
                // beginning "acitivity", "acitvity" and "actitity" sort ahead of "activity_". The
                // order only helps in finding an entry. A switch selects its case by value, so
                // moving an entry changes nothing about the result.
                case R.layout.acitvity_apply_money_and_goods:
                return AcitvityApplyMoneyAndGoodsBinding.bind(view, bindingComponent);
                case R.layout.actitity_car_examine:
                return ActitityCarExamineBinding.bind(view, bindingComponent);
                // An id equal to R.layout.activity_about enters here and returns
                // ActivityAboutBinding.bind(view, bindingComponent); the binding class name is the
                // layout name in camel case with "Binding" appended.
                case R.layout.activity_about:
                return ActivityAboutBinding.bind(view, bindingComponent);
                case R.layout.activity_activity_message:
                return ActivityActivityMessageBinding.bind(view, bindingComponent);
                case R.layout.activity_add_frequent_traveler:
                return ActivityAddFrequentTravelerBinding.bind(view, bindingComponent);
                case R.layout.activity_add_to_ai:
                return ActivityAddToAiBinding.bind(view, bindingComponent);
                // activity_addcard and activity_addecard differ by one letter and have separate
                // binding classes. Both classes satisfy the ViewDataBinding return type, so
                // swapping the two constants would still compile. The caller would then get a
                // binding of the other class for its view, so check both names when editing either
                // line.
                case R.layout.activity_addcard:
                return ActivityAddcardBinding.bind(view, bindingComponent);
                case R.layout.activity_addecard:
                return ActivityAddecardBinding.bind(view, bindingComponent);
                case R.layout.activity_addorupdateaddress:
                return ActivityAddorupdateaddressBinding.bind(view, bindingComponent);
                case R.layout.activity_addresschoose:
                return ActivityAddresschooseBinding.bind(view, bindingComponent);
                case R.layout.activity_addressmanager:
                return ActivityAddressmanagerBinding.bind(view, bindingComponent);
                // Three layouts share the activity_ai_shopping prefix, and each has its own
                // binding class. Matching is on the whole id, so a shared prefix never causes one
                // of them to be returned for another.
                case R.layout.activity_ai_shopping:
                return ActivityAiShoppingBinding.bind(view, bindingComponent);
                case R.layout.activity_ai_shopping_no_psw_pay_money:
                return ActivityAiShoppingNoPswPayMoneyBinding.bind(view, bindingComponent);
                case R.layout.activity_ai_shopping_setting:
                return ActivityAiShoppingSettingBinding.bind(view, bindingComponent);
                case R.layout.activity_all_bill:
                return ActivityAllBillBinding.bind(view, bindingComponent);
                case R.layout.activity_allkinds:
                return ActivityAllkindsBinding.bind(view, bindingComponent);
                case R.layout.activity_apply_money:
                return ActivityApplyMoneyBinding.bind(view, bindingComponent);
                case R.layout.activity_applydetail:
                return ActivityApplydetailBinding.bind(view, bindingComponent);
                case R.layout.activity_arbitration:
                return ActivityArbitrationBinding.bind(view, bindingComponent);
                case R.layout.activity_area_deatils:
                return ActivityAreaDeatilsBinding.bind(view, bindingComponent);
                case R.layout.activity_backshop:
                return ActivityBackshopBinding.bind(view, bindingComponent);
                case R.layout.activity_backshopjilu:
                return ActivityBackshopjiluBinding.bind(view, bindingComponent);
                case R.layout.activity_backshopkind:
                return ActivityBackshopkindBinding.bind(view, bindingComponent);
                case R.layout.activity_barcode:
                return ActivityBarcodeBinding.bind(view, bindingComponent);
                // activity_bill_detail here and activity_detail_bill further down are different
                // layouts with different binding classes, despite holding the same words.
                case R.layout.activity_bill_detail:
                return ActivityBillDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_bind_edit_gas_card:
                return ActivityBindEditGasCardBinding.bind(view, bindingComponent);
                case R.layout.activity_browse_history:
                return ActivityBrowseHistoryBinding.bind(view, bindingComponent);
                case R.layout.activity_business_adress:
                return ActivityBusinessAdressBinding.bind(view, bindingComponent);
                case R.layout.activity_business_comment:
                return ActivityBusinessCommentBinding.bind(view, bindingComponent);
                case R.layout.activity_business_details:
                return ActivityBusinessDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_business_order:
                return ActivityBusinessOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_business_search:
                return ActivityBusinessSearchBinding.bind(view, bindingComponent);
                // The card layouts below each resolve to their own class. activity_cardlist has no
                // underscore before "list", and '_' sorts before 'l', so activity_card_success
                // comes ahead of it in this order.
                case R.layout.activity_car_main:
                return ActivityCarMainBinding.bind(view, bindingComponent);
                case R.layout.activity_card_bank:
                return ActivityCardBankBinding.bind(view, bindingComponent);
                case R.layout.activity_card_details:
                return ActivityCardDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_card_main:
                return ActivityCardMainBinding.bind(view, bindingComponent);
                case R.layout.activity_card_success:
                return ActivityCardSuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_cardlist:
                return ActivityCardlistBinding.bind(view, bindingComponent);
                case R.layout.activity_carinfo:
                return ActivityCarinfoBinding.bind(view, bindingComponent);
                case R.layout.activity_checkredbox:
                return ActivityCheckredboxBinding.bind(view, bindingComponent);
                case R.layout.activity_choose_by_stage:
                return ActivityChooseByStageBinding.bind(view, bindingComponent);
                case R.layout.activity_chosesex:
                return ActivityChosesexBinding.bind(view, bindingComponent);
                case R.layout.activity_cinema_details:
                return ActivityCinemaDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_collection:
                return ActivityCollectionBinding.bind(view, bindingComponent);
                case R.layout.activity_comment:
                return ActivityCommentBinding.bind(view, bindingComponent);
                case R.layout.activity_commodity_comment:
                return ActivityCommodityCommentBinding.bind(view, bindingComponent);
                case R.layout.activity_commodity_details:
                return ActivityCommodityDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_commodity_search:
                return ActivityCommoditySearchBinding.bind(view, bindingComponent);
                case R.layout.activity_commreward:
                return ActivityCommrewardBinding.bind(view, bindingComponent);
                case R.layout.activity_consumption:
                return ActivityConsumptionBinding.bind(view, bindingComponent);
                case R.layout.activity_course:
                return ActivityCourseBinding.bind(view, bindingComponent);
                // The detail_* layouts for bills and yongbei are six separate ids.
                // activity_detail_yongbei and its two longer variants each need their own case; a
                // prefix match never happens in an int switch.
                case R.layout.activity_detail_bill:
                return ActivityDetailBillBinding.bind(view, bindingComponent);
                case R.layout.activity_detail_bill_month:
                return ActivityDetailBillMonthBinding.bind(view, bindingComponent);
                case R.layout.activity_detail_no_bill:
                return ActivityDetailNoBillBinding.bind(view, bindingComponent);
                case R.layout.activity_detail_yongbei:
                return ActivityDetailYongbeiBinding.bind(view, bindingComponent);
                case R.layout.activity_detail_yongbei_deal_success:
                return ActivityDetailYongbeiDealSuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_detail_yongbei_repay_success_or_overdue:
                return ActivityDetailYongbeiRepaySuccessOrOverdueBinding.bind(view, bindingComponent);
                // The ecard layouts come in two spellings: activity_ecard_and_yue has underscores
                // and activity_ecardandyue_list does not. Each spelling is a separate R.layout
                // field, so the constant here must match the file name exactly, underscores
                // included.
                case R.layout.activity_ecard:
                return ActivityEcardBinding.bind(view, bindingComponent);
                case R.layout.activity_ecard_and_yue:
                return ActivityEcardAndYueBinding.bind(view, bindingComponent);
                case R.layout.activity_ecard_getcode:
                return ActivityEcardGetcodeBinding.bind(view, bindingComponent);
                case R.layout.activity_ecardandyue_list:
                return ActivityEcardandyueListBinding.bind(view, bindingComponent);
                case R.layout.activity_ecardandyue_success:
                return ActivityEcardandyueSuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_ecarddetail:
                return ActivityEcarddetailBinding.bind(view, bindingComponent);
                case R.layout.activity_ecardpay:
                return ActivityEcardpayBinding.bind(view, bindingComponent);
                // activity_express and activity_express_refund map to different classes. A
                // separate activity_refund_express layout also exists below, so word order in the
                // name is part of the identity.
                case R.layout.activity_express:
                return ActivityExpressBinding.bind(view, bindingComponent);
                case R.layout.activity_express_refund:
                return ActivityExpressRefundBinding.bind(view, bindingComponent);
                case R.layout.activity_fankui:
                return ActivityFankuiBinding.bind(view, bindingComponent);
                case R.layout.activity_fill_travel_order:
                return ActivityFillTravelOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_fill_travel_order_content:
                return ActivityFillTravelOrderContentBinding.bind(view, bindingComponent);
                case R.layout.activity_find_good:
                return ActivityFindGoodBinding.bind(view, bindingComponent);
                case R.layout.activity_first:
                return ActivityFirstBinding.bind(view, bindingComponent);
                // Two spellings exist here as well: activity_forget_paypwd and
                // activity_forget_pwd, beside activity_forgetecardpwd, activity_forgetpaypwdsure
                // and activity_forgetpwdone. These are five distinct ids with five distinct
                // classes.
                case R.layout.activity_forget_paypwd:
                return ActivityForgetPaypwdBinding.bind(view, bindingComponent);
                case R.layout.activity_forget_pwd:
                return ActivityForgetPwdBinding.bind(view, bindingComponent);
                case R.layout.activity_forgetecardpwd:
                return ActivityForgetecardpwdBinding.bind(view, bindingComponent);
                case R.layout.activity_forgetpaypwdsure:
                return ActivityForgetpaypwdsureBinding.bind(view, bindingComponent);
                case R.layout.activity_forgetpwdone:
                return ActivityForgetpwdoneBinding.bind(view, bindingComponent);
                case R.layout.activity_frequent_travelers:
                return ActivityFrequentTravelersBinding.bind(view, bindingComponent);
                case R.layout.activity_gift_card_main:
                return ActivityGiftCardMainBinding.bind(view, bindingComponent);
                case R.layout.activity_gift_list:
                return ActivityGiftListBinding.bind(view, bindingComponent);
                case R.layout.activity_gift_success:
                return ActivityGiftSuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_headlines:
                return ActivityHeadlinesBinding.bind(view, bindingComponent);
                case R.layout.activity_hot_recommend:
                return ActivityHotRecommendBinding.bind(view, bindingComponent);
                case R.layout.activity_image_details:
                return ActivityImageDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_life_good:
                return ActivityLifeGoodBinding.bind(view, bindingComponent);
                case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
                // The layout here is activity_lucktree, but its binding class is
                // ActivityLuckytreeBinding, so a search for the class by layout name alone will
                // not find this entry. Search by the R.layout constant instead.
                case R.layout.activity_lucktree:
                return ActivityLuckytreeBinding.bind(view, bindingComponent);
                case R.layout.activity_luckytreejilu:
                return ActivityLuckytreejiluBinding.bind(view, bindingComponent);
                // activity_main here, fragment_main, layout_fragment_main and head_main further
                // down are four distinct layouts. Each returns a different binding class, so
                // "main" in a name does not identify a single screen.
                case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
                case R.layout.activity_makejob:
                return ActivityMakejobBinding.bind(view, bindingComponent);
                case R.layout.activity_message_center:
                return ActivityMessageCenterBinding.bind(view, bindingComponent);
                // activity_move_* and activity_movie_* differ by one letter. The move group runs
                // to activity_move_list and the movie group starts at activity_movie_cinema, so
                // check the spelling when copying a case from one group to the other.
                case R.layout.activity_move_add:
                return ActivityMoveAddBinding.bind(view, bindingComponent);
                case R.layout.activity_move_address:
                return ActivityMoveAddressBinding.bind(view, bindingComponent);
                case R.layout.activity_move_code:
                return ActivityMoveCodeBinding.bind(view, bindingComponent);
                case R.layout.activity_move_edit:
                return ActivityMoveEditBinding.bind(view, bindingComponent);
                case R.layout.activity_move_list:
                return ActivityMoveListBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_cinema:
                return ActivityMovieCinemaBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_datails:
                return ActivityMovieDatailsBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_home_main:
                return ActivityMovieHomeMainBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_main:
                return ActivityMovieMainBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_plans:
                return ActivityMoviePlansBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_seat:
                return ActivityMovieSeatBinding.bind(view, bindingComponent);
                case R.layout.activity_movie_sure_order:
                return ActivityMovieSureOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_my_all_order:
                return ActivityMyAllOrderBinding.bind(view, bindingComponent);
                // The activity_my_* layouts with underscores sort ahead of activity_myinfo,
                // activity_myluckytreenew, activity_mynews and activity_myseeds, because '_' sorts
                // before any lowercase letter.
                case R.layout.activity_my_bill:
                return ActivityMyBillBinding.bind(view, bindingComponent);
                case R.layout.activity_my_limit:
                return ActivityMyLimitBinding.bind(view, bindingComponent);
                case R.layout.activity_my_limit_total:
                return ActivityMyLimitTotalBinding.bind(view, bindingComponent);
                case R.layout.activity_my_order:
                return ActivityMyOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_my_property:
                return ActivityMyPropertyBinding.bind(view, bindingComponent);
                case R.layout.activity_my_recomend_list:
                return ActivityMyRecomendListBinding.bind(view, bindingComponent);
                case R.layout.activity_my_recomend_new:
                return ActivityMyRecomendNewBinding.bind(view, bindingComponent);
                case R.layout.activity_my_red_packet:
                return ActivityMyRedPacketBinding.bind(view, bindingComponent);
                case R.layout.activity_my_safe:
                return ActivityMySafeBinding.bind(view, bindingComponent);
                case R.layout.activity_myinfo:
                return ActivityMyinfoBinding.bind(view, bindingComponent);
                case R.layout.activity_myluckytreenew:
                return ActivityMyluckytreenewBinding.bind(view, bindingComponent);
                case R.layout.activity_mynews:
                return ActivityMynewsBinding.bind(view, bindingComponent);
                case R.layout.activity_myseeds:
                return ActivityMyseedsBinding.bind(view, bindingComponent);
                case R.layout.activity_netfailnotitle:
                return ActivityNetfailnotitleBinding.bind(view, bindingComponent);
                case R.layout.activity_networkfail:
                return ActivityNetworkfailBinding.bind(view, bindingComponent);
                // activity_new_regiser_code is the exact file spelling. The matching tag case in
                // getLayoutId uses the same spelling, so both must change together if the file is
                // renamed.
                case R.layout.activity_new_regiser_code:
                return ActivityNewRegiserCodeBinding.bind(view, bindingComponent);
                case R.layout.activity_new_register:
                return ActivityNewRegisterBinding.bind(view, bindingComponent);
                case R.layout.activity_new_register_over:
                return ActivityNewRegisterOverBinding.bind(view, bindingComponent);
                // activity_new_user1 and activity_new_user2 differ only in their final digit and
                // map to ActivityNewUser1Binding and ActivityNewUser2Binding respectively.
                case R.layout.activity_new_user1:
                return ActivityNewUser1Binding.bind(view, bindingComponent);
                case R.layout.activity_new_user2:
                return ActivityNewUser2Binding.bind(view, bindingComponent);
                case R.layout.activity_newupdateandaddaddress:
                return ActivityNewupdateandaddaddressBinding.bind(view, bindingComponent);
                case R.layout.activity_notification_message:
                return ActivityNotificationMessageBinding.bind(view, bindingComponent);
                case R.layout.activity_open_pay:
                return ActivityOpenPayBinding.bind(view, bindingComponent);
                case R.layout.activity_order_details:
                return ActivityOrderDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_order_list:
                return ActivityOrderListBinding.bind(view, bindingComponent);
                case R.layout.activity_order_movie:
                return ActivityOrderMovieBinding.bind(view, bindingComponent);
                case R.layout.activity_password_edit:
                return ActivityPasswordEditBinding.bind(view, bindingComponent);
                case R.layout.activity_pay_code:
                return ActivityPayCodeBinding.bind(view, bindingComponent);
                case R.layout.activity_pay_to_business:
                return ActivityPayToBusinessBinding.bind(view, bindingComponent);
                case R.layout.activity_paydetail:
                return ActivityPaydetailBinding.bind(view, bindingComponent);
                case R.layout.activity_paysuccess:
                return ActivityPaysuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_payword_creat:
                return ActivityPaywordCreatBinding.bind(view, bindingComponent);
                case R.layout.activity_payword_edit:
                return ActivityPaywordEditBinding.bind(view, bindingComponent);
                case R.layout.activity_per_repayment:
                return ActivityPerRepaymentBinding.bind(view, bindingComponent);
                case R.layout.activity_platform_data:
                return ActivityPlatformDataBinding.bind(view, bindingComponent);
                case R.layout.activity_product_notification:
                return ActivityProductNotificationBinding.bind(view, bindingComponent);
                case R.layout.activity_qrcode:
                return ActivityQrcodeBinding.bind(view, bindingComponent);
                // activity_redbox and activity_redboxnew are separate ids. activity_redboxnew is
                // also distinct from fragment_redboxnew further down, so the same suffix under a
                // different prefix is a different layout with a different binding class.
                case R.layout.activity_redbox:
                return ActivityRedboxBinding.bind(view, bindingComponent);
                case R.layout.activity_redboxnew:
                return ActivityRedboxnewBinding.bind(view, bindingComponent);
                case R.layout.activity_refund_details:
                return ActivityRefundDetailsBinding.bind(view, bindingComponent);
                // Four refund express layouts: the plain one, a _list one and a _yx variant of
                // each. An id for the _yx variant never reaches the non-yx case, because matching
                // is exact on the id.
                case R.layout.activity_refund_express:
                return ActivityRefundExpressBinding.bind(view, bindingComponent);
                case R.layout.activity_refund_express_list:
                return ActivityRefundExpressListBinding.bind(view, bindingComponent);
                case R.layout.activity_refund_express_list_yx:
                return ActivityRefundExpressListYxBinding.bind(view, bindingComponent);
                case R.layout.activity_refund_express_yx:
                return ActivityRefundExpressYxBinding.bind(view, bindingComponent);
                case R.layout.activity_refund_reason:
                return ActivityRefundReasonBinding.bind(view, bindingComponent);
                case R.layout.activity_register:
                return ActivityRegisterBinding.bind(view, bindingComponent);
                case R.layout.activity_registered_auth:
                return ActivityRegisteredAuthBinding.bind(view, bindingComponent);
                case R.layout.activity_returnmoneyorgoods:
                return ActivityReturnmoneyorgoodsBinding.bind(view, bindingComponent);
                case R.layout.activity_search_one:
                return ActivitySearchOneBinding.bind(view, bindingComponent);
                case R.layout.activity_seedsjilu:
                return ActivitySeedsjiluBinding.bind(view, bindingComponent);
                case R.layout.activity_select_date:
                return ActivitySelectDateBinding.bind(view, bindingComponent);
                case R.layout.activity_servicechange:
                return ActivityServicechangeBinding.bind(view, bindingComponent);
                // activity_set, activity_shop and fragment_shop are three separate layouts.
                // activity_shop and fragment_shop share the word "shop" but have different binding
                // classes.
                case R.layout.activity_set:
                return ActivitySetBinding.bind(view, bindingComponent);
                case R.layout.activity_shop:
                return ActivityShopBinding.bind(view, bindingComponent);
                // Four activity_stages_* layouts are followed by activity_store_details; "stages"
                // sorts before "store" because 'a' < 'o' at the third letter.
                case R.layout.activity_stages_apply_main:
                return ActivityStagesApplyMainBinding.bind(view, bindingComponent);
                case R.layout.activity_stages_bank:
                return ActivityStagesBankBinding.bind(view, bindingComponent);
                case R.layout.activity_stages_identity:
                return ActivityStagesIdentityBinding.bind(view, bindingComponent);
                case R.layout.activity_stages_main:
                return ActivityStagesMainBinding.bind(view, bindingComponent);
                case R.layout.activity_store_details:
                return ActivityStoreDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_sure_ecard_add:
                return ActivitySureEcardAddBinding.bind(view, bindingComponent);
                case R.layout.activity_sureorder:
                return ActivitySureorderBinding.bind(view, bindingComponent);
                case R.layout.activity_threekinds:
                return ActivityThreekindsBinding.bind(view, bindingComponent);
                case R.layout.activity_todayencourage:
                return ActivityTodayencourageBinding.bind(view, bindingComponent);
                case R.layout.activity_topup:
                return ActivityTopupBinding.bind(view, bindingComponent);
                case R.layout.activity_topupways:
                return ActivityTopupwaysBinding.bind(view, bindingComponent);
                case R.layout.activity_tourism:
                return ActivityTourismBinding.bind(view, bindingComponent);
                case R.layout.activity_travel_detail:
                return ActivityTravelDetailBinding.bind(view, bindingComponent);
                // activity_tuigoodsreson and activity_tuihuoreson are two different files and
                // binding classes, so each keeps its own case.
                case R.layout.activity_tuigoodsreson:
                return ActivityTuigoodsresonBinding.bind(view, bindingComponent);
                case R.layout.activity_tuihuoreson:
                return ActivityTuihuoresonBinding.bind(view, bindingComponent);
                case R.layout.activity_twelvexi:
                return ActivityTwelvexiBinding.bind(view, bindingComponent);
                case R.layout.activity_twentyfour:
                return ActivityTwentyfourBinding.bind(view, bindingComponent);
                case R.layout.activity_twoandthreekinds:
                return ActivityTwoandthreekindsBinding.bind(view, bindingComponent);
                case R.layout.activity_updata_app:
                return ActivityUpdataAppBinding.bind(view, bindingComponent);
                case R.layout.activity_update_ecardpwd:
                return ActivityUpdateEcardpwdBinding.bind(view, bindingComponent);
                case R.layout.activity_user_help:
                return ActivityUserHelpBinding.bind(view, bindingComponent);
                case R.layout.activity_vipguanlian:
                return ActivityVipguanlianBinding.bind(view, bindingComponent);
                // activity_web comes before activity_web_activity and activity_web_area because a
                // name that is a prefix of another sorts first; all three are separate ids.
                case R.layout.activity_web:
                return ActivityWebBinding.bind(view, bindingComponent);
                case R.layout.activity_web_activity:
                return ActivityWebActivityBinding.bind(view, bindingComponent);
                case R.layout.activity_web_area:
                return ActivityWebAreaBinding.bind(view, bindingComponent);
                case R.layout.activity_welcome:
                return ActivityWelcomeBinding.bind(view, bindingComponent);
                case R.layout.activity_yongbei_setting:
                return ActivityYongbeiSettingBinding.bind(view, bindingComponent);
                case R.layout.activity_yue:
                return ActivityYueBinding.bind(view, bindingComponent);
                // The activity_yx_* layouts each resolve to their own binding class.
                // activity_yx_refund, activity_yx_refund_detail and activity_yx_refund_success are
                // three cases, and none of them falls back to another.
                case R.layout.activity_yx_logistics_choose:
                return ActivityYxLogisticsChooseBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_main:
                return ActivityYxMainBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_new_two_three_kind:
                return ActivityYxNewTwoThreeKindBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_reason:
                return ActivityYxReasonBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_refund:
                return ActivityYxRefundBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_refund_detail:
                return ActivityYxRefundDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_refund_success:
                return ActivityYxRefundSuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_second:
                return ActivityYxSecondBinding.bind(view, bindingComponent);
                case R.layout.activity_yx_service_choose:
                return ActivityYxServiceChooseBinding.bind(view, bindingComponent);
                case R.layout.activity_zhuanyue:
                return ActivityZhuanyueBinding.bind(view, bindingComponent);
                case R.layout.activity_zhuanyuejilu:
                return ActivityZhuanyuejiluBinding.bind(view, bindingComponent);
                // Dialog layouts go through the same switch as activity layouts. The mapper never
                // checks whether a layout belongs to an activity, dialog, fragment or list row,
                // only which id it is given.
                case R.layout.dialog_address_new:
                return DialogAddressNewBinding.bind(view, bindingComponent);
                case R.layout.dialog_guige:
                return DialogGuigeBinding.bind(view, bindingComponent);
                case R.layout.dialog_pay_code_setting:
                return DialogPayCodeSettingBinding.bind(view, bindingComponent);
                case R.layout.dialog_pay_list:
                return DialogPayListBinding.bind(view, bindingComponent);
                // dialog_pay_list2 sorts after dialog_pay_list because the shorter name is a
                // prefix of the longer one.
                case R.layout.dialog_pay_list2:
                return DialogPayList2Binding.bind(view, bindingComponent);
                case R.layout.dialog_pow:
                return DialogPowBinding.bind(view, bindingComponent);
                case R.layout.dialog_rule:
                return DialogRuleBinding.bind(view, bindingComponent);
                case R.layout.dialog_travel_open_time:
                return DialogTravelOpenTimeBinding.bind(view, bindingComponent);
                // The "fragemtn" prefix sorts before "fragment_", so these two sit ahead of
                // fragment_backshopsuccess even though all three share "backshop". The R.layout
                // field name and the tag in getLayoutId both use the "fragemtn" spelling.
                case R.layout.fragemtn_backshopapply:
                return FragemtnBackshopapplyBinding.bind(view, bindingComponent);
                case R.layout.fragemtn_backshopfailed:
                return FragemtnBackshopfailedBinding.bind(view, bindingComponent);
                case R.layout.fragment_backshopsuccess:
                return FragmentBackshopsuccessBinding.bind(view, bindingComponent);
                case R.layout.fragment_billing:
                return FragmentBillingBinding.bind(view, bindingComponent);
                case R.layout.fragment_business_comment:
                return FragmentBusinessCommentBinding.bind(view, bindingComponent);
                case R.layout.fragment_business_info:
                return FragmentBusinessInfoBinding.bind(view, bindingComponent);
                // fragment_cannotuserredbox is a different layout from fragmentcanuseredbox near
                // the end of this switch; the two differ in both the underscore and "not".
                case R.layout.fragment_cannotuserredbox:
                return FragmentCannotuserredboxBinding.bind(view, bindingComponent);
                case R.layout.fragment_commodity1:
                return FragmentCommodity1Binding.bind(view, bindingComponent);
                case R.layout.fragment_commodity2:
                return FragmentCommodity2Binding.bind(view, bindingComponent);
                case R.layout.fragment_commodity_comment:
                return FragmentCommodityCommentBinding.bind(view, bindingComponent);
                // String ordering puts fragment_consumption12 before fragment_consumption24 before
                // fragment_consumption6, because names compare character by character: '1' < '2' <
                // '6'. The digits are compared as characters, not as numbers.
                case R.layout.fragment_consumption12:
                return FragmentConsumption12Binding.bind(view, bindingComponent);
                case R.layout.fragment_consumption24:
                return FragmentConsumption24Binding.bind(view, bindingComponent);
                case R.layout.fragment_consumption6:
                return FragmentConsumption6Binding.bind(view, bindingComponent);
                case R.layout.fragment_express:
                return FragmentExpressBinding.bind(view, bindingComponent);
                case R.layout.fragment_express_yx:
                return FragmentExpressYxBinding.bind(view, bindingComponent);
                case R.layout.fragment_image_details:
                return FragmentImageDetailsBinding.bind(view, bindingComponent);
                case R.layout.fragment_kindgoods:
                return FragmentKindgoodsBinding.bind(view, bindingComponent);
                // fragment_main, fragment_main2 and fragment_main3 each need their own case.
                // Passing the fragment_main id never returns the binding for main2 or main3.
                case R.layout.fragment_main:
                return FragmentMainBinding.bind(view, bindingComponent);
                case R.layout.fragment_main2:
                return FragmentMain2Binding.bind(view, bindingComponent);
                case R.layout.fragment_main3:
                return FragmentMain3Binding.bind(view, bindingComponent);
                case R.layout.fragment_model:
                return FragmentModelBinding.bind(view, bindingComponent);
                case R.layout.fragment_moneyprocess:
                return FragmentMoneyprocessBinding.bind(view, bindingComponent);
                case R.layout.fragment_movie_my:
                return FragmentMovieMyBinding.bind(view, bindingComponent);
                case R.layout.fragment_my:
                return FragmentMyBinding.bind(view, bindingComponent);
                case R.layout.fragment_no_bill:
                return FragmentNoBillBinding.bind(view, bindingComponent);
                case R.layout.fragment_order:
                return FragmentOrderBinding.bind(view, bindingComponent);
                case R.layout.fragment_recommend:
                return FragmentRecommendBinding.bind(view, bindingComponent);
                case R.layout.fragment_redboxfailure:
                return FragmentRedboxfailureBinding.bind(view, bindingComponent);
                case R.layout.fragment_redboxnew:
                return FragmentRedboxnewBinding.bind(view, bindingComponent);
                case R.layout.fragment_redboxused:
                return FragmentRedboxusedBinding.bind(view, bindingComponent);
                case R.layout.fragment_reward:
                return FragmentRewardBinding.bind(view, bindingComponent);
                case R.layout.fragment_screen_address:
                return FragmentScreenAddressBinding.bind(view, bindingComponent);
                case R.layout.fragment_screen_main:
                return FragmentScreenMainBinding.bind(view, bindingComponent);
                case R.layout.fragment_screen_main_three:
                return FragmentScreenMainThreeBinding.bind(view, bindingComponent);
                case R.layout.fragment_screen_pinp:
                return FragmentScreenPinpBinding.bind(view, bindingComponent);
                case R.layout.fragment_shop:
                return FragmentShopBinding.bind(view, bindingComponent);
                case R.layout.fragment_tourism_order:
                return FragmentTourismOrderBinding.bind(view, bindingComponent);
                case R.layout.fragment_tourism_ticket:
                return FragmentTourismTicketBinding.bind(view, bindingComponent);
                case R.layout.fragment_travel_book_notice:
                return FragmentTravelBookNoticeBinding.bind(view, bindingComponent);
                case R.layout.fragment_travel_buy_ticket:
                return FragmentTravelBuyTicketBinding.bind(view, bindingComponent);
                case R.layout.fragment_travel_introduce:
                return FragmentTravelIntroduceBinding.bind(view, bindingComponent);
                case R.layout.fragment_yx_three_kind:
                return FragmentYxThreeKindBinding.bind(view, bindingComponent);
                // fragmentcanuseredbox has no underscore after "fragment". Because '_' (95) sorts
                // before 'c' (99), it comes after every fragment_* entry instead of among them.
                case R.layout.fragmentcanuseredbox:
                return FragmentcanuseredboxBinding.bind(view, bindingComponent);
                // head_*, item_* and layout_* layouts are bound the same way as screens. Any
                // layout whose binding class is imported above can be listed here.
                case R.layout.head_commodity_details:
                return HeadCommodityDetailsBinding.bind(view, bindingComponent);
                case R.layout.head_express:
                return HeadExpressBinding.bind(view, bindingComponent);
                case R.layout.head_express_yx:
                return HeadExpressYxBinding.bind(view, bindingComponent);
                case R.layout.head_main:
                return HeadMainBinding.bind(view, bindingComponent);
                case R.layout.head_store_details:
                return HeadStoreDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_commodity_details:
                return ItemCommodityDetailsBinding.bind(view, bindingComponent);
                case R.layout.layout_fragment_main:
                return LayoutFragmentMainBinding.bind(view, bindingComponent);
                // The model layouts are ordered as strings, so model_1, model_10 and model_23 come
                // before model_4. No model_2 or model_3 layout is listed. An id that is not in
                // this switch returns null.
                case R.layout.model_1:
                return Model1Binding.bind(view, bindingComponent);
                case R.layout.model_10:
                return Model10Binding.bind(view, bindingComponent);
                case R.layout.model_23:
                return Model23Binding.bind(view, bindingComponent);
                case R.layout.model_4:
                return Model4Binding.bind(view, bindingComponent);
                case R.layout.model_5:
                return Model5Binding.bind(view, bindingComponent);
                case R.layout.model_6:
                return Model6Binding.bind(view, bindingComponent);
                case R.layout.model_7:
                return Model7Binding.bind(view, bindingComponent);
                case R.layout.model_8:
                return Model8Binding.bind(view, bindingComponent);
                case R.layout.model_9:
                return Model9Binding.bind(view, bindingComponent);
                // model_business_area and model_list follow the numbered models because digits
                // sort before lowercase letters.
                case R.layout.model_business_area:
                return ModelBusinessAreaBinding.bind(view, bindingComponent);
                case R.layout.model_list:
                return ModelListBinding.bind(view, bindingComponent);
                case R.layout.reward_listviewtitle:
                return RewardListviewtitleBinding.bind(view, bindingComponent);
                // textclass is listed among the view layouts by name order only; its case works
                // like every other.
                case R.layout.textclass:
                return TextclassBinding.bind(view, bindingComponent);
                case R.layout.view_business_map:
                return ViewBusinessMapBinding.bind(view, bindingComponent);
                case R.layout.view_business_top:
                return ViewBusinessTopBinding.bind(view, bindingComponent);
                case R.layout.view_consumption:
                return ViewConsumptionBinding.bind(view, bindingComponent);
                case R.layout.view_count:
                return ViewCountBinding.bind(view, bindingComponent);
                case R.layout.view_gift:
                return ViewGiftBinding.bind(view, bindingComponent);
                case R.layout.view_home_add:
                return ViewHomeAddBinding.bind(view, bindingComponent);
                // The yx_main_model_* layouts sort last because they begin with 'y'.
                // yx_main_model_best_produc is the exact file spelling, so the constant name has
                // to match it letter for letter.
                case R.layout.yx_main_model_best_produc:
                return YxMainModelBestProducBinding.bind(view, bindingComponent);
                case R.layout.yx_main_model_hot_manufacturer:
                return YxMainModelHotManufacturerBinding.bind(view, bindingComponent);
                case R.layout.yx_main_model_special_best:
                return YxMainModelSpecialBestBinding.bind(view, bindingComponent);
                // Last case. A new layout whose name sorts after yx_main_model_top would go after
                // this entry to keep the order, though any position gives the same result.
                case R.layout.yx_main_model_top:
                return YxMainModelTopBinding.bind(view, bindingComponent);
        }
        // Reached for every id without a case, for example 0 from a failed getLayoutId lookup or a
        // layout that has no binding class in this list.
        return null;
    }
    
    /**
     * The overload for a layout with several root views returns null for every id, so no layout
     * here yields a binding through this path. Callers receive null regardless of views or
     * layoutId.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    
    /**
     * Reverses the naming rule used for tags: "layout/" + layout name + "_0" maps to that layout's
     * R.layout id. The result can be fed directly to getDataBinder, since both methods use the
     * same R.layout fields. Returns 0 for null or for any string not listed.
     */
    int getLayoutId(String tag) {
        // Needed because switching on a null String throws NullPointerException; checking first
        // lets a view without a tag give 0 instead of a crash.
        if (tag == null) {
            return 0;
        }
        // String cases match with equals semantics: exact, case-sensitive and whole-string.
        // "layout/activity_tourism_0" returns R.layout.activity_tourism, while
        // "layout/activity_tourism", "Layout/activity_tourism_0" and "layout/activity_tourism_1"
        // all reach the return 0 below.
        switch(tag) {
            case "layout/activity_tourism_0":
                return R.layout.activity_tourism;
            // These cases are not in alphabetical order, unlike the binder switch above. Order has
            // no effect on which case matches, so search by tag text when looking for an entry.
            // Two identical case strings would be a compile error.
            case "layout/reward_listviewtitle_0":
                return R.layout.reward_listviewtitle;
            case "layout/activity_checkredbox_0":
                return R.layout.activity_checkredbox;
            case "layout/activity_addecard_0":
                return R.layout.activity_addecard;
            case "layout/activity_gift_success_0":
                return R.layout.activity_gift_success;
            case "layout/activity_forget_pwd_0":
                return R.layout.activity_forget_pwd;
            case "layout/activity_business_order_0":
                return R.layout.activity_business_order;
            case "layout/activity_refund_reason_0":
                return R.layout.activity_refund_reason;
            // Dialog layouts have tags here just as activities do, so a dialog view tagged
            // "layout/dialog_pow_0" resolves to R.layout.dialog_pow and then to DialogPowBinding
            // in getDataBinder.
            case "layout/dialog_pow_0":
                return R.layout.dialog_pow;
            case "layout/activity_new_register_over_0":
                return R.layout.activity_new_register_over;
            case "layout/yx_main_model_hot_manufacturer_0":
                return R.layout.yx_main_model_hot_manufacturer;
            case "layout/activity_ecarddetail_0":
                return R.layout.activity_ecarddetail;
            case "layout/activity_activity_message_0":
                return R.layout.activity_activity_message;
            case "layout/activity_my_limit_0":
                return R.layout.activity_my_limit;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/fragment_tourism_order_0":
                return R.layout.fragment_tourism_order;
            case "layout/activity_card_success_0":
                return R.layout.activity_card_success;
            case "layout/activity_browse_history_0":
                return R.layout.activity_browse_history;
            case "layout/activity_topup_0":
                return R.layout.activity_topup;
            case "layout/activity_yx_service_choose_0":
                return R.layout.activity_yx_service_choose;
            case "layout/fragment_my_0":
                return R.layout.fragment_my;
            case "layout/activity_ecardandyue_list_0":
                return R.layout.activity_ecardandyue_list;
            case "layout/activity_move_add_0":
                return R.layout.activity_move_add;
            case "layout/activity_stages_apply_main_0":
                return R.layout.activity_stages_apply_main;
            case "layout/activity_makejob_0":
                return R.layout.activity_makejob;
            // The tag spelling "fragemtn" matches the layout file name; a tag spelled
            // "fragment_backshopfailed" would not match and would return 0.
            case "layout/fragemtn_backshopfailed_0":
                return R.layout.fragemtn_backshopfailed;
            case "layout/activity_set_0":
                return R.layout.activity_set;
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/activity_yue_0":
                return R.layout.activity_yue;
            case "layout/view_consumption_0":
                return R.layout.view_consumption;
            case "layout/activity_todayencourage_0":
                return R.layout.activity_todayencourage;
            case "layout/activity_twelvexi_0":
                return R.layout.activity_twelvexi;
            case "layout/activity_detail_yongbei_0":
                return R.layout.activity_detail_yongbei;
            case "layout/activity_redbox_0":
                return R.layout.activity_redbox;
            case "layout/activity_movie_cinema_0":
                return R.layout.activity_movie_cinema;
            case "layout/activity_gift_list_0":
                return R.layout.activity_gift_list;
            case "layout/activity_myluckytreenew_0":
                return R.layout.activity_myluckytreenew;
            case "layout/activity_forgetpaypwdsure_0":
                return R.layout.activity_forgetpaypwdsure;
            case "layout/activity_first_0":
                return R.layout.activity_first;
            case "layout/activity_backshop_0":
                return R.layout.activity_backshop;
            case "layout/fragment_backshopsuccess_0":
                return R.layout.fragment_backshopsuccess;
            case "layout/activity_allkinds_0":
                return R.layout.activity_allkinds;
            case "layout/activity_commodity_details_0":
                return R.layout.activity_commodity_details;
            case "layout/activity_barcode_0":
                return R.layout.activity_barcode;
            case "layout/activity_headlines_0":
                return R.layout.activity_headlines;
            // Tags keep the file spelling "actitity"; the constant returned is the same one the
            // binder switch matches for ActitityCarExamineBinding.
            case "layout/actitity_car_examine_0":
                return R.layout.actitity_car_examine;
            case "layout/activity_business_details_0":
                return R.layout.activity_business_details;
            case "layout/activity_topupways_0":
                return R.layout.activity_topupways;
            case "layout/activity_addressmanager_0":
                return R.layout.activity_addressmanager;
            case "layout/activity_newupdateandaddaddress_0":
                return R.layout.activity_newupdateandaddaddress;
            case "layout/activity_refund_details_0":
                return R.layout.activity_refund_details;
            case "layout/fragment_image_details_0":
                return R.layout.fragment_image_details;
            case "layout/activity_course_0":
                return R.layout.activity_course;
            case "layout/activity_yx_reason_0":
                return R.layout.activity_yx_reason;
            case "layout/view_gift_0":
                return R.layout.view_gift;
            case "layout/activity_bill_detail_0":
                return R.layout.activity_bill_detail;
            case "layout/fragment_business_comment_0":
                return R.layout.fragment_business_comment;
            case "layout/fragment_no_bill_0":
                return R.layout.fragment_no_bill;
            // The numbered models have tags for model_1 and model_4 through model_9, with model_10
            // and model_23 further down. "layout/model_2_0" matches none of these and returns 0.
            // "layout/model_23_0" matches only its own case, never model_2, because string
            // matching is exact.
            case "layout/model_1_0":
                return R.layout.model_1;
            case "layout/model_4_0":
                return R.layout.model_4;
            case "layout/model_5_0":
                return R.layout.model_5;
            case "layout/model_6_0":
                return R.layout.model_6;
            case "layout/model_7_0":
                return R.layout.model_7;
            case "layout/model_8_0":
                return R.layout.model_8;
            case "layout/model_9_0":
                return R.layout.model_9;
            case "layout/fragment_yx_three_kind_0":
                return R.layout.fragment_yx_three_kind;
            case "layout/activity_yx_refund_0":
                return R.layout.activity_yx_refund;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            case "layout/activity_myinfo_0":
                return R.layout.activity_myinfo;
            case "layout/activity_ai_shopping_setting_0":
                return R.layout.activity_ai_shopping_setting;
            case "layout/activity_movie_plans_0":
                return R.layout.activity_movie_plans;
            case "layout/head_main_0":
                return R.layout.head_main;
            case "layout/activity_commodity_comment_0":
                return R.layout.activity_commodity_comment;
            case "layout/head_express_0":
                return R.layout.head_express;
            case "layout/fragment_express_0":
                return R.layout.fragment_express;
            case "layout/activity_per_repayment_0":
                return R.layout.activity_per_repayment;
            case "layout/activity_mynews_0":
                return R.layout.activity_mynews;
            // The tag text is activity_lucktree, matching the layout file. Its id leads
            // getDataBinder to ActivityLuckytreeBinding, whose name is spelled differently from
            // the tag.
            case "layout/activity_lucktree_0":
                return R.layout.activity_lucktree;
            case "layout/fragmentcanuseredbox_0":
                return R.layout.fragmentcanuseredbox;
            // Longest tag in the table. Matching is still on the whole string, so a tag cut short
            // to "layout/activity_detail_yongbei_0" returns the id of the shorter layout instead
            // of this one.
            case "layout/activity_detail_yongbei_repay_success_or_overdue_0":
                return R.layout.activity_detail_yongbei_repay_success_or_overdue;
            case "layout/fragment_screen_main_0":
                return R.layout.fragment_screen_main;
            case "layout/fragment_shop_0":
                return R.layout.fragment_shop;
            case "layout/activity_new_user1_0":
                return R.layout.activity_new_user1;
            case "layout/activity_new_user2_0":
                return R.layout.activity_new_user2;
            case "layout/activity_express_refund_0":
                return R.layout.activity_express_refund;
            case "layout/activity_business_comment_0":
                return R.layout.activity_business_comment;
            case "layout/activity_gift_card_main_0":
                return R.layout.activity_gift_card_main;
            case "layout/fragment_screen_pinp_0":
                return R.layout.fragment_screen_pinp;
            case "layout/fragment_movie_my_0":
                return R.layout.fragment_movie_my;
            case "layout/activity_tuigoodsreson_0":
                return R.layout.activity_tuigoodsreson;
            case "layout/activity_zhuanyue_0":
                return R.layout.activity_zhuanyue;
            case "layout/dialog_address_new_0":
                return R.layout.dialog_address_new;
            case "layout/yx_main_model_best_produc_0":
                return R.layout.yx_main_model_best_produc;
            case "layout/activity_ai_shopping_0":
                return R.layout.activity_ai_shopping;
            case "layout/activity_my_bill_0":
                return R.layout.activity_my_bill;
            case "layout/view_business_map_0":
                return R.layout.view_business_map;
            case "layout/activity_fill_travel_order_0":
                return R.layout.activity_fill_travel_order;
            case "layout/activity_seedsjilu_0":
                return R.layout.activity_seedsjilu;
            case "layout/layout_fragment_main_0":
                return R.layout.layout_fragment_main;
            case "layout/fragment_kindgoods_0":
                return R.layout.fragment_kindgoods;
            case "layout/view_business_top_0":
                return R.layout.view_business_top;
            case "layout/fragment_screen_address_0":
                return R.layout.fragment_screen_address;
            case "layout/activity_new_regiser_code_0":
                return R.layout.activity_new_regiser_code;
            case "layout/dialog_pay_code_setting_0":
                return R.layout.dialog_pay_code_setting;
            case "layout/activity_updata_app_0":
                return R.layout.activity_updata_app;
            // fragment_main2 and fragment_main3 have their own tags; "layout/fragment_main_0" is
            // matched separately, so the digit decides which id comes back.
            case "layout/fragment_main2_0":
                return R.layout.fragment_main2;
            case "layout/fragment_main3_0":
                return R.layout.fragment_main3;
            case "layout/activity_order_details_0":
                return R.layout.activity_order_details;
            case "layout/activity_movie_sure_order_0":
                return R.layout.activity_movie_sure_order;
            case "layout/activity_payword_creat_0":
                return R.layout.activity_payword_creat;
            case "layout/activity_card_details_0":
                return R.layout.activity_card_details;
            case "layout/activity_qrcode_0":
                return R.layout.activity_qrcode;
            case "layout/activity_user_help_0":
                return R.layout.activity_user_help;
            case "layout/activity_threekinds_0":
                return R.layout.activity_threekinds;
            // Tag spelled "acitvity", matching the layout name exactly, so any correction of the
            // spelling has to be made in the file name, this case, the binder case and the import
            // together.
            case "layout/acitvity_apply_money_and_goods_0":
                return R.layout.acitvity_apply_money_and_goods;
            case "layout/activity_luckytreejilu_0":
                return R.layout.activity_luckytreejilu;
            case "layout/activity_stages_identity_0":
                return R.layout.activity_stages_identity;
            case "layout/item_commodity_details_0":
                return R.layout.item_commodity_details;
            case "layout/activity_platform_data_0":
                return R.layout.activity_platform_data;
            case "layout/activity_travel_detail_0":
                return R.layout.activity_travel_detail;
            case "layout/activity_ai_shopping_no_psw_pay_money_0":
                return R.layout.activity_ai_shopping_no_psw_pay_money;
            case "layout/activity_stages_bank_0":
                return R.layout.activity_stages_bank;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_search_one_0":
                return R.layout.activity_search_one;
            case "layout/activity_new_register_0":
                return R.layout.activity_new_register;
            case "layout/activity_yongbei_setting_0":
                return R.layout.activity_yongbei_setting;
            case "layout/activity_my_safe_0":
                return R.layout.activity_my_safe;
            case "layout/activity_my_red_packet_0":
                return R.layout.activity_my_red_packet;
            case "layout/activity_returnmoneyorgoods_0":
                return R.layout.activity_returnmoneyorgoods;
            case "layout/activity_comment_0":
                return R.layout.activity_comment;
            case "layout/fragment_model_0":
                return R.layout.fragment_model;
            case "layout/activity_yx_refund_success_0":
                return R.layout.activity_yx_refund_success;
            case "layout/fragment_redboxused_0":
                return R.layout.fragment_redboxused;
            case "layout/activity_choose_by_stage_0":
                return R.layout.activity_choose_by_stage;
            case "layout/activity_move_code_0":
                return R.layout.activity_move_code;
            case "layout/activity_move_edit_0":
                return R.layout.activity_move_edit;
            case "layout/activity_apply_money_0":
                return R.layout.activity_apply_money;
            case "layout/activity_zhuanyuejilu_0":
                return R.layout.activity_zhuanyuejilu;
            case "layout/activity_fankui_0":
                return R.layout.activity_fankui;
            case "layout/activity_myseeds_0":
                return R.layout.activity_myseeds;
            case "layout/activity_stages_main_0":
                return R.layout.activity_stages_main;
            case "layout/activity_web_area_0":
                return R.layout.activity_web_area;
            case "layout/activity_addresschoose_0":
                return R.layout.activity_addresschoose;
            case "layout/activity_order_list_0":
                return R.layout.activity_order_list;
            case "layout/activity_move_list_0":
                return R.layout.activity_move_list;
            case "layout/activity_networkfail_0":
                return R.layout.activity_networkfail;
            case "layout/activity_update_ecardpwd_0":
                return R.layout.activity_update_ecardpwd;
            case "layout/head_commodity_details_0":
                return R.layout.head_commodity_details;
            case "layout/activity_area_deatils_0":
                return R.layout.activity_area_deatils;
            case "layout/activity_paydetail_0":
                return R.layout.activity_paydetail;
            case "layout/activity_open_pay_0":
                return R.layout.activity_open_pay;
            case "layout/activity_add_to_ai_0":
                return R.layout.activity_add_to_ai;
            case "layout/view_count_0":
                return R.layout.view_count;
            case "layout/activity_sure_ecard_add_0":
                return R.layout.activity_sure_ecard_add;
            case "layout/activity_business_adress_0":
                return R.layout.activity_business_adress;
            case "layout/activity_card_bank_0":
                return R.layout.activity_card_bank;
            case "layout/activity_image_details_0":
                return R.layout.activity_image_details;
            case "layout/fragment_commodity1_0":
                return R.layout.fragment_commodity1;
            case "layout/fragment_commodity2_0":
                return R.layout.fragment_commodity2;
            case "layout/dialog_guige_0":
                return R.layout.dialog_guige;
            case "layout/fragment_screen_main_three_0":
                return R.layout.fragment_screen_main_three;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_tuihuoreson_0":
                return R.layout.activity_tuihuoreson;
            case "layout/dialog_rule_0":
                return R.layout.dialog_rule;
            case "layout/activity_my_recomend_new_0":
                return R.layout.activity_my_recomend_new;
            case "layout/fragment_billing_0":
                return R.layout.fragment_billing;
            case "layout/activity_chosesex_0":
                return R.layout.activity_chosesex;
            case "layout/activity_refund_express_list_0":
                return R.layout.activity_refund_express_list;
            case "layout/activity_detail_no_bill_0":
                return R.layout.activity_detail_no_bill;
            case "layout/activity_refund_express_list_yx_0":
                return R.layout.activity_refund_express_list_yx;
            case "layout/activity_shop_0":
                return R.layout.activity_shop;
            case "layout/activity_move_address_0":
                return R.layout.activity_move_address;
            case "layout/activity_store_details_0":
                return R.layout.activity_store_details;
            case "layout/activity_all_bill_0":
                return R.layout.activity_all_bill;
            case "layout/activity_card_main_0":
                return R.layout.activity_card_main;
            case "layout/activity_yx_second_0":
                return R.layout.activity_yx_second;
            case "layout/activity_redboxnew_0":
                return R.layout.activity_redboxnew;
            case "layout/activity_find_good_0":
                return R.layout.activity_find_good;
            case "layout/activity_web_activity_0":
                return R.layout.activity_web_activity;
            case "layout/activity_movie_home_main_0":
                return R.layout.activity_movie_home_main;
            case "layout/activity_car_main_0":
                return R.layout.activity_car_main;
            // Tag spelled "acitivity"; a tag reading "layout/activity_car_upimage_0" would return
            // 0 because no such case exists.
            case "layout/acitivity_car_upimage_0":
                return R.layout.acitivity_car_upimage;
            case "layout/activity_ecard_and_yue_0":
                return R.layout.activity_ecard_and_yue;
            case "layout/fragment_business_info_0":
                return R.layout.fragment_business_info;
            case "layout/activity_password_edit_0":
                return R.layout.activity_password_edit;
            case "layout/fragment_travel_introduce_0":
                return R.layout.fragment_travel_introduce;
            case "layout/activity_cardlist_0":
                return R.layout.activity_cardlist;
            case "layout/fragment_redboxnew_0":
                return R.layout.fragment_redboxnew;
            case "layout/activity_collection_0":
                return R.layout.activity_collection;
            // model_10 and model_23 sit far from model_1 through model_9 in this switch; position
            // has no bearing on the lookup.
            case "layout/model_10_0":
                return R.layout.model_10;
            case "layout/model_23_0":
                return R.layout.model_23;
            case "layout/activity_welcome_0":
                return R.layout.activity_welcome;
            case "layout/activity_ecardpay_0":
                return R.layout.activity_ecardpay;
            case "layout/activity_pay_to_business_0":
                return R.layout.activity_pay_to_business;
            case "layout/head_store_details_0":
                return R.layout.head_store_details;
            case "layout/fragment_moneyprocess_0":
                return R.layout.fragment_moneyprocess;
            case "layout/activity_select_date_0":
                return R.layout.activity_select_date;
            case "layout/fragment_express_yx_0":
                return R.layout.fragment_express_yx;
            case "layout/activity_movie_datails_0":
                return R.layout.activity_movie_datails;
            case "layout/activity_fill_travel_order_content_0":
                return R.layout.activity_fill_travel_order_content;
            case "layout/activity_servicechange_0":
                return R.layout.activity_servicechange;
            case "layout/view_home_add_0":
                return R.layout.view_home_add;
            case "layout/activity_vipguanlian_0":
                return R.layout.activity_vipguanlian;
            case "layout/activity_my_order_0":
                return R.layout.activity_my_order;
            case "layout/fragment_commodity_comment_0":
                return R.layout.fragment_commodity_comment;
            case "layout/activity_yx_new_two_three_kind_0":
                return R.layout.activity_yx_new_two_three_kind;
            case "layout/fragment_consumption6_0":
                return R.layout.fragment_consumption6;
            case "layout/model_business_area_0":
                return R.layout.model_business_area;
            case "layout/dialog_pay_list_0":
                return R.layout.dialog_pay_list;
            case "layout/dialog_travel_open_time_0":
                return R.layout.dialog_travel_open_time;
            case "layout/activity_sureorder_0":
                return R.layout.activity_sureorder;
            case "layout/activity_message_center_0":
                return R.layout.activity_message_center;
            case "layout/activity_cinema_details_0":
                return R.layout.activity_cinema_details;
            case "layout/activity_payword_edit_0":
                return R.layout.activity_payword_edit;
            case "layout/activity_carinfo_0":
                return R.layout.activity_carinfo;
            case "layout/activity_refund_express_0":
                return R.layout.activity_refund_express;
            case "layout/fragment_travel_book_notice_0":
                return R.layout.fragment_travel_book_notice;
            case "layout/activity_paysuccess_0":
                return R.layout.activity_paysuccess;
            case "layout/fragemtn_backshopapply_0":
                return R.layout.fragemtn_backshopapply;
            case "layout/activity_detail_bill_0":
                return R.layout.activity_detail_bill;
            case "layout/activity_addorupdateaddress_0":
                return R.layout.activity_addorupdateaddress;
            case "layout/activity_ecardandyue_success_0":
                return R.layout.activity_ecardandyue_success;
            case "layout/model_list_0":
                return R.layout.model_list;
            case "layout/activity_my_limit_total_0":
                return R.layout.activity_my_limit_total;
            case "layout/activity_backshopjilu_0":
                return R.layout.activity_backshopjilu;
            case "layout/activity_backshopkind_0":
                return R.layout.activity_backshopkind;
            case "layout/activity_detail_yongbei_deal_success_0":
                return R.layout.activity_detail_yongbei_deal_success;
            case "layout/fragment_reward_0":
                return R.layout.fragment_reward;
            case "layout/activity_hot_recommend_0":
                return R.layout.activity_hot_recommend;
            case "layout/activity_ecard_getcode_0":
                return R.layout.activity_ecard_getcode;
            case "layout/activity_registered_auth_0":
                return R.layout.activity_registered_auth;
            case "layout/activity_consumption_0":
                return R.layout.activity_consumption;
            case "layout/fragment_travel_buy_ticket_0":
                return R.layout.fragment_travel_buy_ticket;
            case "layout/activity_my_property_0":
                return R.layout.activity_my_property;
            case "layout/fragment_tourism_ticket_0":
                return R.layout.fragment_tourism_ticket;
            case "layout/activity_pay_code_0":
                return R.layout.activity_pay_code;
            case "layout/activity_forgetecardpwd_0":
                return R.layout.activity_forgetecardpwd;
            // The two consumption tags here pair with fragment_consumption6 earlier in the switch.
            // Each maps to its own id, and the binder switch returns FragmentConsumption12Binding,
            // FragmentConsumption24Binding or FragmentConsumption6Binding for them.
            case "layout/fragment_consumption12_0":
                return R.layout.fragment_consumption12;
            case "layout/fragment_consumption24_0":
                return R.layout.fragment_consumption24;
            case "layout/activity_bind_edit_gas_card_0":
                return R.layout.activity_bind_edit_gas_card;
            case "layout/activity_my_recomend_list_0":
                return R.layout.activity_my_recomend_list;
            case "layout/activity_order_movie_0":
                return R.layout.activity_order_movie;
            case "layout/fragment_cannotuserredbox_0":
                return R.layout.fragment_cannotuserredbox;
            case "layout/textclass_0":
                return R.layout.textclass;
            case "layout/activity_applydetail_0":
                return R.layout.activity_applydetail;
            case "layout/activity_twentyfour_0":
                return R.layout.activity_twentyfour;
            case "layout/activity_netfailnotitle_0":
                return R.layout.activity_netfailnotitle;
            case "layout/fragment_order_0":
                return R.layout.fragment_order;
            case "layout/activity_product_notification_0":
                return R.layout.activity_product_notification;
            case "layout/yx_main_model_top_0":
                return R.layout.yx_main_model_top;
            case "layout/activity_ecard_0":
                return R.layout.activity_ecard;
            case "layout/activity_arbitration_0":
                return R.layout.activity_arbitration;
            case "layout/activity_addcard_0":
                return R.layout.activity_addcard;
            case "layout/fragment_recommend_0":
                return R.layout.fragment_recommend;
            case "layout/activity_add_frequent_traveler_0":
                return R.layout.activity_add_frequent_traveler;
            case "layout/yx_main_model_special_best_0":
                return R.layout.yx_main_model_special_best;
            case "layout/head_express_yx_0":
                return R.layout.head_express_yx;
            case "layout/activity_express_0":
                return R.layout.activity_express;
            case "layout/activity_refund_express_yx_0":
                return R.layout.activity_refund_express_yx;
            case "layout/activity_commodity_search_0":
                return R.layout.activity_commodity_search;
            case "layout/activity_twoandthreekinds_0":
                return R.layout.activity_twoandthreekinds;
            case "layout/activity_life_good_0":
                return R.layout.activity_life_good;
            case "layout/activity_forgetpwdone_0":
                return R.layout.activity_forgetpwdone;
            case "layout/activity_movie_main_0":
                return R.layout.activity_movie_main;
            case "layout/activity_yx_logistics_choose_0":
                return R.layout.activity_yx_logistics_choose;
            case "layout/activity_my_all_order_0":
                return R.layout.activity_my_all_order;
            case "layout/activity_commreward_0":
                return R.layout.activity_commreward;
            case "layout/activity_register_0":
                return R.layout.activity_register;
            case "layout/activity_notification_message_0":
                return R.layout.activity_notification_message;
            case "layout/activity_business_search_0":
                return R.layout.activity_business_search;
            case "layout/activity_yx_main_0":
                return R.layout.activity_yx_main;
            case "layout/activity_forget_paypwd_0":
                return R.layout.activity_forget_paypwd;
            case "layout/activity_frequent_travelers_0":
                return R.layout.activity_frequent_travelers;
            case "layout/activity_detail_bill_month_0":
                return R.layout.activity_detail_bill_month;
            case "layout/fragment_redboxfailure_0":
                return R.layout.fragment_redboxfailure;
            case "layout/activity_yx_refund_detail_0":
                return R.layout.activity_yx_refund_detail;
            case "layout/activity_movie_seat_0":
                return R.layout.activity_movie_seat;
            // Last tag case. New tags can go anywhere in this switch, but each tag string must
            // appear only once.
            case "layout/dialog_pay_list2_0":
                return R.layout.dialog_pay_list2;
        }
        // Resource ids are never 0, so 0 cannot be confused with a real layout. Passed on to
        // getDataBinder, it matches no case and yields null.
        return 0;
    }
    
    /**
     * Resolves a numeric id by indexing the sKeys table. Only indexes inside the array give a
     * name; everything else gives null.
     */
    String convertBrIdToString(int localId) {
        // The lower bound is tested first, so a negative id never reaches the array index and
        // cannot throw ArrayIndexOutOfBoundsException. With one entry, the array length is 1: id 0
        // passes both tests, while -1 fails the first and 1 fails the second.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            // For id 0 this returns "_all", the only entry.
            return InnerBrLookup.sKeys[localId];
        }
        // Covers every id other than 0, including negative numbers.
        return null;
    }
    
    /**
     * Static nested class; the JVM initialises it, and so builds sKeys, on first access to the
     * field rather than when DataBinderMapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * One entry, "_all", at index 0, which fixes the valid range in convertBrIdToString to
         * just 0. Adding entries widens that range because the bounds check uses the array length.
         */
        static String[] sKeys = new String[]{
            "_all"
        };
    }
}
