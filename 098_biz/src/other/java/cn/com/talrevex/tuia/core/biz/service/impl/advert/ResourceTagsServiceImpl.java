/*
 * Reads and writes tag records for a resource id and type, converting between DTO and DO objects.
 * Each write is followed by cache work chosen by the resource type. AD clears the advert cache and
 * triggers an advert tag update, while the two app banned-URL types clear the app cache. Any other
 * type gets no cache work. Single writes do this per record. Batch writes do it once for the whole
 * list through cleanCache, which hands advert ids to AdvertTagService's background sender.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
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
    @Autowired
    private AdvertTagService advertTagService;

    @Override
    public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) {
        // When no record matches, an empty DO is converted instead, so callers receive a DTO
        // rather than null.
        ResourceTagsDO resourceDO = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId, type))
                .orElse(new ResourceTagsDO());
        return BeanTranslateUtil.translateObject(resourceDO, ResourceTagsDto.class);
    }

    @Override
    public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
        // A null result from the DAO becomes a new empty list.
        Optional<List<ResourceTagsDO>> listOptional = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds, type));
        if (listOptional.isPresent()) {
            return BeanTranslateUtil.translateListObject(listOptional.get(), ResourceTagsDto.class);
        }
        return Lists.newArrayList();
    }


    @Override
    public Integer insetResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        return resourceTagsDAO.insetResourceTags(BeanUtils.copy(dto, ResourceTagsDO.class));
    }

    @Override
    public Integer updateResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        return resourceTagsDAO.updateResourceTags(BeanTranslateUtil.translateObject(dto, ResourceTagsDO.class));
    }

    @Override
    public Integer updateOrInsertResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        // The update runs first, and a count of 0 means no record exists, so the DTO is inserted
        // instead; the returned value is the count of whichever write ran last.
        int result = updateResourceTags(dto);
        if (result == 0) {
            result = insetResourceTags(dto);
        }
        // The type is looked up from the DTO's resource type name. For AD, the cache is deleted
        // before the update message is sent; other types fall to the empty default.
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(dto.getResourceType());
        switch (type) {
            case AD:
                delAdvertCache(dto.getResourceId(), "updateOrInsertResourceTags");
                updateAdvertTagMsg(dto.getResourceId(),null);
                break;
            case APP_FLOW_BANNED_URL_TAG:
            case APP_BANNED_URL_TAG:
                delAppCache(dto.getResourceId());
                break;
            default:
        }
        return result;
    }

    @Override
    public Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException {
        int result = 0;
        // Each item is upserted with its own cache work, and the counts are summed, so three items
        // that each write one row return 3.
        for (ResourceTagsDto resoureTagsDto : list) {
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
        // An empty or null list returns 0 with no DAO call, which also keeps cleanCache from
        // reading element 0 of an empty list.
        if(CollectionUtils.isEmpty(list)){
            return 0;
        }   
        Integer batchUpdate = resourceTagsDAO.batchUpdateResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
        cleanCache(list);
        return batchUpdate;
    }

    @Override
    public Integer batchInsetResourceTags(List<ResourceTagsDto> list) {
        if(CollectionUtils.isEmpty(list)){
            return 0;
        }
        Integer batchInset = resourceTagsDAO.batchInsetResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
        cleanCache(list);
        return batchInset;
    }

    private void cleanCache(List<ResourceTagsDto> list){
        // The whole list is handled by the type of its first element, so a list mixing types gets
        // only that type's cache work.
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(list.get(0).getResourceType());
        List<Long> resourceIds = list.stream().map(ResourceTagsDto::getResourceId).collect(Collectors.toList());
        switch (type) {
            case AD:
                cleanAllAdvertCache(resourceIds,"cleanCache");
                // The advert cache is cleared first, and the tag update messages for the same ids
                // are then sent by AdvertTagService on its executor.
                advertTagService.sendUpdateAdvertTagMsg(resourceIds);
                break;
            case APP_FLOW_BANNED_URL_TAG:
            case APP_BANNED_URL_TAG:
                batchDelAppCache(resourceIds);
                break;
            default:
                break;
        }

    }

}
