package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertMaterialAppRelationDAO {
    /**
     * 插入关系
     *
     * @param materialAppType
     * @param appId
     * @param materialId
     * @return
     * @throws TuiaCoreException
     */
    public int insert(Long materialAppType, Long appId, Long materialId) throws TuiaCoreException;

    /**
     * Arguments are materialId then appId here, but appId then materialId in selectNewOldStatus.
     * Both are Long, so a swap still compiles.
     */
    public int updateNewOldStatus(Long materialId, Long appId, Integer newOldStatus) throws TuiaCoreException;

    /**
     * Boxed Integer: unboxing a null result throws NullPointerException.
     */
    public Integer selectNewOldStatus(Long appId, Long materialId) throws TuiaCoreException;

    /**
     * 根据人群素材应用平台类型与关联状态选择满足规则的素材Id
     * @param materialAppType
     * @param appId
     * @param status
     * @return
     * @throws TuiaCoreException
     */
    public List<Long> selectIdsByStatus(Long materialAppType, Long appId, Integer status) throws TuiaCoreException;

    public List<Long> selectAppIdsByAdvertId(Long id) throws TuiaCoreException;

    int deleteByMaterialId(Long materialId);

    /**
     * 根据广告id,查询默认素材
     * @param advertId
     * @return
     */
    Long selectDefaultId(Long advertId);
}
