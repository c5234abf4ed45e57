package cn.com.talrevex.tuia.core.biz.service.appoffline;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineHourEntity;

import java.util.List;
import java.util.Map;

/**
 * 落地页按小时封单表 服务类
 */
public interface AdvertAppOfflineHourService {

    /**
     * 查询落地页应用按小时统计
     *
     * @param advertAppOfflineHourEntity
     * @return
     */
    List<AdvertAppOfflineHourDO> selectAdvertAppOfflineHour(AdvertAppOfflineHourEntity advertAppOfflineHourEntity);

    /**
     * 获取最新落地页（应用）状态
     *
     * @param appIds
     * @return
     */
    public Map<Long, Integer> selectAppStatus(List<Long> appIds);

    /**
     * How many of the comma-separated app ids are unable today: status 2, or no status at all.
     */
    Integer getUnableCount(String appIds);
}
