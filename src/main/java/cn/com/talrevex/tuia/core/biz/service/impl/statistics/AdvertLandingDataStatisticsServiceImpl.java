/*
 * Turns landing-page effect rows read through the DAO into response objects, in two variants: one
 * row per day with a formatted date, and overall totals without a date. Both methods first turn
 * away a request with no ids by returning a fresh empty list, so the DAO is queried only when at
 * least one id is given. Each method then copies the advert id and the visit and effect PV/UV
 * counts field by field, one response per row.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLandingDataStatisticsService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Deprecated
@Service
public class AdvertLandingDataStatisticsServiceImpl implements AdvertLandingDataStatisticsService {

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Deprecated
    @Override
    public List<AdvertPlatformStatisticsRsp> listEveryDay(ReqLoadingPagePlatformEffectDto req) {
        // A null or empty id list returns a new, mutable empty list instead of querying. The req
        // argument itself must not be null, or this line throws NullPointerException.
        if(req.getIds()==null || req.getIds().size()==0){
            return new ArrayList<>();
        }
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = dwAdverTimesDAO.listEveryDay(req);
        return loadPagePlatformEffectDOList.stream().map(platformDate -> {
            AdvertPlatformStatisticsRsp rsp = new AdvertPlatformStatisticsRsp();
            rsp.setAdvertId(platformDate.getAdvertId());
            rsp.setEffectPv(platformDate.getEffectPv());
            rsp.setEffectUv(platformDate.getEffectUv());
            rsp.setVisitPv(platformDate.getVisitPv());
            rsp.setVisitUv(platformDate.getVisitUv());
            // The day is turned into a string by DateUtils.getDayStr; this is the only field that
            // listAllDay does not map.
            rsp.setCurDate(DateUtils.getDayStr(platformDate.getCurDate()));
            return rsp;
        }).collect(Collectors.toList());
    }

    @Deprecated
    @Override
    public List<AdvertPlatformStatisticsRsp> listAllDay(ReqLoadingPagePlatformEffectDto req) {
        if(req.getIds()==null || req.getIds().size()==0){
            return new ArrayList<>();
        }
        // This uses the same id guard as listEveryDay, but reads from the DAO's all-day query.
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = dwAdverTimesDAO.listAllDay(req);
        return loadPagePlatformEffectDOList.stream().map(platformDate -> {
            AdvertPlatformStatisticsRsp rsp = new AdvertPlatformStatisticsRsp();
            rsp.setAdvertId(platformDate.getAdvertId());
            rsp.setEffectPv(platformDate.getEffectPv());
            rsp.setEffectUv(platformDate.getEffectUv());
            rsp.setVisitPv(platformDate.getVisitPv());
            // curDate is left unset, because these rows are totals rather than days.
            rsp.setVisitUv(platformDate.getVisitUv());
            return rsp;
        }).collect(Collectors.toList());
    }
}
