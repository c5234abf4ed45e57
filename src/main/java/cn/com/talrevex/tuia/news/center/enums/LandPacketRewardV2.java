/*
 * Defines two fixed coin amounts, 5 and 7, each with rate 50, exposed through the RandomReward and
 * CoinReward getters. Because min equals max in both, each constant stands for a single amount.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum LandPacketRewardV2 implements RandomReward, CoinReward {

	ONE((long) 5, (long) 5,50),//50%概率
	TWO((long) 7, (long) 7,50),//50%概率
	;

	/**
	 * 最小值
	 */
	private Long min;

	/**
	 * 最大值
	 */
	private Long max;

	private Integer rate;

	LandPacketRewardV2(Long min, Long max, Integer rate) {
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
