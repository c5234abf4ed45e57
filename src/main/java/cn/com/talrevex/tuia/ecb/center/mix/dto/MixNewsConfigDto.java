/*
 * Holds news-channel reading settings as boxed integers with built-in defaults. These are a read
 * limit of 50, preview 20, double limit 20, double rate 70, lowest 6, highest 12 and a default
 * reward limit of 100. Each field has a plain getter and setter.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;

/**
 * 新闻频道资讯配置
 *
 *
 */
public class MixNewsConfigDto implements Serializable {
	//文章看过之后停留的时间上限
	private Integer readLimit = 50;
	//文章预览停留的时间
	private Integer preview = 20;
	//浏览文章之后停留多少时间换取开放时间
	private Integer doubleLimit = 20;
	//开放时间加倍的比例
	private Integer doubleRate = 70;
	//查看文章最小时间最小停留
	private Integer lowest = 6;
	//查看文章最大停留的时间
	private Integer highest = 12;

	//默认奖励上限
	private Integer defaultRewardLimit = 100;

	public Integer getDefaultRewardLimit() {
		return defaultRewardLimit;
	}

	/**
	 * Setters accept null and overwrite the default, so passing null here replaces 100 and later
	 * getters return null.
	 */
	public void setDefaultRewardLimit(Integer defaultRewardLimit) {
		this.defaultRewardLimit = defaultRewardLimit;
	}

	public Integer getReadLimit() {
		return readLimit;
	}

	public void setReadLimit(Integer readLimit) {
		this.readLimit = readLimit;
	}

	public Integer getPreview() {
		return preview;
	}

	public void setPreview(Integer preview) {
		this.preview = preview;
	}

	public Integer getDoubleLimit() {
		return doubleLimit;
	}

	public void setDoubleLimit(Integer doubleLimit) {
		this.doubleLimit = doubleLimit;
	}

	public Integer getDoubleRate() {
		return doubleRate;
	}

	public void setDoubleRate(Integer doubleRate) {
		this.doubleRate = doubleRate;
	}

	/**
	 * The defaults pair lowest 6 with highest 12, and each setter changes one of them
	 * independently.
	 */
	public Integer getLowest() {
		return lowest;
	}

	public void setLowest(Integer lowest) {
		this.lowest = lowest;
	}

	public Integer getHighest() {
		return highest;
	}

	public void setHighest(Integer highest) {
		this.highest = highest;
	}
}
