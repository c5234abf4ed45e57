package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 资源标签 dao
 */
public interface ResourceTagsDAO {

    /**
     * 根据id类型查询 资源标签
     *
     * @param id
     * @param typeName
     * @return
     * @throws
     */
    ResourceTagsDO selectResourceTagsDOById(Long id, String typeName);

    /**
     * 根据id列表类型查询 资源标签
     *
     * @param idList
     * @param typeName
     * @return
     * @throws
     */
    List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> idList, String typeName);

    /**
     * 根据类型查询 资源标签
     *
     * @param typeName
     * @return
     * @throws
     */
    List<ResourceTagsDO> selectResourceTagsByType(String typeName);

    /**
     * 插入资源标签
     *
     * @param resourceTagsDO
     * @return
     * @throws TuiaCoreException
     */
    Integer insetResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException;

    /**
     * 批量插入资源标签
     *
     * @param resourceTagsDOS
     * @return
     */
    Integer batchInsetResourceTags(List<ResourceTagsDO> resourceTagsDOS);

    /**
     * 更新资源标签
     *
     * @param resourceTagsDO
     * @return
     * @throws TuiaCoreException
     */
    Integer updateResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException;

    /**
     * 批量修改资源标签
     *
     * @param resourceTagsDOS
     * @return
     */
    Integer batchUpdateResourceTags(List<ResourceTagsDO> resourceTagsDOS);

    /**
     * 查询所有有效 【推广资源】 标签
     *
     * @return
     */
    List<ResourceTagsDO> selectValidAdvertPromoteTags();

    /**
     * Takes no parameters and returns full ResourceTagsDO rows.
     */
    List<ResourceTagsDO> selectTemp();
}
