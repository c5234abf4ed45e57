/*
 * Exposes resource-tag lookups and writes as remote endpoints by delegating each call to
 * ResourceTagsService, or to ResourceTagsBO for the advert-keyed lookup. Methods declared to
 * return DubboResult wrap the delegate's return value in a success result. On any Exception they
 * log their inputs and return the failure built by the inherited exceptionFailure. The
 * list-by-type and batch methods return bare values instead, giving back an empty list or null
 * when the delegate throws.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.biz.bo.advert.ResourceTagsBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.Map;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteResourceTagsServiceImpl extends RemoteBaseService implements RemoteResourceTagsService {

    @Autowired
    private ResourceTagsService resourceTagsService;

    @Autowired
    private ResourceTagsBO resourceTagsBO;

    /**
     * Passes the enum's code, not the enum itself, down to the service; the enum's description is
     * used only in the log line.
     */
    @Override
    public DubboResult<ResourceTagsDto> selectResourceTagsById(Long resourceId, ResourceTagsTypeEnum resoureType){
        try {
            return DubboResult.successResult(resourceTagsService.selectResourceTagsById(resourceId,resoureType.getCode()));
        } catch (Exception e) {
            // Only the inputs are logged here; the exception goes to exceptionFailure, which
            // produces the failure returned to the caller.
            logger.info("resourceTagsService.selectResourceTagsById error, the resoureId=[{}], the resoureType=[{}]",resourceId,resoureType.getDesc());
            return exceptionFailure(e);
        }
        
    }
    @Override
    public DubboResult<List<ResourceTagsDto>> selectResourceTagsByIds(List<Long> resourceIds, ResourceTagsTypeEnum resoureType) {
        try {
            return DubboResult.successResult(resourceTagsService.selectResourceTagsByIds(resourceIds, resoureType.getCode()));
        } catch (Exception e) {
            logger.info("resourceTagsService.selectResourceTagsByIds error, the resourceIds=[{}], the resoureType=[{}]",resourceIds.toString(),resoureType.getDesc());
            return exceptionFailure(e);
        }
    }

    /**
     * Goes through ResourceTagsBO rather than the service and returns its String-keyed map inside
     * the success result.
     */
    @Override
    public DubboResult<Map<String, ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(resourceTagsBO.selectResourceTagsByAdvertId(advertId));
        } catch (Exception e) {
            logger.info("resourceTagsService.selectResourceTagsByAdvertId error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the service's integer result for the insert; the two update methods below follow the
     * same try, log and fail pattern.
     */
    @Override
    public DubboResult<Integer> insetResourceTags(ResourceTagsDto dto){
        try {
            return DubboResult.successResult(resourceTagsService.insetResourceTags(dto));
        } catch (Exception e) {
            logger.info("resourceTagsService.insetResourceTags error, the ResourceTagsDto=[{}]",dto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateResourceTags(ResourceTagsDto dto){
        try {
            return DubboResult.successResult(resourceTagsService.updateResourceTags(dto));
        } catch (Exception e) {
            logger.info("resourceTagsService.updateResourceTags error, the ResourceTagsDto=[{}]",dto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateOrInsertResourceTags(ResourceTagsDto dto){
        try {
            return DubboResult.successResult(resourceTagsService.updateOrInsertResourceTags(dto));
        } catch (Exception e) {
            logger.info("resourceTagsService.updateOrInsertResourceTags error,  the ResourceTagsDto=[{}]",dto.toString());
            return exceptionFailure(e);
        }
    }

    /**
     * Hands the whole list to the service in one call and wraps the single integer it returns.
     */
    @Override
    public DubboResult<Integer> updateOrInsertList(List<ResourceTagsDto> list) {
        try {
            return DubboResult.successResult(resourceTagsService.updateOrInsertList(list));
        } catch (Exception e) {
            logger.info("resourceTagsService.updateOrInsertList error,  the ResourceTagsDto=[{}]",list.toString());
            return exceptionFailure(e);
        }
    }

    /**
     * Returns a plain list rather than a DubboResult. The service result is copied into new
     * ResourceTagsDto instances with BeanUtils.copyList. Any Exception is logged and replaced by
     * an empty list, so a caller sees an error and a type with no rows the same way.
     */
    @Override
    public List<ResourceTagsDto> selectResourceTagsByType(String type) {
        try {
            return BeanUtils.copyList(resourceTagsService.selectResourceTagsByType(type), ResourceTagsDto.class);
        } catch (Exception e) {
            logger.info("resourceTagsService.selectResourceTagsByType error,  the type=[{}]",type);
        }
        return Lists.newArrayList();
    }

    /**
     * Returns the service's integer directly; on any Exception it logs the stack trace and returns
     * null, so callers must null-check before unboxing.
     */
    @Override
    public Integer batchUpdateResourceTags(List<ResourceTagsDto> list){
        try{
            return resourceTagsService.batchUpdateResourceTags(list);
        }catch (Exception e){
            logger.info("resourceTagsService.batchUpdateResourceTags error, ",e);
            return null;
        }
    }

    /**
     * Same contract as batchUpdateResourceTags: null signals failure, otherwise the service's
     * integer is passed through.
     */
    @Override
    public Integer batchInsetResourceTags(List<ResourceTagsDto> list){
        try{
            return resourceTagsService.batchInsetResourceTags(list);
        }catch (Exception e){
            logger.info("resourceTagsService.batchInsetResourceTags error, ",e);
            return null;
        }
    }
}
