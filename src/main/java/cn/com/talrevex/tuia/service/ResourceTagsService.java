package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * @Description: 获取资源标签服务
 */
public interface ResourceTagsService {

    /**
     * 通过资源id获取资源标签
     * @param resourceId 资源id
     * @param typeEnum 资源类型  0: 媒体资源、1: 广告位资源、2: 素材资源
     */
    Set<String> getResoureTagsDOById(Long resourceId, ResourceTagsTypeEnum typeEnum);

    /**
     * 更新标签
     * @param tagId
     */
    void refreshResourceCache(Long tagId);

    /**
     * 启动时缓存资源
     * @throws TuiaException
     */
    void init() throws TuiaException;

    /**
     * 批量获取 资源ID -> 资源标签的map
     * @param resourceIds 资源id集合
     * @param typeEnum 资源类型  1: 媒体资源、2: 广告位资源、3: 素材资源
     * @return 资源id -> 资源标签集合
     */
    Map<Long, Set<String>> getResourceTagsMapByIdSet(Set<Long> resourceIds, ResourceTagsTypeEnum typeEnum) throws ExecutionException;

    /**
     * 获取素材的标签
     * @param materialId 素材id
     * @return 素材标签
     */
    Optional<ResoureTagsDO> getMaterialTagsDO(Long materialId);
}
