/*
 * Holds the addresses the app uses to reach its backend, as static String fields loosely grouped
 * by feature. Six addresses at the top and a few help-page addresses are complete literals. Most
 * others append a query string of the form c=<controller>&a=<action> to apiBaseUrl, which already
 * ends in '?'. Those derived strings are computed once, in declaration order, when the class is
 * first initialized, so each one keeps the base value from that moment. A block near the end adds
 * further names that hold the same strings as earlier fields, so several names can lead to one
 * endpoint.
 */
package com.rennelio.api;

/**
 * Callers never need an instance, because every member is static. They read the fields directly,
 * for example ApiUrls.userLogin.
 */
public class ApiUrls {

    /**
     * These six are complete literal URLs on a host separate from apiBaseUrl. Each is a static
     * final String set from a literal, so each is a compile-time constant. The Java compiler
     * copies such values into every class that reads them, so an edit here reaches a caller only
     * after that caller is recompiled as well.
     */
    public static final String appMessageStockById = "http://jd.service.example/appMessage/getStockById.html";
    public static final String appMessageCheck = "http://jd.service.example/appMessage/check.html";    //请求检测接口
    /**
     * Uses the same host and path prefix as appMessageCheck but a different page,
     * checkAreaLimit.html, so the two fields are separate requests even though both carry the same
     * description.
     */
    public static final String appMessageCheckAreaLimit = "http://jd.service.example/appMessage/checkAreaLimit.html";    //请求检测接口
    public static final String appMessageDetail = "http://jd.service.example/appMessage/getDetail.html";    //请求详情接口
    public static final String appMessageStimulate = "http://jd.service.example/appMessage/getStimulate.html";
    public static final String appMessageAccount = "http://jd.service.example/appMessage/getAccount.html";
    /**
     * Stored as a String rather than a number and declared without final, so any code may reassign
     * it at run time. No URL built in this class includes it.
     */
    public static String apiVersion = "12";
    public static String apiBaseUrl = "http://api.service.example/?";
    /**
     * A full page address on its own host, not built from apiBaseUrl, so changing the base does
     * not move it. It is non-final and can be overwritten at run time.
     */
    public static String helpIndexPageUrl = "http://h5.service.example/?c=help&a=help_index";

    //电影
    public static final String movieIndex = apiBaseUrl + "c=movie&a=index";
    //获取电影订单详情
    public static final String movieOrderInfo = apiBaseUrl + "c=movie&a=get_order_info";

    //电影订单列表
    public static final String movieOrderList = apiBaseUrl + "c=movie&a=movie_order_list";
    //电影广告
    public static final String movieBanner = apiBaseUrl + "c=movie&a=movie_banner";
    //取消电影订单
    public static final String movieCancelOrder = apiBaseUrl + "c=movie&a=cancel_movie_order";
    //提交电影订单
    public static final String movieSubmitOrder = apiBaseUrl + "c=movie&a=submit_order";

    //实物卡
    public static final String giftcardPresellInfo = apiBaseUrl + "c=Giftcard&a=presell_info";
    //实物卡 提交订单
    public static final String giftcardAddPresellOrder = apiBaseUrl + "c=Giftcard&a=add_presell_order";
    //预售产品列表
    public static final String giftcardPresellList = apiBaseUrl + "c=Giftcard&a=presell_list";
    //查询物流信息
    public static final String giftcardPresellExpressInfo = apiBaseUrl + "c=Giftcard&a=presell_express_info";

    //计步
    public static final String livingPaySportIndex = apiBaseUrl + "c=LivingPay&a=sport_index";
    //获取计步列表信息
    public static final String livingPaySportNlLog = apiBaseUrl + "c=LivingPay&a=sport_nl_log";
    //计步兑换
    public static final String livingPayDhStep = apiBaseUrl + "c=LivingPay&a=dh_step";
    /**
     * Like every derived field, this one relies on apiBaseUrl being declared above it. Java
     * rejects a static initializer that reads a static field by its simple name before that
     * field's declaration. This field holds the same string as activityYfgDetailPage, but the two
     * are separate fields, so editing one leaves the other unchanged.
     */
    public static final String activityYfgDetail = apiBaseUrl + "c=Activity&a=yfg_detail";

    public static final String indexShareProductList = apiBaseUrl + "c=index&a=share_product_list";

    public static final String indexVersionInfo = apiBaseUrl + "c=index&a=version_info";       //获取版本信息

    /**
     * The a= value is appended exactly as written, underscores included. So new_index_all here and
     * new_index in indexNewIndex are two different actions.
     */
    public static final String indexNewIndexAll = apiBaseUrl + "c=index&a=new_index_all";

    public static final String indexFxhwModel = apiBaseUrl + "c=index&a=fxhw_model";       //非洗护模块

    public static final String indexPzshModel = apiBaseUrl + "c=index&a=pzsh_model";       //品自烧模块

    public static final String indexSearch = apiBaseUrl + "c=index&a=search";       //搜索

    public static final String indexRecommend = apiBaseUrl + "c=index&a=recommend";

    /**
     * Resolves to the same URL as indexSearchKeyHint, since both append c=index&a=search_key.
     */
    public static final String indexSearchKey = apiBaseUrl + "c=index&a=search_key";       //搜索

    /**
     * Carries the same description as indexLikeForUser but targets controller norder rather than
     * index, so the two fields produce different URLs.
     */
    public static final String norderLikeGoods = apiBaseUrl + "c=norder&a=like_goods";       //根据给定商品ID用户可能喜欢的商品列表

    public static final String indexLikeForUser = apiBaseUrl + "c=index&a=like_for_user";       //根据给定商品ID用户可能喜欢的商品列表

    public static final String indexDelSearch = apiBaseUrl + "c=index&a=del_search";       //清空搜索历史

