/*
 * Serves remote backend calls for advert materials: creating and editing them, changing their
 * activation state, the audit steps, and lookups of materials, ids and refusal reasons. Every
 * method forwards its arguments unchanged to one AdvertMaterialService method and wraps the return
 * value with DubboResult.successResult. The first six methods catch only TuiaCoreException, so any
 * other exception escapes to the remote caller. The rest catch any Exception. A caught exception
 * is logged and returned as the result exceptionFailure builds, and no state is kept between
 * calls.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertMaterialService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialBackendService {

	@Autowired
	private AdvertMaterialService advertMaterialService;

	/**
	 * Returns the Long that the service's insert gives back. A TuiaCoreException becomes a failure
	 * result, while any other exception propagates out of this method.
	 */
	@Override
	public DubboResult<Long> createMaterial(AdvertMaterialDto materialDto) {
		try {
			return DubboResult.successResult(advertMaterialService.insert(materialDto));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]", materialDto);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> updateMaterial(AdvertMaterialDto materialDto) {
		try {
			return DubboResult.successResult(advertMaterialService.update(materialDto));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]", materialDto);
			return exceptionFailure(e);
		}
	}

	/**
	 * activeStatus and everActivated are passed through untouched; this layer checks neither their
	 * values nor their ranges.
	 */
	@Override
	public DubboResult<Boolean> updateActiveStatus(Long id, Integer activeStatus, Integer everActivated) {
		try {
			return DubboResult.successResult(advertMaterialService.updateActiveStatus(id, activeStatus, everActivated));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]", id);
			return exceptionFailure(e);
		}
	}

	/**
	 * Like the methods around it, this catches only TuiaCoreException. The name string is passed
	 * without trimming or any empty check.
	 */
	@Override
	public DubboResult<Boolean> updateMaterialName(Long id, String materialName) {
		try {
			return DubboResult.successResult(advertMaterialService.updateMaterialName(id, materialName));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]", id);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the Integer count computed by the service for the given id, wrapped as success.
	 */
	@Override
	public DubboResult<Integer> queryActivatedMaterialCount(Long id) {
		try {
			return DubboResult.successResult(advertMaterialService.queryActivatedMaterialCount(id));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]", id);
			return exceptionFailure(e);
		}
	}

	/**
	 * Single-id variant; getMaterialByAdvertIds below calls the same service method name through
	 * its list overload.
	 */
	@Override
	public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long id) {
		try {
			return DubboResult.successResult(advertMaterialService.queryMaterialList(id));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]", id);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<AdvertMaterialDto> getMaterialById(Long id) {
		try {
			return DubboResult.successResult(advertMaterialService.getMaterialById(id));
		} catch (TuiaCoreException e) {
			logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]", id);
			return exceptionFailure(e);
		}
	}

	/**
	 * This and every method below it catch any Exception rather than only TuiaCoreException, and
	 * they log the exception itself instead of the arguments.
	 */
	@Override
	public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> ids) {
		try {
			return DubboResult.successResult(advertMaterialService.queryMaterialList(ids));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * Unlike getMaterialByAdvertIds, this calls the service's getAvailableMaterialsByAdvertIds, so
	 * which materials count as available is decided there.
	 */
	@Override
	public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> ids) {
		try {
			return DubboResult.successResult(advertMaterialService.getAvailableMaterialsByAdvertIds(ids));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * The returned id is wrapped as success without any check here.
	 */
	@Override
	public DubboResult<Long> getDefaultMaterialId(Long id) {
		try {
			return DubboResult.successResult(advertMaterialService.getDefaultMaterialId(id));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * auditRefuse, auditPass and auditCommit each hand a single material id to the service; refuse
	 * adds remarks and pass adds materialTags. Any required order among these steps is not
	 * enforced at this layer.
	 */
	@Override
	public DubboResult<Boolean> auditRefuse(Long id, String remarks) {
		try {
			return DubboResult.successResult(advertMaterialService.auditRefuse(id, remarks));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> auditPass(Long id, String materialTags) {
		// materialTags travels as one String, with no parsing or splitting done here.
		try {
			return DubboResult.successResult(advertMaterialService.auditPass(id, materialTags));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> auditCommit(Long id) {
		try {
			return DubboResult.successResult(advertMaterialService.auditCommit(id));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.auditCommit error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * The whole query object goes to the service, which builds the PageDto; this method only wraps
	 * the page.
	 */
	@Override
	public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto queryDto) {
		try {
			return DubboResult.successResult(advertMaterialService.listByIds(queryDto));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.listByIds error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the id list the service produces for the given advert ids, unchanged.
	 */
	@Override
	public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> ids) {
		try {
			return DubboResult.successResult(advertMaterialService.getNotDefaultMaterialIdsByAdvertIds(ids));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByAdvertIds error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * The coupon name is forwarded as given, so any matching rules such as exact or partial
	 * matching belong to the service.
	 */
	@Override
	public DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName) {
		try {
			return DubboResult.successResult(advertMaterialService.getMaterialIdsByCouponName(couponName));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByCouponName error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * Takes no arguments, so the returned list depends only on the data the service reads.
	 */
	@Override
	public DubboResult<List<Long>> getAllIdsExceptDefault() {
		try {
			return DubboResult.successResult(advertMaterialService.getAllIdsExceptDefault());
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getAllIdsExceptDefault error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * The material name is passed unchanged; the service decides how it is matched.
	 */
	@Override
	public DubboResult<List<Long>> getMaterialIdsByName(String materialName) {
		try {
			return DubboResult.successResult(advertMaterialService.getMaterialIdsByName(materialName));
		} catch (Exception e) {
			logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByName error!", e);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the service's map from Long material id to String refusal text, wrapped as success.
	 */
	@Override
	public DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> materialIds) {
			try {
				return DubboResult.successResult(advertMaterialService.getRefuseReasonByIds(materialIds));
			} catch (Exception e) {
				logger.error("RemoteAdvertMaterialBackendService.getRefuseReasonByIds error!", e);
				return exceptionFailure(e);
			}
	}
}
