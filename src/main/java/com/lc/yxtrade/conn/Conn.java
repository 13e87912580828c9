package com.lc.yxtrade.conn;

public interface Conn {

    //    公共分割线

    String HTTP = "https://app.mall.example/";

    //立即分享
    String SHAREMOBILE = "https://mall.example/";

    String SERVICE = "https://app.mall.example/v2.0/";

    String ALIPAY_NOTIFYURL = HTTP + "v2.0/ali/notifyurl";//支付宝回调

    String WECHAT_PAY_NOTIFYURL = HTTP + "v2.0/wx/paidNotify";//微信回调

    String WECHATE_LOGIN = "applet_my/app_login";//微信登录

    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//验证绑定微信

    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信

    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑微信

    String APPLET_MY_INFO = "applet_my/info";//申请开通小程序（微信）个人信息


    //首页 参数：无
    String HOME_INDEX = "index/index";
    // 小程序点击统计 参数：  shop_id—商品ID  store_id—店铺ID
    String TAG_CLICK_LOG = "goods/tagClickLog";
    //首页 赠送优惠券页面 参数：无
    String SPECIAL_GIFT="index/coupon_list";
    //首页 领取优惠券 参数：无
    String GET_SPECIAL_GIFT="index/get_coupon";
    //首页 关闭礼包弹窗 参数：无
    String INDEX_CLOSE = "index/setGiftClose";

    //新会员首页  给新会员添加优惠券 参数：coupon_id-优惠券ID
    String INVITATION_COURTESY = "packet/index";
    //新会员邀请码有礼
    String INVITATION_NEWPEOPLE = "http://app.mall.example/v2.0/register/invite?token=";
    //二维码分享商品
    String NORMOAL_GOODS_SHARE = "http://app.mall.example/v2.0/distribution_share/to_invite_web?type=goods&goods_id=";
    //二维码分享砍价
    String CUTSHARE = "http://app.mall.example/v2.0/distribution_share/to_invite_web?type=cut&id=";
    //二维码分享成为分销商
    String DISTRIBUTION_SHARE = "http://app.mall.example/v2.0/distribution_share/to_invite_web?type=dist";
    //二维码分享拼团
    String COLLAGESHARE = "http://app.mall.example/v2.0/distribution_share/to_invite_web?type=group&id=";
    //商品分享
    String GOOD_SHARE = "https://mall.example/GoodDetail?goods_id=";


    //首页轮播统计 参数：id-统计链接id
    String AD_BROWSE_INC = "index/adBrowseInc";
    // 会员专区 会员到期时间 参数：无
    String MEMBER_CARD = "rank/card";
    // 会员专区 会员等级权益 参数：无
    String MEMBERSHIP_GRADE = "rank/index";
    // 会员专区 会员溢价页面 参数：无
    String RANK_PREMIUM_PRICE = "rank/premium_price";
    String RANK_PREMIUM_PRICE_WEB = HTTP + "v2.0/rank/premium_price";

