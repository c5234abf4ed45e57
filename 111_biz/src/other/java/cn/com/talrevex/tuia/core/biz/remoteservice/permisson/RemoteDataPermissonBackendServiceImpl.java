/*
 * Exposes data-permission records to remote callers. Each method converts incoming DTOs to
 * DataPermissionDO or query objects, delegates to DataPermissonService, and converts the results
 * back to DataPermissonDto. The DubboResult methods catch any exception, log the arguments at info
 * level and return the inherited exceptionFailure result. list and selectByCondition return plain
 * lists instead. Advertiser and agent id lookups run through a chain of
 * DataPermissonSourceIdHandler decorators built around the injected base handler.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.DataPermissionQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.biz.decorator.datapermisson.DataPermissonAdvertiser;
import cn.com.talrevex.tuia.core.biz.decorator.datapermisson.DataPermissonAgentAndAdvertiser;
import cn.com.talrevex.tuia.core.biz.decorator.datapermisson.DataPermissonSourceIdHandler;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 数据权限client端接口
 *
 */
@RestController
public class RemoteDataPermissonBackendServiceImpl extends RemoteBaseService implements RemoteDataPermissonBackendService {
	
	@Autowired
	private DataPermissonService dataPermissionService;
	
	@Autowired
	private AdvertService advertService;

	/**
	 * Innermost handler of the decorator chains built on each call in getAgentAndAdvertiserIds and
	 * getAdvertiserIds; this class only wraps it and never calls it directly.
	 */
	@Autowired
	private DataPermissonSourceIdHandler dataPermissonSourceIdHandler;

	@Override
	public DubboResult<Long> insert(DataPermissonDto permissionDto) {
		try {
			// The DTO is copied into a DataPermissionDO before storage, and the Long the service
			// returns becomes the success value unchanged.
			return DubboResult.successResult(dataPermissionService.insert(BeanUtils.copy(permissionDto, DataPermissionDO.class)));
		} catch (Exception e) {
			// Only the DTO is logged here; the exception itself goes to exceptionFailure, which
			// builds the error result.
			logger.info("RemoteDataPermissionBackendServiceImpl.insert error, the permissionDto=[{}]", permissionDto);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> update(DataPermissonDto permissionDto) {
		try {
			return DubboResult.successResult(dataPermissionService.update(BeanUtils.copy(permissionDto, DataPermissionDO.class)));
		} catch (Exception e) {
			logger.info("RemoteDataPermissionBackendServiceImpl.insert error, the permissionDto=[{}]", permissionDto);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId,
			DataPermissonSourceTypeEnum sourceTypeEnum) {
		try {
			DataPermissionDO dataDO = dataPermissionService.getBySourceIdAndType(sourceId, sourceTypeEnum);
			// The fallback applies only to adverts. When no permission row exists for the advert
			// id, the advert is loaded and its owning account's SOURCE_TYPE_ACCOUNT permission is
			// used instead. For example, advert 42 with no row and accountId 7 returns account 7's
			// permission. Other source types skip this step.
			if (dataDO == null && sourceTypeEnum == DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT) {
				AdvertDto advertDto = advertService.selectById(sourceId);
				dataDO = dataPermissionService.getBySourceIdAndType(advertDto.getAccountId(),
						DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
			}
			return DubboResult.successResult(BeanUtils.copy(dataDO, DataPermissonDto.class));
		} catch (Exception e) {
			logger.info(
					"RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceId=[{}],sourceTypeEnum=[{}]",
					sourceId, sourceTypeEnum);
			return exceptionFailure(e);
		}
	}
	
	@Override
    public DubboResult<List<Long>> getAgentAndAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
		try {
			// The chain is built anew on every call: the agent-and-advertiser layer wraps the
			// advertiser layer, which wraps the injected base handler, so getIdsHandler passes
			// through all three.
			DataPermissonSourceIdHandler handler = new DataPermissonAgentAndAdvertiser(new DataPermissonAdvertiser(dataPermissonSourceIdHandler));
			return DubboResult.successResult(handler.getIdsHandler(mngAccountId, sourceTypeEnum));
		} catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAgentAndAdvertiserIds error, the ,mngAccountId=[{}],sourceTypeEnum=[{}]",
                    mngAccountId, sourceTypeEnum);
            return exceptionFailure(e);
        }
	}

	@Override
	public DubboResult<List<Long>> getAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
		try {
			// This is the same chain as in getAgentAndAdvertiserIds, minus its outer
			// agent-and-advertiser layer.
			DataPermissonSourceIdHandler handler = new DataPermissonAdvertiser(dataPermissonSourceIdHandler);
			return DubboResult.successResult(handler.getIdsHandler(mngAccountId, sourceTypeEnum));
		} catch (Exception e) {
			logger.info("RemoteDataPermissionBackendServiceImpl.getAdvertiserIds error, the aeId=[{}],,sourceTypeEnum=[{}]",
					mngAccountId, sourceTypeEnum);
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<List<Long>> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
		try {
			// This method goes straight to DataPermissonService, with no handler chain.
			return DubboResult.successResult(dataPermissionService.getSourceIds(mngAccountId, sourceTypeEnum));
		} catch (Exception e) {
			logger.info("RemoteDataPermissionBackendServiceImpl.getSourceIds error, the mngAccountId=[{}],sourceTypeEnum=[{}]",
					mngAccountId, sourceTypeEnum);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds,
			DataPermissonSourceTypeEnum sourceTypeEnum) {
		try {
			List<DataPermissionDO> dos = dataPermissionService.getBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
			// Each returned DataPermissionDO is copied into a DataPermissonDto for the caller.
			return DubboResult.successResult(BeanUtils.copyList(dos,DataPermissonDto.class));
		} catch (Exception e) {
			logger.info(
					"RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceIds=[{}],sourceTypeEnum=[{}]",
					sourceIds, sourceTypeEnum);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> batchInsert(List<DataPermissonDto> list) {
		try {
			// The whole list is converted and stored in one service call. A failure therefore
			// yields a single failure result for the batch, with no per-item outcome.
			return DubboResult.successResult(dataPermissionService.batchInsert(BeanUtils.copyList(list, DataPermissionDO.class)));
		} catch (Exception e) {
			logger.info("RemoteDataPermissionBackendServiceImpl.insert error");
			return exceptionFailure(e);
		}
	}

    @Override
    public DubboResult<Boolean> batchUpdateDataPermisson(List<DataPermissonDto> list) {
        try {
            return DubboResult.successResult(dataPermissionService.batchUpdateDataPermisson(BeanUtils.copyList(list, DataPermissionDO.class)));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.insert error");
            return exceptionFailure(e);
        }
    }

    @Override
    public List<DataPermissonDto> list(DataPermissionQueryDto queryDto) {
        // There is no try/catch here, so an exception from the service or from BeanTranslateUtil
        // reaches the caller instead of becoming a DubboResult failure. The query DTO is
        // translated to DataPermissionQuery, whereas selectByCondition below translates its DTO to
        // a DataPermissionDO used as the condition.
        return BeanTranslateUtil.translateListObject(
                dataPermissionService.list(BeanTranslateUtil.translateObject(queryDto, DataPermissionQuery.class)),
                DataPermissonDto.class);
    }

    @Override
    public List<DataPermissonDto> selectByCondition(DataPermissonDto queryDto) {
        return BeanTranslateUtil.translateListObject(
                dataPermissionService.selectByCondition(BeanTranslateUtil.translateObject(queryDto, DataPermissionDO.class)),
                DataPermissonDto.class);
    }

}
