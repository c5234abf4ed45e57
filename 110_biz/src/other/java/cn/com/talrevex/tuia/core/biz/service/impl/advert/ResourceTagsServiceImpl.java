/*
 * Reads and writes resource tag rows through ResourceTagsDAO, converting between DTO and DO
 * objects, and after writes clears the caches tied to the tagged resource. The tag type string on
 * each DTO picks the cleanup. Advert-related types drop the advert cache and send an advert tag
 * update, while the two banned-URL app types drop the app cache. Single writes go through
 * updateOrInsertResourceTags, which tries an update first and inserts only when no row changed.
 * Batch writes share cleanCache, which treats the whole list as one type.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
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

    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) {
        // When no row matches, an empty DO is translated, so callers get a DTO with unset fields
        // rather than null.
        ResourceTagsDO resourceDO = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId, type)).orElse(new ResourceTagsDO());
        return (ResourceTagsDto) BeanTranslateUtil.translateObject(resourceDO, ResourceTagsDto.class);
    }

    @Override
    public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
        // A null list from the DAO yields a new empty list, while an empty list from the DAO is
        // translated as it is.
        Optional<List<ResourceTagsDO>> listOptional = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds, type));
        if (listOptional.isPresent()) {
            return BeanTranslateUtil.translateListObject(listOptional.get(), ResourceTagsDto.class);
        } else {
            return Lists.newArrayList();
        }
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
        // An update count of 0 means no row matched, so the same DTO is inserted; the returned
        // count comes from whichever of the two calls ran last.
        int result = updateResourceTags(dto);
        if (result == 0) {
            result = insetResourceTags(dto);
        }
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(dto.getResourceType());
        switch (type) {
            case AD :
            case MATERIAL :
            case ADVERT_RESOURCE_TAG :
                // The advert is loaded only to learn its type for the cache deletion. If no advert
                // exists, the cache deletion is skipped but the tag update message is still sent.
                AdvertDto advertDto = advertDAO.selectById(dto.getResourceId());
                if (advertDto != null) {
                    delAdvertCache(dto.getResourceId(), advertDto.getAdvertType(), "updateOrInsertResourceTags");
                }
                updateAdvertTagMsg(dto.getResourceId(), null, "updateOrInsertResourceTags");
                break;
            // Both banned-URL types fall through to the same app cache deletion keyed by the
            // resource id; any type not listed here gets no cache work after the write.
            case APP_BANNED_URL_TAG :
                //发送广告位 缓存删除消息
            case APP_FLOW_BANNED_URL_TAG :
                //发送广告位 缓存删除消息
                delAppCache(dto.getResourceId());
                break;
        }
        return result;
    }

    @Override
    public Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException {
        // Sums the per-item counts, and each item runs its own update-or-insert and its own cache
        // cleanup; an empty list returns 0.
        int result = 0;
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
        // A null or empty list returns 0 before the DAO or cleanCache is reached, which matters
        // because cleanCache reads the first element.
        if(CollectionUtils.isEmpty(list)) {
            return 0;
        }
        Integer batchUpdate = resourceTagsDAO.batchUpdateResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
        // Caches are cleared only after the batch write has run.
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

    @Override
    public Integer deleteResourceTags(ResourceTagsDto resourceTags) {
        // Returns 0 without touching the table when resource id, type and tag numbers are all
        // null, so a blank DTO never reaches the delete; no cache cleanup follows a delete.
        if(resourceTags.getResourceId() == null && resourceTags.getResourceType()==null && resourceTags.getTagNums() == null){
            return 0;
        }
        return resourceTagsDAO.deleteResourceTags(BeanUtils.copy(resourceTags, ResourceTagsDO.class));
    }

    private void cleanCache(List<ResourceTagsDto> list){
        // The first element's type decides the cleanup for every id in the list, so callers must
        // pass items of a single resource type. Both batch callers check that the list is
        // non-empty first.
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(list.get(0).getResourceType());
        List<Long> resourceIds = list.stream().map(ResourceTagsDto::getResourceId).collect(Collectors.toList());
        switch (type){
            // Unlike the single-item path, only AD clears advert caches here; MATERIAL and
            // ADVERT_RESOURCE_TAG reach the default branch and do nothing.
            case AD:
                cleanAllAdvertCache(resourceIds, "cleanCache");
                advertTagService.sendUpdateAdvertTagMsg(resourceIds, "cleanCache");
                break;
            case APP_BANNED_URL_TAG:
                //发送广告位 缓存删除消息
            case APP_FLOW_BANNED_URL_TAG:
                //发送广告位 缓存删除消息
                batchDelAppCache(resourceIds);
                break;
            default:
                break;
        }
    }

}
