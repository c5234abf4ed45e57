/*
 * Wraps one remote lookup of coupon goods by a list of ids as a Callable, so the lookup can be
 * handed to an executor and its result read later. The ids and the remote service are fixed by the
 * constructor, and call() makes the single remote request.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.collections.CollectionUtils;

/**
 * 根据Acgids查询
 * 
 */
public class QueryAcgIdsTask implements Callable<List<AdvertCouponGoodsDto>>{
	
	private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;
	private List<Long> talrevexIds;
	
	public QueryAcgIdsTask(List<Long> talrevexIds,RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService){
		this.remoteAdvertCouponGoodsBackendService = remoteAdvertCouponGoodsBackendService;
		this.talrevexIds = talrevexIds;
	}

	@Override
	public List<AdvertCouponGoodsDto> call() throws Exception {
		DubboResult<List<AdvertCouponGoodsDto>> couponList= remoteAdvertCouponGoodsBackendService.findByAcgIds(talrevexIds);
		// A reported failure and an empty or null result both give the same empty list, so callers
		// cannot tell them apart; an exception thrown by the remote call passes out of call()
		// unchanged.
		if(couponList.isSuccess() && CollectionUtils.isNotEmpty(couponList.getResult())){
			return couponList.getResult();
		}
		return Collections.emptyList();
	}

}
