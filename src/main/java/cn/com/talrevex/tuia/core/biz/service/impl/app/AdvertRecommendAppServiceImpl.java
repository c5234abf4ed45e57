/*
 * Implements the recommended-app reads and the notice update over AdvertRecommendAppDAO. Reads are
 * returned as the DAO gives them, and the update's row count becomes a Boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AdvertRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.service.app.AdvertRecommendAppService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The apps recommended to adverts, kept by AdvertRecommendAppDAO.
 */
@Service
public class AdvertRecommendAppServiceImpl implements AdvertRecommendAppService {

    @Resource
    private AdvertRecommendAppDAO advertRecommendAppDAO;

    @Override
    public List<AdvertRecommendAppDO> getRecommendApps(Long advertId, List<Long> slotIds) {
        return advertRecommendAppDAO.getRecommendApps(advertId, slotIds);
    }

    @Override
    public Boolean updateNotice(AdvertRecommendAppDO recommendAppDO) {
        // Any positive row count, such as 1 or 2, gives true, and 0 gives false.
        return advertRecommendAppDAO.updateNotice(recommendAppDO) > 0;
    }

    @Override
    public List<AdvertRecommendAppDO> getTodayRecommendApps(Long advertId, Long slotId) {
        // Takes one slot id, unlike getRecommendApps, which takes a list of slot ids.
        return advertRecommendAppDAO.getTodayRecommendApps(advertId, slotId);
    }
}
