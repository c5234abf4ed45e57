package cn.com.talrevex.tuia.core.biz.dao.resourceTags;

import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Implementations wrap database failures in TuiaCoreException.
 */
public interface ResourceTagsDAO {
    /**
     * 如果resourceId=null或type为空,则返回null
     * 根据资源ID和资源类型查询标注信息
     * @param resourceId
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    ResourceTagsDO selectResourceTagsDOById(Long resourceId, String type) throws TuiaCoreException;
    /**
     * 根据资源ID和资源类型批量查询标注信息
     * @param resourceIds
     * @param type
     * @return
     * @throws TuiaCoreException
     */
    List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> resourceIds, String type) throws TuiaCoreException;

    /**
     * 保存标注信息
     * @param resourceTagsDO
     * @return
     * @throws TuiaCoreException
     */
    Integer insetResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException;

    /**
     * 批量插入标注数据
     * @param list
     * @return
     * @throws TuiaCoreException
     */
    Integer insetBatch(List<ResourceTagsDO> list) throws TuiaCoreException;

    /**
     * 更新标注信息
     * @param resourceTagsDO
     * @return
     * @throws TuiaCoreException
     */
    Integer updateResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException;
}
