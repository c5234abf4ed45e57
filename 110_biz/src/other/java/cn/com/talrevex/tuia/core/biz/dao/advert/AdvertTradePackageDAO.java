/*
 * Declares create, query, update and delete for trade-package tags. The query takes an
 * AdvertTradePackageDO as its filter, while delete takes only an id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;

import java.util.List;

public interface AdvertTradePackageDAO {
    List<AdvertTradePackageDO> queryTradePackageTag(AdvertTradePackageDO tradePackageDO);

    int saveTradePackageTag(AdvertTradePackageDO tradePackageDO);

    int updateTradePackageTag(AdvertTradePackageDO tradePackageDO);

    int deleteTradePackageTag(Long id);
}
