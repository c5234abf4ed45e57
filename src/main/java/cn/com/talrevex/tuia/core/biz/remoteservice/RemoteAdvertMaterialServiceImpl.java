/*
 * Handles remote calls for per-app material status and for refreshing material caches. The two
 * status methods go to AdvertMaterialAppRelService and the two refresh methods go to
 * AdvertMaterialCacheService. Each wraps the service result with DubboResult.successResult. On any
 * exception it logs the relevant ids and returns what exceptionFailure builds.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertMaterialAppRelService;
import cn.com.talrevex.tuia.core.biz.service.impl.AdvertMaterialCacheService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteAdvertMaterialServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialService {

	@Autowired
	private AdvertMaterialAppRelService advertMaterialAppRelService;

	@Autowired
	private AdvertMaterialCacheService advertMaterialCacheService;

	/**
	 * Calls the four-argument updateNewOldStatus overload, always passing the constant 0 as the
	 * last argument. The Boolean it returns is the service's answer.
	 */
	@Override
	public DubboResult<Boolean> updateOldStatus(Long advertId, Long materialId, Long appId) {

		try{
			return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId, 0));

		}catch (Exception e){
			logger.error("RemoteAdvertMaterialService.updateOldStatus error, the materialId=[{}], the appId=[{}]", materialId , appId);

			return exceptionFailure(e);
		}
	}

	/**
	 * The Integer comes from the three-argument updateNewOldStatus overload rather than a separate
	 * read method, and is wrapped unchanged.
	 */
	@Override
	public DubboResult<Integer> getNewOldStatus(Long advertId, Long materialId, Long appId) {

		try{
			return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId));

		}catch (Exception e){
			logger.error("RemoteAdvertMaterialService.getNewOldStatus error, the materialId=[{}], the appId=[{}]", materialId , appId);

			return exceptionFailure(e);
		}
	}


	/**
	 * Returns the RspMaterialList that the cache service produces for this advert and app pair.
	 */
	@Override
	public DubboResult<RspMaterialList> updateMaterialList(Long advertId, Long appId) {

		try{
			return DubboResult.successResult(advertMaterialCacheService.updateMaterialList(advertId,appId));
		}catch (Exception e){
			logger.error("RemoteAdvertMaterialService.updateMaterialList error, the advertId=[{}], the appId=[{}]", advertId , appId);

			return exceptionFailure(e);
		}
	}

	/**
	 * Refreshes by material id alone and returns the AdvertMaterialCache the cache service hands
	 * back.
	 */
	@Override
	public DubboResult<AdvertMaterialCache> updateMaterialCache(Long materialId) {
		try{
			return DubboResult.successResult(advertMaterialCacheService.updateMaterialCache(materialId));
		}catch (Exception e){
			logger.error("RemoteAdvertMaterialService.updateMaterialCache error, the materialId=[{}]", materialId );

			return exceptionFailure(e);
		}
	}
}
