/*
 * Declares reads and writes of per-app material rows: setting and reading a material's new/old
 * status for an app, listing ids or grouped rows by status, and inserting an advert, material and
 * app link.
 */
package cn.com.talrevex.tuia.dao.material;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialCacheDO;

import java.util.List;

public interface AdvertMaterialAppRelationDAO {
    int updateNewOldStatus(Long materialId, Long appId, Integer newOldStatus);

    Integer selectNewOldStatus(Long materialId, Long appId);

    List<Long> selectIdsByStatus(Long advertId, Long appId, Integer newOldStatus);

    List<AdvertMaterialCacheDO> selectGroupByAppId(Long appId, Integer newOldStatus);

    int insert(Long advertId, Long materialId, Long appId);

}
