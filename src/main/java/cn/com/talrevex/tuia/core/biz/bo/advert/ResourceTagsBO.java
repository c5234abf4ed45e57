package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/*
* @description: 子计划标签接口
* 
*/
public interface ResourceTagsBO {

	/*
	* @description：查询广告映射关系
	* @param advertId
	* @return: Map<String, ResourceTagsDto>
	*/
	Map<String, List<ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId) throws TuiaCoreException;

	/*
	* @description：根据广告ID查询子计划标签列表
	* @param advertId
	* @return List<ResourceTagsDto>
	*/
	List<ResourceTagsDto> selectMateriaTagsByAdvertId(Long advertId) throws TuiaCoreException;
}
