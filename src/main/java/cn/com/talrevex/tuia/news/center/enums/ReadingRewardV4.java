/*
 * Defines two reading reward ranges, 10–20 at rate 10 and 4–6 at rate 90, exposed through the
 * RandomReward and CoinReward getters. The two rates add up to 100.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum ReadingRewardV4 implements RandomReward, CoinReward {

	ONE((long) 10, (long) 20, 10),
	TWO((long) 4, (long) 6, 90),
	;

	/**
	 * 最小值
	 */
	private Long min;

	/**
	 * 最大值
	 */
	private Long max;

	/**
	 * 比例
	 */
	private Integer rate;

	ReadingRewardV4(Long min, Long max, Integer rate){
		this.min = min;
		this.max = max;
		this.rate = rate;
	}

	@Override
	public Long getMin() {
		return min;
	}

	@Override
	public Long getMax() {
		return max;
	}

	@Override
	public Integer getRate() {
		return rate;
	}
}
