/*
 * Defines the int codes that label which strategy or fallback produced a filter result, plus the
 * two flag keys that FilterResult uses to group filtered ids. getTypeByStrategyPoint translates a
 * strategy point number into one of these codes. FilterResult extends this class so it can use the
 * constants and flags directly.
 */
package cn.com.talrevex.tuia.domain.model;

/**
 * 该类的成员变量用来标识不同的策略/过滤的错误码
 */
public abstract class FilterResultTypes{
	
	/** 广告id白名单策略 */
	public static final int WHITELIST = 1;
	
	/** 选择推荐的广告*/
	public static final int RECOMMEND = 2;
	
	/** 通过标签匹配的广告*/
	public static final int TAGMATCH = 3;
	
	/** 没用过标签匹配，用老版算法选的*/
	public static final int OLD = 4;
	
	// 基于推荐流程并且降级系统可用的广告过滤结果
	public static final int RECMD_DEGRADE_TYPE = 5;					// 常规推广-推荐
	public static final int RECMD_VAILD_LIST_TYPE = 6;				// 常规推广-常规降级（自主改单）
	public static final int RECMD_TAG_POLLING_TYPE = 7;				// 常规推广-常规降级（轮询）
	public static final int RECMD_TAG_LIST_TYPE = 8;				// 常规推广-匹配标签降级
	public static final int RECMD_NEW_ADVERT_TYPE = 9;				// 常规推广-新广告推广
	public static final int RECMD_TAG_NOACT_TYPE = 10;				// 常规推广-不带激活量广告降级
	public static final int RECMD_TAG_WITH_IDC = 11;				// 常规推广-IDC
	public static final int APP_WHITE_LIST = 12;					// APP白名单包跳过风控
	public static final int CUSTOMIZED_AD = 13;						// 定投广告
	public static final int RECMD_TAG_WITH_IDD = 14;                //标签扶持降级
	public static final int RECMD_TAG_WITH_IDE = 15;                //系统保护最终降级
	public static final int TUIA_ACTIVITY_CONFIG_ADVERT = 16;       //推啊活动配置的广告
	public static final int RECMD_TAG_WITH_IDF = 17;                // 标签广告轮询降级
	public static final int RECMD_TAG_WITH_IDG = 18;                // 标签广告匹配降级
	public static final int RECMD_TAG_WITH_IDH = 19;                // 标签包广告轮询降级
	public static final int RECMD_TAG_WITH_IDI = 20;                // 标签包广告匹配降级
	public static final int RECMD_TAG_WITH_IDJ = 21;                // 标签包广告轮询降级
	public static final int RECMD_TAG_WITH_IDK = 22;                // 标签包广告匹配降级
	public static final int RECMD_TAG_WITH_IDL = 23;                // 标签包广告轮询降级广告测试
	public static final int RECMD_TAG_WITH_IDM = 24;                // 标签包广告轮询降级广告测试
	public static final int RECMD_TAG_WITH_IDN = 25;                // 标签包广告轮询降级广告测试
	public static final int RECMD_TAG_WITH_IDO = 26;                // 标签包广告轮询降级广告测试
	public static final int RECMD_TAG_WITH_IDP = 27;                // 标签包广告轮询降级广告测试
	public static final int RECMD_TAG_WITH_IDQ = 28;                // 无标签不是新广告留在降级包数据表的广告降级
	public static final int RECMD_TAG_WITH_IDR = 29;                // 无标签不是新广告留在降级包数据表的广告降级
	public static final int RECMD_TAG_WITH_IDS = 30;                // 无标签不是新广告留在降级包数据表的广告降级
	public static final int RECMD_TAG_WITH_IDT = 31;                // 无标签不是新广告留在降级包数据表的广告降级
	public static final int RECMD_VIPSHOP_ADVERT = 32;              // 唯品会白名单
	
	public static final int SLOT_WHITE_LIST = 33;					//应用位置白名单
	
