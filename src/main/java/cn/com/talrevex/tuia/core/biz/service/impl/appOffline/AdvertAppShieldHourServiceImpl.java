/*
 * Reads hourly advert/app shield records for a query entity, and the latest shielded hour for a
 * date, by delegating each call to AdvertAppShieldHourDao. Results are returned as the DAO
 * produces them.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.appOffline;

import cn.com.talrevex.tuia.core.biz.dao.appOffline.AdvertAppShieldHourDao;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppShieldHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppShieldHourEntity;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppShieldHourService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertAppShieldHourServiceImpl implements AdvertAppShieldHourService {
    @Autowired
    private AdvertAppShieldHourDao advertAppShieldHourDao;


    @Override
    public List<AdvertAppShieldHourDO> selectAdvertAppShieldHour(AdvertAppShieldHourEntity query) {
        return advertAppShieldHourDao.selectAdvertAppShieldHour(query);
    }

    /**
     * curDate is passed as a raw string, so its expected format is whatever the DAO query compares
     * against; no parsing happens here.
     */
    @Override
    public Integer selectAdvertAppShieldMaxHour(String curDate) {
        return advertAppShieldHourDao.selectAdvertAppShieldMaxHour(curDate);
    }
}
