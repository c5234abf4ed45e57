/*
 * Declares reads and writes of tags for resources, where each resource is addressed by a Long id
 * together with a String resourceType. Writes come as a single insert, update or upsert of a
 * ResourceTagsDto, plus list forms. batchUpdateResourceTags, batchInsetResourceTags and
 * selectResourceTagsByType declare no checked exception, unlike the other methods.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ResourceTagsService {

    ResourceTagsDto selectResourceTagsById(Long resourceId, String resourceType) throws TuiaCoreException;

    List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String resourceType) throws TuiaCoreException;

    Integer insetResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException;

    Integer updateResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException;

    Integer updateOrInsertResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException;

    Integer updateOrInsertList(List<ResourceTagsDto> resourceTagsDtoList) throws TuiaCoreException;

    /**
     * Returns ResourceTagsDO records rather than the DTO form used by the other reads, and takes a
     * single String with no id.
     */
    List<ResourceTagsDO> selectResourceTagsByType(String adverts);

    /**
     * 批量修改资源的标签
     * @param list
     * @return
     */
    Integer batchUpdateResourceTags(List<ResourceTagsDto> list);

    Integer batchInsetResourceTags(List<ResourceTagsDto> list);
}