	/**
	 * The special and risk codes jump to the range 80 to 88 with gaps, so they never collide with
	 * the sequential codes 1 to 33.
	 */
	public static final int RISK_SLOT_DIRCTION_TYPE = 88;			// 风控降级规则，找不到对应的应用位置或者降级包个数封顶
	public static final int RISK_PRIVILIGE_TYPE = 80;				// 风控降级规则，新增订单量超过奖池子帐户总余额
	
	public static final int DEGRADE_PAY_ADVERT_TYPE = 83;           //为避免广告主给轻奢B2C平台充值掉单
	public static final int DEGRADE_FREE_ADVERT_TYPE = 84;          //自营API激活量超过，直接降级
	public static final int DIRECT_ADVERT_TYPE = 86;				//直接包 
	
	public static final int NEW_APP_TEST_ADVERT_TYPE =87;			//自营大媒体普通广告进行测试

	
	/**
	 * Maps a strategy point to a filter type code. Points 1, 6 and 8 through 22 are translated,
	 * and any other value passes through unchanged and is then read as a type code directly.
	 * Example: 9 gives RECMD_TAG_WITH_IDG (18), 6 gives RECMD_TAG_WITH_IDD (14), 1 gives
	 * RECMD_VAILD_LIST_TYPE (6), and 7 comes back as 7, which equals RECMD_TAG_POLLING_TYPE.
	 */
	public static int getTypeByStrategyPoint(final int strategyPoint) {
		int filterType = strategyPoint;
		switch (strategyPoint) {
		case 1:							// 微选购appSlot降级
			filterType = RECMD_VAILD_LIST_TYPE;
			break;
		case 6:							// 降级包新广告降级
			filterType = RECMD_TAG_WITH_IDD;
			break;
		// Points 8 through 22 map to the consecutive codes 17 through 31, each 9 higher; for
		// example, 14 becomes RECMD_TAG_WITH_IDL (23).
		case 8:							// 标签广告轮询降级
			filterType = RECMD_TAG_WITH_IDF;
			break;
		case 9:							// 标签广告匹配降级
			filterType = RECMD_TAG_WITH_IDG;
			break;
		case 10:						// 标签包广告轮询降级
			filterType = RECMD_TAG_WITH_IDH;
			break;
		case 11:						// 标签包广告匹配降级
			filterType = RECMD_TAG_WITH_IDI;
			break;
		case 12:						// 标签包广告轮询降级
			filterType = RECMD_TAG_WITH_IDJ;
			break;
		case 13:						// 标签包广告匹配降级
			filterType = RECMD_TAG_WITH_IDK;
			break;
		case 14:						// 标签包广告轮询降级广告测试
			filterType = RECMD_TAG_WITH_IDL;
			break;
		case 15:						// 标签包广告轮询降级广告测试
			filterType = RECMD_TAG_WITH_IDM;
			break;
		case 16:						// 标签包广告轮询降级广告测试
			filterType = RECMD_TAG_WITH_IDN;
			break;
		case 17:						// 标签包广告轮询降级广告测试
			filterType = RECMD_TAG_WITH_IDO;
			break;
		case 18:						// 标签包广告轮询降级广告测试
			filterType = RECMD_TAG_WITH_IDP;
			break;
		case 19:						// 无标签，不是新广告，保存在降级包数据表的降级广告
			filterType = RECMD_TAG_WITH_IDQ;
			break;
		case 20:						// 无标签，不是新广告，保存在降级包数据表的降级广告
			filterType = RECMD_TAG_WITH_IDR;
			break;
		case 21:						// 无标签，不是新广告，保存在降级包数据表的降级广告
			filterType = RECMD_TAG_WITH_IDS;
			break;
		case 22:						// 无标签，不是新广告，保存在降级包数据表的降级广告
			filterType = RECMD_TAG_WITH_IDT;
			break;
		// Unlisted points, including 2 to 5, 7, 0 and negatives, return the input value itself.
		default:
			break;
		}
		return filterType;
	}

	/**
	 * 过滤的Flag标识
	 */
	public static String FLAG_ADVERTS = "adverts";
	/**
	 * FilterResult.addFilterId reads these flags as the outer keys of advertListMap on each call.
	 * They are not final, so reassigning one changes the keys used from then on.
	 */
	public static String FLAG_PLANS = "plans";

}
