package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Old/new status, the available list and the cache for materials. The id, advertId and demandId
 * keys are all boxed Longs.
 */
public interface RemoteAdvertMaterialService {
	
	/**
	 * 更新素材使用新旧标识
	 * @param id
	 * @param advertId
	 * @param demandId
	 * @return
	 */
	DubboResult<Boolean> updateOldStatus(Long id,Long advertId,Long demandId);
	/**
	 * 获取素材新旧素材状态
	 * @param id
	 * @param advertId
	 * @param demandId
	 * @return
	 */
	DubboResult<Integer> getNewOldStatus(Long id,Long advertId,Long demandId);
	
	/**
	 * 更新可用素材列表
	 * @param advertId
	 * @param demandId
	 * @return
	 */
	DubboResult<RspMaterialList> updateMaterialList(Long advertId,Long demandId);
	/**
	 * 更新广告素材缓存
	 * @param advertId
	 * @return
	 */
	DubboResult<AdvertMaterialCache> updateMaterialCache(Long advertId);
	
	};
