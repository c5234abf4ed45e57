package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @function 广告标签关联表service接口
 *
 */
public interface ResourceTagsService {

	/**
	 * 
	 * Description: 根据id查询对应的广告标签
	 *
	 * @param id
	 * @param resourceType
	 */
	public ResourceTagsDto selectResourceTagsById(Long id, String resourceType);
	
	/**
	 *
	 * Description: 根据id批量查询
	 *
	 * @param idList
	 * @param resourceType
	 */
	public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> idList, String resourceType) throws TuiaCoreException;
	
	/**
	 * 
	 * Description: 插入标签
	 *
	 * @param resourceTagsDto
	 */
	public Integer insetResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException ;
	/**
	 * 
	 * Description: 更新标签
	 *
	 * @param resourceTagsDto
	 * @throws TuiaCoreException 
	 */
	public Integer updateResourceTags(ResourceTagsDto resourceTagsDto) throws TuiaCoreException;
	/**
	 * 
	 * Description: 检测标签是否存在，如果不存在就插入，如果存在就更新
	 *
	 * @param resourceTags
	 * @throws TuiaCoreException 
	 */
	public Integer updateOrInsertResourceTags(ResourceTagsDto resourceTags) throws TuiaCoreException;
	
	/**
	 * 
	 * Description: 检测标签是否存在，如果不存在就插入，如果存在就更新
	 *
	 * @param resourceTags
	 * @throws TuiaCoreException 
	 */
	public Integer updateOrInsertList(List<ResourceTagsDto> resourceTags) throws TuiaCoreException;

	/**
	 * 
	 * @Description: 根据resourceType,获取所有标签
	 * @param resourceType
	 * @return List<ResourceTagsDO>
	 */
	public List<ResourceTagsDO> selectResourceTagsByType(String resourceType);

	/**
	 * Description: 根据id批量更新数据
	 * 
	 * @param resourceTagsDtoList
	 */
	public Integer batchUpdateResourceTags(List<ResourceTagsDto> resourceTagsDtoList);
	/**
	 * Description: 根据id批量插入数据
	 * 
	 * @param resourceTagsDtoList
	 */
	public Integer batchInsetResourceTags(List<ResourceTagsDto> resourceTagsDtoList);

	/**
	 * Deletes using the fields of the given DTO and returns an Integer, like the other write
	 * methods here.
	 */
	public Integer deleteResourceTags(ResourceTagsDto resourceTagsDto);

	/**
	 * Each Long key maps to a set of tag strings, so a tag occurs at most once per key.
	 */
	public Map<Long, Set<String>> getAllPromoteTags();
}
