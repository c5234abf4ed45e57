/*
 * Shared constants for the same-name advert limit, platform names, paid and free flags, and
 * markers for unknown values.
 */
package cn.com.talrevex.tuia.constants;

import com.google.common.collect.Lists;

import java.util.List;

public class CommonConstants {
	/**
	 * 同名字广告保留条数
	 */
	public static final int SIMILAR_ADVERT_LIMIT = 50;
	
	/**
	 * The list is mutable, so its entries can still change even though the field is final.
	 */
	public static final List<String> UA = Lists.newArrayList("Android", "IOS", CommonConstants.UNKNOW);
	
	/*********广告组是否付费-关联广告计划包*********/
	public static final Integer IS_FREE_ADVERT = 0;
	public static final Integer IS_PAY_ADVERT = 1;

	public static final String UNKNOW="unknow";
	public static final String UNKNOWN="unknown";


}
