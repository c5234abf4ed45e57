/*
 * Enumerates credit-side balance-change codes, each pairing a unique number from 1 to 24 with a
 * description served through ChangeTradeCode. A map built once from values() turns a number back
 * into its constant. A static set marks which numbers count as task income, and codeInTask queries
 * that set.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 动账 流水编码
 */
public enum ChangeIncomeCode implements ChangeTradeCode {
	/**
	 * 金币兑换现金
	 */
	SETTLE(1, "金币兑换现金"),
	/*
	 * 新用户奖励
	 */
	NEW_USER_REWARD(2, "新用户奖励"),
	/*
	 * 签到奖励
	 */
	SIGN_IN(3, "签到奖励"),
	/*
	 * 提现退还
	 */
	WITHDRAW_TURN_DOWN(4, "提现退还入账"),
	/*
	 * 好友邀请 入账
	 */
	INVITE_INCOME(5, "邀请好友"),
	/*
	 * 创新用户限时红包领取
	 */
	LIMIT_PECKET(6, "限时红包"),
	
	/**
	 * 提现首次奖励明细
	 */
	NEW_TICKET_WITHDRAW(7, "首次提现成功"),
	
	/*
	 * 红包收益
	 */
	LUCK_PACKET_SEND(8, "红包收益"),
	
	/*
	 * 领取福利
	 */
	LUCK_PACKET_RECEIVE(9, "领取红包"),
	
	/**
	 * 疯狂抽奖
	 */
	POINT_PACKET(10, "疯狂抽奖"),
	
	//新用户额度提升
	/**
	 * 新用户（专属）阅读文章奖励
	 */
	NEW_USER_READING(11, "阅读文章奖励"),
	
	/**
	 * 新用户奖励，用于新用户红包收取
	 */
	NEW_USER_DRAWED(12, "收取红包奖励"),

	/**
	 *	新用户种植
	 */
	NEW_PLAN_DRAWED(13, "收取红包奖励"),

	/**
	 * 团队进贡结算
	 */
	SALE_TRIBUTE_SETTLE(14, "团队进贡结算"),

	/**
	 * 直属佣金结算
	 */
	SALE_OWN_SETTLE(15, "直属佣金结算"),

	/**
	 * 新人登录奖励
	 */
	LOGIN_REWARD_LOGIN(16, "新人登录奖励"),

	/**
	 *	新人阅读奖励
	 */
	LOGIN_REWARD_READ(17, "新人阅读奖励"),

	/**
	 * 完成游戏任务
	 */
	XIANWAN_REWARD(18, "完成游戏任务"),

	/**
	 * 新人种田奖励
	 */
	LOGIN_REWARD_FARM(19, "新人种植奖励"),

	/**
	 * 试玩奖励
	 */
	TRY_PLAY_REWARD(20, "试玩奖励"),/**
	 * 摇钱树种植奖励
	 */
	GOLD_TREE_REWARD(21, "摇钱树种植奖励"),

	/**
	 * 新人每日登录 特殊任务
	 */
	NEW_LOGIN_184_REWARD(22, "新人每日登录奖励"),

	/**
	 * 财神红包
	 */
	MAMMON(23, "财神红包"),

	/**
	 * 头条-应用试玩奖励
	 */
	MIDONG_REWARD(24, "应用试玩任务奖励");

	private Integer code;

	private String ename;


	/**
	 * Descriptions may repeat, as NEW_USER_DRAWED and NEW_PLAN_DRAWED show, so getDesc cannot
	 * identify a constant; only code is unique.
	 */
	private ChangeIncomeCode(Integer code, String ename) {
		this.code = code;
		this.ename = ename;
	}


	/**
	 * Maps.uniqueIndex throws IllegalArgumentException during class initialization if two
	 * constants share a code, so each new constant needs a fresh number.
	 */
	private static final Map<Integer, ChangeIncomeCode> CACHE = Maps.uniqueIndex(Arrays.asList(ChangeIncomeCode.values()), ChangeIncomeCode::getCode);

	/**
	 * Returns null for any number with no constant, for example 25.
	 */
	public static ChangeIncomeCode get(Integer code) {
		return CACHE.get(code);
	}

	@Override
	public Integer getCode() {
		return code;
	}

	@Override
	public String getDesc() {
		return ename;
	}

	/**
	 * 属于任务收益的流水编码
	 */
	public static final Set<Integer> CODE_IN_TASK = Stream.of(
			SIGN_IN.getCode(),
			INVITE_INCOME.getCode(),
			LIMIT_PECKET.getCode(),
			LUCK_PACKET_SEND.getCode(),
			POINT_PACKET.getCode(),
			NEW_USER_READING.getCode(),
			NEW_USER_DRAWED.getCode(),
            NEW_PLAN_DRAWED.getCode()).collect(Collectors.toSet());
	/**
	 * Checks membership of the raw integer, so an unknown code or null yields false; the set holds
	 * eight codes: 3, 5, 6, 8, 10, 11, 12 and 13.
	 */
	public static boolean codeInTask(Integer type) {
		return ChangeIncomeCode.CODE_IN_TASK.contains(type);

	}
}
