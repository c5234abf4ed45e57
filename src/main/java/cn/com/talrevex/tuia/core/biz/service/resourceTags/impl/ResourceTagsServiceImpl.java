/*
 * Spring service that converts resource-tag rows between ResourceTagsDO and ResourceTagsDto with
 * BeanUtils around ResourceTagsDAO calls. Lookups turn a null DAO result into an empty value
 * instead of null. Writes convert the DTO to a DO and return the DAO's count. The upsert methods
 * build on this count: they try update first and fall back to insert only when no row changed. The
 * list upsert repeats this per item.
 */
package cn.com.talrevex.tuia.core.biz.service.resourceTags.impl;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.biz.dao.resourceTags.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.resourceTags.ResourceTagsService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsServiceImpl implements ResourceTagsService{
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    /**
     * 查询商品分类属性
     * @param resourceId
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) throws TuiaCoreException {
        // A null row is swapped for a freshly constructed ResourceTagsDO, so a missing resource
        // yields a copy of an empty DO rather than null.
        ResourceTagsDO resourceDO= Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId,type)).orElse(new ResourceTagsDO());
        return (ResourceTagsDto) BeanUtils.copy(resourceDO,ResourceTagsDto.class);
    }

    /**
     * 批量查询分类属性
     * @param resourceIds
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
       Optional<List<ResourceTagsDO>> listOptional = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds,type));
        // Only a null list from the DAO takes the fallback; an empty list is still passed through
        // copyList.
        if(listOptional.isPresent()){
            return BeanUtils.copyList(listOptional.get(),ResourceTagsDto.class);
        }
        // Returns a new mutable empty list, so callers can add to it without a null check.
        return Lists.newArrayList();
    }

    /**
     * 新增分类属性
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Integer insetResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        return resourceTagsDAO.insetResourceTags((ResourceTagsDO)BeanUtils.copy(dto,ResourceTagsDO.class));
    }

    /**
     * 更新分类属性
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Integer updateResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        return resourceTagsDAO.updateResourceTags((ResourceTagsDO)BeanUtils.copy(dto,ResourceTagsDO.class));
    }

    /**
     * 如果taghub冗余字段不存在，就insert否则update
     *
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Integer updateOrInsertResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
        // Update is tried first. The update count decides the branch, so this relies on the DAO
        // reporting 0 when no row matched.
        int result=updateResourceTags( dto);
        // Example: no stored row, so update returns 0 and the insert count (for instance 1) is
        // returned. With an existing row, update returns 1 and no insert runs.
        if(result==0){
            return insetResourceTags(dto);
        }
        return result;

    }

    /**
     * 如果taghub冗余字段不存在，就insert否则update
     *
     * @param list
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException {
        // Sum of per-item counts. For example, two updated items and one inserted item give 3 if
        // each write touches one row. An empty list returns 0.
        int result=0;
        // A null list throws NullPointerException here. Items run one by one, so an exception
        // midway leaves earlier writes made.
        for(ResourceTagsDto resoureTagsDto:list){
            result+=updateOrInsertResourceTags(resoureTagsDto);
        }
        return result;
    }

}
