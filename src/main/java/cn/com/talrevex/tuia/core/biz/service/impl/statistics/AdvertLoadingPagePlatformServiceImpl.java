/*
 * Serves landing page platform effect statistics from AdvertLoadingPagePlatformDAO. Two list
 * methods map each LoadPagePlatformEffectDO to an AdvertPlatformStatisticsRsp with advert id and
 * effect and visit PV and UV; only the per-day variant adds a date. The count and the landing
 * analysis methods pass their argument straight through. getYesterDayAdvertData works out the
 * previous day before summing one advert's data.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePlatformDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPagePlatformDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePlatformService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLoadingPagePlatformServiceImpl implements AdvertLoadingPagePlatformService {

    @Autowired
    private AdvertLoadingPagePlatformDAO advertLoadingPagePlatformDAO;

    @Override
    public List<AdvertPlatformStatisticsRsp> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException {
        // A null or empty ids list returns a new empty list and the DAO is never called;
        // listByAdvertIdsAndDate keeps the same guard.
        if(req.getIds() == null || req.getIds().size() == 0){
            return new ArrayList<>();
        }
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = advertLoadingPagePlatformDAO.listTotalByAdvertIdsAndDate(req);

        // Totals carry no date: only the advert id and the four PV/UV counters are copied, one
        // response per DO, in DAO order.
        return loadPagePlatformEffectDOList.stream().map(platformDate -> {
                AdvertPlatformStatisticsRsp rsp = new AdvertPlatformStatisticsRsp();
                rsp.setAdvertId(platformDate.getAdvertId());
                rsp.setEffectPv(platformDate.getEffectPv());
                rsp.setEffectUv(platformDate.getEffectUv());
                rsp.setVisitPv(platformDate.getVisitPv());
                rsp.setVisitUv(platformDate.getVisitUv());
                return rsp;
        }).collect(Collectors.toList());
    }


    @Override
    public List<AdvertPlatformStatisticsRsp> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException {
        if(req.getIds() == null || req.getIds().size() == 0){
            return new ArrayList<>();
        }
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = advertLoadingPagePlatformDAO.listByAdvertIdsAndDate(req);

        return loadPagePlatformEffectDOList.stream().map(platformDate -> {
            AdvertPlatformStatisticsRsp rsp = new AdvertPlatformStatisticsRsp();
            rsp.setAdvertId(platformDate.getAdvertId());
            rsp.setEffectPv(platformDate.getEffectPv());
            rsp.setEffectUv(platformDate.getEffectUv());
            rsp.setVisitPv(platformDate.getVisitPv());
            rsp.setVisitUv(platformDate.getVisitUv());
            // Per-day rows also carry curDate, turned into a day string by DateUtils.getDayStr, so
            // callers get text rather than a Date.
            rsp.setCurDate(DateUtils.getDayStr(platformDate.getCurDate()));
            return rsp;
        }).collect(Collectors.toList());
    }

    @Override
    public Integer countLoadingPagePlatformData(ReqLoadingPagePlatformEffectDto dto) throws TuiaCoreException {
        // Unlike the list methods, the count has no empty-ids guard, so the DAO receives the
        // request whatever its ids hold.
        return advertLoadingPagePlatformDAO.countLoadingPagePlatformData(dto);
    }

    @Override
    public LoadPagePlatformEffectDO getYesterDayAdvertData(Long advertId) {
        // Whatever the time of the call, now minus one day is passed through getDayDate to give
        // that day's date, so the sum is keyed to the previous day rather than to a point in time.
        Date yesterDay = DateUtils.daysAddOrSub(new Date() , -1);
        yesterDay = DateUtils.getDayDate(yesterDay);
        return advertLoadingPagePlatformDAO.sumByAdvertCurDate(advertId , yesterDay);
    }

    /**
     * Landing analysis statistics and listing both hand the entity straight to the DAO.
     */
    @Override
    public List<AdvertLandingPagePlatformDO> statisticsLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        return advertLoadingPagePlatformDAO.statisticsLandingPagePlatformData(entity);
    }

    @Override
    public List<AdvertLandingPagePlatformDO> listLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        return advertLoadingPagePlatformDAO.listLandingPagePlatformData(entity);
    }
}
