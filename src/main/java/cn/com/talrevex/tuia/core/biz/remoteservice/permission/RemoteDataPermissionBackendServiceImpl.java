/*
 * Exposes data-permission records as a remote service. Each method copies incoming DTOs into
 * DataPermissionDO objects with BeanUtils, hands them to DataPermissionService or to a chain of
 * DataPermissionSourceIdHandler decorators, and wraps the result with DubboResult.successResult.
 * Any exception is caught, logged with the call's arguments, and turned into a failed result by
 * exceptionFailure from RemoteBaseService, so callers get a result object instead of a thrown
 * exception. The single-record lookup for an advert falls back to the record of the account that
 * owns the advert. Apart from the two injected services, no state is shared between calls.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.permission.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.permission.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.permission.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.biz.decorator.datapermission.DataPermissionAdvertiser;
import cn.com.talrevex.tuia.core.biz.decorator.datapermission.DataPermissionAgentAndAdvertiser;
import cn.com.talrevex.tuia.core.biz.decorator.datapermission.DataPermissionSourceIdHandler;
import cn.com.talrevex.tuia.core.biz.decorator.datapermission.DataPermissionSourceIdHandlerImpl;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.permission.DataPermissionService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteDataPermissionBackendServiceImpl extends RemoteBaseService implements RemoteDataPermissonBackendService {

    /**
     * Backs insert, update, both lookups by source, getSourceIds and batchInsert.
     */
    @Autowired
    private DataPermissionService dataPermissionService;

    /**
     * Used only by getBySourceIdAndType to find the account that owns an advert.
     */
    @Autowired
    private AdvertService advertService;

    /**
     * Copies the DTO's fields into a new DataPermissionDO and returns, unchanged, whatever Long
     * the service's insert produces.
     */
    @Override
    public DubboResult<Long> insert(DataPermissonDto permissionDto) {
        try {
            // 权限数据转换
            return DubboResult.successResult(dataPermissionService.insert(BeanUtils.copy(permissionDto, DataPermissionDO.class)));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.insert error, the permissionDto=[{}]", permissionDto);
            // exceptionFailure turns the caught exception into a failed DubboResult, so the remote
            // caller sees a failure result instead of an exception.
            return exceptionFailure(e);
        }
    }

    /**
     * Uses the same DTO-to-DO copy as insert and returns the service's Boolean as it is.
     */
    @Override
    public DubboResult<Boolean> update(DataPermissonDto permissionDto) {
        try {
            // 权限数据转换
            return DubboResult.successResult(dataPermissionService.update(BeanUtils.copy(permissionDto, DataPermissionDO.class)));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.insert error, the permissionDto=[{}]", permissionDto);
            return exceptionFailure(e);
        }
    }

    /**
     * First looks up the record for the exact id and type. Only when that finds nothing and the
     * type is an advert does it look again at account level. For example, if advert 100 has no
     * record and belongs to account 7, the caller gets account 7's record.
     */
    @Override
    public DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            DataPermissionDO dataDO = dataPermissionService.getBySourceIdAndType(sourceId,sourceTypeEnum);
            //处理如果广告没数据向上查询AE
            if(dataDO == null && sourceTypeEnum == DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT){
                AdvertDto advertDto = advertService.selectById(sourceId);
                // The advert's accountId is reused as the source id under the account type, so the
                // caller receives the account's record in place of the advert's.
                dataDO = dataPermissionService.getBySourceIdAndType(advertDto.getAccountId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
            }
            return DubboResult.successResult(BeanUtils.copy(dataDO, DataPermissonDto.class));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceId=[{}],sourceTypeEnum=[{}]",sourceId,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    /**
     * Builds a three-layer decorator chain, with DataPermissionAgentAndAdvertiser around
     * DataPermissionAdvertiser around the base DataPermissionSourceIdHandlerImpl, and returns the
     * ids the outer layer yields. It has one more layer than getAdvertiserIds.
     */
    @Override
    public DubboResult<List<Long>> getAgentAndAdvertiserIds(Long mngAccountId,DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            // The chain is built anew on every call, so no handler state carries over between
            // requests.
            DataPermissionSourceIdHandler handler = new DataPermissionAgentAndAdvertiser(new DataPermissionAdvertiser(new DataPermissionSourceIdHandlerImpl()));
            return DubboResult.successResult(handler.getIdsHandler(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAgentAndAdvertiserIds error, the " +
                        ",mngAccountId=[{}],sourceTypeEnum=[{}]", mngAccountId,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    /**
     * Uses the same chain as getAgentAndAdvertiserIds but without the outer agent-and-advertiser
     * layer.
     */
    @Override
    public DubboResult<List<Long>> getAdvertiserIds(Long mngAccountId,DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            DataPermissionSourceIdHandler handler = new DataPermissionAdvertiser(new DataPermissionSourceIdHandlerImpl());
            return DubboResult.successResult(handler.getIdsHandler(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAdvertiserIds error, the aeId=[{}],,sourceTypeEnum=[{}]", mngAccountId,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    /**
     * Goes straight to the service with no decorator chain, so it returns only the ids stored for
     * this account and type.
     */
    @Override
    public DubboResult<List<Long>> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            return DubboResult.successResult(dataPermissionService.getSourceIds(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getSourceIds error, the mngAccountId=[{}],sourceTypeEnum=[{}]", mngAccountId,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    /**
     * Fetches all matching records in one service call and copies the list element by element into
     * DTOs.
     */
    @Override
    public DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            List<DataPermissionDO> dos = dataPermissionService.getBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
            return DubboResult.successResult(BeanUtils.copyList(dos, DataPermissonDto.class));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceIds=[{}],sourceTypeEnum=[{}]",sourceIds,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    /**
     * Converts the whole list to DOs and inserts them in one service call. The Boolean comes from
     * the service, and the failure log records no arguments.
     */
    @Override
    public DubboResult<Boolean> batchInsert(List<DataPermissonDto> list) {
        try {
            return DubboResult.successResult(dataPermissionService.batchInsert(BeanUtils.copyList(list,DataPermissionDO.class)));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.insert error");
            return exceptionFailure(e);
        }
    }

}
