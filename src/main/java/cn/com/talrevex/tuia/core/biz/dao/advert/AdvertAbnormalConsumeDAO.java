/*
 * Declares storage of AdvertAbnormalConsumeDO keyed by advert id: insert, update and single fetch
 * by advert id, plus a batch fetch over a list of advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalConsumeDO;

import java.util.List;

public interface AdvertAbnormalConsumeDAO {
    List<AdvertAbnormalConsumeDO> listByAdvertIds(List<Long> advertIds);

    int insert(AdvertAbnormalConsumeDO abnormalConsume);

    int updateByAdvertId(AdvertAbnormalConsumeDO abnormalConsume);
    AdvertAbnormalConsumeDO getByAdvertId(Long advertId);
}
