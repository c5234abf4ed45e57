/*
 * Defines the string keys under which fields of advert log records are written and read, plus one
 * value, INTERACT. Every field is a public static final String, and a private constructor on a
 * final class leaves the constants as the only way to use it. The literals mix camelCase,
 * snake_case and one leading underscore, and names often differ from values, so renaming a
 * constant is harmless while changing a literal stops it matching entries written under the old
 * one. ADX_BID_PRICE and BID_PRICE hold the same value, bidPrice, so both address a single entry.
 */
package cn.com.talrevex.tuia.constants;

public final class AdvertReqLogExtKeyConstant {

    /**
     * 用于第三阶段转化数据采集
     * 统计程序采集时 默认会根据是否采集到转化点击ID自动补上转化标签tag
     * 如果采集结果只是为了计算bd，未曾获取到转化点击ID
     * 但是确实是有效请求，为了防止主动采集被过滤（统计程序判断规则，beta包tag为1的不采集），需要将该字段设置为特定字符
     */
    public static final String INTERACT = "-1";

    /**
     * 实验名称Key
     */
    public static final String ABTEST = "abtest";
    // 一单一款、种草榜字段
    public static final String REPEAT_COUNT = "repeatCount";
    /**
     * Paired with REPEAT_COUNT under the group note above; the constant fixes only the key, and
     * the type of what is stored under it is set by the writer.
     */
    public static final String IS_OPEN_REPEAT = "isOpenRepeat";
    /**
     * 折扣率
     */
    public final static String DISCOUNT_RATE = "discountRate";
    /**
     * 设备 ——品牌(编号)
     */
    public static final String PHONE_BRAND = "phoneBrand";
    /**
     * 设备 —— 品牌(名称)
     */
    public static final String BRAND_NAME = "brandName";
    /**
     * 设备 —— 型号(编号)
     */
    public static final String PHONE_MODEL_NUM = "phoneModelNum";
    /**
     * 设备 —— 型号(名称)
     */
    public static final String EQUIPMENT_MODEL = "equipmentModel";

    /**
     * 投放场景
     */
    public static final String SCENCE_NUM = "scenceNum";

    /**
     * activityTypeId 转换为 tradeId
     */
    public static final String TRADE_ID_NUM = "tradeId";


    /**
     * 定向包标签、地域、uv
     */
    public static final String MATCH_TAG_NUM = "matchTagNum";

    /**
     * kids中更新tradeId
     */
    public static final String NEW_TRADE_ID = "newTradeId";


    /**
     * app流量类型
     */
    public static final String APP_FLOW_TYPE = "appFlowType";


    /**
     * 对时间建立判断
     */
    public static final String GMT_CREATE_TIME = "gmtCreate";

    /**
     * 对流量入口，即渠道
     */
    public final static String TALREVEX_SLOT_id = "talrevexSlotId";

    /**
     * 迁移投放视图入口，cid
     */
    public final static String CID = "cid";

    /**
     * 投放账号类型
     */
    public final static String LIMIT_AC_TYPE = "limitAccountType";

    /**
     * 网络连接类型
     */
    public final static String CONNECT_TYPE = "connect_type";

    /**
     * 是否托管
     */
    public final static String TRUSTEESHIP = "trusteeship";


    /**
     * 广告投放路径，取值0或1（计划、组，CPC或OCPC，模板、素材）
     */
    public final static String PUT_TARGET_TYPE = "putTargetType";

    /**
     * 转化目标限制
     */
    public final static String TARGET_APP_LIMIT = "targetAppLimit";

    /**
     * 哪吒发起状态
     */
    public final static String NE_ZHA_LAUNCH_STATUS = "nezhaLaunchStatus";

    /**
     * 转化目标重点标记
     */
    public final static String STRONG_TARGET = "strongTarget";


    /**
     * 代投转化目标，主动投放转化目标预估转化成本 - 广告组中该字段
     */
    public final static String TRUSTEESHIP_CONVERT_COST = "trusteeshipConvertCost";

    /**
     * 重点关注应用转化成本
     */
    final public static String FOCUS_APP_CONVERT_COST = "focusAppConvertCost";

    /**
     * 哪吒自研投放策略(定向放量)，指定id的状态，1：命中， 0：未命中 或  字段为空
     */
    public final static String SUPPORT_STATUS = "supportStatus";

