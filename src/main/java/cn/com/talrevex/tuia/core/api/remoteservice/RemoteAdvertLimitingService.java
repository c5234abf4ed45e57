/*
 * Declares a Feign-exposed remote contract for an advert's delivery limits: replacing or adding
 * limits, querying them by advert, agent ids and limit type, and counting limited adverts per
 * account. The first four methods wrap results in DubboResult, while the last two return bare id
 * lists.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台广告主操作接口 子广告围栏限定
 */
@AdvancedFeignClient
public interface RemoteAdvertLimitingService {
	/**
	 * 删除以前的投放限制增加新的投放限制
	 * 
	 * @param advertLimitDto
	 * @return
	 */
	DubboResult<Integer> updateAdvertLimitingById(AdvertLimitDto advertLimitDto);
	
	/**
	 * 新增投放限制
	 * @param advertLimitDtos
	 * @return
	 */
	DubboResult<Boolean> addLimiting(List<AdvertLimitDto> advertLimitDtos);
	/**
	 * 查询投放限制
	 * @param advertId
	 * @param agentIds
	 * @param limitType
	 * @return
	 */
	DubboResult<List<RspAvertLimitingDto>> getLimitingByQuery(Long advertId, List<Long> agentIds, Long limitType);
	/**
	 * 根据账户id查询广告主下的投放限制广告数量
	 */
	DubboResult<List<RspAvertLimitingCountDto>> selectLimitAdvertCount(Long accountId);
	

    /**
     * Returns app ids directly, with no DubboResult status, for the given advert id.
     */
    List<Long> selectAdvertLimitAppIds(Long advertId);

    /**
     * Takes both an advert id and an orientation id and returns matching package ids, also without
     * a DubboResult wrapper.
     */
    List<Long> selectOrientationLimitPackageId(Long advertId, Long orientationId);
}
