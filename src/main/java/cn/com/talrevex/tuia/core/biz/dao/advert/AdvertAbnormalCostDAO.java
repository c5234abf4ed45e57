/*
 * Declares storage of AdvertAbnormalCostDO: insert, update and fetch keyed by advert id, plus
 * enabledList, which takes no arguments.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalCostDO;

import java.util.List;

public interface AdvertAbnormalCostDAO {

    List<AdvertAbnormalCostDO> enabledList();

    int updateByAdvertId(AdvertAbnormalCostDO entity);

    int insert(AdvertAbnormalCostDO record);

    AdvertAbnormalCostDO get(Long advertId);
}