    /**
     * 哪吒定向放量，重点行为猜测人群权重状态，1：第一含高权重， 2：第一含低权重，3：第二含高权重，4：第二含低权重，0    或  字段为空
     */
    public final static String SUPPORT_WEIGHT_STATUS = "supportWeightStatus";

    /**
     * 哪吒定向放量，重点行为猜测人群权重
     */
    public final static String SUPPORT_WEIGHT = "supportWeight";

    /**
     * 投放平台2期流量日志 落地页兜底
     */
    public final static String LAUNCH_LOG_PROMOTE_URL = "promoteUrl";
    /**
     * The stored key is promoteBackUserUrl, which carries a word the constant name lacks, so
     * searches must use the literal.
     */
    public final static String LAUNCH_LOG_PROMOTE_BACK_URL = "promoteBackUserUrl";

    /**
     * 广告主中台投放监控链接
     */
    public final static String PROMOTE_EXPOSURE_MONITOR_URL = "promoteExposureMonitorUrl";
    /**
     * ctr 预估值
     */
    public static final String PRE_CTR = "preCtr";
    /**
     * cvr 预估值
     */
    public static final String PRE_CVR = "preCvr";

    /**
     * 定向包id
     */
    public final static String TARGET_PACKAGE_ID = "targetPackageId";

    /**
     * 塔选定向类型
     */
    public final static String TARGET_RECOMMEND_TYPE = "targetRecommendType";
    /**
     * flow标签
     */
    public final static String FLOW_TAG = "flowTag";
    /**
     * 优化出价标签
     */
    public final static String IMPROVE_BIDDING_STATUS = "improveBiddingStatus";
    /**
     * ip解析数据
     */
    public final static String IP_ANALYSIS = "ipAnalysis";
    /**
     * 游戏标签以及其分数
     */
    public final static String GAME_TAG = "gameTag";
    /**
     * 是否风险作弊
     */
    public final static String RISK_CHEAT = "riskCheat";
    /**
     * DMP
     */
    public final static String DMP = "dmp";
    /**
     * 应用类型
     */
    public final static String APP_TYPE = "appType";

    /**
     * 利润预估挡位选择
     */
    public static final String ENC_ARPU_RESULT = "encArpuResult";

    /**
     * 新应用测试费用
     */
    public final static String NEW_APP_TEST_FEE = "appTestFee";


    /**
     * 埋点广告顺序
     */
    public static final String CLICK_POSITION = "clickPosition";

    /**
     * dcm标签
     */
    public final static String DCM = "dcm";

    /**
     * 商业化标签
     */
    public static final String DSM = "dsm";

    /**
     * 渲染分类：视频、图文等
     */
    public final static String LINK_PARAGRAPH = "linkParagraph";

    /**
     * dpm标签
     */
    public static final String DPM = "dpm";

    /**
     * 活动id
     */
    public static final String ACTIVITY_ID = "activityId";


    /**
     * 广告类型
     */
    public static final String TALREVEX_ACTIVITY_TYPE = "talrevexActivityType";
    /**
     * 落地页定制
     */
    public static final String DIRECTPAGE = "directpage";

    /**
     * 转化子类型
     */
    public static final String SUBTYPE = "convertSubtype";


    /**
     * 深度转化子类型
     */
    public static final String DEPTH_SUBTYPE = "depthConvertSubtype";
    /**
     * 深度转化分数
     */
    public static final String DEPTH_TARGET_PRICE = "depthTargetPrice";


    /**
     * 商业投放
     */
    public static final String APP_FEE = "appFee";

    /**
     * 子活动玩法
     */
    public static final String SUB_ACTIVITY_WAY = "subActivityWay";

    /**
     * 活动页
     */
    public final static String ACTIVITY_PAGE = "activityPage";


    /**
     * 主类型
     */
    public final static String MAIN_TYPE = "mainType";

    /**
     * 参与玩法
     */
    public final static String ACTIVITY_USE_TYPE = "activityUseType";

    /**
     * 投放策略
     */
    public final static String REPEAT_LUNCH_TYPE = "repeatLunchType";


    /**
     * Not the same entry as RESOURCE_ID further down, whose key is resourceId.
     */
    public final static String RESOURCE_TAG = "resourceTag";

    /**
     * budgetSmooth
     */
    public final static String BUDGET_SMOOTH = "budgetSmooth";

    /**
     * 平滑因子
     */
    public final static String SMOOTH_FACTOR = "smoothFactor";

    /**
     * 价格调整因子
     */
    public final static String ADJUST_PRICE_FACTOR = "adjustPriceFactor";