    // 首页 首页广播列表
    String SHARE_NOTIFY = "share/notify";
    // 首页 秒杀列表 参数：无
    String RUSH_GOODS = "time_limit/index";
    // 首页 品牌特卖 参数：无
    String HOME_BRAND_LIST = "home/brand_list";
    // 首页 首页好物 参数：无
    String HOME_HOT_LIST = "home/hot_list";
    //商品分类 参数：无
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    //商品分类 参数：parent_id 分类id
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    //商品选购颜色尺寸搭配
    String COLOR_MATCHING = "shop_style/get";
    //店铺操作接口 参数：name 店铺名称（创建） logo图标（创建） state 店铺状态（编辑）
    String CREATE_STORE = "my/create_store";
    // 店铺 店铺主页 参数：store_id 店铺id
    String STORE_INDEX_HOME = "store/index";
    // 店铺 店铺头部 参数：store_id 店铺id shop_id 商品ID（根据商品切换店铺接口需要）
    String STORE_HEAD = "store/head";
    // 店铺 新品特卖 参数：store_id 店铺id
    String STORE_NEW_PRODUCT = "store/new_product_list";
    // 店铺 店铺热销商品 参数：store_id 店铺id
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    // 店铺 文章列表 参数：store_id 店铺id
    String STORE_ARTICLE_LIST = "store/article_list";
    // 店铺 文章列表网页 参数：id=文章id
    String STORE_WEB_DETAILS = "store/web_article_view";
    // 店铺 文章内容 参数：store_id 店铺id,article_id 文章id
    String STORE_ARTICLE_DETAILS = "store/article_view";
    // 店铺 店铺全部商品 参数：store_id 店铺id
    String STORE_ALL_GOOD = "store/goods_list";
    // 店铺分类
    String STORE_CLSSFY = "store/classify_list";
    // 店铺 平台分类
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    // 店铺 店铺信息 参数：store_id 店铺id
    String STORE_INFO = "store/info";
    // 店铺 店铺网页链接
    String STORE_URL = "http://app.mall.example/v2.0/ShopDetail?type=store&store_id=";
    // 店铺 店铺搜索 参数：数组[store_id 店铺id, title关键字]
    String STORE_SEARCH = "store/search_list";
    // 附近店铺
    String NEARBY_STORE = "store/nearby_list";
    // 店铺 查看我是否收藏 参数：store_id 店铺id
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    // 商品详情-查看我是否收藏
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    // 商品详情网页
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";
    // 首页推荐 参数：无
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    // 精选商品列表
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    // 降价商品
    String DEPRECIATE_GOODS = "goods/depreciate_goods";
    // 商品选购提货商品列表 参数：shop_id 商品id
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    // 店铺 店铺收藏列表 参数：无
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    // 店铺 取消收藏店铺 参数：store_id 店铺id
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";
    // 店铺 店铺收藏接口 参数：store_id 店铺id
    String COLLECT_SHOP = "store/collect_store";
    // 首页搜索 热门搜索 参数：无
    String HOT_SEARCH = "search/hot";
    // 首页搜索 搜索进入列表
    String GOOD_LIST_SEARCH = "goods/index";
    // 商品选购 商品详情 参数：id商品id takeId自提点id
    String GOOD_DETAILS = "goods/view";
    // 商品选购 商品评价列表
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    // 商品选购 商品详情 轮播视频
    String GET_GOODS_VIDEO = "goods/get_goods_tv";
    // 店铺页面 店铺商品列表 参数：shop_id 商品id
    String FIND_GOOD_STORE = "store/good_list";
    // 商品选购 商品颜色规格选取 参数：id商品id
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    // 商品选购 商品优惠券列表 参数：id商品id
    String GOOD_COUPON_LIST = "goods/coupon_list";
    // 商品选购 商品配送说明 参数：shop_id 商品id
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    // 商品选购 拼团列表 参数：shop_id 商品id
    String GROUP_GOODS_LIST = "group/index";
    // 商品选购 收藏商品 参数：goods_id 商品id
    String COLLECT_GOOD = "goods/collect_goods";
    // 商品选购 取消收藏商品 参数：goods_id 商品id
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    //商品详情 加入购物车 提交数据 shop_id=商品id number=数量 attr_1=颜色 attr_2=尺寸
    String ADD_CAR = "cart/create";
    String ADD_CAR_NOLOGIN = "login_cart/create";
    //商品详情 购物车商品列表 提交数据 无
    String SHOPPING_CAR_LIST = "cart/index";
    // 商品详情 未登录状态的购物车 提交数据
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    // 购物车列表 修改商品的属性prop_id string (Required) 规格建prop_value string (Required) 规格值1prop_id2 string (Required) 规格建prop_value2 string (Required) 规格值2cart_id string (Required) 购物车idnumber integer (Required) 数量
    String EDIT_CAR_GOOD_ATTR = "cart/update";
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    // 购物车列表 修改商品颜色尺寸 参数：id-购物车ID
    String CAR_GOOD_ATTR = "cart/attr";
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    // 购物车列表 合并未登录购物车 参数：cart_id string (Required) 购物车id
    String CAR_AND_COMBINE = "merge_cart/combine";
    // 购物车列表 移入收藏夹 参数：loginCardIds string 未登录购物车id，多个逗号分离cartIds string 购物车id，多个逗号分离
    String CAR_MOVE_COLLECT = "cart/collect";
    // 购物车列表 删除购物车
    String CAR_DELETE_NUMBER = "cart/delete";
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    // 购物车列表 购物车数量
    String LOGIN_CAR_NUMBER = "cart/number";
    String NOLOGIN_CAR_NUMBER = "login_cart/number";
    // 购物车列表 加数量
    String CAR_ADD_NUMBER = "cart/add_number";
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    // 购物车列表 减数量
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    // 购物车列表 购物车满减列表
    String CAR_COUPON_LIST = "cart/coupon_list";
    // 商品选购 品牌站 参数：brand_id品牌ID
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    // 商品选购 品牌标准 参数：name
    String WEB_LOGO = "share/brand_image";
    // 砍价模块 砍价列表 参数：无
    String BARGAIN_LIST = "bargain/index";
    // 砍价模块 砍价详情 参数：id 商品ID
    String CUT_DETAILS = "bargain/my_cut_view";
    // 砍价模块 我的砍价列表 参数：无
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    // 砍价模块 去砍价，砍价订单完结时调用 参数：id 砍价ID参数：cut_activity_id 发起砍价后返回的id
    String CUT_NOW = "bargain/immediately";
    // 砍价模块帮砍
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";
    //砍价详情分享
    String CUT_SHARE = HTTP + "v2.0/bargain/view_web";
    // 拼团模块 拼团消息列表
    String GROUPMSGLIST = "order/groupMsgList";
    // 拼团模块 拼团详情 参数：id 商品ID
    String COLLAGE_DETAILS = "group/view";
    // 拼团模块 拼团分享
    String COLLAGE_SHARE = HTTP + "v2.0/group/view_web";
    // 拼团模块 拼团分类
    String GROUP_CLASSFY = "group/class_index";
    // 拼团模块 我的拼团列表 参数：无
    String MY_GROUP_LIST = "group/my_index";
    // 我的订单列表 参数：state-状态：{0：全部，1：待付款，2：待发货，3：待收货，4：已完成，5：已取消,6:待评价,7:退款退货按钮}
    String ORDER_SEARCH = "order/orderList";
    // 发起拼团支付接口返回id
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";
    // 线下订单完成接口
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";
    // 线下订单详情接口
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";