    /**
     * The action keeps its capital letter, Android_edition, and is appended with the case shown,
     * unlike the lower-case actions around it.
     */
    public static final String userAndroidEdition = apiBaseUrl + "c=user&a=Android_edition";
    public static final String indexAdPage = apiBaseUrl + "c=index&a=ad_page";       //启动页图片
    public static final String userGetAddress = apiBaseUrl + "c=user&a=get_address";       //获取三级地址
    /**
     * Three fields with the same description produce three different URLs: c=me&a=get_jd_address,
     * c=index&a=get_jd_address and c=index&a=region.
     */
    public static final String meGetJdAddress = apiBaseUrl + "c=me&a=get_jd_address";       //获取京东地址信息
    public static final String indexGetJdAddress = apiBaseUrl + "c=index&a=get_jd_address";       //获取京东地址信息
    public static final String indexRegion = apiBaseUrl + "c=index&a=region";       //获取京东地址信息
    public static final String indexOilCheck = apiBaseUrl + "c=index&a=oil_check";
    /**
     * Builds the same string as meUploadImage; both end in c=me&a=up_img.
     */
    public static final String meUpImg = apiBaseUrl + "c=me&a=up_img";       //上传图片


    public static final String meGetCarerInfo = apiBaseUrl + "c=me&a=get_carer_info";       //业务员介绍
    public static final String meCheckBankCar = apiBaseUrl + "c=me&a=check_bank_car";       //获取银行卡卡号/银行/银行code/地址
    public static final String meCheckBank = apiBaseUrl + "c=me&a=check_bank";       //银行首页
    public static final String meAddInfos = apiBaseUrl + "c=me&a=add_infos";       //提交审核，添加用户的银行卡或车信息
    public static final String meGetInfosCar = apiBaseUrl + "c=me&a=get_infos_car";

    /**
     * Login, registration and phone binding each use their own code action. The case differs too:
     * getCode_s and getCode_for_reg_s have a capital C, while getcode_for_auth_s is all lower
     * case.
     */
    public static final String userGetCodeS = apiBaseUrl + "c=user&a=getCode_s";       //登录获取验证码
    public static final String userGetCodeForRegS = apiBaseUrl + "c=user&a=getCode_for_reg_s";       //注册获取验证码
    public static final String userGetCodeForAuthS = apiBaseUrl + "c=user&a=getcode_for_auth_s";       //获取验证码（绑定手机 第二步）
    public static final String userRegistered = apiBaseUrl + "c=user&a=registered";       //用户注册
    public static final String userLogin = apiBaseUrl + "c=user&a=login";      //登录接口
    public static final String userCancel = apiBaseUrl + "c=user&a=cancel";      //注销用户
    public static final String userCheckAuth = apiBaseUrl + "c=user&a=check_auth";      //绑定手机（第一步）
    public static final String userRegisteredAuth = apiBaseUrl + "c=user&a=registered_auth";      //绑定新手机（第二步）

    public static final String indexSyjIndex = apiBaseUrl + "c=index&a=syj_index";      //送一家
    /**
     * The controller is written Syj here and in syjDelCard, but syj in the later syj* fields; each
     * suffix is appended with the case shown.
     */
    public static final String syjAddCard = apiBaseUrl + "c=Syj&a=syj_add_card";      //添加送一家卡
    public static final String syjDelCard = apiBaseUrl + "c=Syj&a=syj_del_card";      //删除送一家卡
    public static final String syjOrderLog = apiBaseUrl + "c=syj&a=syj_order_log";      //送一家
    public static final String syjConfirmOrder = apiBaseUrl + "c=syj&a=syj_confirm_order";      //确认送一家订单
    public static final String indexSyjBusinessDetail = apiBaseUrl + "c=index&a=syj_business_detail";      //送一家商家详情
    public static final String syjProductCategory = apiBaseUrl + "c=syj&a=syj_product_category";      //送一家，获取商品分类
    public static final String syjEvaluateOrder = apiBaseUrl + "c=syj&a=syj_evaluate_order";      //评价送一家单
    public static final String indexSyjBannerIndex = apiBaseUrl + "c=index&a=syj_banner_index";      //送一家轮播图
    public static final String indexSyjBannerDetail = apiBaseUrl + "c=index&a=syj_banner_detail";      //送一家轮播图详情
    public static final String syjCheckVipCode = apiBaseUrl + "c=syj&a=check_vip_code";      //送一家会员验证邀请码接口

    public static final String doraCoinIndex = apiBaseUrl + "c=DoraCoin&a=index";      //棵币页面

    public static final String doraCoinTreeChangeCoin = apiBaseUrl + "c=DoraCoin&a=tree_change_coin";      //树换棵币

    public static final String doraCoinCoinChangeTree = apiBaseUrl + "c=DoraCoin&a=coin_change_tree";      //棵币换树

    /**
     * LinePlay actions are split between this block and two later fields, linePlayRoom and
     * linePlayTxCs, declared just before the LivingPay mission fields.
     */
    public static final String linePlayList = apiBaseUrl + "c=LinePlay&a=line_play_list";      //直播APP页面
    public static final String linePlayTlUrl = apiBaseUrl + "c=LinePlay&a=tl_url";      //直播拉取密钥
    public static final String linePlaySetRoomStatus = apiBaseUrl + "c=LinePlay&a=set_room_status";      //改变直播间状态
    public static final String linePlayTakeAnchor = apiBaseUrl + "c=LinePlay&a=take_anchor";
    public static final String storeCheckHj = apiBaseUrl + "c=Store&a=check_hj";       //汇聚商品
    public static final String storeCheckProduct = apiBaseUrl + "c=Store&a=check_product";       //判断是否是juhe
    public static final String storeNewConfirmOrder = apiBaseUrl + "c=Store&a=new_confirm_order";       //汇聚下单
    public static final String storeNewSubmitOrder = apiBaseUrl + "c=Store&a=new_submit_order";       //汇聚下单
    public static final String storeHjLogin = apiBaseUrl + "c=Store&a=hj_login";       //汇聚登录
    public static final String storeKcCheck = apiBaseUrl + "c=Store&a=kc_check";       //查询使损耗多少
    public static final String storeKcCheckLog = apiBaseUrl + "c=Store&a=kc_check_log";       //查询记录
    //缴费
    public static final String livingPayCertificationStatus = apiBaseUrl + "c=LivingPay&a=Certification_status";
    /**
     * LivingPay endpoints are declared in several separate places: the step-count fields near the
     * top, this pair, livingPayUnitPrice, and a larger group plus mission fields further down.
     * Searching for the livingPay prefix finds them all.
     */
    public static final String livingPayBindInfo = apiBaseUrl + "c=LivingPay&a=bind_info";
    public static final String livingPayCommitBind = apiBaseUrl + "c=LivingPay&a=commit_bind";
    //首页
    public static final String indexCheckNewUser = apiBaseUrl + "c=index&a=check_new_user";       //判断新人
    public static final String meUpReg = apiBaseUrl + "c=me&a=up_reg";       //注册赠送多乐宝
    /**
     * Shares indexCheckNewUser's description but sends a=is_new instead of a=check_new_user, so
     * the two are distinct requests.
     */
    public static final String indexIsNew = apiBaseUrl + "c=index&a=is_new";       //判断新人
    /**
     * Equal to indexCardNumberLookup; both append c=index&a=get_card_number.
     */
    public static final String indexGetCardNumber = apiBaseUrl + "c=index&a=get_card_number";
    public static final String indexKefu = apiBaseUrl + "c=index&a=kefu";       //获取客服联系方式
    //=======================个人中心=====首页===我的订单============