    /**
     * 投放策略
     */
    public final static String TRADE_APP_LUNCH_TYPE = "tradeAppLunchType";

    /**
     * 创意id
     */
    public final static String IDEAL_ID = "ideaId";

    /**
     * 价格类型
     */
    public final static String PRICE_TYPE = "priceType";

    /**
     * 平移价格
     */
    public final static String PAR_PRICE = "parPrice";

    /**
     * 计费类型
     */
    public final static String BILL_TYPE = "billType";

    /**
     * 费用类型
     */
    public static final String FEE_TYPE = "feeType";

    /**
     * 操作系统版本
     */
    public static final String OS_VERSION = "osVersion";

    /**
     * 请求id
     */
    public final static String ADX_RID = "adxRid";


    /**
     * 流量类型
     */
    public final static String PUT_TYPE = "putType";

    /**
     * 平台价格【A费用】
     */
    public final static String A_FEE = "aFee";

    /**
     * 广告定向位置，表示流量位置
     */
    public final static String PUT_INDEX = "putIndex";


    /**
     * Separate from the geoRegion and dmpRegion keys defined near the end of the class.
     */
    public final static String CITY_ID = "cityId";

    /**
     * 价格区间
     */
    public static final String PRICE_SECTION = "priceSection";

    /**
     * The bare key model does not alias EQUIPMENT_MODEL or PHONE_MODEL_NUM; all three are separate
     * entries.
     */
    public static final String MODEL = "model";


    /**
     * USER_AGENT and UA are different keys, userAgent and ua, so a value written under one is not
     * found under the other.
     */
    public static final String USER_AGENT = "userAgent";
    /**
     * Separate from IP_ANALYSIS, whose key is ipAnalysis.
     */
    public static final String USER_IP = "userIp";
    public static final String DEVICE_ID = "deviceId";
    /**
     * The literal ends in M5, not the Md5 suffix used by IMEI_MD5, IDFA_MD5 and OAID_MD5, so it
     * must be used exactly as written.
     */
    public static final String DEVICE_ID_M5 = "deviceIdM5";

    /**
     * The only key here with a leading underscore; it is a different entry from ADX_RID, whose key
     * is adxRid.
     */
    public static final String COLL_RID = "_coll_rid";
    public static final String PACKAGE_TYPE = "packageType";
    public static final String APP_ID = "appId";
    public static final String ADSPEC_ID = "adspecId";
    /**
     * FEE, A_FEE, APP_FEE and FEE_TYPE are four distinct keys: fee, aFee, appFee and feeType.
     */
    public static final String FEE = "fee";
    /**
     * Distinct from BILL_TYPE and PRICE_TYPE, whose keys are billType and priceType.
     */
    public static final String CHARGE_TYPE = "chargeType";

    /**
     * 网络设施抽层(wifi,other)
     */
    public static final String CONNECTION_TYPE = "connection_type";

    /**
     * Distinct from IS_TEST_GROUP and IS_COMPARE_GROUP, which are declared later with their own
     * keys.
     */
    public static final String IS_TEST_ACTIVITY_TYPE = "isTestActivityType";

    /**
     * Distinct from the prefixed plan keys such as MATERIAL_TEST_PLAN_ID, DOMAIN_TEST_PLAN_ID and
     * ALGO_TEST_PLANID.
     */
    public static final String PLAN_ID = "planId";

    /**
     * Separate from ACTIVITY_ID; activityId and shortActivityId can both be present in one record.
     */
    public static final String SHORT_ACTIVITY_ID = "shortActivityId";
    /**
     * Not a variant of DSM as far as the keys go: dsm and dsm2 are separate entries.
     */
    public static final String DSM2 = "dsm2";

    public static final String ADVERT_PROMOTE_SOURCE = "advertPromoteSource";
    /**
     * 减免扣量策略
     */
    public final static String DIS_APP_FEE_TYPE = "disAppFeeType";
    public final static String RESOURCE_ID = "resourceId";

    /**
     * 流量价格等级
     */
    public static final String ADX_PRICE_LEVEL = "adxPriceLevel";

    /**
     * Keys named isX, such as this one, IS_TEST_GROUP and IS_TEST_ACTIVITY_TYPE, are camelCase,
     * while IS_SUPPORT_PLAN uses is_support_plan.
     */
    public static final String IS_COMPARE_GROUP = "isCompareGroup";

    /**
     * 素材算法实验计划
     */
    public static final String MATERIAL_TEST_PLAN_ID = "materialTestPlanId";

