/*
 * Provides the MyBatis mapper for resource tag rows keyed by an id and a tags type. It reads one
 * row, several ids or all rows of a type, and inserts or updates tags singly or in batches. Only
 * the single-row writes declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface ResourceTagsDAO {
    /**
     * Both id and tagsType select the row, so the same id under another type is a different
     * result.
     */
    ResourceTagsDO selectResourceTagsDOById(@Param("id") Long id, @Param("tagsType") String tagsType);

    List<ResourceTagsDO> selectResourceTagsDOByIds(@Param("ids") List<Long> ids, @Param("tagsType") String tagsType);

    List<ResourceTagsDO> selectResourceTagsByType(@Param("tagsType") String tagsType);

    /**
     * The DO is bound under resourceTags, so its fields are reached as resourceTags.field in the
     * statement.
     */
    Integer insetResourceTags(@Param("resourceTags") ResourceTagsDO resourceTagsDO) throws TuiaCoreException;

    Integer batchInsetResourceTags(@Param("resourceTags") List<ResourceTagsDO> resourceTagsDO);

    Integer updateResourceTags(@Param("resourceTags") ResourceTagsDO resourceTagsDO) throws TuiaCoreException;

    /**
     * The list is bound under resourceTagsList, a different name from the batch insert's
     * resourceTags.
     */
    Integer batchUpdateResourceTags(@Param("resourceTagsList") List<ResourceTagsDO> resourceTagsDOList);

}