    public static final String meSetNickname = apiBaseUrl + "c=me&a=set_nickname";       //修改用户信息

    /**
     * Uses the action memory, as meMemory and ecardMemory do, but under controller user. The three
     * fields are three different URLs.
     */
    public static final String userMemory = apiBaseUrl + "c=user&a=memory";       //获取邦卡金

    public static final String meUpPassword = apiBaseUrl + "c=me&a=up_password";       //修改登录密码

    public static final String meSetPayPass = apiBaseUrl + "c=me&a=set_pay_pass";       //设置交易密码

    public static final String meUpPayPass = apiBaseUrl + "c=me&a=up_pay_pass";       //修改交易密码

    public static final String meMemory = apiBaseUrl + "c=me&a=memory";

    public static final String meUpHead = apiBaseUrl + "c=me&a=up_head";       //修改头像

    public static final String meGetAdd = apiBaseUrl + "c=me&a=get_add";       //渠道商接口

    public static final String meApplyCode = apiBaseUrl + "c=me&a=apply_code";       //申请合伙人与渠道商

    public static final String meBindCode = apiBaseUrl + "c=me&a=bind_code";       //绑定合伙人与渠道商

    public static final String meBindMiss = apiBaseUrl + "c=me&a=bind_miss";       //忽略提示

    public static final String meEditCode = apiBaseUrl + "c=me&a=edit_code";       //更改合伙人与渠道商信息

    public static final String meCodeStatus = apiBaseUrl + "c=me&a=code_status";       //合伙人与渠道商申请进度

    public static final String meGetMovelist = apiBaseUrl + "c=me&a=get_movelist";       //查询关联账户

    /**
     * The controller is lower-case rokid here and in rokidUnbind, while the other Rokid fields use
     * a capital R.
     */
    public static final String rokidAddKeyProduct = apiBaseUrl + "c=rokid&a=add_key_product";       //点击商品进入详情添加商品


    //=======================首页===商品详情====购物车==下单========================
    public static final String indexActivityNew = apiBaseUrl + "c=index&a=index_activity_new";       //获取当天活动

    public static final String indexNewIndex = apiBaseUrl + "c=index&a=new_index";       //首页接口

    public static final String indexNewIndexActivity = apiBaseUrl + "c=index&a=new_index_activity";       //首页营销活动列表

    public static final String indexIndexProductList = apiBaseUrl + "c=index&a=index_product_list";       //风起云涌标题点击右城带出来的数据


    public static final String indexDoraTop = apiBaseUrl + "c=index&a=dora_top";       //多拉测排行榜

    public static final String indexNewPeople = apiBaseUrl + "c=index&a=new_people";       //=======================新人专享===标题栏商品========================

    //点击风起云涌标题进入详情
    public static final String indexNewProductListSs = apiBaseUrl + "c=index&a=new_product_list_ss";

    /**
     * Three list actions differ only in their ending: new_product_list_ss just above,
     * new_product_list_s2 here, and new_product_list_s declared as indexNewProductListS much
     * further down.
     */
    public static final String indexNewProductListS2 = apiBaseUrl + "c=index&a=new_product_list_s2";

    /**
     * PRODUCT_DETAIL in the alias block holds this same string, so callers using either name reach
     * one endpoint.
     */
    public static final String indexNewProductDetail = apiBaseUrl + "c=index&a=new_product_detail";

    public static final String indexProductAssess = apiBaseUrl + "c=index&a=product_assess";

    /**
     * Shares the action check_kucun with orderCheckKucun but uses controller user, producing a
     * separate URL.
     */
    public static final String userCheckKucun = apiBaseUrl + "c=user&a=check_kucun";

    /**
     * Holds the same string as indexGetCardNumber; the two fields are declared independently.
     */
    public static final String indexCardNumberLookup = apiBaseUrl + "c=index&a=get_card_number";       //卡号查询接口

    /**
     * COLLECT and CANCEL_COLLECT in the alias block copy this field and the next one, so a change
     * here also reaches those names.
     */
    public static final String indexCollect = apiBaseUrl + "c=index&a=collect";       //收藏商品

    public static final String indexCancelCollect = apiBaseUrl + "c=index&a=cancel_collect";       //取消收藏

    public static final String meCollect = apiBaseUrl + "c=me&a=collect";

    /**
     * ADD_SHOP in the alias block is assigned from this field.
     */
    public static final String indexNewAddCard = apiBaseUrl + "c=index&a=new_add_card";

    /**
     * ARRIVAL_REMIND in the alias block is assigned from this field.
     */
    public static final String indexDhRemindNew = apiBaseUrl + "c=index&a=dh_remind_new";       //多乐卡兑换密码

    //================供应商===========================
    public static final String indexSellerList = apiBaseUrl + "c=index&a=sellerList";       //供应商列表

    public static final String indexSellerDetail = apiBaseUrl + "c=index&a=sellerDetail";       //供应商详情

    public static final String orderExpress = apiBaseUrl + "c=order&a=express";       //查询物流

    public static final String orderExpressList = apiBaseUrl + "c=order&a=express_list";       //查询物流

    public static final String norderRefundOrderData = apiBaseUrl + "c=norder&a=refund_order_data";       //根据子订单返回退款   单个商品信息

    public static final String norderSupplierRefundDetail = apiBaseUrl + "c=norder&a=supplier_refund_detail";

    public static final String norderRefundExpress = apiBaseUrl + "c=norder&a=refund_express";       //修改退款物流

