/*
 * Declares storage of links between an advert, a material and an app, addressed by raw Long ids
 * rather than a record object. Each link carries a new/old status that can be set, read and
 * filtered on.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告二维码素材与OCPX应用的关系表
 */
public interface AdvertMaterialAppRelationDAO {

    int insert(Long advertId, Long materialId, Long appId) throws TuiaCoreException;

    int updateNewOldStatus(Long advertId, Long materialAppId, Integer newOldStatus) throws TuiaCoreException;

    Integer selectNewOldStatus(Long advertId, Long materialAppId) throws TuiaCoreException;

    /**
     * Filters by advert id, material id and newOldStatus together, and returns a list of Long ids.
     */
    List<Long> selectIdsByStatus(Long advertId, Long materialId, Integer newOldStatus) throws TuiaCoreException;

    List<Long> selectAppIdsByAdvertId(Long advertId) throws TuiaCoreException;

    int deleteByMaterialId(Long materialId);

    Long selectDefaultId(Long materialId);
}