    // 我的订单列表 参数：valid-过期，sending-待收货递，给，succeed- 成功
    String MY_GET_STATE = "my/getInState";
    // 秒杀 参数：无
    String RUSH_CLASSFY = "time_limit/classify";
    // 收藏商品 参数：无
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    // 浏览记录 参数：无
    String BROWSE_RECORDS = "record_goods/index";
    // 删除浏览记录 参数：goods_id 商品id
    String BROWSE_RECORDS_DELETE = "record_goods/delete";
    //注册 完善资料
    String INLET_MEMBER_REGISTER = "register/tel";
    //登录 手机+密码
    String INLET_MEMBER_LOGIN = "login/index";
    //登录 手机+验证登录
    String INLET_LOGIN_PHONE_MES = "login/sms";
    //请求验证码
    String INLET_MEMBER_GET_CODE = "sms/send";
    //校验验证码
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    // 我的
    String INLET_MEMBER_MY_LIST = "my/index";
    // 用户信息
    String INLET_MEMBER_INFO = "my/info";
    // 我的 网页
    String MY_INDEX_WEB = "http://app.mall.example/v2.0/my/index_web?parameter=";
    //升级会员中心（查询图标）
    String ENHANCE_GROWTH_VALUE = "my/task";
    //上传图片
    String UPLOAD_PIC = "image/app_upload";
    //上传视频
    String UPLOAD_VIDEO = "image/upload_video";
    //图片视频修改
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";

    String INLET_MEMBER_SETTING = "setting/index";
    String NICKNAME_AND_SEX_UPDATE = "my/other";
    //关于协议
    String USER_WEBURL = "http://app.mall.example/download/user_agreement.html";

    String USER_PRIVACY_WEBURL = "http://app.mall.example/download/privacy_statement.html";
    //商品配送-自提点
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    //版本号修改
    String VERSION_NUMBER = "share/version_number";
    //测试
    String TEST_TEXT = "share/test";
    //融云用户信息
    String RONG_RONGINFO = "customer/rongInfo";
    //融云
    String RONGYUN_KEFU_CHAT = "customer/getToken";
    //达达
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    //物流列表
    String EXPRESSLIST = "express/expressList";
    //物流接口
    String EXPRESS_DETAILS = "express/view";