    public static final String orderLineSubmitS = apiBaseUrl + "c=order&a=line_submit_s";       //折800提交订单

    public static final String orderNewSubmitBuyCs = apiBaseUrl + "c=order&a=new_submit_buy_cs";//充值商品提交订单接口

    public static final String indexBusinessDetail = apiBaseUrl + "c=index&a=business_detail";       //心意绑定商品


    public static final String helpHelp = apiBaseUrl + "c=help&a=help";       //获取帮助信息

    public static final String indexTodayNew = apiBaseUrl + "c=index&a=today_new";       //今日花

    public static final String indexXiaoxi = apiBaseUrl + "c=index&a=xiaoxi";       //首页消息

    public static final String indexPlatformDataNew = apiBaseUrl + "c=index&a=platform_data_new";       //平台数据

    public static final String meMeRecommend = apiBaseUrl + "c=me&a=me_recommend";       //产品推荐

    public static final String meRecommend1 = apiBaseUrl + "c=me&a=recommend1";       //产品推荐1

    public static final String meNewSpending = apiBaseUrl + "c=me&a=new_spending";       //经费消费

    /**
     * Order lists are spread over several controllers: norder here, order with order_list_ls, and
     * order with dpj_order_list.
     */
    public static final String norderOrderList = apiBaseUrl + "c=norder&a=order_list";       //直购订单列表

    public static final String orderDpjOrderList = apiBaseUrl + "c=order&a=dpj_order_list";       //点评价列表


    //=======================旧订单===待签收===待评价==========

    public static final String norderOrderDetail = apiBaseUrl + "c=norder&a=order_detail";       //直购订单详情

    public static final String norderDelOrder = apiBaseUrl + "c=norder&a=del_order";       //删除订单

    public static final String norderCancelOrder = apiBaseUrl + "c=norder&a=cancel_order";       //申请取消

    public static final String norderRefundOrder = apiBaseUrl + "c=norder&a=refund_order";       //申请退款

    public static final String norderJisuanExpress = apiBaseUrl + "c=norder&a=jisuan_express";       //姿江邮费

    public static final String norderRefundDetail = apiBaseUrl + "c=norder&a=refund_detail";       //申请退款详情

    public static final String norderZhongcai = apiBaseUrl + "c=norder&a=zhongcai";       //点击收货

    public static final String norderRecipientSs = apiBaseUrl + "c=norder&a=recipient_ss";       //点击采购跳转订单提交页面

    public static final String orderRemind = apiBaseUrl + "c=order&a=remind";       //提醒发货

    /**
     * YX_CONFIRM_RECEIPT copies this value, and REVOKE_REFUND copies norderYxCancelRefund below.
     */
    public static final String norderYxConfirmOrder = apiBaseUrl + "c=norder&a=yx_confirm_order";

    public static final String norderYxRefundOrder = apiBaseUrl + "c=norder&a=yx_refund_order";       //兑换券全额退

    public static final String norderYxCancelRefund = apiBaseUrl + "c=norder&a=yx_cancel_refund";       //取消退款

    public static final String orderYxExpressList = apiBaseUrl + "c=order&a=yx_express_list";       //批量查询核销信息

    public static final String orderYxExpressDetail = apiBaseUrl + "c=order&a=yx_express_detail";       //查询订单详情

    public static final String norderYxExpressRefund = apiBaseUrl + "c=norder&a=yx_express_refund";       //申请部分退款

    public static final String norderConfirmSign = apiBaseUrl + "c=norder&a=confirm_sign";

    public static final String orderOrderListLs = apiBaseUrl + "c=order&a=order_list_ls";       //折800

    public static final String businessAreaUserEvaluate = apiBaseUrl + "c=BusinessArea&a=user_evaluate";       //=======================我的点===待评价===待签收===退款=========================
    /**
     * The action is camel case, sellerEvaluate, while the field above uses the underscore form
     * user_evaluate; both are appended as written.
     */
    public static final String businessAreaSellerEvaluate = apiBaseUrl + "c=BusinessArea&a=sellerEvaluate";       //片区列表评论

    public static final String businessAreaIndex = apiBaseUrl + "c=BusinessArea&a=index";       //片区首页

    public static final String businessAreaGetArea = apiBaseUrl + "c=BusinessArea&a=get_area";       //添加片区的一级二级地址

    /**
     * Builds the same URL as businessAreaAddressSellerPage, which is declared without final.
     */
    public static final String businessAreaAddressSeller = apiBaseUrl + "c=BusinessArea&a=address_seller";
    public static final String businessAreaSellerInfo = apiBaseUrl + "c=BusinessArea&a=seller_info";

    public static final String usechantApplyStatus = apiBaseUrl + "c=Usechant&a=apply_status";       //邦币开通查询

    public static final String usechantGetCardInfo = apiBaseUrl + "c=Usechant&a=get_card_info";       //获取开通用户的信息

    public static final String usechantAddUserYbInfo = apiBaseUrl + "c=Usechant&a=add_user_yb_info";       //提交邦币的开通

    public static final String usechantGetBankInfo = apiBaseUrl + "c=Usechant&a=get_bank_info";

    public static final String usechantUpdateUserYbInfo = apiBaseUrl + "c=Usechant&a=update_user_yb_info";       //提交提额请求

    public static final String usechantClickMark = apiBaseUrl + "c=Usechant&a=click_mark";       //邦币所打标记

    public static final String usechantCheckBank = apiBaseUrl + "c=Usechant&a=check_bank";       //查询银行卡信息

    /**
     * Equal to usechantYbSetPage, a non-final field built from the same suffix.
     */
    public static final String usechantYbSet = apiBaseUrl + "c=Usechant&a=yb_set";       //查询是否可以触发风控


    public static final String meAssess = apiBaseUrl + "c=me&a=assess";       //消费评价

    public static final String meNoticeListNew = apiBaseUrl + "c=me&a=notice_list_new";       //消息标题列表

    public static final String meSetNotice = apiBaseUrl + "c=me&a=set_notice";

    public static final String indexNewMeIndexSs = apiBaseUrl + "c=index&a=new_me_index_ss";

    public static final String indexNewCardList = apiBaseUrl + "c=index&a=new_card_list";       //多环保免费设备包

