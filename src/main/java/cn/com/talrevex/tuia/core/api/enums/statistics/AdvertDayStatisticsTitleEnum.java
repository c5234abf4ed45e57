/*
 * Defines the columns of the daily advert statistics table as code and label pairs. At class load
 * every column goes into a code lookup map, while the header list keeps all but the last two,
 * actual spend and average billed click price. getAdvertDayStatisticsTitle serves that reduced
 * list, and addOtherTitle appends the two columns back in their declared order when a caller wants
 * them.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告每日数据统计表头
 * 
 */
public enum AdvertDayStatisticsTitleEnum{
	/**
	 * {"日期","当日广告状态","消费/预算","发券","曝光","总点击","计费点击","计费点击UV","计费点击率","落地页访问PV/UV","落地页到达率","转化PV/UV","转化成本（PV）","CVR","实际消费","计费点击均价"}
	 */
	/**
	 * 日期
	 */
	CUR_DATE("curDate", "日期"),
	/**
	 * 当日广告状态
	 */
	VALID_STATUS_NAME("validStatusName", "当日广告状态"),
	/**
	 * 消费,预算
	 */
	BUDGET_CONSUME_TOTAL("budgetConsumeTotal", "消费/预算"),
	/**
	 * 发券
	 */
	LAUNCH_COUNT("launchCount", "发券"),
	/**
	 * 曝光
	 */
	EXPOSURE_COUNT("exposureCount", "曝光"),
	/**
	 * 总点击
	 */
	CLICK_COUNT("clickCount", "总点击"),
	/**
	 * 计费点击
	 */
	EF_CLICK_COUNT("efClickCount", "计费点击"),
	/**
	 * 计费点击UV
	 */
	CLICK_UV("clickUV", "计费点击UV"),
	/**
	 * 计费点击率
	 */
	CLICK_RATE("clickRate", "计费点击率"),
	/**
	 * 落地页访问PV/UV
	 */
	VISIT_PV_UV("visitPvUv", "落地页访问PV/UV"),
	/**
	 * 落地页到达率
	 */
	LOSS("loss", "落地页到达率"),
	/**
	 * 转化PV/UV
	 */
	EFFECT_PV_UV("effectPvUv", "转化PV/UV"),
	/**
	 * 转化成本
	 */
	EFFECT_COST("effectCost", "转化成本（PV）"),
	/**
	 * CVR 
	 */
	CVR("cvr", "CVR"),
	/**
	 * 实际消费
	 */
	CORRECTION_TOTAL("correctionTotal", "实际消费"),
	/**
	 * 计费点击均价
	 */
	AVERAGE_PRICE("averagePrice", "计费点击均价");
	
	private String desc;

	private String code;
	
	private static Map<String, AdvertDayStatisticsTitleEnum> enumMap = Maps.newHashMap();
	
	private static List<TitleHeader> advertDayStatisticsTitleList = new ArrayList<>(AdvertDayStatisticsTitleEnum.values().length * 2);
	
	static {
		for(AdvertDayStatisticsTitleEnum it : AdvertDayStatisticsTitleEnum.values()) {
			enumMap.put(it.getCode(), it);
			advertDayStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
		}
		//移除最后两个（实际消费，计费点击均价）
		int count = AdvertDayStatisticsTitleEnum.values().length;
		// With 16 constants, the first remove(15) drops AVERAGE_PRICE and then remove(14) drops
		// CORRECTION_TOTAL, leaving 14. The higher index must go first: the other order would
		// leave only indexes 0 to 14 and then fail on 15.
		advertDayStatisticsTitleList.remove(--count);
		advertDayStatisticsTitleList.remove(--count);
	}

	private AdvertDayStatisticsTitleEnum(String code, String desc) {
		this.desc = desc;
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}
	
	public String getCode() {
		return code;
	}
	
	public static List<TitleHeader> getAdvertDayStatisticsTitle() {
		return BeanUtils.copyList(advertDayStatisticsTitleList, TitleHeader.class);
	}
	
	public static AdvertDayStatisticsTitleEnum getByCode(String code) {
		return enumMap.get(code);
	}

	/**
	 * Adds CORRECTION_TOTAL before AVERAGE_PRICE so the caller's list ends in declaration order.
	 * The list must be non-null and mutable.
	 */
	public static void addOtherTitle(List<TitleHeader> advertDayStatisticsTitle) {
		//实际消费 CORRECTION_TOTAL
		advertDayStatisticsTitle.add(new TitleHeader(AdvertDayStatisticsTitleEnum.CORRECTION_TOTAL.code, AdvertDayStatisticsTitleEnum.CORRECTION_TOTAL.desc));
		//计费点击均价
		advertDayStatisticsTitle.add(new TitleHeader(AdvertDayStatisticsTitleEnum.AVERAGE_PRICE.code, AdvertDayStatisticsTitleEnum.AVERAGE_PRICE.desc));
	}
}