    /*购物车*/
    String CAR_CONFIRM_ORDER = "cart/confirm_order";

    String CONFIRM_ORDER = "order/confirm";
    //优惠券中心
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    String COUPON_CENTER_GET = "coupon/get";
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";
    //确认收货
    String CONFIRM_TAKE = "order/confirmCollect";
    //银行卡列表
    String BANK_CARD_INDEX = "card/index";
    //设置地址
    String DELETE_ADDRESS = "address/destroy";
    String UPDATA_ADDRESS = "address/update";
    String GET_ADDRESS = "address/find";
    String ADDRESS_LIST = "address/index";
    String ADDRESS_ADD = "address/create";
    String ADDRESS_CITY_AREA_street = "address/linkage";
    String CITY_LIST = "area/index";
    //新增银行卡
    String BANK_CARD_CREATE = "card/create";
    //删除银行卡
    String BANK_CARD_DESTROY = "card/destroy";
    //二维码
    String MY_MEMBER_WEB = "my/payment_code";
    //我的钱包
    String MY_MYWALLET = "my/myWallet";
    // 微信充值
    String RECHARGE_TYPE = "pay/recharge";
    String RECHARGE_LIST = "recharge/index";

    //积分商城
    String INTEGRAL_HOME = "integral/index";
    //积分签到
    String SIGN_SIGNIN = "integral/sign";
    //积分赚钱
    String SIGN_CLASSFY = "integral/classify";
    //积分任务列表 分页加载
    String INTEGRAL_TASK = "integral/task";
    //积分记录 积分明细
    String INTEGRAL_DETAILS = "integral/detail";
    //积分帮助
    String INTEGRAL_INSTRUCTIONS = "http://app.mall.example/v2.0/integral/help";
    //活动天天惠买
    String INTEGRALGAME = "https://mall.example/LotteryDraw/";
    // 积分换物商品列表
    String INTEGRAL_GOOD_LIST = "integral/goods";
    //积分换物商品详情
    String INTEGRAL_GOOD_DETAILS = "integral/view";
    //积分兑换
    String INTEGRAL_EXCHANGE = "integral/conversion";
    //积分兑换商品
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";
    //积分兑换记录
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    //删除兑换记录
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    // 积分兑换 积分确认收货
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";
    //积分商品详情web
    String INTEGRAL_WEB = "http://app.mall.example/v2.0/html/integral_view?integral_id=";
    //积分兑换消费金额
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";
    // 积分兑换 新积分兑换 参数：integral_id 积分商品id
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    // 积分兑换 新积分预订单 参数：integral_id 积分商品id address_id 地址id
    String INTEGRAL_PREORDER = "integral/preOrder";

    //藏品中心
    String COLLECT_LIST = "home/article_list";
    //藏品中心详情web
    String ARTICLE_VIEW_WEB = "http://app.mall.example/v2.0/html/article_view?article_id=";
    //藏品中心取消收藏
    String COLLECT_DELETE = "home/collect_article_delete";
    //藏品中心点赞
    String COLLECT_HOT = "home/collect_article";
    //藏品中心点赞取消
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    //好物首页
    String HOME_HOT_DETAILS = "home/hot_view";
    //好物榜单
    String HOME_SHOP_RANKING = "home/store_ranking";
    String HOME_GOOD_RANKING = "home/goods_ranking";
    //好物分享
    String HOTSHARE = "https://mall.example/HotView/";
    //核销订单
    String GET_ORDER_STATE = "order/getOrderState";


    //发票说明类型
    String EXPLAIN_TYPE = "invoice_explain/type";
    //发票说明详情（获取订单详情）
    String INVOICE_DETAIL = "invoice_explain/detail";
    //编辑发票信息
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    //获取抬头历史
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    //运单补充
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    //重新寄开发票
    String INVOICE_ANEW = "invoice/anew";
    //编辑重开发票
    String EDIT_REOPENING_ORDER = "invoice/edit";
    //多品类 （合并的选择品类 不用填物流）
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";
    //重开发票详情
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";
    //获取补发订单信息
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    //发票不用填快递单号(申请售后 去提交快递单号)
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";


