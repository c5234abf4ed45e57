package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;

import java.util.List;

/**
 * 软文推推荐应用相关服务
 */
public interface AdvertRecommendAppService {

    /**
     * 获取指定的推荐应用信息
     * @param advertId
     * @param slotIds
     * @return
     */
    List<AdvertRecommendAppDO> getRecommendApps(Long advertId, List<Long> slotIds);

    /**
     * 更新提醒
     * @param recommendAppDO
     * @return
     */
    Boolean updateNotice(AdvertRecommendAppDO recommendAppDO);

    /**
     * 获取广告今日应用推荐组合
     * @param advertId
     * @param slotId
     * @return
     */
    List<AdvertRecommendAppDO> getTodayRecommendApps(Long advertId, Long slotId);

}
