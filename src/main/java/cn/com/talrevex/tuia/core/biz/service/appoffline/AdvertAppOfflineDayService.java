package cn.com.talrevex.tuia.core.biz.service.appoffline;

import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineDayDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineDayEntity;

import java.util.List;

/**
 * 落地页按天封单表 服务类
 */
public interface AdvertAppOfflineDayService{

    /**
     * 查询落地页应用按天统计
     *
     * @param advertAppOfflineDayEntity
     * @return
     */
    List<AdvertAppOfflineDayDO> selectAdvertAppOfflineDay(AdvertAppOfflineDayEntity advertAppOfflineDayEntity);
}
