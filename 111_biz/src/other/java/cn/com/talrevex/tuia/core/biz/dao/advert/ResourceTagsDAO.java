/*
 * Resource tags are keyed by an advert id and a type string, read one, many or all of a type, and
 * written singly or in batches.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ResourceTagsDAO {

    ResourceTagsDO selectResourceTagsDOById(Long advertId, String type) throws TuiaCoreException;

    /**批量查询标签*/
    List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> advertIds, String type) throws TuiaCoreException;

    List<ResourceTagsDO> selectResourceTagsByType(String type);

    /**
     * The single insert and update declare TuiaCoreException, while their batch forms declare no
     * checked exception.
     */
    Integer insetResourceTags(ResourceTagsDO orientationRule) throws TuiaCoreException;

    Integer batchInsetResourceTags(List<ResourceTagsDO> resourceTags);

    Integer updateResourceTags(ResourceTagsDO orientationRule) throws TuiaCoreException;

    Integer batchUpdateResourceTags(List<ResourceTagsDO> resourceTags);
}
