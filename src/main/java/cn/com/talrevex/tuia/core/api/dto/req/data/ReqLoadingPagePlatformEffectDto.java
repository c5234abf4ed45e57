/*
 * Extends BaseQueryDateReq with a list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDateReq;

import java.util.List;

public class ReqLoadingPagePlatformEffectDto extends BaseQueryDateReq{

	private List<Long> advertIds;

	/**
	 * The accessors name the bean property ids, while the field behind them is advertIds.
	 */
	public List<Long> getIds() {
		return advertIds;
	}

	public void setIds(List<Long> ids) {
		this.advertIds = ids;
	}
	
}
