/*
 * Declares the lookup of advert trade package relations for one DMP orientation package id.
 */
package cn.com.talrevex.tuia.dao.dmp;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageRelationDO;

import java.util.List;

public interface AdvertTradePackageRelationDAO {

    /**
     * 查询DMP定向包的广告
     * @param orientId
     * @return
     */
    List<AdvertTradePackageRelationDO> selectAdvertTradePackageRelationByOrientId(Long orientId);
}
