/*
 * Maps layouts to their binding classes in both directions and turns numeric binding ids into
 * names. getDataBinder takes an R.layout id and calls the static bind(view, bindingComponent) of
 * the binding class listed for it, or returns null for an id it does not list. getLayoutId turns a
 * string tag of the form "layout/<layout name>_0" into the same kind of R.layout id, or 0 when it
 * finds no match. A caller holding only a view's tag can chain the two: first tag to id, then id
 * to binding. The class has no instance fields, so its methods can be called in any order on any
 * instance, and the one array it reads lives in a nested holder class.
 */
package android.databinding;

import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityApplyMoneyAndGoodsBinding;

/**
 * 把布局 id 和布局标签映射到生成的绑定类.
 */
class DataBinderMapper {
   /**
    * The minimum SDK level, read by ViewDataBinding's static initializer (the library reads the
    * field by name, so the name must stay TARGET_MIN_SDK).
    */
   static final int TARGET_MIN_SDK = 16;

   /**
    * Takes no arguments and sets nothing. Because the class has no instance fields, every instance
    * behaves the same, and one can be created wherever a mapper is needed, with no setup before
    * the lookup methods are called.
    */
   public DataBinderMapper() {
   }

   /**
    * Finds the case whose R.layout constant equals layoutId and hands the view to that layout's
    * binding class. The argument order flips in the calls below: view comes first and
    * bindingComponent second. Nothing is checked here: view and bindingComponent are passed on as
    * given, and what happens to them is up to each bind method. An id that is not listed,
    * including the 0 that getLayoutId returns for an unknown tag, leaves the switch and reaches
    * the null return at the end.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Because the case labels are R.layout fields, Java requires each of them to be a
        // compile-time constant and rejects two labels with the same value. If two layouts ended
        // up with one id, this class would fail to compile rather than quietly bind the wrong
        // class. The cases are sorted by layout name only to help readers: an int switch gives the
        // same result in any order, so a new layout can go anywhere, though keeping the sort makes
        // entries easier to find.
        switch (layoutId) {
            // Layout names are matched exactly as they are spelled in R.layout, so this entry is
            // keyed on acitivity_car_upimage, and the tag that reaches it through getLayoutId must
            // carry the same spelling, "layout/acitivity_car_upimage_0". Each case returns inside
            // its own braced block. So no case falls through to the next, and a local name
            // declared in one case cannot clash with another.
            case R.layout.acitivity_car_upimage: {
                // Each case names the binding class that holds the layout (its bind() checks the
                // tag "layout/<name>_0"), which is mostly named after its screen, not the layout.
                // A renamed layout needs both its R.layout constant and the class in its case
                // updated together.
                return com.rennelio.databinding.CarUpImageBinding.bind(view, bindingComponent);
            }
            // The short class name here resolves through the import at the top of the file.
            // Removing that import while keeping this line would stop the file from compiling,
            // while the fully qualified names in the other cases need no import.
            case R.layout.acitvity_apply_money_and_goods: {
                // Works like every other case. This one binding class is imported, while the rest
                // are written with their full package name. Both forms name classes in
                // com.rennelio.databinding.
                return ActivityApplyMoneyAndGoodsBinding.bind(view, bindingComponent);
            }
            // actitity_car_examine is another layout name with its own spelling, and it shares no
            // prefix with its class, CarExamineBinding. To find the entry for a layout, search
            // this switch for its R.layout name rather than for a binding class name.
            case R.layout.actitity_car_examine: {
                return com.rennelio.databinding.CarExamineBinding.bind(view, bindingComponent);
            }
            // From here the plain activity_ layouts follow in alphabetical order of their names.
            // Where a class drops the Activity prefix, as AboutBinding does, this case is still
            // what ties it to R.layout.activity_about, because the class name itself says nothing
            // about the layout.
            case R.layout.activity_about: {
                return com.rennelio.databinding.AboutBinding.bind(view, bindingComponent);
            }
            // The layout activity_activity_message repeats its prefix, but its class
            // ActivityMessageBinding does not. Going by the class name alone, one would look for a
            // layout called activity_message, which this switch does not list.
            case R.layout.activity_activity_message: {
                return com.rennelio.databinding.ActivityMessageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_add_frequent_traveler: {
                return com.rennelio.databinding.AddFrequentTravelerBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_add_to_ai: {
                return com.rennelio.databinding.AddToAiBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_addcard: {
                return com.rennelio.databinding.ActivityAddcardBinding.bind(view, bindingComponent);
            }
            // activity_addecard differs from activity_addcard above by one letter and maps to a
            // different class. Mixing the two up in the case labels would repeat a constant and
            // fail to compile. In getLayoutId, however, a wrong R.layout field in a return
            // compiles fine and quietly sends that tag to the other layout's id.
            case R.layout.activity_addecard: {
                return com.rennelio.databinding.AddEcardBinding.bind(view, bindingComponent);
            }
            // Several address layouts are spread across this switch under different names:
            // activity_addorupdateaddress and activity_addresschoose here, activity_addressmanager
            // next, activity_newupdateandaddaddress and activity_move_address further down, and
            // dialog_address_new among the dialogs. Each has its own class, and sorting by name
            // keeps them apart, so changing one screen's address layout touches only its own case.
            case R.layout.activity_addorupdateaddress: {
                return com.rennelio.databinding.ActivityAddorupdateaddressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_addresschoose: {
                return com.rennelio.databinding.ActivityAddresschooseBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_addressmanager: {
                return com.rennelio.databinding.AddressManagerBinding.bind(view, bindingComponent);
            }
            // Three ai_shopping layouts sit together. The plain one keeps the Activity prefix in
            // ActivityAiShoppingBinding, while the two longer ones drop that prefix and part of
            // the ai_shopping stem in their classes, NoPswPayMoneyBinding and
            // ShoppingSettingBinding.
            case R.layout.activity_ai_shopping: {
                return com.rennelio.databinding.ActivityAiShoppingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ai_shopping_no_psw_pay_money: {
                return com.rennelio.databinding.NoPswPayMoneyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ai_shopping_setting: {
                return com.rennelio.databinding.ShoppingSettingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_all_bill: {
                return com.rennelio.databinding.AllBillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_allkinds: {
                return com.rennelio.databinding.ActivityAllkindsBinding.bind(view, bindingComponent);
            }
            // activity_apply_money and the acitvity_apply_money_and_goods case near the top are
            // separate layouts with separate classes. The second is spelled with a different
            // prefix, and "acitvity" sorts before "activity" because i comes before t. That is why
            // it sits ahead of the whole activity_ block instead of next to this case.
            case R.layout.activity_apply_money: {
                return com.rennelio.databinding.ActivityApplyMoneyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_applydetail: {
                return com.rennelio.databinding.ActivityApplydetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_arbitration: {
                return com.rennelio.databinding.ActivityArbitrationBinding.bind(view, bindingComponent);
            }
            // The layout key is spelled deatils, while the class is spelled Details. The case
            // label and the tag "layout/activity_area_deatils_0" must follow the layout's own
            // spelling, and the class name is free to differ. Correcting the spelling in only one
            // of the layout, the label or the tag breaks the chain from tag to binding.
            case R.layout.activity_area_deatils: {
                return com.rennelio.databinding.ActivityAreaDetailsBinding.bind(view, bindingComponent);
            }
            // activity_aut and activity_auth_org_list below are distinct keys, even though one
            // name begins the other. This switch compares whole ids and getLayoutId compares whole
            // tags, so "layout/activity_aut_0" can never match the tag for activity_auth_org_list.
            case R.layout.activity_aut: {
                return com.rennelio.databinding.ActivityAutBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_auth_org_list: {
                return com.rennelio.databinding.ActivityAuthOrgListBinding.bind(view, bindingComponent);
            }
            // activity_backshop, activity_backshopjilu and activity_backshopkind share a stem but
            // are three separate layouts, each with its own class. Matching is on the whole id, so
            // the shared stem only places them next to each other in the sort order.
            case R.layout.activity_backshop: {
                return com.rennelio.databinding.ActivityBackshopBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_backshopjilu: {
                return com.rennelio.databinding.ActivityBackshopjiluBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_backshopkind: {
                return com.rennelio.databinding.ActivityBackshopkindBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_barcode: {
                return com.rennelio.databinding.BarcodeBinding.bind(view, bindingComponent);
            }
            // activity_bill_detail here and activity_detail_bill further down use the same words
            // in opposite order and map to BillDetailBinding and DetailBillBinding. Swapping the
            // class between these two cases would still compile, so changes near them need a check
            // against the layout names.
            case R.layout.activity_bill_detail: {
                return com.rennelio.databinding.BillDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_bind_edit_gas_card: {
                return com.rennelio.databinding.BindEditGasCardBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_browse_history: {
                return com.rennelio.databinding.BrowseHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_business_adress: {
                return com.rennelio.databinding.BusinessAddressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_business_comment: {
                return com.rennelio.databinding.ActivityBusinessCommentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_business_details: {
                return com.rennelio.databinding.ActivityBusinessDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_business_order: {
                return com.rennelio.databinding.ActivityBusinessOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_business_search: {
                return com.rennelio.databinding.ActivityBusinessSearchBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_capture_unmanned: {
                return com.rennelio.databinding.ActivityCaptureUnmannedBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_capture_unmanned_check: {
                return com.rennelio.databinding.ActivityCaptureUnmannedCheckBinding.bind(view, bindingComponent);
            }
            // The car layouts are split across the switch by spelling. acitivity_car_upimage and
            // actitity_car_examine sit at the very top, while this one and activity_carinfo sit
            // here. The cases follow the spelled names, not any grouping by screen.
            case R.layout.activity_car_main: {
                return com.rennelio.databinding.CarMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_card_bank: {
                return com.rennelio.databinding.CardBankBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_card_details: {
                return com.rennelio.databinding.CardDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_card_main: {
                return com.rennelio.databinding.CardMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_card_success: {
                return com.rennelio.databinding.CardSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_cardlist: {
                return com.rennelio.databinding.CardListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_carinfo: {
                return com.rennelio.databinding.ActivityCarinfoBinding.bind(view, bindingComponent);
            }
            // activity_catagory_fxsm here and activity_category next are distinct layouts whose
            // names differ in one letter. Each has its own class, ActivityCatagoryFxsmBinding and
            // ActivityCategoryBinding, and the two must not be merged into one case.
            case R.layout.activity_catagory_fxsm: {
                return com.rennelio.databinding.ActivityCatagoryFxsmBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_category: {
                return com.rennelio.databinding.ActivityCategoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_checkredbox: {
                return com.rennelio.databinding.ActivityCheckredboxBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_choose_by_stage: {
                return com.rennelio.databinding.ActivityChooseByStageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_chosesex: {
                return com.rennelio.databinding.ActivityChosesexBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_cinema_details: {
                return com.rennelio.databinding.ActivityCinemaDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_coin_details: {
                return com.rennelio.databinding.ActivityCoinDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_coin_list: {
                return com.rennelio.databinding.ActivityCoinListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_coin_main: {
                return com.rennelio.databinding.ActivityCoinMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_collection: {
                return com.rennelio.databinding.CollectionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_comment: {
                return com.rennelio.databinding.CommentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_commodity_comment: {
                return com.rennelio.databinding.CommodityCommentBinding.bind(view, bindingComponent);
            }
            // activity_commodity_details has two relatives further down, head_commodity_details
            // and item_commodity_details, whose classes are CommodityDetailsHeadBinding and
            // ItemCommodityDetailsBinding. All three are separate ids and must stay separate
            // cases. Mapping one id to another's class would compile without complaint.
            case R.layout.activity_commodity_details: {
                return com.rennelio.databinding.CommodityDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_commodity_search: {
                return com.rennelio.databinding.CommoditySearchBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_commreward: {
                return com.rennelio.databinding.CommRewardBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_confirmation_list: {
                return com.rennelio.databinding.ConfirmationListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_consumption: {
                return com.rennelio.databinding.ConsumptionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_course: {
                return com.rennelio.databinding.CourseBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_detail_bill: {
                return com.rennelio.databinding.DetailBillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_detail_bill_month: {
                return com.rennelio.databinding.DetailBillMonthBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_detail_no_bill: {
                return com.rennelio.databinding.DetailNoBillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_detail_yongbei: {
                return com.rennelio.databinding.DetailYongbeiBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_detail_yongbei_deal_success: {
                return com.rennelio.databinding.DetailYongbeiDealSuccessBinding.bind(view, bindingComponent);
            }
            // The longest layout name in this group maps to a much shorter class,
            // DetailYongbeiRepayBinding. Its tag in getLayoutId must still spell the full layout
            // name with the suffix, "layout/activity_detail_yongbei_repay_success_or_overdue_0",
            // because the lookup there never goes through the class name.
            case R.layout.activity_detail_yongbei_repay_success_or_overdue: {
                return com.rennelio.databinding.DetailYongbeiRepayBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_dora_optimization: {
                return com.rennelio.databinding.DoraOptimizationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ecard: {
                return com.rennelio.databinding.EcardBinding.bind(view, bindingComponent);
            }
            // activity_ecard_and_yue here and activity_ecardandyue_list and
            // activity_ecardandyue_success below spell one stem two ways, with and without
            // underscores. Their classes, EcardAndYueBinding, EcardAndYueListBinding and
            // EcardAndYueSuccessBinding, spell it one way, but the case labels and tags must keep
            // each layout's own form.
            case R.layout.activity_ecard_and_yue: {
                return com.rennelio.databinding.EcardAndYueBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ecard_getcode: {
                return com.rennelio.databinding.EcardGetcodeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ecardandyue_list: {
                return com.rennelio.databinding.EcardAndYueListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ecardandyue_success: {
                return com.rennelio.databinding.EcardAndYueSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ecarddetail: {
                return com.rennelio.databinding.EcardDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_ecardpay: {
                return com.rennelio.databinding.EcardPayBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_energy_records: {
                return com.rennelio.databinding.EnergyRecordsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_environmental_protection: {
                return com.rennelio.databinding.EnvironmentalProtectionBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_evaluate_on_sure_order: {
                return com.rennelio.databinding.EvaluateOnSureOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_express: {
                return com.rennelio.databinding.ExpressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_express_refund: {
                return com.rennelio.databinding.ExpressRefundBinding.bind(view, bindingComponent);
            }
            // The class name FeedbackBinding shares no word with the layout name activity_fankui.
            // Searching the binding classes by layout name will not find it, so this case and the
            // matching tag in getLayoutId are what tie the two together.
            case R.layout.activity_fankui: {
                return com.rennelio.databinding.FeedbackBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_fill_travel_order: {
                return com.rennelio.databinding.FillTravelOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_fill_travel_order_content: {
                return com.rennelio.databinding.FillTravelOrderContentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_find_good: {
                return com.rennelio.databinding.FindGoodBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_first: {
                return com.rennelio.databinding.FirstBinding.bind(view, bindingComponent);
            }
            // The five activity_forget layouts (forget_paypwd, forget_pwd, forgetecardpwd,
            // forgetpaypwdsure, forgetpwdone) differ only in underscores and endings. Matching is
            // by whole id, so each keeps its own case. Renaming one means changing its label here
            // and its tag in getLayoutId together.
            case R.layout.activity_forget_paypwd: {
                return com.rennelio.databinding.ForgetPaypwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_forget_pwd: {
                return com.rennelio.databinding.ForgetPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_forgetecardpwd: {
                return com.rennelio.databinding.ForgetEcardPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_forgetpaypwdsure: {
                return com.rennelio.databinding.ForgetPayPwdSureBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_forgetpwdone: {
                return com.rennelio.databinding.ForgetPwdOneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_frequent_travelers: {
                return com.rennelio.databinding.FrequentTravelersBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_gift_card_main: {
                return com.rennelio.databinding.GiftCardMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_gift_list: {
                return com.rennelio.databinding.GiftListBinding.bind(view, bindingComponent);
            }
            // Class names follow no single rule. activity_gift_list above maps to GiftListBinding
            // without the Activity prefix, while activity_gift_success here keeps it. A new case
            // must use the name the binding class actually has, not one built from the layout
            // name.
            case R.layout.activity_gift_success: {
                return com.rennelio.databinding.ActivityGiftSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_gys_refund: {
                return com.rennelio.databinding.ActivityGysRefundBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_headlines: {
                return com.rennelio.databinding.ActivityHeadlinesBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_hot_recommend: {
                return com.rennelio.databinding.ActivityHotRecommendBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_image_details: {
                return com.rennelio.databinding.ActivityImageDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_life_good: {
                return com.rennelio.databinding.LifeGoodBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_list_details: {
                return com.rennelio.databinding.ListDetailsBinding.bind(view, bindingComponent);
            }
            // The five activity_live_ layouts all drop the Activity prefix in their classes,
            // LiveAppointmentBinding through LivePushBinding. dialog_live_product_list in the
            // dialog block shares the live part of the name but keeps its own Dialog prefix and is
            // a separate case.
            case R.layout.activity_live_appointment: {
                return com.rennelio.databinding.LiveAppointmentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_live_list: {
                return com.rennelio.databinding.LiveListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_live_online: {
                return com.rennelio.databinding.LiveOnlineBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_live_play: {
                return com.rennelio.databinding.LivePlayBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_live_push: {
                return com.rennelio.databinding.LivePushBinding.bind(view, bindingComponent);
            }
            // activity_login and activity_login_code below are separate keys. A tag for one never
            // matches the other, because getLayoutId compares whole strings, not prefixes.
            case R.layout.activity_login: {
                return com.rennelio.databinding.LoginBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_login_code: {
                return com.rennelio.databinding.ActivityLoginCodeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_lucktree: {
                return com.rennelio.databinding.ActivityLucktreeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_luckytreejilu: {
                return com.rennelio.databinding.ActivityLuckytreejiluBinding.bind(view, bindingComponent);
            }
            // Several layouts end in main. This one maps to ActivityMainBinding, while
            // activity_yx_main further down maps to the bare MainBinding. fragment_main,
            // fragment_main2, fragment_main3 and layout_fragment_main each have their own class
            // too, so picking a class by the word Main alone would bind the wrong layout.
            case R.layout.activity_main: {
                return com.rennelio.databinding.ActivityMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_makejob: {
                return com.rennelio.databinding.ActivityMakejobBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_message_center: {
                return com.rennelio.databinding.MessageCenterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_move_add: {
                return com.rennelio.databinding.MoveAddBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_move_address: {
                return com.rennelio.databinding.MoveAddressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_move_code: {
                return com.rennelio.databinding.MoveCodeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_move_edit: {
                return com.rennelio.databinding.MoveEditBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_move_list: {
                return com.rennelio.databinding.MoveListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_movie_cinema: {
                return com.rennelio.databinding.MovieCinemaBinding.bind(view, bindingComponent);
            }
            // activity_movie_datails maps to MovieDetailsBinding: the key follows the layout's
            // spelling datails, the class follows Details. activity_cinema_details above has a
            // similar name but is a different layout with a different class.
            case R.layout.activity_movie_datails: {
                return com.rennelio.databinding.MovieDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_movie_home_main: {
                return com.rennelio.databinding.MovieHomeMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_movie_main: {
                return com.rennelio.databinding.MovieMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_movie_plans: {
                return com.rennelio.databinding.MoviePlansBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_movie_seat: {
                return com.rennelio.databinding.MovieSeatBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_movie_sure_order: {
                return com.rennelio.databinding.MovieSureOrderBinding.bind(view, bindingComponent);
            }
            // The my_ layouts vary. activity_my_all_order, activity_my_bill, activity_my_limit and
            // several others drop Activity from their classes, while activity_my_recomend_new,
            // activity_my_red_packet and activity_my_safe keep it. activity_my_market also shares
            // its stem with fragment_my_market and item_my_market further down, and each of the
            // three is its own case.
            case R.layout.activity_my_all_order: {
                return com.rennelio.databinding.MyAllOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_bill: {
                return com.rennelio.databinding.MyBillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_limit: {
                return com.rennelio.databinding.MyLimitBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_limit_total: {
                return com.rennelio.databinding.MyLimitTotalBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_market: {
                return com.rennelio.databinding.MyMarketBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_order: {
                return com.rennelio.databinding.MyOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_property: {
                return com.rennelio.databinding.MyPropertyBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_recomend_list: {
                return com.rennelio.databinding.MyRecomendListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_recomend_new: {
                return com.rennelio.databinding.ActivityMyRecomendNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_red_packet: {
                return com.rennelio.databinding.ActivityMyRedPacketBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_my_safe: {
                return com.rennelio.databinding.ActivityMySafeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_myinfo: {
                return com.rennelio.databinding.ActivityMyinfoBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_myluckytreenew: {
                return com.rennelio.databinding.ActivityMyLuckyTreeNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_mynews: {
                return com.rennelio.databinding.MyNewsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_myseeds: {
                return com.rennelio.databinding.MySeedsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_netfailnotitle: {
                return com.rennelio.databinding.NetFailNoTitleBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_networkfail: {
                return com.rennelio.databinding.NetworkFailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_add_payment: {
                return com.rennelio.databinding.NewAddPaymentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_add_payment_account: {
                return com.rennelio.databinding.NewAddPaymentAccountBinding.bind(view, bindingComponent);
            }
            // activity_new_regiser_code keeps the spelling regiser both in its key and in its
            // class, ActivityNewRegiserCodeBinding. Its tag in getLayoutId is
            // "layout/activity_new_regiser_code_0", so a tag spelled with register_code has no
            // case there and returns 0.
            case R.layout.activity_new_regiser_code: {
                return com.rennelio.databinding.ActivityNewRegiserCodeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_register: {
                return com.rennelio.databinding.ActivityNewRegisterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_register_over: {
                return com.rennelio.databinding.ActivityNewRegisterOverBinding.bind(view, bindingComponent);
            }
            // The digit in activity_new_user1 is part of the layout name. Its tag is
            // "layout/activity_new_user1_0": the layout's own 1 comes before the _0 suffix, and
            // the two must not be read as one number.
            case R.layout.activity_new_user1: {
                return com.rennelio.databinding.ActivityNewUser1Binding.bind(view, bindingComponent);
            }
            case R.layout.activity_new_user2: {
                return com.rennelio.databinding.ActivityNewUser2Binding.bind(view, bindingComponent);
            }
            case R.layout.activity_newupdateandaddaddress: {
                return com.rennelio.databinding.ActivityNewUpdateAndAddAddressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_notification_message: {
                return com.rennelio.databinding.NotificationMessageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_open_pay: {
                return com.rennelio.databinding.OpenPayBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_order_details: {
                return com.rennelio.databinding.OrderDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_order_list: {
                return com.rennelio.databinding.OrderListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_order_movie: {
                return com.rennelio.databinding.OrderMovieBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_password_edit: {
                return com.rennelio.databinding.PasswordEditBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pay_code: {
                return com.rennelio.databinding.PayCodeBinding.bind(view, bindingComponent);
            }
            // activity_pay_for_life and its _records and _success forms are separate layouts here.
            // Their relatives in the item_payment_for_life_ and dialog_payment_for_life_ blocks
            // spell payment instead of pay, so their tags differ from these in more than the
            // prefix.
            case R.layout.activity_pay_for_life: {
                return com.rennelio.databinding.PayForLifeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pay_for_life_records: {
                return com.rennelio.databinding.PayForLifeRecordsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pay_for_life_success: {
                return com.rennelio.databinding.PayForLifeSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_pay_to_business: {
                return com.rennelio.databinding.PayToBusinessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_paydetail: {
                return com.rennelio.databinding.PayDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_paysuccess: {
                return com.rennelio.databinding.PaySuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_payword_creat: {
                return com.rennelio.databinding.PaywordCreatBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_payword_edit: {
                return com.rennelio.databinding.PaywordEditBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_penny_shop: {
                return com.rennelio.databinding.PennyShopBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_per_repayment: {
                return com.rennelio.databinding.PerRepaymentBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_plane_main: {
                return com.rennelio.databinding.PlaneMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_platform_data: {
                return com.rennelio.databinding.PlatformDataBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_product_notification: {
                return com.rennelio.databinding.ProductNotificationBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_qrcode: {
                return com.rennelio.databinding.QrCodeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_redbox: {
                return com.rennelio.databinding.RedboxBinding.bind(view, bindingComponent);
            }
            // activity_redboxnew here and fragment_redboxnew further down share the redboxnew stem
            // but map to two different classes, RedboxNewBinding and FragmentRedboxnewBinding.
            // Only the prefix in the layout name tells them apart, in this switch and in
            // getLayoutId alike.
            case R.layout.activity_redboxnew: {
                return com.rennelio.databinding.RedboxNewBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_refund_details: {
                return com.rennelio.databinding.RefundDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_refund_express: {
                return com.rennelio.databinding.RefundExpressBinding.bind(view, bindingComponent);
            }
            // The refund_express layouts come in a plain form and a _yx form, and each has its own
            // class. The _yx variants are separate ids, so a tag with the _yx part selects a
            // different layout than the same tag without it.
            case R.layout.activity_refund_express_list: {
                return com.rennelio.databinding.RefundExpressListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_refund_express_list_yx: {
                return com.rennelio.databinding.RefundExpressListYxBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_refund_express_yx: {
                return com.rennelio.databinding.RefundExpressYxBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_refund_reason: {
                return com.rennelio.databinding.RefundReasonBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_register: {
                return com.rennelio.databinding.RegisterBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_registered_auth: {
                return com.rennelio.databinding.RegisteredAuthBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_return_list: {
                return com.rennelio.databinding.ReturnListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_returnmoneyorgoods: {
                return com.rennelio.databinding.ReturnMoneyOrGoodsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_rubbish_get_address: {
                return com.rennelio.databinding.RubbishGetAddressBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_rubbish_receive_record: {
                return com.rennelio.databinding.RubbishReceiveRecordBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_search_one: {
                return com.rennelio.databinding.SearchOneBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_second_kill: {
                return com.rennelio.databinding.ActivitySecondKillBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_seedsjilu: {
                return com.rennelio.databinding.ActivitySeedsjiluBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_select_date: {
                return com.rennelio.databinding.ActivitySelectDateBinding.bind(view, bindingComponent);
            }
            // This layout name ends in _activity, so its tag is
            // "layout/activity_select_month_list_activity_0" and its class keeps the word twice,
            // ActivitySelectMonthListActivityBinding. The trailing word is part of the name, and
            // neither lookup strips it.
            case R.layout.activity_select_month_list_activity: {
                return com.rennelio.databinding.ActivitySelectMonthListActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_servicechange: {
                return com.rennelio.databinding.ActivityServicechangeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_set: {
                return com.rennelio.databinding.ActivitySetBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_share_creat: {
                return com.rennelio.databinding.ShareCreatBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_shop: {
                return com.rennelio.databinding.ShopBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_special_price_area: {
                return com.rennelio.databinding.SpecialPriceAreaBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_stages_apply_main: {
                return com.rennelio.databinding.StagesApplyMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_stages_bank: {
                return com.rennelio.databinding.StagesBankBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_stages_identity: {
                return com.rennelio.databinding.StagesIdentityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_stages_main: {
                return com.rennelio.databinding.StagesMainBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_step: {
                return com.rennelio.databinding.StepBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_step_history: {
                return com.rennelio.databinding.StepHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_store_details: {
                return com.rennelio.databinding.StoreDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_sure_ecard_add: {
                return com.rennelio.databinding.SureEcardAddBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_sureorder: {
                return com.rennelio.databinding.SureOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_syj: {
                return com.rennelio.databinding.ActivitySyjBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_syj_business: {
                return com.rennelio.databinding.ActivitySyjBusinessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_syj_evaluate: {
                return com.rennelio.databinding.ActivitySyjEvaluateBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_syj_history: {
                return com.rennelio.databinding.ActivitySyjHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_threekinds: {
                return com.rennelio.databinding.ActivityThreekindsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_todayencourage: {
                return com.rennelio.databinding.ActivityTodayencourageBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_topup: {
                return com.rennelio.databinding.ActivityTopupBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_topupways: {
                return com.rennelio.databinding.ActivityTopupwaysBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_tourism: {
                return com.rennelio.databinding.ActivityTourismBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_travel_detail: {
                return com.rennelio.databinding.ActivityTravelDetailBinding.bind(view, bindingComponent);
            }
            // activity_tuigoodsreson and activity_tuihuoreson next map to RefundGoodsReasonBinding
            // and ReturnGoodsReasonBinding. The class names share little with the layout names,
            // and their similarity makes them easy to swap between the two cases, a mistake that
            // would still compile.
            case R.layout.activity_tuigoodsreson: {
                return com.rennelio.databinding.RefundGoodsReasonBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_tuihuoreson: {
                return com.rennelio.databinding.ReturnGoodsReasonBinding.bind(view, bindingComponent);
            }
            // activity_twelvexi and activity_twentyfour next map to TwelveLuckTreeBinding and
            // TwentyFourLuckTreeBinding. Neither layout name contains the LuckTree part, so these
            // two cases are where those classes are tied to their layouts.
            case R.layout.activity_twelvexi: {
                return com.rennelio.databinding.TwelveLuckTreeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_twentyfour: {
                return com.rennelio.databinding.TwentyFourLuckTreeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_twoandthreekinds: {
                return com.rennelio.databinding.TwoAndThreeKindsBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_unmanned_check_history: {
                return com.rennelio.databinding.UnmannedCheckHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_unmanned_check_list: {
                return com.rennelio.databinding.UnmannedCheckListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_unmanned_list: {
                return com.rennelio.databinding.UnmannedListBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_unmanned_sure: {
                return com.rennelio.databinding.UnmannedSureBinding.bind(view, bindingComponent);
            }
            // The layout is spelled updata and the class Update. Its tag in getLayoutId keeps the
            // layout's form, "layout/activity_updata_app_0", and a tag spelled update_app returns
            // 0.
            case R.layout.activity_updata_app: {
                return com.rennelio.databinding.UpdateAppBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_update_ecardpwd: {
                return com.rennelio.databinding.UpdateEcardPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_user_help: {
                return com.rennelio.databinding.UserHelpBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_vip_share: {
                return com.rennelio.databinding.VipShareBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_vipguanlian: {
                return com.rennelio.databinding.VipGuanlianBinding.bind(view, bindingComponent);
            }
            // activity_web, activity_web_activity and activity_web_area are matched by whole id.
            // The middle one ends in _activity, which gives the class WebActivityBinding and the
            // tag "layout/activity_web_activity_0".
            case R.layout.activity_web: {
                return com.rennelio.databinding.WebBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_web_activity: {
                return com.rennelio.databinding.WebActivityBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_web_area: {
                return com.rennelio.databinding.WebAreaBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_welcome: {
                return com.rennelio.databinding.WelcomeBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_write_order: {
                return com.rennelio.databinding.WriteOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yongbei_setting: {
                return com.rennelio.databinding.YongbeiSettingBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yue: {
                return com.rennelio.databinding.YueBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_logistics_choose: {
                return com.rennelio.databinding.LogisticsChooseBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_main: {
                return com.rennelio.databinding.MainBinding.bind(view, bindingComponent);
            }
            // Three similar names map to three different classes: activity_yx_new_two_three_kind
            // here (TwoThreeKindBinding), activity_twoandthreekinds above
            // (TwoAndThreeKindsBinding) and fragment_yx_three_kind below
            // (FragmentYxThreeKindBinding).
            case R.layout.activity_yx_new_two_three_kind: {
                return com.rennelio.databinding.TwoThreeKindBinding.bind(view, bindingComponent);
            }
            // The bare class names ReasonBinding and RefundBinding belong to these yx layouts.
            // activity_refund_reason and activity_express_refund map to RefundReasonBinding and
            // ExpressRefundBinding instead, so a short class name is no sign of which layout it
            // binds.
            case R.layout.activity_yx_reason: {
                return com.rennelio.databinding.ReasonBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_refund: {
                return com.rennelio.databinding.RefundBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_refund_detail: {
                return com.rennelio.databinding.YxRefundDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_refund_success: {
                return com.rennelio.databinding.YxRefundSuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_second: {
                return com.rennelio.databinding.YxSecondBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_yx_service_choose: {
                return com.rennelio.databinding.YxServiceChooseBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_zcb: {
                return com.rennelio.databinding.ZcbBinding.bind(view, bindingComponent);
            }
            // activity_zhuanyue and activity_zhuanyuejilu map to ActivityTransferBinding and
            // ActivityTransferRecordBinding, classes named apart from their layouts. getLayoutId
            // only names layouts, so in this file these cases are where each class meets its
            // layout.
            case R.layout.activity_zhuanyue: {
                return com.rennelio.databinding.ActivityTransferBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_zhuanyuejilu: {
                return com.rennelio.databinding.ActivityTransferRecordBinding.bind(view, bindingComponent);
            }
            // From here the keys are dialog layouts. They go through the same lookup as the
            // activity layouts, because the switch tests only the id and knows nothing about what
            // kind of screen a layout belongs to. dialog_address_new maps to DialogAddressBinding,
            // whose name leaves out the New part.
            case R.layout.dialog_address_new: {
                return com.rennelio.databinding.DialogAddressBinding.bind(view, bindingComponent);
            }
            // dialog_guige maps to DialogSpecBinding, whose name after the Dialog prefix shares
            // nothing with the layout name. Its tag, "layout/dialog_guige_0", is the only way
            // getLayoutId reaches this case.
            case R.layout.dialog_guige: {
                return com.rennelio.databinding.DialogSpecBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_live_product_list: {
                return com.rennelio.databinding.DialogLiveProductListBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_pay_code_setting: {
                return com.rennelio.databinding.DialogPayCodeSettingBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_pay_list: {
                return com.rennelio.databinding.DialogPayListBinding.bind(view, bindingComponent);
            }
            // The digit in dialog_pay_list2 is part of the layout name and carries into the class
            // name DialogPayList2Binding. Its tag, "layout/dialog_pay_list2_0", is the last case
            // in getLayoutId.
            case R.layout.dialog_pay_list2: {
                return com.rennelio.databinding.DialogPayList2Binding.bind(view, bindingComponent);
            }
            case R.layout.dialog_payment_for_life_select_group: {
                return com.rennelio.databinding.DialogPaymentForLifeSelectGroupBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_penny_for_detail: {
                return com.rennelio.databinding.DialogPennyForDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_pow: {
                return com.rennelio.databinding.DialogPowBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_rule: {
                return com.rennelio.databinding.DialogRuleBinding.bind(view, bindingComponent);
            }
            case R.layout.dialog_travel_open_time: {
                return com.rennelio.databinding.DialogTravelOpenTimeBinding.bind(view, bindingComponent);
            }
            // Two layouts here are spelled fragemtn_, while their classes are spelled Fragment.
            // fragment_backshopsuccess uses the usual spelling, so the three backshop fragments
            // are kept apart by the sort, and each tag must keep its own prefix, for example
            // "layout/fragemtn_backshopfailed_0".
            case R.layout.fragemtn_backshopapply: {
                return com.rennelio.databinding.FragmentBackshopapplyBinding.bind(view, bindingComponent);
            }
            case R.layout.fragemtn_backshopfailed: {
                return com.rennelio.databinding.FragmentBackshopfailedBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_backshopsuccess: {
                return com.rennelio.databinding.FragmentBackshopsuccessBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_billing: {
                return com.rennelio.databinding.FragmentBillingBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_business_comment: {
                return com.rennelio.databinding.FragmentBusinessCommentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_business_info: {
                return com.rennelio.databinding.FragmentBusinessInfoBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_cannotuserredbox: {
                return com.rennelio.databinding.FragmentCannotUserRedboxBinding.bind(view, bindingComponent);
            }
            // fragment_commodity1, fragment_commodity2 and fragment_commodity_comment are three
            // separate keys. The digits belong to the names, so the tag for the first is
            // "layout/fragment_commodity1_0". The class here puts Fragment last, as
            // Commodity1FragmentBinding.
            case R.layout.fragment_commodity1: {
                return com.rennelio.databinding.Commodity1FragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_commodity2: {
                return com.rennelio.databinding.Commodity2FragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_commodity_comment: {
                return com.rennelio.databinding.CommodityCommentFragmentBinding.bind(view, bindingComponent);
            }
            // Where the word Fragment goes in a class name varies. It comes last in
            // Consumption12FragmentBinding here and first in FragmentConsumption24Binding and
            // FragmentConsumption6Binding next. The class must be copied from its actual name, not
            // built from the layout name.
            case R.layout.fragment_consumption12: {
                return com.rennelio.databinding.Consumption12FragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_consumption24: {
                return com.rennelio.databinding.FragmentConsumption24Binding.bind(view, bindingComponent);
            }
            case R.layout.fragment_consumption6: {
                return com.rennelio.databinding.FragmentConsumption6Binding.bind(view, bindingComponent);
            }
            case R.layout.fragment_dora_optimization_normal: {
                return com.rennelio.databinding.FragmentDoraOptimizationNormalBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_dora_optimization_recommend: {
                return com.rennelio.databinding.FragmentDoraOptimizationRecommendBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_express: {
                return com.rennelio.databinding.FragmentExpressBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_express_yx: {
                return com.rennelio.databinding.FragmentExpressYxBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_forest: {
                return com.rennelio.databinding.ForestFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_image_details: {
                return com.rennelio.databinding.ImageDetailsFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_kindgoods: {
                return com.rennelio.databinding.KindGoodsFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_main: {
                return com.rennelio.databinding.FragmentMainBinding.bind(view, bindingComponent);
            }
            // fragment_main2 maps to MainFragment2Binding, while fragment_main and fragment_main3
            // on either side map to FragmentMainBinding and FragmentMain3Binding. Neighbouring
            // cases with a shared stem still need their class names checked one by one.
            case R.layout.fragment_main2: {
                return com.rennelio.databinding.MainFragment2Binding.bind(view, bindingComponent);
            }
            case R.layout.fragment_main3: {
                return com.rennelio.databinding.FragmentMain3Binding.bind(view, bindingComponent);
            }
            case R.layout.fragment_model: {
                return com.rennelio.databinding.FragmentModelBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_moneyprocess: {
                return com.rennelio.databinding.FragmentMoneyprocessBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_movie_my: {
                return com.rennelio.databinding.FragmentMovieMyBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_my: {
                return com.rennelio.databinding.FragmentMyBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_my_market: {
                return com.rennelio.databinding.FragmentMyMarketBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_no_bill: {
                return com.rennelio.databinding.FragmentNoBillBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_order: {
                return com.rennelio.databinding.FragmentOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_penny_main: {
                return com.rennelio.databinding.FragmentPennyMainBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_penny_my: {
                return com.rennelio.databinding.FragmentPennyMyBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_potential_market: {
                return com.rennelio.databinding.FragmentPotentialMarketBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_recommend: {
                return com.rennelio.databinding.FragmentRecommendBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_redboxfailure: {
                return com.rennelio.databinding.FragmentRedboxfailureBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_redboxnew: {
                return com.rennelio.databinding.FragmentRedboxnewBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_redboxused: {
                return com.rennelio.databinding.FragmentRedboxusedBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_reward: {
                return com.rennelio.databinding.FragmentRewardBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_screen_address: {
                return com.rennelio.databinding.FragmentScreenAddressBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_screen_main: {
                return com.rennelio.databinding.FragmentScreenMainBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_screen_main_three: {
                return com.rennelio.databinding.FragmentScreenMainThreeBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_screen_pinp: {
                return com.rennelio.databinding.FragmentScreenPinpBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_second_kill: {
                return com.rennelio.databinding.FragmentSecondKillBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_shop: {
                return com.rennelio.databinding.FragmentShopBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_special_price_area: {
                return com.rennelio.databinding.FragmentSpecialPriceAreaBinding.bind(view, bindingComponent);
            }
            // fragment_syj, fragment_syj_main and fragment_syj_main_pager are three keys, each
            // name a prefix of the next. Exact id matching keeps them apart here, and exact string
            // matching keeps their tags apart in getLayoutId.
            case R.layout.fragment_syj: {
                return com.rennelio.databinding.FragmentSyjBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_syj_main: {
                return com.rennelio.databinding.FragmentSyjMainBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_syj_main_pager: {
                return com.rennelio.databinding.FragmentSyjMainPagerBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_tourism_order: {
                return com.rennelio.databinding.FragmentTourismOrderBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_tourism_ticket: {
                return com.rennelio.databinding.FragmentTourismTicketBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_travel_book_notice: {
                return com.rennelio.databinding.FragmentTravelBookNoticeBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_travel_buy_ticket: {
                return com.rennelio.databinding.FragmentTravelBuyTicketBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_travel_introduce: {
                return com.rennelio.databinding.FragmentTravelIntroduceBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_yx_three_kind: {
                return com.rennelio.databinding.FragmentYxThreeKindBinding.bind(view, bindingComponent);
            }
            // fragmentcanuseredbox has no underscore after fragment. Since '_' sorts before 'c',
            // it comes after every fragment_ key, and its tag is "layout/fragmentcanuseredbox_0".
            // Its class, CanUseRedBoxBinding, has no Fragment part at all.
            case R.layout.fragmentcanuseredbox: {
                return com.rennelio.databinding.CanUseRedBoxBinding.bind(view, bindingComponent);
            }
            // The head_ layouts place Head at either end of their class names.
            // CommodityDetailsHeadBinding, ExpressHeadBinding, ExpressYxHeadBinding and
            // MainHeadBinding put it last, while HeadStoreDetailsBinding puts it first.
            case R.layout.head_commodity_details: {
                return com.rennelio.databinding.CommodityDetailsHeadBinding.bind(view, bindingComponent);
            }
            case R.layout.head_express: {
                return com.rennelio.databinding.ExpressHeadBinding.bind(view, bindingComponent);
            }
            case R.layout.head_express_yx: {
                return com.rennelio.databinding.ExpressYxHeadBinding.bind(view, bindingComponent);
            }
            case R.layout.head_main: {
                return com.rennelio.databinding.MainHeadBinding.bind(view, bindingComponent);
            }
            case R.layout.head_store_details: {
                return com.rennelio.databinding.HeadStoreDetailsBinding.bind(view, bindingComponent);
            }
            // The item_ layouts are matched the same way as the rest. Their class names keep the
            // Item prefix, for example ItemAuthOrgBinding for item_auth_org, so for this block the
            // class name can be read straight from the layout name.
            case R.layout.item_auth_org: {
                return com.rennelio.databinding.ItemAuthOrgBinding.bind(view, bindingComponent);
            }
            case R.layout.item_commodity_details: {
                return com.rennelio.databinding.ItemCommodityDetailsBinding.bind(view, bindingComponent);
            }
            case R.layout.item_energy_records: {
                return com.rennelio.databinding.ItemEnergyRecordsBinding.bind(view, bindingComponent);
            }
            case R.layout.item_my_market: {
                return com.rennelio.databinding.ItemMyMarketBinding.bind(view, bindingComponent);
            }
            case R.layout.item_pay_life_month: {
                return com.rennelio.databinding.ItemPayLifeMonthBinding.bind(view, bindingComponent);
            }
            case R.layout.item_payment_for_life_group_detail_list: {
                return com.rennelio.databinding.ItemPaymentForLifeGroupDetailListBinding.bind(view, bindingComponent);
            }
            case R.layout.item_payment_for_life_group_list: {
                return com.rennelio.databinding.ItemPaymentForLifeGroupListBinding.bind(view, bindingComponent);
            }
            case R.layout.item_payment_for_life_group_record: {
                return com.rennelio.databinding.ItemPaymentForLifeGroupRecordBinding.bind(view, bindingComponent);
            }
            case R.layout.item_payment_for_life_group_record_detail: {
                return com.rennelio.databinding.ItemPaymentForLifeGroupRecordDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.item_payment_for_life_select_group_list: {
                return com.rennelio.databinding.ItemPaymentForLifeSelectGroupListBinding.bind(view, bindingComponent);
            }
            case R.layout.item_penny_friend_list: {
                return com.rennelio.databinding.ItemPennyFriendListBinding.bind(view, bindingComponent);
            }
            case R.layout.item_potential_market: {
                return com.rennelio.databinding.ItemPotentialMarketBinding.bind(view, bindingComponent);
            }
            case R.layout.item_second_kill_time: {
                return com.rennelio.databinding.ItemSecondKillTimeBinding.bind(view, bindingComponent);
            }
            case R.layout.layout_fragment_main: {
                return com.rennelio.databinding.LayoutFragmentMainBinding.bind(view, bindingComponent);
            }
            // The model_ keys are sorted as text, so model_10 and model_23 come before model_4.
            // That order matters only to readers. Each number is just part of a layout name, and
            // any layout not listed, whatever its number, falls through to the null return.
            case R.layout.model_1: {
                return com.rennelio.databinding.Model1Binding.bind(view, bindingComponent);
            }
            case R.layout.model_10: {
                return com.rennelio.databinding.Model10Binding.bind(view, bindingComponent);
            }
            case R.layout.model_23: {
                return com.rennelio.databinding.Model23Binding.bind(view, bindingComponent);
            }
            case R.layout.model_4: {
                return com.rennelio.databinding.Model4Binding.bind(view, bindingComponent);
            }
            case R.layout.model_5: {
                return com.rennelio.databinding.Model5Binding.bind(view, bindingComponent);
            }
            case R.layout.model_6: {
                return com.rennelio.databinding.Model6Binding.bind(view, bindingComponent);
            }
            case R.layout.model_7: {
                return com.rennelio.databinding.Model7Binding.bind(view, bindingComponent);
            }
            case R.layout.model_8: {
                return com.rennelio.databinding.Model8Binding.bind(view, bindingComponent);
            }
            case R.layout.model_9: {
                return com.rennelio.databinding.Model9Binding.bind(view, bindingComponent);
            }
            case R.layout.model_business_area: {
                return com.rennelio.databinding.ModelBusinessAreaBinding.bind(view, bindingComponent);
            }
            case R.layout.model_list: {
                return com.rennelio.databinding.ModelListBinding.bind(view, bindingComponent);
            }
            case R.layout.reward_listviewtitle: {
                return com.rennelio.databinding.RewardListViewTitleBinding.bind(view, bindingComponent);
            }
            case R.layout.textclass: {
                return com.rennelio.databinding.TextclassBinding.bind(view, bindingComponent);
            }
            // Most view_ layouts keep View at the front of their class names,
            // ViewBusinessMapBinding through ViewCountBinding. view_custom_evaluata, view_gift,
            // view_home_add, view_order_foot and view_play_windos drop it or move it, so those
            // classes must be taken from their cases, not guessed.
            case R.layout.view_business_map: {
                return com.rennelio.databinding.ViewBusinessMapBinding.bind(view, bindingComponent);
            }
            case R.layout.view_business_top: {
                return com.rennelio.databinding.ViewBusinessTopBinding.bind(view, bindingComponent);
            }
            case R.layout.view_coin: {
                return com.rennelio.databinding.ViewCoinBinding.bind(view, bindingComponent);
            }
            case R.layout.view_consumption: {
                return com.rennelio.databinding.ViewConsumptionBinding.bind(view, bindingComponent);
            }
            case R.layout.view_count: {
                return com.rennelio.databinding.ViewCountBinding.bind(view, bindingComponent);
            }
            case R.layout.view_custom_evaluata: {
                return com.rennelio.databinding.CustomEvaluateBinding.bind(view, bindingComponent);
            }
            case R.layout.view_gift: {
                return com.rennelio.databinding.GiftViewBinding.bind(view, bindingComponent);
            }
            case R.layout.view_home_add: {
                return com.rennelio.databinding.HomeAddBinding.bind(view, bindingComponent);
            }
            case R.layout.view_order_foot: {
                return com.rennelio.databinding.OrderFootBinding.bind(view, bindingComponent);
            }
            case R.layout.view_play_windos: {
                return com.rennelio.databinding.PlayWindowBinding.bind(view, bindingComponent);
            }
            // The layout is spelled produc and the class Product. The four yx_main_model_ layouts
            // all drop that prefix in their classes: three end in ModelBinding, and this one ends
            // in ProductBinding.
            case R.layout.yx_main_model_best_produc: {
                return com.rennelio.databinding.BestProductBinding.bind(view, bindingComponent);
            }
            case R.layout.yx_main_model_hot_manufacturer: {
                return com.rennelio.databinding.HotManufacturerModelBinding.bind(view, bindingComponent);
            }
            case R.layout.yx_main_model_special_best: {
                return com.rennelio.databinding.SpecialBestModelBinding.bind(view, bindingComponent);
            }
            // This is the last case in sorted order. A case without a return would fall into the
            // case below it, or, being last, out of the switch to the null return, so a new case
            // should keep its return inside its block.
            case R.layout.yx_main_model_top: {
                return com.rennelio.databinding.TopModelBinding.bind(view, bindingComponent);
            }
        }
        // Reached when no case matched: any int that is not one of the R.layout constants above,
        // including the 0 from getLayoutId for an unknown tag. A caller that uses the result
        // without checking it would get a NullPointerException for such ids.
        return null;
    }

    /**
     * This overload for several root views ignores all three arguments and returns null for any
     * layout id. Even a layout listed in the single-view switch above gets no binding when it
     * arrives here with an array of views. The array is never read, so a null array or an
     * out-of-range id makes no difference.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Turns a view tag string into an R.layout id. For example, "layout/activity_login_0" returns
     * R.layout.activity_login, which getDataBinder then maps to LoginBinding. Matching is exact
     * and case-sensitive, so "layout/activity_login" without the suffix, or
     * "layout/activity_login_1", returns 0.
     */
    int getLayoutId(String tag) {
        // Java throws NullPointerException when a switch is given a null String. This check makes
        // a missing tag return the same 0 as an unknown tag instead of throwing.
        if (tag == null) {
            // 0 is never used as a resource id on Android, so it can mean that no layout was
            // found. Given to getDataBinder, it matches no case and yields null.
            return 0;
        }
        // Unlike the switch in getDataBinder, these cases follow no sorted order. A String switch
        // picks the matching label whatever the order, and Java rejects two identical labels, so a
        // new tag can be added anywhere. The R.layout fields returned here are the ids that
        // getDataBinder switches on.
        switch (tag) {
            case "layout/activity_tourism_0":
                return R.layout.activity_tourism;
            case "layout/reward_listviewtitle_0":
                return R.layout.reward_listviewtitle;
            case "layout/activity_checkredbox_0":
                return R.layout.activity_checkredbox;
            case "layout/activity_addecard_0":
                return R.layout.activity_addecard;
            case "layout/activity_gift_success_0":
                return R.layout.activity_gift_success;
            case "layout/fragment_forest_0":
                return R.layout.fragment_forest;
            case "layout/activity_forget_pwd_0":
                return R.layout.activity_forget_pwd;
            case "layout/activity_business_order_0":
                return R.layout.activity_business_order;
            case "layout/activity_new_add_payment_0":
                return R.layout.activity_new_add_payment;
            case "layout/activity_return_list_0":
                return R.layout.activity_return_list;
            case "layout/activity_environmental_protection_0":
                return R.layout.activity_environmental_protection;
            case "layout/activity_refund_reason_0":
                return R.layout.activity_refund_reason;
            case "layout/dialog_pow_0":
                return R.layout.dialog_pow;
            case "layout/item_second_kill_time_0":
                return R.layout.item_second_kill_time;
            case "layout/activity_new_register_over_0":
                return R.layout.activity_new_register_over;
            case "layout/yx_main_model_hot_manufacturer_0":
                return R.layout.yx_main_model_hot_manufacturer;
            case "layout/activity_ecarddetail_0":
                return R.layout.activity_ecarddetail;
            // The tag repeats the layout name exactly, doubled activity_ included. A tag built
            // from the class name ActivityMessageBinding would be "layout/activity_message_0",
            // which has no case here and returns 0.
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
            case "layout/activity_aut_0":
                return R.layout.activity_aut;
            case "layout/activity_stages_apply_main_0":
                return R.layout.activity_stages_apply_main;
            case "layout/activity_makejob_0":
                return R.layout.activity_makejob;
            // The tag keeps the layout's fragemtn_ prefix. The usual spelling,
            // "layout/fragment_backshopfailed_0", has no case and returns 0, even though
            // fragment_backshopsuccess does use that spelling.
            case "layout/fragemtn_backshopfailed_0":
                return R.layout.fragemtn_backshopfailed;
            case "layout/activity_set_0":
                return R.layout.activity_set;
            case "layout/activity_syj_0":
                return R.layout.activity_syj;
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/activity_yue_0":
                return R.layout.activity_yue;
            case "layout/activity_zcb_0":
                return R.layout.activity_zcb;
            case "layout/view_consumption_0":
                return R.layout.view_consumption;
            case "layout/activity_confirmation_list_0":
                return R.layout.activity_confirmation_list;
            case "layout/activity_special_price_area_0":
                return R.layout.activity_special_price_area;
            case "layout/activity_todayencourage_0":
                return R.layout.activity_todayencourage;
            case "layout/activity_twelvexi_0":
                return R.layout.activity_twelvexi;
            case "layout/activity_syj_history_0":
                return R.layout.activity_syj_history;
            case "layout/activity_unmanned_list_0":
                return R.layout.activity_unmanned_list;
            case "layout/activity_detail_yongbei_0":
                return R.layout.activity_detail_yongbei;
            case "layout/view_play_windos_0":
                return R.layout.view_play_windos;
            case "layout/activity_redbox_0":
                return R.layout.activity_redbox;
            case "layout/activity_movie_cinema_0":
                return R.layout.activity_movie_cinema;
            case "layout/activity_list_details_0":
                return R.layout.activity_list_details;
            case "layout/item_payment_for_life_group_record_0":
                return R.layout.item_payment_for_life_group_record;
            case "layout/activity_gift_list_0":
                return R.layout.activity_gift_list;
            case "layout/activity_plane_main_0":
                return R.layout.activity_plane_main;
            case "layout/activity_myluckytreenew_0":
                return R.layout.activity_myluckytreenew;
            case "layout/activity_forgetpaypwdsure_0":
                return R.layout.activity_forgetpaypwdsure;
            case "layout/activity_first_0":
                return R.layout.activity_first;
            case "layout/item_penny_friend_list_0":
                return R.layout.item_penny_friend_list;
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
            case "layout/activity_unmanned_sure_0":
                return R.layout.activity_unmanned_sure;
            case "layout/activity_headlines_0":
                return R.layout.activity_headlines;
            case "layout/activity_login_code_0":
                return R.layout.activity_login_code;
            // The tag keeps the layout's spelling actitity. "layout/activity_car_examine_0" has no
            // case here and would return 0, so no binding would be found for it.
            case "layout/actitity_car_examine_0":
                return R.layout.actitity_car_examine;
            case "layout/activity_unmanned_check_list_0":
                return R.layout.activity_unmanned_check_list;
            case "layout/view_coin_0":
                return R.layout.view_coin;
            case "layout/activity_business_details_0":
                return R.layout.activity_business_details;
            case "layout/activity_topupways_0":
                return R.layout.activity_topupways;
            case "layout/activity_pay_for_life_success_0":
                return R.layout.activity_pay_for_life_success;
            case "layout/activity_addressmanager_0":
                return R.layout.activity_addressmanager;
            case "layout/activity_newupdateandaddaddress_0":
                return R.layout.activity_newupdateandaddaddress;
            case "layout/activity_refund_details_0":
                return R.layout.activity_refund_details;
            case "layout/fragment_image_details_0":
                return R.layout.fragment_image_details;
            case "layout/activity_pay_for_life_records_0":
                return R.layout.activity_pay_for_life_records;
            case "layout/activity_course_0":
                return R.layout.activity_course;
            case "layout/activity_yx_reason_0":
                return R.layout.activity_yx_reason;
            case "layout/activity_live_list_0":
                return R.layout.activity_live_list;
            case "layout/view_gift_0":
                return R.layout.view_gift;
            case "layout/activity_bill_detail_0":
                return R.layout.activity_bill_detail;
            case "layout/activity_pay_for_life_0":
                return R.layout.activity_pay_for_life;
            case "layout/fragment_business_comment_0":
                return R.layout.fragment_business_comment;
            case "layout/fragment_no_bill_0":
                return R.layout.fragment_no_bill;
            case "layout/activity_select_month_list_activity_0":
                return R.layout.activity_select_month_list_activity;
            case "layout/activity_vip_share_0":
                return R.layout.activity_vip_share;
            // For model layouts, the layout's number and the _0 suffix sit side by side.
            // "layout/model_1_0" is model_1, and "layout/model_10_0" further down is model_10, so
            // the final _0 is never part of the number.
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
            case "layout/fragment_dora_optimization_recommend_0":
                return R.layout.fragment_dora_optimization_recommend;
            case "layout/fragment_dora_optimization_normal_0":
                return R.layout.fragment_dora_optimization_normal;
            case "layout/activity_live_play_0":
                return R.layout.activity_live_play;
            case "layout/activity_live_push_0":
                return R.layout.activity_live_push;
            case "layout/activity_dora_optimization_0":
                return R.layout.activity_dora_optimization;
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
            case "layout/activity_lucktree_0":
                return R.layout.activity_lucktree;
            // Without the underscore after fragment, this tag is "layout/fragmentcanuseredbox_0".
            // It differs from the fragment_cannotuserredbox tag in more than the can/cannot part,
            // and each leads to its own layout.
            case "layout/fragmentcanuseredbox_0":
                return R.layout.fragmentcanuseredbox;
            // The full layout name is kept in the tag even though its binding class name is much
            // shorter. The tag is looked up as one string, so no shorter form of it matches.
            case "layout/activity_detail_yongbei_repay_success_or_overdue_0":
                return R.layout.activity_detail_yongbei_repay_success_or_overdue;
            case "layout/fragment_screen_main_0":
                return R.layout.fragment_screen_main;
            case "layout/fragment_shop_0":
                return R.layout.fragment_shop;
            case "layout/activity_capture_unmanned_check_0":
                return R.layout.activity_capture_unmanned_check;
            // The layout's own 1 sits before the suffix, giving "layout/activity_new_user1_0".
            // "layout/activity_new_user_1" has no case and returns 0.
            case "layout/activity_new_user1_0":
                return R.layout.activity_new_user1;
            case "layout/activity_new_user2_0":
                return R.layout.activity_new_user2;
            case "layout/item_payment_for_life_group_record_detail_0":
                return R.layout.item_payment_for_life_group_record_detail;
            case "layout/activity_express_refund_0":
                return R.layout.activity_express_refund;
            case "layout/activity_business_comment_0":
                return R.layout.activity_business_comment;
            case "layout/activity_capture_unmanned_0":
                return R.layout.activity_capture_unmanned;
            case "layout/activity_gift_card_main_0":
                return R.layout.activity_gift_card_main;
            case "layout/fragment_penny_my_0":
                return R.layout.fragment_penny_my;
            case "layout/fragment_second_kill_0":
                return R.layout.fragment_second_kill;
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
            case "layout/activity_unmanned_check_history_0":
                return R.layout.activity_unmanned_check_history;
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
            case "layout/item_pay_life_month_0":
                return R.layout.item_pay_life_month;
            case "layout/activity_updata_app_0":
                return R.layout.activity_updata_app;
            // The digit 2 belongs to the layout name fragment_main2, and the trailing _0 is the
            // suffix. getDataBinder maps the returned id to MainFragment2Binding, not to a class
            // named after FragmentMain.
            case "layout/fragment_main2_0":
                return R.layout.fragment_main2;
            case "layout/fragment_main3_0":
                return R.layout.fragment_main3;
            case "layout/activity_order_details_0":
                return R.layout.activity_order_details;
            case "layout/activity_share_creat_0":
                return R.layout.activity_share_creat;
            case "layout/fragment_syj_0":
                return R.layout.fragment_syj;
            case "layout/activity_movie_sure_order_0":
                return R.layout.activity_movie_sure_order;
            case "layout/activity_payword_creat_0":
                return R.layout.activity_payword_creat;
            case "layout/activity_gys_refund_0":
                return R.layout.activity_gys_refund;
            case "layout/activity_card_details_0":
                return R.layout.activity_card_details;
            case "layout/activity_qrcode_0":
                return R.layout.activity_qrcode;
            case "layout/activity_user_help_0":
                return R.layout.activity_user_help;
            case "layout/activity_threekinds_0":
                return R.layout.activity_threekinds;
            // The tag keeps the acitvity spelling. This is the layout whose class is imported at
            // the top of the file; the import affects only how getDataBinder names the class, not
            // this lookup.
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
            case "layout/dialog_payment_for_life_select_group_0":
                return R.layout.dialog_payment_for_life_select_group;
            case "layout/activity_travel_detail_0":
                return R.layout.activity_travel_detail;
            case "layout/activity_ai_shopping_no_psw_pay_money_0":
                return R.layout.activity_ai_shopping_no_psw_pay_money;
            case "layout/activity_stages_bank_0":
                return R.layout.activity_stages_bank;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_live_appointment_0":
                return R.layout.activity_live_appointment;
            case "layout/activity_search_one_0":
                return R.layout.activity_search_one;
            case "layout/activity_new_register_0":
                return R.layout.activity_new_register;
            case "layout/activity_yongbei_setting_0":
                return R.layout.activity_yongbei_setting;
            case "layout/activity_write_order_0":
                return R.layout.activity_write_order;
            case "layout/activity_my_market_0":
                return R.layout.activity_my_market;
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
            // The tag "layout/activity_apply_money_0" differs from the
            // acitvity_apply_money_and_goods tag in both its prefix spelling and its ending. Each
            // tag is looked up whole, so the shorter one never matches the longer.
            case "layout/activity_apply_money_0":
                return R.layout.activity_apply_money;
            case "layout/activity_zhuanyuejilu_0":
                return R.layout.activity_zhuanyuejilu;
            // The tag follows the layout name, so this one returns R.layout.activity_fankui. The
            // class FeedbackBinding appears only in getDataBinder, where this id leads.
            case "layout/activity_fankui_0":
                return R.layout.activity_fankui;
            case "layout/activity_myseeds_0":
                return R.layout.activity_myseeds;
            case "layout/activity_stages_main_0":
                return R.layout.activity_stages_main;
            case "layout/activity_new_add_payment_account_0":
                return R.layout.activity_new_add_payment_account;
            case "layout/activity_web_area_0":
                return R.layout.activity_web_area;
            case "layout/fragment_syj_main_pager_0":
                return R.layout.fragment_syj_main_pager;
            case "layout/fragment_my_market_0":
                return R.layout.fragment_my_market;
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
            case "layout/view_custom_evaluata_0":
                return R.layout.view_custom_evaluata;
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
            case "layout/activity_evaluate_on_sure_order_0":
                return R.layout.activity_evaluate_on_sure_order;
            case "layout/fragment_commodity1_0":
                return R.layout.fragment_commodity1;
            case "layout/fragment_commodity2_0":
                return R.layout.fragment_commodity2;
            case "layout/dialog_guige_0":
                return R.layout.dialog_guige;
            case "layout/item_payment_for_life_group_list_0":
                return R.layout.item_payment_for_life_group_list;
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
            case "layout/fragment_potential_market_0":
                return R.layout.fragment_potential_market;
            case "layout/dialog_penny_for_detail_0":
                return R.layout.dialog_penny_for_detail;
            case "layout/activity_refund_express_list_0":
                return R.layout.activity_refund_express_list;
            case "layout/activity_detail_no_bill_0":
                return R.layout.activity_detail_no_bill;
            case "layout/activity_refund_express_list_yx_0":
                return R.layout.activity_refund_express_list_yx;
            case "layout/activity_rubbish_get_address_0":
                return R.layout.activity_rubbish_get_address;
            case "layout/activity_shop_0":
                return R.layout.activity_shop;
            case "layout/activity_move_address_0":
                return R.layout.activity_move_address;
            case "layout/activity_store_details_0":
                return R.layout.activity_store_details;
            case "layout/activity_step_0":
                return R.layout.activity_step;
            case "layout/activity_all_bill_0":
                return R.layout.activity_all_bill;
            case "layout/activity_penny_shop_0":
                return R.layout.activity_penny_shop;
            case "layout/activity_card_main_0":
                return R.layout.activity_card_main;
            case "layout/activity_yx_second_0":
                return R.layout.activity_yx_second;
            case "layout/activity_redboxnew_0":
                return R.layout.activity_redboxnew;
            case "layout/item_energy_records_0":
                return R.layout.item_energy_records;
            case "layout/activity_find_good_0":
                return R.layout.activity_find_good;
            case "layout/activity_web_activity_0":
                return R.layout.activity_web_activity;
            case "layout/activity_step_history_0":
                return R.layout.activity_step_history;
            case "layout/activity_rubbish_receive_record_0":
                return R.layout.activity_rubbish_receive_record;
            case "layout/activity_movie_home_main_0":
                return R.layout.activity_movie_home_main;
            case "layout/activity_car_main_0":
                return R.layout.activity_car_main;
            case "layout/item_payment_for_life_select_group_list_0":
                return R.layout.item_payment_for_life_select_group_list;
            // The tag keeps the layout's spelling acitivity, matching the first case in
            // getDataBinder. The more usual spelling would return 0 here.
            case "layout/acitivity_car_upimage_0":
                return R.layout.acitivity_car_upimage;
            case "layout/activity_ecard_and_yue_0":
                return R.layout.activity_ecard_and_yue;
            case "layout/fragment_business_info_0":
                return R.layout.fragment_business_info;
            case "layout/activity_category_0":
                return R.layout.activity_category;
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
            // "layout/model_10_0" returns model_10. It does not match model_1 with extra
            // characters, because the whole string must be equal to the label.
            case "layout/model_10_0":
                return R.layout.model_10;
            case "layout/model_23_0":
                return R.layout.model_23;
            case "layout/activity_welcome_0":
                return R.layout.activity_welcome;
            case "layout/activity_ecardpay_0":
                return R.layout.activity_ecardpay;
            case "layout/item_my_market_0":
                return R.layout.item_my_market;
            case "layout/activity_pay_to_business_0":
                return R.layout.activity_pay_to_business;
            case "layout/head_store_details_0":
                return R.layout.head_store_details;
            case "layout/fragment_moneyprocess_0":
                return R.layout.fragment_moneyprocess;
            case "layout/activity_select_date_0":
                return R.layout.activity_select_date;
            case "layout/activity_syj_evaluate_0":
                return R.layout.activity_syj_evaluate;
            case "layout/fragment_penny_main_0":
                return R.layout.fragment_penny_main;
            case "layout/fragment_express_yx_0":
                return R.layout.fragment_express_yx;
            // The tag follows the layout spelling datails. getDataBinder then turns the returned
            // id into MovieDetailsBinding, so the tag and the class are spelled differently for
            // the same layout.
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
            case "layout/activity_catagory_fxsm_0":
                return R.layout.activity_catagory_fxsm;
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
            case "layout/fragment_special_price_area_0":
                return R.layout.fragment_special_price_area;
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
            case "layout/dialog_live_product_list_0":
                return R.layout.dialog_live_product_list;
            case "layout/activity_backshopjilu_0":
                return R.layout.activity_backshopjilu;
            case "layout/activity_backshopkind_0":
                return R.layout.activity_backshopkind;
            case "layout/activity_coin_list_0":
                return R.layout.activity_coin_list;
            case "layout/activity_detail_yongbei_deal_success_0":
                return R.layout.activity_detail_yongbei_deal_success;
            case "layout/fragment_reward_0":
                return R.layout.fragment_reward;
            case "layout/activity_hot_recommend_0":
                return R.layout.activity_hot_recommend;
            case "layout/activity_coin_main_0":
                return R.layout.activity_coin_main;
            case "layout/activity_ecard_getcode_0":
                return R.layout.activity_ecard_getcode;
            case "layout/item_auth_org_0":
                return R.layout.item_auth_org;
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
            case "layout/item_potential_market_0":
                return R.layout.item_potential_market;
            // textclass has no category prefix, so its tag is just "layout/textclass_0". The
            // lookup needs only the layout name between "layout/" and "_0", with no activity_ or
            // fragment_ part.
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
            case "layout/view_order_foot_0":
                return R.layout.view_order_foot;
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
            case "layout/activity_syj_business_0":
                return R.layout.activity_syj_business;
            case "layout/activity_forgetpwdone_0":
                return R.layout.activity_forgetpwdone;
            case "layout/item_payment_for_life_group_detail_list_0":
                return R.layout.item_payment_for_life_group_detail_list;
            case "layout/activity_energy_records_0":
                return R.layout.activity_energy_records;
            case "layout/activity_movie_main_0":
                return R.layout.activity_movie_main;
            case "layout/activity_yx_logistics_choose_0":
                return R.layout.activity_yx_logistics_choose;
            case "layout/activity_my_all_order_0":
                return R.layout.activity_my_all_order;
            case "layout/activity_commreward_0":
                return R.layout.activity_commreward;
            case "layout/activity_live_online_0":
                return R.layout.activity_live_online;
            case "layout/activity_register_0":
                return R.layout.activity_register;
            case "layout/activity_notification_message_0":
                return R.layout.activity_notification_message;
            case "layout/fragment_syj_main_0":
                return R.layout.fragment_syj_main;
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
            case "layout/activity_second_kill_0":
                return R.layout.activity_second_kill;
            case "layout/fragment_redboxfailure_0":
                return R.layout.fragment_redboxfailure;
            case "layout/activity_yx_refund_detail_0":
                return R.layout.activity_yx_refund_detail;
            case "layout/activity_movie_seat_0":
                return R.layout.activity_movie_seat;
            case "layout/activity_auth_org_list_0":
                return R.layout.activity_auth_org_list;
            case "layout/activity_coin_details_0":
                return R.layout.activity_coin_details;
            // dialog_pay_list2 is the last label. A tag that matched none of the labels above
            // leaves the switch after this point and reaches the return 0 below.
            case "layout/dialog_pay_list2_0":
                return R.layout.dialog_pay_list2;
        }
        // Any non-null tag that is not listed ends here, including a tag of the right form for a
        // layout without an entry. Passed on to getDataBinder, this 0 matches no case and becomes
        // a null binding.
        return 0;
    }

   /**
    * Turns a numeric id into its name by indexing the array in a_2. The only entry is "_all" at
    * index 0, so id 0 returns "_all" and every other id returns null. For id 1 the test 1 < 1
    * fails, and for id -1 the first test fails.
    */
   String convertBrIdToString(int id) {
       // The id >= 0 test runs first, and && short-circuits, so a negative id never reaches the
       // array. Without both bounds, an id outside 0 to length-1 would throw
       // ArrayIndexOutOfBoundsException instead of returning null.
       return (id >= 0 && id < a_2.a.length) ? a_2.a[id] : null;
   }

    /**
     * Java initializes a static nested class the first time one of its members is used. So this
     * array is built on the first convertBrIdToString call, not when DataBinderMapper is loaded.
     * a_2 is private, so only code in this file can reach it.
     */
    private static class a_2 {
        /**
         * The position in this array is the id that convertBrIdToString looks up: the name at
         * index n is returned for id n, and the array length is the upper bound that method
         * checks. Adding a name at the end gives it the next id, while inserting one earlier moves
         * every later name to a new id. The field is static, so all instances share the same
         * array.
         */
        static String[] a = new String[] {
                "_all",
        };
    }
}
