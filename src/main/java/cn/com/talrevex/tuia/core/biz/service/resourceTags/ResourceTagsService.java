package cn.com.talrevex.tuia.core.biz.service.resourceTags;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Resource tag rows are addressed by resource id plus a type string. The upsert methods try an
 * update first and insert only when nothing was updated. They return affected-row counts, summed
 * across items for updateOrInsertList.
 */
public interface ResourceTagsService {
    /**
     * 查询商品分类属性
     * @param resourceId
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    ResourceTagsDto selectResourceTagsById(Long resourceId,String type)throws TuiaCoreException;

    /**
     * 批量查询分类属性
     * @param resourceIds
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds,String type)throws TuiaCoreException;
    /**
     * 新增分类属性
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    Integer insetResourceTags(ResourceTagsDto dto)throws TuiaCoreException;

    /**
     * 更新分类属性
     * @param dto
     *@return
     * @throws TuiaCoreException
     */

    Integer updateResourceTags(ResourceTagsDto dto)throws TuiaCoreException;
    /**
     * 如果taghub冗余字段不存在，就insert否则update
     * @param dto
     *@return
     * @throws TuiaCoreException
     */
    Integer updateOrInsertResourceTags(ResourceTagsDto dto) throws TuiaCoreException;
    /**
     * 如果taghub冗余字段不存在，就insert否则update
     * @param list
     *@return
     * @throws TuiaCoreException
     */
    Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException;
}