    /**
     * CART_UPDATE_NUM and updateNumUrl are both assigned from this field, and CART_DELETE and
     * deleteUrl from indexDelCard. That gives two names for each of the two cart actions.
     */
    public static final String indexUpCard = apiBaseUrl + "c=index&a=up_card";       //更改多环保免费设备包配置

    public static final String indexDelCard = apiBaseUrl + "c=index&a=del_card";


    public static final String indexAddressList = apiBaseUrl + "c=index&a=address_list";       //获取用户地址列表

    public static final String indexSaveAddress = apiBaseUrl + "c=index&a=save_address";       //修改地址

    public static final String indexGetRegion = apiBaseUrl + "c=index&a=get_region";

    /**
     * SET_DEFAULT_ADDRESS and DELETE_ADDRESS in the alias block copy this field and
     * indexDelAddress.
     */
    public static final String indexSetAddress = apiBaseUrl + "c=index&a=set_address";       //设置默认地址

    public static final String indexDelAddress = apiBaseUrl + "c=index&a=del_address";


    public static final String orderConfirmOrder = apiBaseUrl + "c=order&a=confirm_order";       //确认订单

    public static final String orderNewSubmitOrder = apiBaseUrl + "c=order&a=new_submit_order";       //下单接口

    public static final String orderPayTwoSsV1 = apiBaseUrl + "c=order&a=pay_two_ss_v1";

    /**
     * Payment actions use several controllers and suffixes: pay_one_ss_v1 and pay_two_ss_v1 under
     * order, pay, pay_cs and pay_ss under pay, pay_info under pay, and pay_one_s under shoping.
     */
    public static final String orderPayOneSsV1 = apiBaseUrl + "c=order&a=pay_one_ss_v1";        //聚合支付  搜索后直接购买

    public static final String encourageAddBankCard = apiBaseUrl + "c=encourage&a=add_bank_card";       //绑定银行卡

    public static final String encourageMySeed = apiBaseUrl + "c=encourage&a=my_seed";       //增良 首页的接口

    public static final String encourageMyTree = apiBaseUrl + "c=encourage&a=my_tree";       //我的树接口

    public static final String encourageBackList = apiBaseUrl + "c=encourage&a=back_list";       //还款列表

    public static final String encourageBack = apiBaseUrl + "c=encourage&a=back";       //申请还款页面数据

    public static final String encourageApplyBackS = apiBaseUrl + "c=encourage&a=apply_back_s";       //申请还款提交

    public static final String encourageIndex = apiBaseUrl + "c=encourage&a=index";       //统计 银行卡列表

    /**
     * Carries a bank-card deletion description like encourageDelBankCard, but this one appends
     * c=index&a=del_sx, a different request.
     */
    public static final String indexDelSx = apiBaseUrl + "c=index&a=del_sx";       //删除银行卡接口

    public static final String indexBankList = apiBaseUrl + "c=index&a=bank_list";       //获取银行列表

    public static final String encourageMyTreeNew = apiBaseUrl + "c=encourage&a=my_tree_new";       //我的还款明细 （新）

    public static final String encourageJxrbList = apiBaseUrl + "c=encourage&a=jxrb_list";       //借钱页面

    public static final String userCheckCode = apiBaseUrl + "c=user&a=checkCode";       //验证码校验

    public static final String userRegistered2 = apiBaseUrl + "c=user&a=registered2";

    public static final String userJiayou = apiBaseUrl + "c=user&a=jiayou";       //获取易折800的所有JWT 加油站快捷支付

    /**
     * Uses controller order with action check_kucun, distinct from userCheckKucun's controller
     * user.
     */
    public static final String orderCheckKucun = apiBaseUrl + "c=order&a=check_kucun";       //提交订单前判断库存

    public static final String indexNewSaveAddress = apiBaseUrl + "c=index&a=new_save_address";       //修改地址后重新计算运费

    public static final String indexNewAddressList = apiBaseUrl + "c=index&a=new_address_list";

    public static final String orderNewConfirmOrderCs = apiBaseUrl + "c=order&a=new_confirm_order_cs";

    //==========改版首页==============
    public static final String indexCategoryList2 = apiBaseUrl + "c=index&a=category_list_2";      //改版底下界面分类
    public static final String indexCategoryKeyList = apiBaseUrl + "c=index&a=category_key_list";      //获取分类对应商品标签列表

    //入驻搜索
    public static final String indexRqProductList = apiBaseUrl + "c=index&a=rq_product_list";
    public static final String indexRqBanner = apiBaseUrl + "c=index&a=rq_banner";
    public static final String indexTtProductList = apiBaseUrl + "c=index&a=tt_product_list";
    public static final String indexTtBanner = apiBaseUrl + "c=index&a=tt_banner";

    public static final String indexBarndList = apiBaseUrl + "c=index&a=barnd_list";       //循环头部品牌列表

    public static final String indexBarndKeyList = apiBaseUrl + "c=index&a=barnd_key_list";       //循环品牌列表


    /**
     * Appends c=encourage&a=del_bank_card. It differs from indexDelSx despite the similar
     * description.
     */
    public static final String encourageDelBankCard = apiBaseUrl + "c=encourage&a=del_bank_card";       //删除银行卡


    public static final String ecardIndex = apiBaseUrl + "c=ecard&a=index";       //多乐卡主页
    public static final String ecardAddEcard = apiBaseUrl + "c=ecard&a=add_ecard";
    public static final String ecardDel = apiBaseUrl + "c=ecard&a=del";
    public static final String ecardUpPassword = apiBaseUrl + "c=ecard&a=up_password";


    public static final String ecardMemory = apiBaseUrl + "c=ecard&a=memory";
    public static final String ecardLog = apiBaseUrl + "c=ecard&a=log";

    public static final String meBalanceLog = apiBaseUrl + "c=me&a=balance_log";       //个人中心邦卡金记录
    public static final String meGetBalance = apiBaseUrl + "c=me&a=get_balance";

    public static final String encourageBalanceToEncourageS = apiBaseUrl + "c=encourage&a=balance_to_encourage_s";       //充值邦币
    public static final String encourageRewardsToEncourageS = apiBaseUrl + "c=encourage&a=rewards_to_encourage_s";
    public static final String encourageBalanceToEncourageLog = apiBaseUrl + "c=encourage&a=balance_to_encourage_log";