    /**
     * 素材类型
     */
    public static final String MATERIAL_TYPE = "materialType";

    /**
     * 等级
     */
    public static final String LEVEL = "level";

    /**
     * 策略id
     */
    public static final String STRATEGY = "strategy";
    /**
     * IMEI and IDFA have plain keys and their Md5 forms have separate keys, so plain and hashed
     * entries can sit side by side.
     */
    public static final String IMEI = "imei";
    public static final String IDFA = "idfa";
    public static final String IMEI_MD5 = "imeiMd5";
    public static final String IDFA_MD5 = "idfaMd5";

    /**
     * The key deliveryType is camelCase even though the constant name runs its words together.
     */
    public static final String DELIVERYTYPE = "deliveryType";

    /**
     * 预估ARPU
     */
    public static final String PRE_ARUP = "preArup";

    /**
     * 外部横幅跳转-以下数据存到activity_json字段
     */
    public static final String SCK_ID = "sckId";
    /**
     * The key is sckFromType; the literal, not the constant name, is what matches stored data.
     */
    public static final String SCK_FORM_TYPE = "sckFromType";
    /**
     * Short key ua; it is not the USER_AGENT key.
     */
    public static final String UA = "ua";
    /**
     * Spelled platForm with a capital F, so any lookup must keep that exact casing.
     */
    public static final String PLATFORM = "platForm";
    public static final String SOURCE_PAGE = "sourcePage";

    /**
     * 哪吒兴趣标签命中标记
     */
    public static final String NEZHA_HITUSERINTEREST_TAGS = "nezhaHitUserInterestTags";

    /**
     * oaid设备标识
     */
    public static final String OAID = "oaid";
    /**
     * OAID and OAID_MD5 are two keys, so the plain and hashed forms can both be present.
     */
    public static final String OAID_MD5 = "oaidMd5";
    /**
     * 次数标签
     */
    public static final String TIMES = "times";

    /**
     * 计划权重
     */
    public final static String ADVERT_WEIGHT = "advertWeight";

    /**
     * specifyWeight 结构
     */
    public final static String SPECIFY_WEIGHT = "specifyWeight";

    /**
     * hitSpecify 结构
     */
    public final static String HIT_SPECIFY = "hitSpecify";

    /**
     * adx流量场景
     */
    public final static String ADX_SCENE = "adxScene";

    /**
     * DMP标签包
     */
    public static final String DMP_PACKAGE = "dmpPackage";

    /**
     * dmp标签包过长
     */
    public static final String DMP_PACKAGE_IS_TOO_LONG = "dmpPackageIsTooLong";

    /**
     * adxGroupId
     */
    public final static String ADX_GROUPID = "adxGroupId";


    /**
     * 新算法
     */
    public final static String ALGO_VERSION = "algoVersion";


    /**
     * The key is algoTestPlanId, with PlanId capitalised, although the constant name joins PLANID
     * without an underscore.
     */
    public final static String ALGO_TEST_PLANID = "algoTestPlanId";

    /**
     * 行位置
     */
    public static final String SEQ_INDEX = "seqIndex";

    public static final String WIND_ID = "windId";

    /**
     * Separate from MATERIAL_TYPE: the keys are activityMaterialType and materialType.
     */
    public static final String ACTIVITY_MATERIAL_TYPE = "activityMaterialType";

    public static final String IS_TAGE = "isTage";
    public static final String ALG_TYPE = "algType";
    /**
     * The key ends in uppercase RTA, realTimeRTA, so lookups must keep that casing.
     */
    public static final String REAL_TIME_RTA = "realTimeRTA";

    public final static String SDK_VERSION = "sdkVersion";
    /**
     * The key is the shortened dfeeExpId rather than a form of the constant name.
     */
    public static final String DOUBLE_FEE_EXPID = "dfeeExpId";

    /**
     * The key is outOrderRate; match on this literal, not on the constant name.
     */
    public static final String OUT_ORDE_RRATE = "outOrderRate";
    /**
     * 分层实验集合
     */
    public final static String LAYERED_STRATEGY_IDS = "layeredStrategyIds";

    /**
     * This key and the next three, through MATERIAL_ID, are snake_case, unlike the camelCase keys
     * around them.
     */
    public final static String ADX_EXPAND_ORINET = "adx_expand_orinet";

    public final static String EXT_ADVERT_SCENE = "ext_advert_scene";

