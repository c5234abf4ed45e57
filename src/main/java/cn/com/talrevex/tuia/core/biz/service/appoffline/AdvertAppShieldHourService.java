package cn.com.talrevex.tuia.core.biz.service.appoffline;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppShieldHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppShieldHourEntity;

import java.util.List;

/**
 * 端内屏蔽按小时统计表 服务类
 */
public interface AdvertAppShieldHourService {

    /**
     * 查詢结果
     *
     * @param advertAppShieldHourEntity
     * @return
     */
    public List<AdvertAppShieldHourDO> selectAdvertAppShieldHour(AdvertAppShieldHourEntity advertAppShieldHourEntity);

    /**
     * 获取当前时间的 的最大屏蔽小时数
     * @param today
     * @return
     */
    Integer selectAdvertAppShieldMaxHour(String today);
}
