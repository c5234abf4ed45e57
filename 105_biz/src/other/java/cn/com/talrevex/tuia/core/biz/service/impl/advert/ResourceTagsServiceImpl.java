/*
 * Reads and writes resource tags through ResourceTagsDAO, converting between ResourceTagsDto and
 * ResourceTagsDO. After each write, the cache work depends on the resource type: ad tags clear the
 * advert cache and send a tag message per advert, and the two app tag types clear app caches. The
 * single path updates first and inserts on a zero count, while the batch paths write the whole
 * list and then clean caches using the type of the first element.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsServiceImpl extends BaseCacheService implements ResourceTagsService {
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Override
    public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) {
        // A missing row becomes an empty DO, so callers get a DTO with unset fields instead of
        // null.
        ResourceTagsDO resourceDO = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId, type))
                .orElse(new ResourceTagsDO());
        return (ResourceTagsDto) BeanTranslateUtil.translateObject(resourceDO,ResourceTagsDto.class);
    }

    @Override
    public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
        // A null list from the DAO becomes an empty list; a non-null list is translated element by
        // element.
        Optional<List<ResourceTagsDO>> listOptional = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds, type));
        if(listOptional.isPresent())
            return BeanTranslateUtil.translateListObject(listOptional.get(),ResourceTagsDto.class);
        return Lists.newArrayList();
    }

    @Override
    public Integer insetResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        // Insert converts with BeanUtils.copy while update uses BeanTranslateUtil, so the two
        // paths may map fields differently.
        return resourceTagsDAO.insetResourceTags(BeanUtils.copy(dto,ResourceTagsDO.class));
    }

    @Override
    public Integer updateResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        return resourceTagsDAO.updateResourceTags(BeanTranslateUtil.translateObject(dto,ResourceTagsDO.class));
    }

    @Override
    public Integer updateOrInsertResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        // Upsert: an update that matched nothing falls back to insert, and the count of whichever
        // ran is returned.
        int result = updateResourceTags(dto);
        if (result == 0) {
            result = insetResourceTags(dto);
        }
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(dto.getResourceType());
        switch (type){
            // For ad tags the advert cache is cleared and a tag message is sent with a null
            // orientation package id.
            case AD: delAdvertCache(dto.getResourceId(),"updateOrInsertResourceTags");
                     updateAdvertTagMsg(dto.getResourceId(),null);
                     break;
            // Both app tag types clear only the app cache for the resource id.
            case APP_BANNED_URL_TAG : delAppCache(dto.getResourceId());break;
            case APP_FLOW_BANNED_URL_TAG : delAppCache(dto.getResourceId());break;
            default: break;
        }

        return result;
    }

    @Override
    public Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException {
        int result = 0;
        for (ResourceTagsDto resoureTagsDto : list) {
            // Each element runs its own upsert and cache clear; the returned value is the sum of
            // the per-element counts.
            result += updateOrInsertResourceTags(resoureTagsDto);
        }
        return result;
    }

    @Override
    public List<ResourceTagsDO> selectResourceTagsByType(String type) {
        return resourceTagsDAO.selectResourceTagsByType(type);
    }

    @Override
    public Integer batchUpdateResourceTags(List<ResourceTagsDto> list) {
        // An empty or null list writes nothing, clears no cache and returns 0.
        if(CollectionUtils.isEmpty(list))
            return 0;
        final Integer batchUpdate = resourceTagsDAO.batchUpdateResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
        // Caches are cleared only after the batch write returns.
        cleanCache(list);
        return batchUpdate;
    }

    @Override
    public Integer batchInsetResourceTags(List<ResourceTagsDto> list) {
        if(CollectionUtils.isEmpty(list))
            return 0;
        Integer batchInset = resourceTagsDAO.batchInsetResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
        cleanCache(list);
        return batchInset;
    }

    private void cleanCache(List<ResourceTagsDto> list){
        // The first element's resource type applies to the whole list, so a mixed-type list is
        // cleaned as if every entry had that type.
        final ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(list.get(0).getResourceType());
        final List<Long> resourceIds = list.stream().map(ResourceTagsDto::getResourceId).collect(Collectors.toList());
        switch (type){
            case AD:
                cleanAllAdvertCache(resourceIds);
                // After the bulk advert cache clear, a separate tag message goes out for each
                // advert id.
                resourceIds.forEach(advertId->updateAdvertTagMsg(advertId,null));
                break;
            case APP_BANNED_URL_TAG : batchDelAppCache(resourceIds);break;
            case APP_FLOW_BANNED_URL_TAG : batchDelAppCache(resourceIds);break;
            default: break;
        }
    }
}
