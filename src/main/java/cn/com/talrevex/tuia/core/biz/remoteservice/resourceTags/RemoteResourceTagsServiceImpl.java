/*
 * Exposes resource-tag reads and writes as remote calls. Lookups by resource id take a
 * ResourceTagsTypeEnum that is reduced to its code before reaching ResourceTagsService. The
 * per-advert lookup goes through ResourceTagsBO instead, which returns the tags as a map keyed by
 * String. Every method wraps the delegate's result in a successful DubboResult; on an exception it
 * logs the inputs at info level and returns the failure built by the inherited exceptionFailure
 * helper.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.resourceTags;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.biz.bo.ResourceTagsBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.resourceTags.ResourceTagsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteResourceTagsServiceImpl extends RemoteBaseService implements RemoteResourceTagsService {

    @Autowired
    private ResourceTagsService resourceTagsService ;
    @Autowired
    private ResourceTagsBO resourceTagsBO;
    @Override
    public DubboResult<ResourceTagsDto> selectResourceTagsById(Long resourceId, ResourceTagsTypeEnum resoureType) {
        try {
            // Only the enum's code crosses to the service; its description is used only in the
            // failure log.
            return DubboResult.successResult(resourceTagsService.selectResourceTagsById(resourceId, resoureType.getCode()));
        } catch (Exception e) {
            logger.info("resourceTagsService.selectResourceTagsById error, the resoureId=[{}], the resoureType=[{}]",
                    resourceId, resoureType.getDesc());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<ResourceTagsDto>> selectResourceTagsByIds(List<Long> resourceIds, ResourceTagsTypeEnum resoureType) {
        try {
            // The id list goes to the service in a single call, with one type code shared by all
            // the ids.
            return DubboResult.successResult(resourceTagsService.selectResourceTagsByIds(resourceIds, resoureType.getCode()));
        } catch (Exception e) {
            logger.info("resourceTagsService.selectResourceTagsByIds error, the resourceIds=[{}], the resoureType=[{}]",
                    resourceIds.toString(), resoureType.getDesc());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<String, ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId) {
        try {
            // This is the only method routed through ResourceTagsBO rather than the service, and
            // the map it builds is returned unchanged.
            return DubboResult.successResult(resourceTagsBO.selectResourceTagsByAdvertId(advertId));
        } catch (Exception e) {
            logger.info("resourceTagsService.selectResourceTagsByAdvertId error, the advertId=[{}]",advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insetResourceTags(ResourceTagsDto dto) {
        try {
            // Insert, update and upsert each return the service's Integer unchanged; this layer
            // adds no check on its value.
            return DubboResult.successResult(resourceTagsService.insetResourceTags(dto));
        } catch (Exception e) {
            logger.info("resourceTagsService.insetResourceTags error, the ResourceTagsDto=[{}]",dto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateResourceTags(ResourceTagsDto dto) {
        try {
            return DubboResult.successResult(resourceTagsService.updateResourceTags(dto));
        } catch (Exception e) {
            logger.info("resourceTagsService.updateResourceTags error, the ResourceTagsDto=[{}]",dto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateOrInsertResourceTags(ResourceTagsDto dto) {
        try {
            // The choice between update and insert is made inside the service; this method only
            // forwards the DTO and the result.
            return DubboResult.successResult(resourceTagsService.updateOrInsertResourceTags(dto));
        } catch (Exception e) {
            logger.info("resourceTagsService.updateOrInsertResourceTags error,  the ResourceTagsDto=[{}]",dto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateOrInsertList(List<ResourceTagsDto> list) {
        try {
            // The whole list is handed over in one call, so the returned Integer is a single value
            // for the batch, not one per element.
            return DubboResult.successResult(resourceTagsService.updateOrInsertList(list));
        } catch (Exception e) {
            logger.info("resourceTagsService.updateOrInsertList error,  the ResourceTagsDto=[{}]",list.toString());
            return exceptionFailure(e);
        }
    }


}
