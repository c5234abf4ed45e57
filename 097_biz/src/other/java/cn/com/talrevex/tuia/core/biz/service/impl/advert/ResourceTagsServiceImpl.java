/*
 * Reads, writes and deletes resource tag rows through ResourceTagsDAO, converting between
 * ResourceTagsDto and ResourceTagsDO in both directions. Each insert or update path then clears
 * caches keyed by resource id, and the resource type decides which ones: advert-related types
 * clear advert cache and refresh advert tag data, while the two app banned-URL types clear app
 * cache. Single upserts try an update first and insert only when no row changed. Batch writes go
 * straight to the DAO and then clean caches for the whole list in one pass. The cache helpers used
 * here are inherited from BaseCacheService.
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
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;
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

    @Autowired
    private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;

    @Override
    public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) {
        // A missing row becomes an empty ResourceTagsDO, so callers get a DTO with unset fields
        // instead of null.
        ResourceTagsDO resourceDO = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId, type)).orElse(new ResourceTagsDO());
        return BeanTranslateUtil.translateObject(resourceDO, ResourceTagsDto.class);
    }

    @Override
    public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
        // A null result from the DAO becomes a new empty list, so this method never returns null.
        Optional<List<ResourceTagsDO>> listOptional = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds, type));
        if (listOptional.isPresent()) {
            return BeanTranslateUtil.translateListObject(listOptional.get(), ResourceTagsDto.class);
        } else {
            return Lists.newArrayList();
        }
    }

    @Override
    public Integer insetResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException {
        return resourceTagsDAO.insetResourceTags(BeanUtils.copy(resourceTagsDto, ResourceTagsDO.class));
    }

    @Override
    public Integer updateResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException {
        return resourceTagsDAO.updateResourceTags(BeanTranslateUtil.translateObject(resourceTagsDto, ResourceTagsDO.class));
    }

    @Override
    public Integer updateOrInsertResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException {
        // The update runs first, and a count of 0 means no row matched, so the same DTO is
        // inserted instead. The count returned comes from whichever call ran last. For example, an
        // update touching 0 rows followed by an insert of 1 returns 1.
        int result = updateResourceTags(resourceTagsDto);
        if (result == 0) {
            result = insetResourceTags(resourceTagsDto);
        }
        //如果变化，销毁缓存
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(resourceTagsDto.getResourceType());
        switch (type) {
            case MATERIAL:
            case AD:
            case ADVERT_RESOURCE_TAG:
                // The advert is looked up by resource id so its advert type can be passed to the
                // cache delete. If no advert exists, the delete is skipped but updateAdvertTagMsg
                // still runs for the id.
                AdvertDto advertDto = advertDAO.selectById(resourceTagsDto.getResourceId());
                if (advertDto != null) {
                    delAdvertCache(resourceTagsDto.getResourceId(),advertDto.getAdvertType(), "updateOrInsertResourceTags");
                }
                this.updateAdvertTagMsg(resourceTagsDto.getResourceId(),null, "updateOrInsertResourceTags");
                break;
            case APP_BANNED_URL_TAG:
            case APP_FLOW_BANNED_URL_TAG:
                delAppCache(resourceTagsDto.getResourceId());
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public Integer updateOrInsertList(List<ResourceTagsDto> resourceTagsList) throws TuiaCoreException {
        int result = 0;
        // Each element goes through the full upsert, including its own cache clearing, and the
        // per-item counts are summed. For two items that each write one row, the result is 2, and
        // an empty list returns 0.
        for (final ResourceTagsDto resoureTagsDto : resourceTagsList) {
            result += updateOrInsertResourceTags(resoureTagsDto);
        }
        return result;
    }

    @Override
    public List<ResourceTagsDO> selectResourceTagsByType(String resourceType) {
        return resourceTagsDAO.selectResourceTagsByType(resourceType);
    }

    @Override
    public Integer batchUpdateResourceTags(List<ResourceTagsDto> resourceTagsDtoList) {
        // An empty or null list returns 0 before any DAO call. This also stops cleanCache from
        // reading the first element of an empty list.
        if (CollectionUtils.isEmpty(resourceTagsDtoList)){
            return 0;
        }
        Integer batchUpdate = resourceTagsDAO.batchUpdateResourceTags(BeanTranslateUtil.translateListObject(resourceTagsDtoList, ResourceTagsDO.class));
        // Caches are cleared only after the batch DAO call has returned.
        cleanCache(resourceTagsDtoList);
        return batchUpdate;
    }



    @Override
    public Integer batchInsetResourceTags(List<ResourceTagsDto> resourceTagsDtoList) {
        // The same empty-list guard as batchUpdateResourceTags protects cleanCache here.
        if (CollectionUtils.isEmpty(resourceTagsDtoList)){
            return 0;
        }
        Integer batchInset = resourceTagsDAO.batchInsetResourceTags(BeanTranslateUtil.translateListObject(resourceTagsDtoList, ResourceTagsDO.class));
        cleanCache(resourceTagsDtoList);
        return batchInset;
    }

    @Override
    public Integer deleteResourceTags(ResourceTagsDto resourceTags) {
        // When resource id, type and tag numbers are all null, the method returns 0 without
        // calling the DAO, so no delete runs without at least one of these criteria. No cache is
        // cleared on either path.
        if (resourceTags.getResourceId()==null
            && resourceTags.getResourceType()==null
            && resourceTags.getTagNums()==null){
            return 0;
        }
        return resourceTagsDAO.deleteResourceTags(BeanUtils.copy(resourceTags,ResourceTagsDO.class));
    }

    private void cleanCache(List<ResourceTagsDto> resourceTagsDtoList){
        // The first element's type is used for the whole list, so a batch should hold a single
        // resource type. Unlike the single upsert, only AD cleans advert cache here, and MATERIAL
        // and ADVERT_RESOURCE_TAG fall to default.
        ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(resourceTagsDtoList.get(0).getResourceType());
        List<Long> resourceIds = resourceTagsDtoList.stream().map(ResourceTagsDto::getResourceId).collect(Collectors.toList());
        switch (type) {
            case AD:
                this.cleanAllAdvertCache(resourceIds, "cleanCache");
                advertTagService.sendUpdateAdvertTagMsg(resourceIds, "cleanCache");
                break;
            case APP_BANNED_URL_TAG:
            case APP_FLOW_BANNED_URL_TAG:
                this.batchDelAppCache(resourceIds);
                break;
            default:
                break;
        }
    }


}
