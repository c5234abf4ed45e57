/*
 * Supplies the int type codes and the two id-group keys that FilterResult inherits, plus a static
 * lookup that turns a strategy point into a type code.
 */
package cn.com.talrevex.tuia.domain.model;

public abstract class FilterResultTypes {
	public static final int RECMD_DEGRADE_TYPE = 5; // 智能推荐走了降级流程
	public static final int RECMD_VAILD_LIST_TYPE = 6; // 智能推荐返回广告可用列表

	public static final int RECMD_TAG_WITH_IDD = 14; // 定向包打标D
	public static final int RECMD_TAG_WITH_IDF = 17; // 定向包打标F
	public static final int RECMD_TAG_WITH_IDG = 18; // 定向包打标G
	public static final int RECMD_TAG_WITH_IDH = 19; // 定向包打标H
	public static final int RECMD_TAG_WITH_IDI = 20; // 定向包打标I
	public static final int RECMD_TAG_WITH_IDJ = 21; // 定向包打标J
	public static final int RECMD_TAG_WITH_IDK = 22; // 定向包打标K
	public static final int RECMD_TAG_WITH_IDL = 23; // 定向包打标L
	public static final int RECMD_TAG_WITH_IDM = 24; // 定向包打标M
	public static final int RECMD_TAG_WITH_IDN = 25; // 定向包打标N
	public static final int RECMD_TAG_WITH_IDO = 26; // 定向包打标O
	public static final int RECMD_TAG_WITH_IDP = 27; // 定向包打标P
	public static final int RECMD_TAG_WITH_IDQ = 28; // 定向包打标Q
	public static final int RECMD_TAG_WITH_IDR = 29; // 定向包打标R
	public static final int RECMD_TAG_WITH_IDS = 30; // 定向包打标S
	public static final int RECMD_TAG_WITH_IDT = 31; // 定向包打标T

	/**
	 * Outer keys of FilterResult's advertListMap. addFilterId picks FLAG_ADVERTS for an advert id
	 * and FLAG_PLANS for an orientation id.
	 */
	public static String FLAG_ADVERTS = "adverts";
	public static String FLAG_PLANS = "plans";

	/**
	 * Maps a strategy point to a type code. 1 gives RECMD_VAILD_LIST_TYPE (6) and 6 gives
	 * RECMD_TAG_WITH_IDD (14). Points 8 through 22 give the point plus 9, so 12 gives
	 * RECMD_TAG_WITH_IDJ (21) and 22 gives 31.
	 */
	public static int getTypeByStrategyPoint(int strategyPoint) {
		// A point without a case, such as 2, 7 or 23, is returned unchanged and can equal an
		// unrelated constant; for example, 5 returns the value of RECMD_DEGRADE_TYPE.
		int filterType = strategyPoint;
		switch (strategyPoint) {
		case 1:
			filterType = FilterResultTypes.RECMD_VAILD_LIST_TYPE;
			break;
		case 6:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDD;
			break;
		case 8:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDF;
			break;
		case 9:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDG;
			break;
		case 10:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDH;
			break;
		case 11:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDI;
			break;
		case 12:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDJ;
			break;
		case 13:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDK;
			break;
		case 14:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDL;
			break;
		case 15:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDM;
			break;
		case 16:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDN;
			break;
		case 17:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDO;
			break;
		case 18:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDP;
			break;
		case 19:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDQ;
			break;
		case 20:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDR;
			break;
		case 21:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDS;
			break;
		case 22:
			filterType = FilterResultTypes.RECMD_TAG_WITH_IDT;
			break;
		}
		return filterType;
	}

	/**
	 * These three codes lie outside every value the mapping above yields for points 1 to 22. A
	 * point of 83, 84 or 89 would pass through unchanged and equal them.
	 */
	public static final int DEGRADE_PAY_ADVERT_TYPE = 83; // 限付费 （服务降级、推荐下发资源不足、有限付费渠道）
	public static final int DEGRADE_FREE_ADVERT_TYPE = 84; // 限免付费（推荐下发资源不足、有限无费渠道）
	public static final int NORMAL_PRIVILEGE = 89; // 正常类型（默认）
}
