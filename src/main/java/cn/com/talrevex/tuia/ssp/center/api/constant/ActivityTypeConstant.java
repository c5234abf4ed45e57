/*
 * Lists activity type codes and turns a type, or a source and type pair, into a display label.
 * getTypeText maps each listed code to fixed text and returns a fallback for null or unlisted
 * codes. getTypeTextBySource first branches on the request source from ActivityConstant.
 * Flow-guide-page types 1 to 3 get fixed labels, source 0 defers to getTypeText, and the hot-task
 * source looks the type up in a map the caller supplies.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Map;

/**
 * 活动类型
 *
 */
public class ActivityTypeConstant {

	/** 专题活动 **/
	public static final int TYPE_TALREVEX_ACTIVITY = 0;

	/** 大转盘 **/
	public static final int TYPE_TURN_TABLE = 1;

    /** 兑吧单品抽奖 **/
	public static final int TYPE_TALREVEX_SINGLE_LOTTERY = 2;

	/** App单品抽奖  **/
	public static final int TYPE_APP_SINGLE_LOTTERY = 3;

	/** 兑吧大转盘 **/
	public static final int TYPE_TALREVEX_TURN_TABLE = 4;

	/** App手动开奖 **/
	public static final int TYPE_APP_MANUAL_LOTTERY = 5;

    /** 摇一摇 **/
    public static final int TYPE_SHAKE_LOTTERY = 6;

    /** 刮刮乐 **/
    public static final int TYPE_SCRATCH_CARD = 7;

	/** 好多大转盘 **/
	public static final int TYPE_HD_TOOL_TURN_TABLE = 8;

	/** 好多老虎机 **/
	public static final int TYPE_HD_TOOL_TIGER = 9;

	/** 好多翻牌子 **/
	public static final int TYPE_HD_TOOL_FLOP = 11;

	/** 好多砸彩蛋 **/
	public static final int TYPE_HD_TOOL_SMASHG = 12;

	/** 秒杀活动 **/
	public static final int TYPE_SECONDS_KILL = 30;

	/** 游戏活动-打劫圣诞老人活动  **/
	public static final int TYPE_GAME_SANTA = 20;
	/** 游戏活动-数年终奖活动 **/
	public static final int TYPE_GAME_YEAR_AWARD = 21;
	/** 游戏活动-女神pk活动 **/
	public static final int TYPE_GAME_GIRL = 22;
	/** 游戏活动-人在囧途  **/
	public static final int TYPE_GAME_JIONG = 23;

	/** 兑吧新游戏 **/
	public static final int TYPE_TALREVEX_NGAME = 28;

	/** 兑吧答题 **/
	public static final int TYPE_TALREVEX_QUESTION_ANSWER = 40;
	/** 兑吧测试题 **/
	public static final int TYPE_TALREVEX_QUIZZ = 41;
	/** 兑吧秒杀 **/
	public static final int TYPE_TALREVEX_SEC_KILL = 31;
	/** 兑吧竞猜 **/
	public static final int TYPE_TALREVEX_GUESS = 42;
	/** 今日必抢 **/
	public static final int TYPE_TALREVEX_ROB = 45;



	private ActivityTypeConstant(){}
	
	/**
	 * The codes are not contiguous, and any code without a case, such as 10, keeps the fallback
	 * text.
	 */
	public static String getTypeText(Integer typeTalrevexActivity){
		String text = "未知";
		// Returning before the switch keeps a null Integer from being unboxed, which would throw
		// NullPointerException.
		if(typeTalrevexActivity==null){
			return text;
		}
		switch (typeTalrevexActivity) {
		case TYPE_TALREVEX_ACTIVITY:
			text="专题活动";
			break;
		case TYPE_TURN_TABLE:
			text="大转盘活动";
			break;
		case TYPE_TALREVEX_SINGLE_LOTTERY:
			text="兑吧单品抽奖";
			break;
		case TYPE_APP_SINGLE_LOTTERY:
			text="APP自有单品抽奖";
			break;
		case TYPE_TALREVEX_TURN_TABLE:
			text="兑吧大转盘";
			break;
		case TYPE_APP_MANUAL_LOTTERY:
			text="APP自有手动开奖";
			break;
		case TYPE_SHAKE_LOTTERY:
			text="摇一摇";
			break;
		case TYPE_SCRATCH_CARD:
			text="刮刮乐";
			break;
		case TYPE_HD_TOOL_TURN_TABLE:
			text="大转盘";
			break;
		case TYPE_HD_TOOL_TIGER:
			text="摇奖机";
			break;
		case TYPE_HD_TOOL_FLOP:
			text="翻牌子";
			break;
		case TYPE_HD_TOOL_SMASHG:
			text="砸彩蛋";
			break;
		case TYPE_GAME_SANTA:
			text="游戏活动-打劫圣诞老人";
			break;
		case TYPE_GAME_YEAR_AWARD:
			text="游戏活动-数年终奖";
			break;
		case TYPE_GAME_GIRL:
			text="游戏活动-女神PK";
			break;
		case TYPE_GAME_JIONG:
			text="游戏活动-人在囧途";
			break;
		
		case TYPE_TALREVEX_NGAME:
			text="兑吧新游戏";
			break;
		case TYPE_SECONDS_KILL:
			text="周三必抢";
			break;
		case TYPE_TALREVEX_SEC_KILL:
			text="兑吧秒杀活动";
			break;
	
		case TYPE_TALREVEX_QUESTION_ANSWER:
			text="兑吧答题";
			break;
		case TYPE_TALREVEX_QUIZZ:
			text="测试题";
			break;
		case TYPE_TALREVEX_GUESS:
			text="兑吧竞猜";
			break;
		case TYPE_TALREVEX_ROB:
			text="今日必抢";
			break;
		default:
			break;
		}
		return text;
	}

	/**
	 * Returns an empty string, not getTypeText's fallback, when source is null or no branch
	 * produces a label. For example, source 2 with type 4 gives an empty string.
	 */
	public static String getTypeTextBySource(Integer source, Integer type,
							   Map<Integer, String> actTypeMap) {
		if (source == null) {
			return "";
		}
		//活动source:REQ_ACT_SOURCE_PLUGIN特定渠道,REQ_ACT_SOURCE_TUIA推啊热任务,REQ_ACT_SOURCE_DUIBA普通任务,REQ_ACT_SOURCE_FLOW_GUIDE_PAGE 直投导流页
		if (ActivityConstant.REQ_ACT_SOURCE_FLOW_GUIDE_PAGE == source) {
			// For source 2, type must be non-null because it is unboxed here.
			if (1 == type.intValue()) {
				return "主会场";
			} else if (2 == type.intValue()) {
				return "活动中心";
			}else if (3 == type.intValue()) {
				return "直投变现页";
			}
		} else if (ActivityConstant.REQ_ACT_SOURCE_TALREVEX == source) {//talrevex 不是推啊热任务
			// For source 0, a null type is allowed because getTypeText returns its fallback text.
			return ActivityTypeConstant.getTypeText(type);
		} else if (ActivityConstant.REQ_ACT_SOURCE_TUIA == source) {//推啊热任务
			// 通过actType 在传入的映射中寻找actType的中文含义
			if (null != actTypeMap && !actTypeMap.isEmpty()) {
				// Returns null, not an empty string, when the map has no entry for type.
				return actTypeMap.get(type);
			}
		}
		// Reached for source 3, unknown sources, flow-guide types other than 1 to 3, and hot-task
		// calls with a null or empty map.
		return "";
	}
	
	
}