    public final static String PRICE_RISE_MARK = "price_rise_mark";

    /**
     * Distinct from MATERIAL_TEST_ID and PANGU_MATERIAL_ID, which are separate entries.
     */
    public final static String MATERIAL_ID = "material_id";

    public final static String ONE_ID = "oneId";

    /**
     * Companion key to ONE_ID; the two are written as separate entries, oneId and oneIdType.
     */
    public final static String ONE_ID_TYPE = "oneIdType";

    /**
     * The key is the short has_dpl, not spelled out as in the constant name.
     */
    public final static String HAS_PROMOTE_DEEP_LINK = "has_dpl";

    public final static String OPEN_ID = "openId";

    public final static String STRONG_MODE = "strongMode";

    /**
     * OPERATORS_SOURCE and OPERATORS_TYPE follow the same X and XSource naming as NET_TYPE and
     * NET_TYPE_SOURCE.
     */
    public final static String OPERATORS_SOURCE = "operatorsSource";
    public final static String OPERATORS_TYPE = "operatorsType";

    /**
     * 网络类型信息
     */
    public final static String NET_TYPE = "netType";
    /**
     * Not to be confused with CONNECT_TYPE and CONNECTION_TYPE, whose keys connect_type and
     * connection_type are snake_case and differ from each other.
     */
    public final static String NET_TYPE_SOURCE = "netTypeSource";

    /**
     * appPriority App优先级
     */
    public static final String APP_PRIORITY = "appPriority";
    public static final String ADVERT_CONSUME_GRADE = "advertConsumeGrade";
    /**
     * 素材测试标记
     */
    public static final String MATERIAL_TEST = "materialTest";

    /**
     * 域名测试返回数据
     */
    public static final String DOMAIN_TEST_RESULT = "domainTestResult";

    public static final String DOMAIN_TEST_PLAN_ID = "domainTestPlanId";

    /**
     * 素材测试id(plan_id),DOMAIN_TEST_PLAN_ID只针对域名，不再记录在ext中
     */
    public static final String MATERIAL_TEST_ID = "materialTestId";

    /**
     * imitateReq模拟流量标识
     */
    public static final String IMITATE_REQ = "imitateReq";
    /**
     * pangeTest 盘古单一广告测试 标识
     */
    public static final String PANGE_TEST = "pangeTest";
    /**
     * belongToGroup 广告支持重点关注行为/普投/云聚合
     */
    public static final String BELONG_TO_GROUP = "belongToGroup";
    /**
     * 重复曝光shot hash
     */
    public static final String REPEAT_EXPOSURE_SHOT = "repeatExposureShot";
    /**
     * 重复曝光 realse hash
     */
    public static final String REPEAT_EXPOSURE_RELEASE = "repeatExposureRealse";

    public static final String ACTIVITY_SKIN_TYPE = "activitySkinType";

    public static final String ACTIVITY_SECOND_TYPE = "activitySecondType";

    /**
     * Separate from SUB_ACTIVITY_WAY, whose key is subActivityWay.
     */
    public static final String ACTIVITY_SUB_ACTIVITY = "activitySubActivity";

    /**
     * Separate from PUT_INDEX, whose key is putIndex.
     */
    public static final String ACTIVITY_PUT_INDEX = "activityPutIndex";

    /**
     * 插件类型
     */
    public static final String PLUGIN_TYPE = "pluginType";

    /**
     * 米橙随机分类标签
     */
    public static final String XYSCJ_FREQUENCY = "xyscj_frequency";

    /**
     * 米橙随机分类标签
     */
    public static final String XYSCJ_PASS_TYPE = "xyscj_pass_type";

    /**
     * 流量类型
     */
    public static final String MEDIA_UNIT = "mediaUnit";

    /**
     * pgResourceTest 盘古资源标识
     */
    public static final String PG_RESOURCE_TEST = "pgResourceTest";

    /**
     * plugin id
     */
    public static final String PLUGIN_ID = "pluginId";

    /**
     * 美团adx流量底价
     */
    public static final String MEITUAN_ADX_BID_FLOOR = "meituanAdxBidFloor";

    /**
     * 美团广告分成
     */
    public static final String MTADX_BID_PROPORTION = "MTAdxBidProportion";

    /**
     * activity_json 增加render.pluginId字段，透传至LaunchLog的 activity_json
     */
    public static final String ACT_CONF_RSP_PLUGIN_ID = "actConfRspPluginId";

