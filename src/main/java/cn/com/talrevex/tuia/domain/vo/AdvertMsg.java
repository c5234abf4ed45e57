/*
 * Message naming which advert engine update to run, carrying a type, an advert type and a list of
 * ids. The UPDATE_* constants are the type values this class names, though nothing here checks
 * type against them.
 */
package cn.com.talrevex.tuia.domain.vo;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertMsg implements Serializable {

	/**
	 * Fixed at 1, so adding fields keeps older serialized messages readable, while changing this
	 * value breaks reading them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 全量更新广告引擎
	 */
	public static final int UPDATE_ALL = 0;
	/**
	 * 定投更新广告引擎
	 */
	public static final int UPDATE_TRAGET = 1;
	/**
	 * 广告日限额更新广告引擎
	 */
	public static final int UPDATE_ADVERT_LIMITING_APPS = 2;

	private Integer type;

	private Integer advertType;

	private List<Long> ids;

	public AdvertMsg() {
		
	}
	
	/**
	 * Leaves ids and advertType null.
	 */
	public AdvertMsg(Integer type) {
		this.type = type;
	}

	public AdvertMsg(Integer type, List<Long> ids, Integer advertType) {
		this.type = type;
		this.ids = ids;
		this.advertType = advertType;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getAdvertType() {
		return advertType;
	}

	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}

	public List<Long> getIds() {
		return ids;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
