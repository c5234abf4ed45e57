/*
 * Reads per-day advert/app offline records by passing a query entity to AdvertAppOfflineDayDao and
 * returning the resulting rows unchanged. No filtering or state is added here.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.appOffline;

import cn.com.talrevex.tuia.core.biz.dao.appOffline.AdvertAppOfflineDayDao;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineDayDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineDayEntity;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineDayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertAppOfflineDayServiceImpl implements AdvertAppOfflineDayService {
    @Autowired
    private AdvertAppOfflineDayDao advertAppOfflineDayDao;

    /**
     * All filter criteria travel inside the entity; the DAO decides which of its fields apply.
     */
    @Override
    public List<AdvertAppOfflineDayDO> selectAdvertAppOfflineDay(AdvertAppOfflineDayEntity query) {
        return advertAppOfflineDayDao.selectAdvertAppOfflineDay(query);
    }
}