    /**
     * 低需求广告打散曝光——命中人群
     */
    public final static String LOW_NEEDS_AD_CUT = "rsHitCut";

    /**
     * 低需求广告过滤组
     */
    public final static String LOW_NEEDS_AD_FILT = "rsFilted";

    /**
     * 低需求广告免过滤组
     */
    public final static String LOW_NEEDS_AD_FILT_FREE = "rsFiltFree";

    /**
     * 地理位置geohash
     */
    public final static String GEOHASH = "geohash";

    /**
     * 天一平台，状态/阶段打标（前置拉起）
     */
    public static final String PRE_LAUNCH = "preLaunch";

    /**
     * 天一平台，付费/免费类型
     */
    public static final String APP_PAID = "appPaid";

    /**
     * 是否命中用户/流量过滤
     */
    public static final String USER_TF_FILTER = "userTfFilter";

    /**
     * Distinct from IS_COMPARE_GROUP; isTestGroup and isCompareGroup are separate entries.
     */
    public static final String IS_TEST_GROUP = "isTestGroup";

    /**
     * 流量基础出价，运营设置的流量价格
     */
    public static final String ADX_BID_PRICE = "bidPrice";

    /**
     * 是否支持重点关注行为投放
     */
    public static final String IS_SUPPORT_PLAN = "is_support_plan";

    /**
     * 重点关注行为投放
     */
    public static final String SUPPORT_PLAN_PROMOTE = "support_plan_promote";

    /**
     * plan对应的权重，指的是对应稿件曝光比例
     */
    public static final String SUPPORT_PLAN_WEIGHT = "support_plan_weight";

    /**
     * plan投放目标
     */
    public static final String SUPPORT_PLAN_TARGET_TYPE = "support_plan_target_type";

    /**
     * plan投放目标成本
     */
    public static final String SUPPORT_PLAN_TARGET_COST = "support_plan_target_cost";

    /**
     * 返现广告
     */
    public static final String APP_RETURN_ADVERT = "appRad";

    /**
     * GEO定向的地域结果
     */
    public static final String GEO_REGION = "geoRegion";

    /**
     * dmp数据的地域
     */
    public static final String DMP_REGION = "dmpRegion";

    /**
     * The key is appTags with no launch-log prefix, though the constant name has one.
     */
    public static final String LAUNCH_LOG_APP_TAGS = "appTags";

    /**
     * OCPC就命中的转化目标
     */
    public static final String MAJOR_OCPC_EXPNAME = "majorOcpcExpName";

    /**
     * 点击有效性
     */
    public static final String CLICK_VAILD = "clickVaild";

    /**
     * 美团小流量复用天一过滤逻辑（版本不具备无法做流量过滤），给与打标，后面进行是否要过滤
     */
    public static final String MT_FLOW_FILTER_TEST = "flow_filter_test";

    /**
     * Snake_case key ad_explore, unlike most of the keys next to it.
     */
    public static final String AD_EXPLORE = "ad_explore";

    /**
     * 其他平台新流量接入标记区分
     */
    public static final String ORIENT_ACTIVITY_TYPE = "orientActivityType";

    /**
     * The key dpLinkUrl is a separate entry from the has_dpl key of HAS_PROMOTE_DEEP_LINK.
     */
    public final static String DP_LINK_URL = "dpLinkUrl";

    /**
     * abtest 跳过
     */
    public final static String ABTEST_SKIP = "abtestSkip";


    /**
     * 盘古实验素材算法
     */
    public static final String PANGU_MATERIAL_TEST = "pangu_material_test";

    /**
     * 盘古实验素材算法 2 素材id计划
     */
    public static final String PANGU_MATERIAL_ID = "pangu_material_id";

    /**
     * The key is creative_id, unlike the constant name in spelling; the ideaId key of IDEAL_ID is
     * a different entry.
     */
    public static final String ADVERT_CREATIVE = "creative_id";

    /**
     * 素材测试分析数据字段
     */
    public static final String MATERIAL_TEST_RESULT = "materialTestResult";

    /**
     * 頭條加热
     */
    public static final String TEST_PROMOTE_HUNDRED = "testPromoteHundred";

    /**
     * 广告组投放目标tag
     */
    public static final String PROMOTE_TAG = "promoteTag";
    /**
     * 计划+广告组id，广告id
     */
    public static final String UNIT_ID = "unit_id";
    /**
     * 出价
     */
    public static final String BID_PRICE = "bidPrice";

    private AdvertReqLogExtKeyConstant() {
    }

}
