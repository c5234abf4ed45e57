/*
 * Defines the columns of the per-app advert statistics table as code and label pairs, in
 * declaration order. At class load it builds a code lookup map and a header list holding every
 * column except the last, the average billed click price. Callers take the base header list from
 * getAdvertAppStatisticsTitle and, when that column is wanted, append it with addOtherTitle.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告应用数据统计表头
 * 
 */
public enum AdvertAppStatisticsTitleEnum {
	/**
	 * {"应用ID","应用名称","应用标签","应用来源","当前状态","成本变化","消费","发券","曝光","总点击","计费点击","计费点击UV","成本","计费点击率","落地页访问PV/UV","落地页到达率","转化PV/UV","CVR","计费点击均价"}
	 */
	/** 应用id **/
	APP_ID("appId", "应用ID"),
	/** 应用名称 **/
	APP_NAME("appName", "应用名称"),
	/** 应用标签 **/
	TAG_NAME("tagName", "应用标签"),
	/** 应用来源 **/
	APP_SOURCE("appSource", "应用来源"),
	/** 当前状态 **/
	APP_STATUS("appStatus", "当前状态"),
	/** 成本变化 **/
	COST_CHANGE("costChange", "成本变化"),
	/** 消费 **/
	CONSUME_TOTAL("consumeTotal", "消费"),
	/** 发券 **/
	LAUNCH_COUNT("launchCount", "发券"),
	/** 曝光 **/
	EXPOSURE_COUNT("exposureCount", "曝光"),
	/** 总点击 **/
	CLICK_COUNT("clickCount", "总点击"),
	/** 计费点击 **/
	EF_CLICK_COUNT("efClickCount", "计费点击"),
	/** 计费点击UV **/
	CLICK_UV("clickUV", "计费点击UV"),
	/** 成本 **/
	COST("cost", "成本"),
	/** 计费点击率 **/
	CLICK_RATE("clickRate", "计费点击率"),
	/** 落地页访问PV/UV **/
	VISIT_PV_UV("visitPvUv", "落地页访问PV/UV"),
	/** 落地页到达率 **/
	LOSS("loss", "落地页到达率"),
	/** 转化PV/UV **/
	EFFECT_PV_UV("effectPvUv", "转化PV/UV"),
	/** CVR **/
	CVR("cvr", "CVR"),
	/** 计费点击均价 **/
	AVERAGE_PRICE("averagePrice", "计费点击均价");

	private String desc;

	private String code;
	
	private static Map<String, AdvertAppStatisticsTitleEnum> enumMap = Maps.newHashMap();
	
	private static List<TitleHeader> advertAppStatisticsTitleList = new ArrayList<>(AdvertAppStatisticsTitleEnum.values().length * 2);
	
	static {
		for(AdvertAppStatisticsTitleEnum it : AdvertAppStatisticsTitleEnum.values()) {
			enumMap.put(it.getCode(), it);
			advertAppStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
		}
		//移除最后一个（计费点击均价）
		int count = AdvertAppStatisticsTitleEnum.values().length;
		// With 19 constants, count becomes 18 and remove(18) drops the AVERAGE_PRICE header,
		// leaving 18. This relies on AVERAGE_PRICE staying last in the declaration.
		advertAppStatisticsTitleList.remove(--count);
	}

	private AdvertAppStatisticsTitleEnum(String code, String desc) {
		this.desc = desc;
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}
	
	public String getCode() {
		return code;
	}
	
	public static AdvertAppStatisticsTitleEnum getByCode(String code) {
		return enumMap.get(code);
	}
	
	/**
	 * 可操作
	 */
	public static List<TitleHeader> getAdvertAppStatisticsTitle() {
		// Hands back the result of BeanUtils.copyList over the stored list instead of the static
		// field itself.
		return BeanUtils.copyList(advertAppStatisticsTitleList, TitleHeader.class);
	}

	/**
	 * Appends to the list passed in, so that list must be non-null and allow add. Nothing checks
	 * for an existing header, so a second call adds it again.
	 */
	public static void addOtherTitle(List<TitleHeader> advertAppStatisticsTitle) {
		//计费点击均价
		advertAppStatisticsTitle.add(new TitleHeader(AdvertAppStatisticsTitleEnum.AVERAGE_PRICE.code, AdvertAppStatisticsTitleEnum.AVERAGE_PRICE.desc));
	}
}
