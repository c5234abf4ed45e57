/*
 * Defines the columns of the hourly advert statistics table as code and label pairs, starting with
 * the time bucket. Class loading fills a code lookup map with all 14 columns, and a header list
 * that leaves out the final average billed click price column. getAdvertHourStatisticsTitle serves
 * the reduced list, and addOtherTitle puts that column back at the end of a caller's list.
 */
package cn.com.talrevex.tuia.core.api.enums.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.TitleHeader;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告每小时数据统计表头
 * 
 */
public enum AdvertHourStatisticsTitleEnum {
	/**
	 * {"时间段","消费","发券","曝光","总点击","计费点击","计费点击UV","计费点击率","落地页访问PV/UV","落地页到达率","转化PV/UV","转化成本（PV）","CVR","计费点击均价"}
	 */
	/**
	 * 时间段
	 */
	 TIME_BUCKET("timeBucket", "时间段"),
	 /**
	  * 消费
	  */
	 CONSUME_TOTAL("consumeTotal", "消费"),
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
	  * 计费点击均价
	  */
	 AVERAGE_PRICE("averagePrice", "计费点击均价");
	 
	private String desc;

	private String code;
	
	/**
	 * A later constant sharing a code would replace the earlier one here, so codes must stay
	 * unique for getByCode to reach each constant.
	 */
	private static Map<String, AdvertHourStatisticsTitleEnum> enumMap = Maps.newHashMap();
	
	private static List<TitleHeader> advertHourStatisticsTitleList = new ArrayList<>(AdvertHourStatisticsTitleEnum.values().length * 2);
	
	static {
		for(AdvertHourStatisticsTitleEnum it : AdvertHourStatisticsTitleEnum.values()) {
			enumMap.put(it.getCode(), it);
			advertHourStatisticsTitleList.add(new TitleHeader(it.getCode(), it.getDesc()));
		}
		//移除最后一个计费点击均价
		int count = AdvertHourStatisticsTitleEnum.values().length;
		// With 14 constants, count becomes 13, so remove(13) takes off the AVERAGE_PRICE header
		// and leaves 13.
		advertHourStatisticsTitleList.remove(--count);
	}

	private AdvertHourStatisticsTitleEnum(String code, String desc) {
		this.desc = desc;
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}
	
	public String getCode() {
		return code;
	}
	
	public static AdvertHourStatisticsTitleEnum getByCode(String code) {
		return enumMap.get(code);
	}
	
	/**
	 * 可操作
	 */
	public static List<TitleHeader> getAdvertHourStatisticsTitle() {
		return BeanUtils.copyList(advertHourStatisticsTitleList, TitleHeader.class);
	}

	/**
	 * Adds to the caller's list in place. A null list throws NullPointerException, and repeated
	 * calls add duplicate headers.
	 */
	public static void addOtherTitle(List<TitleHeader> advertHourStatisticsTitle) {
		//计费点击均价
		advertHourStatisticsTitle.add(new TitleHeader(AdvertHourStatisticsTitleEnum.AVERAGE_PRICE.code, AdvertHourStatisticsTitleEnum.AVERAGE_PRICE.desc));
	}
}
