/*
 * Declares reads and writes of resource tag records. Lookups by id are narrowed by a type string,
 * and writes come in single and batch forms.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告资源标签表DAO
 */
public interface ResourceTagsDAO {

	ResourceTagsDO selectResourceTagsDOById(Long id, String type);

	List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> ids, String type);

	List<ResourceTagsDO> selectResourceTagsByType(String type);

	/**
	 * Only the single insert and update declare TuiaCoreException; the batch forms do not.
	 */
	Integer insetResourceTags(ResourceTagsDO resourceTags) throws TuiaCoreException;

	Integer batchInsetResourceTags(List<ResourceTagsDO> resourceTags);
	
	Integer updateResourceTags(ResourceTagsDO resourceTags) throws TuiaCoreException;
	
	Integer batchUpdateResourceTags(List<ResourceTagsDO> resourceTags);

	List<ResourceTagsDO> selectValidAdvertPromoteTags();
	
	List<ResourceTagsDO> selectTemp();

	/**
	 * 根据广告ID和标签类型批量删除标签
	 * @param resourceTags
	 * @return
	 */
	Integer deleteResourceTags(ResourceTagsDO resourceTags);
	
	List<Long> selectAdvertTagNum(String tagNum);
}