    //汇聚支付
    public static final String payPayCs = apiBaseUrl + "c=pay&a=pay_cs";     //邦卡金充值支付（系统充值，自购）
    /**
     * Uses the action pay with no suffix, while payPayCs adds _cs and the later payPaySs adds _ss.
     */
    public static final String payPay = apiBaseUrl + "c=pay&a=pay"; //支付接口

    public static final String ecardBalanceEs = apiBaseUrl + "c=ecard&a=balance_e_s";     //转入邦币详情
    public static final String meRechargeS = apiBaseUrl + "c=me&a=recharge_s";     //充值
    public static final String ecardRechargeES = apiBaseUrl + "c=ecard&a=recharge_e_s";

    public static final String ecardEBalanceS = apiBaseUrl + "c=ecard&a=e_balance_s";     //多乐卡转邦币


    public static final String encourageMyTreeList = apiBaseUrl + "c=encourage&a=my_tree_list";       //我的还款明细

    public static final String encourageNewMyTree = apiBaseUrl + "c=encourage&a=new_my_tree";       //我的树列表新接口


    public static final String userEcard = apiBaseUrl + "c=user&a=ecard";

    public static final String indexAllLook = apiBaseUrl + "c=index&a=all_look";

    public static final String encourageEncourageToBalanceS = apiBaseUrl + "c=encourage&a=encourage_to_balance_s";       //邦币提现到邦卡金
    public static final String encourageZhongziLog = apiBaseUrl + "c=encourage&a=zhongzi_log";       //种子转邦币记录

    public static final String meHongbao = apiBaseUrl + "c=me&a=hongbao";             //使用红包
    public static final String orderNewSubmitOrdersSs = apiBaseUrl + "c=order&a=new_submit_orders_ss";

    public static final String meDhhongbao = apiBaseUrl + "c=me&a=dhhongbao";            //查询红包limit

    public static final String meCommision = apiBaseUrl + "c=me&a=commision";            //批量提取佣金

    public static final String meMeHongbao = apiBaseUrl + "c=me&a=me_hongbao";            //赠送给好友或邦卡金兑换红包

    /**
     * The controller is lower-case giftcard here, while the other gift-card fields use Giftcard.
     * GIFTCARD_INDEX copies this field with its lower-case value.
     */
    public static final String giftcardIndex = apiBaseUrl + "c=giftcard&a=index";                     //实体卡首页
    public static final String giftcardAddGiftCard = apiBaseUrl + "c=Giftcard&a=add_gift_card";       //添加实体卡
    public static final String giftcardAddEnergyCard = apiBaseUrl + "c=Giftcard&a=add_energy_card";   //添加充能卡

    public static final String giftcardEnergyLog = apiBaseUrl + "c=Giftcard&a=energy_log";     //查询充能卡消费记录
    public static final String giftcardGiftLog = apiBaseUrl + "c=Giftcard&a=gift_log";  //查询实体卡消费记录
    public static final String giftcardNewEnergyLog = apiBaseUrl + "c=Giftcard&a=new_energy_log";

    /**
     * The action is camel case, unitPrice, and is appended exactly as shown.
     */
    public static final String livingPayUnitPrice = apiBaseUrl + "c=LivingPay&a=unitPrice";

    //==============会员圈子============
    public static final String meVocation = apiBaseUrl + "c=me&a=vocation";       //获取行业列表

    public static final String meSetXingb = apiBaseUrl + "c=me&a=set_xingb";

    public static final String meSetHangy = apiBaseUrl + "c=me&a=set_hangy";

    public static final String meSetZhiy = apiBaseUrl + "c=me&a=set_zhiy";

    public static final String meFeedback = apiBaseUrl + "c=me&a=feedback";

    /**
     * Produces the same URL as meUpImg, c=me&a=up_img.
     */
    public static final String meUploadImage = apiBaseUrl + "c=me&a=up_img";

    /**
     * Produces the same URL as indexSearchKey, c=index&a=search_key.
     */
    public static final String indexSearchKeyHint = apiBaseUrl + "c=index&a=search_key";

    public static final String meVipRecommend = apiBaseUrl + "c=me&a=vip_recommend";
    public static final String meMessageCenter = apiBaseUrl + "c=me&a=message_center";
    public static final String meMessageCapital = apiBaseUrl + "c=me&a=message_capital";
    public static final String meMessageProduct = apiBaseUrl + "c=me&a=message_product";
    public static final String meMessageMessage = apiBaseUrl + "c=me&a=message_message";
    public static final String meMessageAction = apiBaseUrl + "c=me&a=message_action";

    public static final String userGetUserInfo = apiBaseUrl + "c=user&a=get_user_info";       //获取个人信息

    public static final String orderSelectOrder = apiBaseUrl + "c=order&a=select_order";
    public static final String indexProductLog = apiBaseUrl + "c=index&a=product_log";
    public static final String indexDelProductLog = apiBaseUrl + "c=index&a=del_product_log";
    /**
     * The controller is capitalized here, Index, unlike most index fields, and is appended as
     * written. The Tj fields further down use the same capital form.
     */
    public static final String indexGetSuggest = apiBaseUrl + "c=Index&a=get_suggest";
    public static final String indexSearchDown = apiBaseUrl + "c=index&a=search_down";
    public static final String shopingPayCode = apiBaseUrl + "c=shoping&a=payCode";          //付款码生成
    public static final String shopingGetWPO = apiBaseUrl + "c=shoping&a=getWPO";          //获取门店信息
    public static final String shopingPayOneS = apiBaseUrl + "c=shoping&a=pay_one_s";          //合并订单支付
    public static final String norderPaySuccess = apiBaseUrl + "c=norder&a=pay_success";
    public static final String shopingSetShoping = apiBaseUrl + "c=shoping&a=set_shoping";

    public static final String rokidAppIndex = apiBaseUrl + "c=Rokid&a=app_index";
    public static final String rokidDelProduct = apiBaseUrl + "c=Rokid&a=del_product";
    public static final String rokidSetInfo = apiBaseUrl + "c=Rokid&a=set_info";
    public static final String rokidOpenMm = apiBaseUrl + "c=Rokid&a=open_mm";
    public static final String rokidSetMmMoney = apiBaseUrl + "c=Rokid&a=set_mm_money";
    public static final String rokidBannerList = apiBaseUrl + "c=Rokid&a=banner_list";          //获取直播间广告位
    public static final String rokidBindOilCard = apiBaseUrl + "c=Rokid&a=bind_oil_card";
    /**
     * Lower-case rokid again, matching rokidAddKeyProduct. aiShoppingUnbind in the alias block
     * copies this value.
     */
    public static final String rokidUnbind = apiBaseUrl + "c=rokid&a=unbind";
    public static final String norderYxRefundDetail = apiBaseUrl + "c=norder&a=yx_refund_detail";

