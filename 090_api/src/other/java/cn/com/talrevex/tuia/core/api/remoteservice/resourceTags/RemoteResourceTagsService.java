package cn.com.talrevex.tuia.core.api.remoteservice.resourceTags;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * @Description 素材标签
 */
@AdvancedFeignClient
public interface RemoteResourceTagsService {

	/**
	 * 根据id获取标签
	 *
	 * @param resourceId
	 * @param type
	 * @return
	 */
	DubboResult<ResourceTagsDto> selectResourceTagsById(Long resourceId, ResourceTagsTypeEnum type);

	/**
	 * 根据id查询标签
	 *
	 * @param resourceIds
	 * @param type
	 * @return
	 */
	DubboResult<List<ResourceTagsDto>> selectResourceTagsByIds(List<Long> resourceIds, ResourceTagsTypeEnum type);

	/**
	 * 根据resourceId 查询所有维度标签
	 */
	Map<String,List<ResourceTagsDto>> selectResourceTagsByAdvertId(Long resourceId) throws BizException;

	/**
	 * 插入ResourceTags
	 *
	 * @param resourceTags
	 * @return
	 */
	DubboResult<Integer> insetResourceTags(ResourceTagsDto resourceTags);

	/**
	 * 更新ResourceTags
	 *
	 * @param resourceTags
	 * @return
	 */
	DubboResult<Integer> updateResourceTags(ResourceTagsDto resourceTags);

	/**
	 * 更新或插入ResourceTags
	 *
	 * @param resourceTags
	 * @return
	 */
	DubboResult<Integer> updateOrInsertResourceTags(ResourceTagsDto resourceTags);

	/**
	 * 批量更新或插入ResourceTags
	 *
	 * @param resourceTagsList
	 * @return
	 */
	DubboResult<Integer> updateOrInsertList(List<ResourceTagsDto> resourceTagsList);

	/**
	 * @Description:根据type查询
	 * @params: type
	 * @return: java.util.List<cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto>
	 */
	List<ResourceTagsDto> selectResourceTagsByType(String type);

	/**
	 * 批量插入
	 * @param resourceTagsList
	 * @return
	 */
	Integer batchInsetResourceTags(List<ResourceTagsDto> resourceTagsList);


	/**
	 * @Description: 批量更新
	 * @param resourceTagsList
	 * @return
	 */
	Integer batchUpdateResourceTags(List<ResourceTagsDto> resourceTagsList);
}
