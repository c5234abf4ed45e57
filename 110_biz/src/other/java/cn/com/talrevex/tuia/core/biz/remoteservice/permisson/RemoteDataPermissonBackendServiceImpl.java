/*
 * Exposes data-permission records over a remote interface by copying API DTOs to and from domain
 * objects and delegating each call to DataPermissonService. Most methods catch any exception, log
 * the arguments at info level and return the result of exceptionFailure. The last four
 * list-returning methods have no catch, so their exceptions reach the caller. Advert lookups can
 * fall back to the owning account's permission through AdvertService. The two ID-list queries
 * build a decorator chain around the injected DataPermissonSourceIdHandler on every call.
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

@RestController
public class RemoteDataPermissonBackendServiceImpl extends RemoteBaseService implements RemoteDataPermissonBackendService {

    /**
     * Target of every read and write; the DTO is converted to DataPermissionDO before it is handed
     * over.
     */
    @Autowired
    private DataPermissonService dataPermissionService;

    @Autowired
    private AdvertService advertService;

    /**
     * Innermost handler of the decorator chains built in getAgentAndAdvertiserIds and
     * getAdvertiserIds; it is wrapped per call and never called directly.
     */
    @Autowired
    private DataPermissonSourceIdHandler dataPermissonSourceIdHandler;

    @Override
    public DubboResult<Long> insert(DataPermissonDto permissionDto) {
        try {
            // The Long in the success result is whatever the service's insert returns; it is not
            // computed here.
            return DubboResult.successResult(dataPermissionService.insert(BeanUtils.copy(permissionDto, DataPermissionDO.class)));
        } catch (Exception e) {
            // The exception itself is not passed to the logger, so only the DTO reaches the log
            // and the exception goes only to exceptionFailure.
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
    public DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            DataPermissionDO dataDO = dataPermissionService.getBySourceIdAndType(sourceId, sourceTypeEnum);
            //广告本身没有数据权限时，取广告所属账户的数据权限
            if (dataDO == null && sourceTypeEnum == DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT) {
                // If no advert exists for sourceId, getAccountId throws, and the catch below turns
                // that into a failure result instead of an empty success.
                AdvertDto advertDto = advertService.selectById(sourceId);
                // The fallback is a single level: if the account has no permission either, dataDO
                // stays null and is copied as is.
                dataDO = dataPermissionService.getBySourceIdAndType(advertDto.getAccountId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
            }
            return DubboResult.successResult(BeanUtils.copy(dataDO, DataPermissonDto.class));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceId=[{}],sourceTypeEnum=[{}]", sourceId, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAgentAndAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            // Two decorators stack here, with the agent-and-advertiser layer outermost, then the
            // advertiser layer, then the injected handler. A new chain is built per call, so no
            // decorator state outlives one request.
            DataPermissonSourceIdHandler handler = new DataPermissonAgentAndAdvertiser(new DataPermissonAdvertiser(dataPermissonSourceIdHandler));
            return DubboResult.successResult(handler.getIdsHandler(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAgentAndAdvertiserIds error, the ,mngAccountId=[{}],sourceTypeEnum=[{}]", mngAccountId, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<Long>> getAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            // Uses only the advertiser layer, which differs from getAgentAndAdvertiserIds by the
            // missing outer agent-and-advertiser decorator.
            DataPermissonSourceIdHandler handler = new DataPermissonAdvertiser(dataPermissonSourceIdHandler);
            return DubboResult.successResult(handler.getIdsHandler(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAdvertiserIds error, the aeId=[{}],,sourceTypeEnum=[{}]", mngAccountId, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            // Passes the query straight through; unlike the two methods above, no decorator chain
            // is involved.
            return DubboResult.successResult(dataPermissionService.getSourceIds(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getSourceIds error, the mngAccountId=[{}],sourceTypeEnum=[{}]", mngAccountId, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            List<DataPermissionDO> dos = dataPermissionService.getBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
            // The list is converted element by element into DTOs, keeping the order the service
            // returned.
            return DubboResult.successResult(BeanUtils.copyList(dos, DataPermissonDto.class));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceIds=[{}],sourceTypeEnum=[{}]", sourceIds, sourceTypeEnum);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<Boolean> batchInsert(List<DataPermissonDto> list) {
        try {
            return DubboResult.successResult(dataPermissionService.batchInsert(BeanUtils.copyList(list, DataPermissionDO.class)));
        } catch (Exception e) {
            // The list is not logged, only a fixed message, so a failed batch cannot be traced
            // from this log line.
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
        // The query and result are converted with BeanTranslateUtil rather than BeanUtils, and
        // there is no try block, so a service exception is thrown to the caller.
        return BeanTranslateUtil.translateListObject(dataPermissionService.list(BeanTranslateUtil.translateObject(queryDto, DataPermissionQuery.class)), DataPermissonDto.class);
    }

    @Override
    public List<DataPermissonDto> selectByCondition(DataPermissonDto queryDto) {
        // The DTO doubles as the query condition: it is copied into a DataPermissionDO, whose
        // fields the service uses as filters.
        return BeanUtils.copyList(dataPermissionService.selectByCondition(BeanUtils.copy(queryDto, DataPermissionDO.class)), DataPermissonDto.class);
    }

    @Override
    public List<Long> selectSourceIdsById(Long aeId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        return dataPermissionService.selectSourceIdsById(aeId, sourceTypeEnum);
    }

    @Override
    public List<DataPermissonDto> selectNameBySSOAeIds(List<Long> sooAeIds) {
        // The service already returns DTOs, so no conversion happens here.
        return dataPermissionService.selectNameBySSOAeIds(sooAeIds);
    }
}