    public static final String yanxIndex = apiBaseUrl + "c=Yanx&a=index";
    public static final String yanxYxJxhh = apiBaseUrl + "c=Yanx&a=yx_jxhh";

    /**
     * Ends in new_product_list_s, a third variant beside new_product_list_ss and
     * new_product_list_s2.
     */
    public static final String indexNewProductListS = apiBaseUrl + "c=index&a=new_product_list_s";

    public static final String usechantMyBillIsInfo = apiBaseUrl + "c=Usechant&a=my_bill_is_info";       //我的账单==是否有账单
    public static final String usechantMyBillNoInfo = apiBaseUrl + "c=Usechant&a=my_bill_no_info";       //我的账单==没有账单信息

    public static final String usechantAllBillList = apiBaseUrl + "c=Usechant&a=all_bill_list";        //全部账单

    public static final String usechantBillDetail = apiBaseUrl + "c=Usechant&a=bill_detail";         //账单详情

    public static final String usechantOrderBillList = apiBaseUrl + "c=Usechant&a=order_bill_list";         //订单还款记录

    public static final String usechantMyAmount = apiBaseUrl + "c=Usechant&a=my_amount";         //易宝额度

    public static final String usechantMyYbLog = apiBaseUrl + "c=Usechant&a=my_yb_log";         //交易记录

    /**
     * A literal page address on the help host, not derived from apiBaseUrl, and reassignable
     * because it lacks final.
     */
    public static String ybHelpUrl = "http://h5.service.example/?c=help&a=yb_help";         //帮助与反馈页面

    /**
     * Although this field is not final, it is still computed from apiBaseUrl during class
     * initialization. A later change to apiBaseUrl does not reach it, but any code can overwrite
     * this field directly.
     */
    public static String usechantYbLogDetail = apiBaseUrl + "c=Usechant&a=yb_log_detail";         //交易详情

    public static String ybAgreementUrl = "http://h5.service.example/?c=help&a=yb_agreement";         //邦币合同协议

    /**
     * Holds the same string as usechantYbSet but can be reassigned, so the two may differ after a
     * run-time assignment.
     */
    public static String usechantYbSetPage = apiBaseUrl + "c=Usechant&a=yb_set";         //邦币设置

    public static String payPaySs = apiBaseUrl + "c=pay&a=pay_ss";

    /**
     * Same string as businessAreaAddressSeller at initialization. It is non-final, so only this
     * copy can change later.
     */
    public static String businessAreaAddressSellerPage = apiBaseUrl + "c=BusinessArea&a=address_seller";

    //缴费
    public static final String livingPayCompanyList = apiBaseUrl + "c=LivingPay&a=company_list";       //缴费公司列表
    public static final String livingPayPayInfo = apiBaseUrl + "c=LivingPay&a=pay_info";
    public static final String livingPayAddUser = apiBaseUrl + "c=LivingPay&a=add_user";
    public static final String livingPayCertificationIndex = apiBaseUrl + "c=LivingPay&a=Certification_index";
    public static final String livingPayCityList = apiBaseUrl + "c=LivingPay&a=city_list";
    public static final String livingPayCertificationLog = apiBaseUrl + "c=LivingPay&a=Certification_log";
    public static final String livingPayIndex = apiBaseUrl + "c=LivingPay&a=index";

    public static final String livingPaySubmitOrder = apiBaseUrl + "c=LivingPay&a=submit_order";

    public static final String livingPayNlList = apiBaseUrl + "c=LivingPay&a=nl_list";       //获取能量列表

    public static final String livingPayGetNl = apiBaseUrl + "c=LivingPay&a=get_nl";
    public static final String livingPayNlToTree = apiBaseUrl + "c=LivingPay&a=nl_to_tree";
    /**
     * Appends a=nl_log, which differs from livingPaySportNlLog's a=sport_nl_log near the top.
     */
    public static final String livingPayNlLogAlt = apiBaseUrl + "c=LivingPay&a=nl_log";


    public static final String livingPayDelUser = apiBaseUrl + "c=LivingPay&a=del_user";       //删除缴费记录
    public static final String indexTjCategoryList = apiBaseUrl + "c=Index&a=tj_category_list";     //天降一级分类


    public static final String indexTjProductList = apiBaseUrl + "c=Index&a=tj_product_list";


    public static final String linePlayRoom = apiBaseUrl + "c=LinePlay&a=line_play_room";         //在线购物——房间信息
    public static final String linePlayTxCs = apiBaseUrl + "c=LinePlay&a=tx_cs";

    /**
     * LIVING_PAY_CHANGE_SHOPINGBAG, LIVING_PAY_RECEIVE_SHOPINGBAG and LIVING_PAY_REWARDS_LIST in
     * the alias block copy three of these mission fields.
     */
    public static final String livingPayMissionList = apiBaseUrl + "c=LivingPay&a=mission_list";
    public static final String livingPayChangeShopingBag = apiBaseUrl + "c=LivingPay&a=change_shoping_bag";
    public static final String livingPayCheckReward = apiBaseUrl + "c=LivingPay&a=check_reward";
    public static final String livingPayReceiveShopingBag = apiBaseUrl + "c=LivingPay&a=receive_shoping_bag";
    public static final String livingPayVipMissionCheck = apiBaseUrl + "c=LivingPay&a=vip_mission_check";
    public static final String livingPayRewardsList = apiBaseUrl + "c=LivingPay&a=rewards_list";       //支付任务记录列表

    public static final String activityDoraMs = apiBaseUrl + "c=Activity&a=dora_ms";
    /**
     * The controller is lower-case activity here but Activity in activityDoraMs above.
     * activitySecondKill copies activityDoraMs, not this field.
     */
    public static final String activityDoraMsTake = apiBaseUrl + "c=activity&a=dora_ms_take";       //天降提交订单


