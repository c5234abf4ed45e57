package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 关联广告、素材、媒体新增新老素材关联表
 *
 */
public interface AdvertMaterialAppRelService {

    /**
     * 关联广告、素材、媒体新增新老素材关联表
     *
     * @param materialId 素材ID
     * @param advertId   广告ID
     * @param appId      媒体ID
     * @return 保存是否成功
     */
    boolean insert(Long materialId, Long advertId, Long appId) throws TuiaCoreException;

    /**
     * 更新广告、素材、媒体关联表的新老素材状态
     *
     * @param newOldStatus 新老素材
     * @param materialId 素材ID
     * @param advertId   广告ID
     * @param appId      媒体ID
     * @return 更新是否成功
     */
    boolean updateNewOldStatus(Long materialId, Long advertId, Long appId, Integer newOldStatus) throws TuiaCoreException;

    /**
     * 根据素材列表更新对应新老标识
     *
     * @param advertId
     * @return
     */
    int updateNewOldStatus(Long materialId, Long advertId,Long status) throws TuiaCoreException;

    /**
     * 查询该广告下面指定appId和新老素材状态的素材ID列表
     *
     * @param advertId     广告ID
     * @param appId        媒体ID
     * @param newOldStatus 新老素材
     * @return 素材ID列表
     */
    List<Long> selectIdsByStatus(Long advertId, Long appId, Integer newOldStatus) throws TuiaCoreException;

}
