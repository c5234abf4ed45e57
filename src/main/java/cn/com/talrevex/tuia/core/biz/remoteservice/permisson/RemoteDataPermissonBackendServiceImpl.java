/*
 * Exposes data-permission operations as a remote service by converting transport DTOs to
 * DataPermissionDO domain objects, calling DataPermissonService, and converting the results back.
 * Methods that return DubboResult catch any exception, log the inputs at info level and return the
 * inherited exceptionFailure result. Methods that return plain values or lists let exceptions
 * propagate to the caller. A lookup of an advert's permission falls back to the permission of the
 * advert's account. The id-list queries build a fresh chain of DataPermissonSourceIdHandler
 * decorators around one injected handler on every call.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.DataPermissionQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.api.vo.UpdateMainTypeVO;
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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteDataPermissonBackendServiceImpl extends RemoteBaseService implements RemoteDataPermissonBackendService {

    @Autowired
    private DataPermissonService dataPermissionService;
    @Autowired
    private AdvertService advertService;

    /**
     * This is the innermost handler of the decorator chains built in getAgentAndAdvertiserIds and
     * getAdvertiserIds. The same bean is shared across calls, while the wrapping decorators are
     * created anew each time.
     */
    @Autowired
    private DataPermissonSourceIdHandler dataPermissonSourceIdHandler;

    @Override
    public DubboResult<Long> insert(DataPermissonDto permissionDto) {
        try {
            // The service's Long return value is passed back unchanged inside the success result.
            return DubboResult.successResult(dataPermissionService.insert(BeanUtils.copy(permissionDto, DataPermissionDO.class)));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.insert error, the permissionDto=[{}]", permissionDto);
            return exceptionFailure(e);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissonDto permissionDto) throws BizException{
        return dataPermissionService.updateDataPermissionAndMainType(BeanUtils.copy(permissionDto, DataPermissionDO.class));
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
            // For example, with sourceId 42 and SOURCE_TYPE_ADVERT and no record for advert 42,
            // advert 42 is loaded and the SOURCE_TYPE_ACCOUNT record of its accountId is used
            // instead. For any other source type, a missing record stays null.
            DataPermissionDO dataDO=dataPermissionService.getBySourceIdAndType(sourceId, sourceTypeEnum);
            //若是注入广告不到权限，则取广告的代理商id，再取权限
            if(dataDO==null&&sourceTypeEnum==DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT){
                // This line is reached only for adverts with no record of their own. If the
                // account also has no record, dataDO is still null when it is copied.
                AdvertDto advertDto=advertService.selectById(sourceId);
                dataDO=dataPermissionService.getBySourceIdAndType(advertDto.getAccountId(), DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
            }
            return DubboResult.successResult(BeanUtils.copy(dataDO, DataPermissonDto.class));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceId=[{}],sourceTypeEnum=[{}]", sourceId, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }



    /**
     *
     * @param mngAccountId 主体mngAccountId
     * @param sourceTypeEnum 广告id 或者代理商id
     * @return
     */
    @Override
    public DubboResult<List<Long>> getAgentAndAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            // The nesting runs from the outside in: DataPermissonAgentAndAdvertiser wraps
            // DataPermissonAdvertiser, which wraps the injected base handler, so getIdsHandler
            // passes through all three layers.
            DataPermissonSourceIdHandler handler=new DataPermissonAgentAndAdvertiser(new DataPermissonAdvertiser(dataPermissonSourceIdHandler));
            return DubboResult.successResult(handler.getIdsHandler(mngAccountId,sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAgentAndAdvertiserIds error, the ,mngAccountId=[{}],sourceTypeEnum=[{}]", mngAccountId,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    /**
     * @param mngAccountId 主体mngAccountId
     * @param sourceTypeEnum 广告id 或者代理商id
     * @return
     */
    @Override
    public DubboResult<List<Long>> getAdvertiserIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
        // This is the same chain without the agent layer: only DataPermissonAdvertiser wraps the
        // base handler.
        DataPermissonSourceIdHandler handler=new DataPermissonAdvertiser(dataPermissonSourceIdHandler);
         return  DubboResult.successResult( handler.getIdsHandler(mngAccountId,sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getAdvertiserIds error, the aeId=[{}],,sourceTypeEnum=[{}]", mngAccountId,sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            return DubboResult.successResult(dataPermissionService.getSourceIds(mngAccountId, sourceTypeEnum));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getSourceIds error, the mngAccountId=[{}],sourceTypeEnum=[{}]", mngAccountId, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
        try {
            // The domain list is copied element by element into DTOs after the query, so the
            // caller never receives DataPermissionDO instances.
            List<DataPermissionDO> dos = dataPermissionService.getBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
            return DubboResult.successResult(BeanUtils.copyList(dos, DataPermissonDto.class));
        } catch (Exception e) {
            logger.info("RemoteDataPermissionBackendServiceImpl.getBySourceIdsAndSourceType error, the sourceIds=[{}],sourceTypeEnum=[{}]", sourceIds, sourceTypeEnum);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> batchInsert(List<DataPermissonDto> list) {
        try {
            // The whole DTO list is converted before one service call, and the service's Boolean
            // is returned as is.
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
        // This method uses BeanTranslateUtil instead of BeanUtils. The query DTO becomes a
        // DataPermissionQuery, and the domain list that comes back is translated into DTOs. There
        // is no try/catch, so errors propagate.
        return BeanTranslateUtil.translateListObject(dataPermissionService.list(
                BeanTranslateUtil.translateObject(queryDto,
                DataPermissionQuery.class)), DataPermissonDto.class);
    }

    @Override
    public List<DataPermissonDto> selectByCondition(DataPermissonDto queryDto) {
        // The DTO is copied into a DataPermissionDO that the service uses as the match condition.
        // The matching rows are then copied back into DTOs.
        return BeanUtils.copyList(dataPermissionService.selectByCondition(
			BeanUtils.copy(queryDto, DataPermissionDO.class)
		), DataPermissonDto.class);
    }

    @Override
    public List<Long> selectSourceIdsById(Long aeId,DataPermissonSourceTypeEnum sourceTypeEnum){
        // This is a direct pass-through with no conversion or error handling.
        return dataPermissionService.selectSourceIdsById(aeId,sourceTypeEnum);
    }

    @Override
    public List<DataPermissonDto> selectNameBySSOAeIds(List<Long> ssoAeIds) {
        // The service already returns DTOs here, so no copy step is needed.
        return dataPermissionService.selectNameBySSOAeIds(ssoAeIds);
    }

    @Override
    public List<Long> listAllSsoAeId() {
        // This is a pass-through, and its exceptions propagate unchanged.
        return dataPermissionService.listAllSsoAeId();
    }

    @Override
    public List<Long> listAllSsoSellerId() {
        return dataPermissionService.listAllSsoSellerId();
    }

}