    public static final String syjSubmitOrder = apiBaseUrl + "c=syj&a=syj_submit_order";       //送一家提交订单
    public static final String syjOrderDetail = apiBaseUrl + "c=syj&a=syj_order_detail";

    public static final String doraCoinChangeLogDetail = apiBaseUrl + "c=DoraCoin&a=change_log_detail";

    public static final String doraCoinChangeLog = apiBaseUrl + "c=DoraCoin&a=change_log";

    public static final String syjCallExpress = apiBaseUrl + "c=syj&a=syj_call_express";       //送一家再次呼叫快递员
    public static final String syjCancelOrder = apiBaseUrl + "c=syj&a=syj_cancel_order";       //送一家取消订单
    public static final String syjReceiveOrder = apiBaseUrl + "c=syj&a=syj_receive_order";

    public static final String syjSetStatus = apiBaseUrl + "c=syj&a=syj_set_status";

    public static final String activityYfgIndex = apiBaseUrl + "c=Activity&a=yfg_index";       //预付金首页

    public static final String activityYfgMy = apiBaseUrl + "c=Activity&a=yfg_my";       //预付金执鞭项目我的列表

    /**
     * Equal to activityYfgDetail near the top; both append c=Activity&a=yfg_detail.
     */
    public static final String activityYfgDetailPage = apiBaseUrl + "c=Activity&a=yfg_detail";       //预付金执鞭项目详情

    public static final String indexZhrzCategory = apiBaseUrl + "c=index&a=zhrz_category";       //招商认证列表

    public static final String indexZhrzDetail = apiBaseUrl + "c=index&a=zhrz_detail";       //招商认证子级



    //==========调用处使用的其他名称（同一接口）==========
    public static final String PRODUCT_DETAIL = indexNewProductDetail;       //商品详情
    /**
     * From here on, most names are assigned from a field declared above, copying its String
     * reference when the class initializes. Both the alias and its target are final, so they
     * always hold the same value. To change an endpoint, edit the target field; the alias follows.
     * Each target must stay above its alias, or the simple-name read becomes an illegal forward
     * reference.
     */
    public static final String ADD_SHOP = indexNewAddCard;       //加入购物车
    public static final String ADD_SYJ = syjAddCard;       //加入试衣间
    public static final String COLLECT = indexCollect;
    public static final String CANCEL_COLLECT = indexCancelCollect;
    public static final String ARRIVAL_REMIND = indexDhRemindNew;       //到货提醒
    public static final String OIL_STATUS = indexOilCheck;
    public static final String CUSTOMER_SERVICE = indexKefu;       //获取客服联系方式
    /**
     * Both CUSTOMER_SERVICE and this field copy indexKefu, so the two names are interchangeable.
     */
    public static final String CUSTOMER_SERVICE_INFO = indexKefu;
    public static final String CART_UPDATE_NUM = indexUpCard;       //修改购物车数量
    public static final String updateNumUrl = indexUpCard;
    public static final String CART_DELETE = indexDelCard;       //删除购物车商品
    /**
     * Like updateNumUrl above, this is a second name for a cart URL that already has an upper-case
     * alias.
     */
    public static final String deleteUrl = indexDelCard;
    public static final String SET_DEFAULT_ADDRESS = indexSetAddress;
    public static final String DELETE_ADDRESS = indexDelAddress;
    public static final String MEGETADD = meGetAdd;
    public static final String YX_CONFIRM_RECEIPT = norderYxConfirmOrder;
    public static final String REVOKE_REFUND = norderYxCancelRefund;
    /**
     * Copies userRegistered, which appends a=registered, not userRegistered2 with a=registered2.
     */
    public static final String userRegister = userRegistered;
    public static final String activitySecondKill = activityDoraMs;       //秒杀
    public static final String GIFTCARD_INDEX = giftcardIndex;
    public static final String GIFTCARD_ADD_GIFT_CARD = giftcardAddGiftCard;
    public static final String GIFTCARD_ADD_ENERGY_CARD = giftcardAddEnergyCard;
    public static final String LIVING_PAY_CHANGE_SHOPINGBAG = livingPayChangeShopingBag;
    public static final String LIVING_PAY_RECEIVE_SHOPINGBAG = livingPayReceiveShopingBag;
    public static final String LIVING_PAY_REWARDS_LIST = livingPayRewardsList;
    /**
     * The four aiShopping* names and bindOilCard map onto rokid fields. aiShoppingUnbind carries
     * the lower-case c=rokid of its target.
     */
    public static final String aiShoppingSetInfo = rokidSetInfo;
    public static final String aiShoppingOpenMm = rokidOpenMm;
    public static final String aiShoppingSetMmMoney = rokidSetMmMoney;
    public static final String aiShoppingUnbind = rokidUnbind;
    public static final String bindOilCard = rokidBindOilCard;
    /**
     * Copies usechantMyAmount, and BILL_DETAIL copies usechantBillDetail.
     */
    public static final String MY_LIMIT = usechantMyAmount;       //额度
    public static final String BILL_DETAIL = usechantBillDetail;
    /**
     * BILL_ORDER_DETAIL, BILL_PER_REPAYMENT and YONGBEI_DETAIL are not aliases. Each builds its
     * own Usechant URL from apiBaseUrl at initialization.
     */
    public static final String BILL_ORDER_DETAIL = apiBaseUrl + "c=Usechant&a=bill_order_detail";
    public static final String BILL_PER_REPAYMENT = apiBaseUrl + "c=Usechant&a=bill_per_repayment";
    public static final String YONGBEI_DETAIL = apiBaseUrl + "c=Usechant&a=yongbei_detail";
    /**
     * A literal page on the help host and non-final, so it is neither derived from apiBaseUrl nor
     * fixed at compile time.
     */
    public static String LIMIT_HELP_URL = "http://h5.service.example/?c=help&a=limit_help";
    public static final String BUY_NOW = apiBaseUrl + "c=index&a=buy_now";       //立即购买
    public static final String PROMOTION_CODE = apiBaseUrl + "c=index&a=promotion_code";       //推广码
    /**
     * Appends c=pay&a=pay_info, which differs from livingPayPayInfo's c=LivingPay&a=pay_info.
     */
    public static final String PAY_INFO = apiBaseUrl + "c=pay&a=pay_info";
}
