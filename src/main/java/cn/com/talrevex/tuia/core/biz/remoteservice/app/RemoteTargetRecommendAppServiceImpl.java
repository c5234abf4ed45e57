/*
 * Serves per-advert recommended target app records and the latest trade data for a set of apps,
 * reading and updating them through two DAOs. Each method calls one DAO and converts the rows to
 * API DTOs with BeanTranslateUtil. The three methods are independent of one another and share only
 * the injected DAOs.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppTradeDataDto;
import cn.com.talrevex.tuia.core.api.dto.app.TargetRecommendAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteTargetRecommendAppService;
import cn.com.talrevex.tuia.core.biz.dao.app.AppTradeDataDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.TargetRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.TargetRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用多推荐目标ID映射信息
 */
@RestController
public class RemoteTargetRecommendAppServiceImpl extends RemoteBaseService implements RemoteTargetRecommendAppService {
    /**
     * Source of the advert-to-recommended-app rows, which are read by date range and updated by
     * status.
     */
    @Autowired
    private TargetRecommendAppDAO targetRecommendAppDAO;

    /**
     * Used only for the latest trade data lookup.
     */
    @Autowired
    private AppTradeDataDAO appTradeDataDAO;

    @Override
    public List<TargetRecommendAppDto> selectAdvertRecommendTargetAppList(Long advertId, Date startDate, Date endDate) {
        List<TargetRecommendAppDO> recommendAppList =
                targetRecommendAppDAO.selectAdvertRecommendTargetAppList(advertId, startDate, endDate);

        // A null or empty query result returns an empty list early, so the grouping below never
        // runs on nothing.
        if(CollectionUtils.isEmpty(recommendAppList)){
            return Collections.emptyList();
        }

        // Keeps one row per appId, the first the DAO returned for that app. Rows (app 7, A), (app
        // 7, B), (app 9, C) give A and C. The grouping map does not keep input order.
        Map<Long, TargetRecommendAppDO> recommendAppMap =
                recommendAppList.stream()
                        .collect(Collectors.groupingBy(TargetRecommendAppDO::getAppId,
                                Collectors.collectingAndThen(Collectors.toList(),list->list.get(0))));

        // The map's values are copied into a new list before translation into DTOs.
        return BeanTranslateUtil.translateListObject(Lists.newArrayList(recommendAppMap.values()), TargetRecommendAppDto.class);
    }

    @Override
    public List<AppTradeDataDto> selectLatestAppTradeDataList(List<Long> appIds, String newTrade) {
        return BeanTranslateUtil.translateListObject(appTradeDataDAO.selectLatestAppTradeData(appIds, newTrade),AppTradeDataDto.class);
    }

    @Override
    public Boolean updateAdvertRecommendAppStatus(Long advertId, Long appId, Date startDate, Date endDate) {
        // True when at least one row was updated; if no row matches the advert, app and dates, the
        // count is 0 and the result is false.
        return targetRecommendAppDAO.updateAdvertRecommendAppStatus(advertId, appId, startDate, endDate)>0;
    }
}