    //预约自提拼团
    String SELF_LIFTING_LIST = "goods/take_list";
    //优惠券列表
    String COUPON_LIST = "member_coupon/index";
    //优惠券使用说明
    String COUPON_INSTRUCTIONS = "http://app.mall.example/v2.0/member_coupon/instructions";
    //优惠券领取
    String COUPON_GET_COUPON = "member_coupon/get";
    //优惠券兑换
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";
    //会员余额支付
    String BALANCE_PAYMENT = "balance/exec";
    //余额记录
    String BALANCE_RECORD = "recharge/balance_record";
    //红包使用说明
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";
    //红包列表
    String POCKET_LIST = "member_packet/index";
    //消息列表
    String MESSAGE_LIST = "message/index";
    //消息统计
    String MESSAGE_TYPE = "message/statistics";
    // 推广分享逻辑
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    // 分享跳转
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    //退款退货列表
    String AFTER_SLAES = "order/orderAfterSaleList";

    //取消订单
    String NOPAY_CANCEL_ORDER = "order/cancel";
    // 获取分销会员层级记录
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    // 分销会员层级变动记录
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    // 售后 售后原因记录
    String EVALUATE_REPORT = "evaluate/report";
    //我的评价列表
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";
    //普通商品点击分享 sign=1 goods_id type=1商品分享 type=goods
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    //普通商品点击分享 参数：goods_id 商品id
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    //检查分销商
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";
    //成为分销商接口
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    //成为分销商接口
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    //申请分销商
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    //分销中心
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    //用户申请提现
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    //提现记录
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    //邀请粉丝规则
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    //分销商 （结算成功的商品列表）
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    //粉丝收益记录
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    //粉丝收益记录详情
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    //分销会员 粉丝列表
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    //营收数据定义
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";
    //查看售后详情 （参数:order_goods_id-订单商品ID    type-1：退货，2：退款，3：维修，4：换货）
    String REFUND_DETAILS = "order/refundDetails";
    //获取售后类型--参数:order_goods_id-订单商品ID    type-1：退货，2：退款，3：维修，4：换货
    String ORDER_REFUND_MONEY = "order/refundMoney";
    //申请退款(7天)
    String ORDER_RETURN_REFUND = "order/refundAndReturn";
    //申请仅退款 （普通售后）
    String ORDER_RETURN = "order/returnConfirmed";

    //撤销申请
    String REVOKE_REFUND = "order/revokeApply";

    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";

    String COMMON_ORDER_NUMBER = "common_order/number";

    //    立即购买 提交数据 shop_id=商品ID number=数量
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";

    //删除订单
    String DELETE_ORDER = "order/destroyOrder";

    String MY_ORDER_DETAILS = "order/orderDetails";

    String SETTING_HELP_CENTER = "setting/help_center";
    String SETTING_FEEDBACK = "setting/feedback";

    //修改登录密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    //设置密码
    String SETTING_SET_PASSWORD = "setting/set_password";
    //账号 安全中心 参数：无
    String SECURITY = "setting/safety";

    //客服热线
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";

    //修改绑定手机号码
    String MODIFY_BIND_PHONE = "setting/update_phone";

    //修改支付密码
    String CHANGE_PAY_PSW = "setting/update_pay_password";

    //设置支付密码
    String SET_PAY_PASSWORD = "setting/set_pay_password";

    //忘记密码
    String FORGET_LOGIN_PSW = "setting/forget_password";

    //忘记支付密码
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";

    // 我的 客服电话 参数：无
    String KEFU_PHONE = "my/customer_phone";

    // 营业执照 参数：count-营业执照，license-许可证
    String BUSINESS_LICENSE = "share/license";


    //活动抽奖 活动商品列表
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    //活动抽奖 抽奖信息 参数：id-商品ID
    String LOTTERY_RESULT = "lottery_activity/draw";
    //活动抽奖 设置地址 参数：order_id-订单ID   address_id-地址ID
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    //活动抽奖 确认收货
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    //活动抽奖 分享 参数：id-活动ID
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    //活动抽奖 订单名单 参数：id-活动ID
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    //活动抽奖 订单列表
    String LOTTERY_ORDER = "lottery_activity/order_list";
    //抽奖列表web
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";

}
