/*
 * Looks up landing-page platform effect statistics for a set of advert ids and maps them into
 * AdvertPlatformStatisticsRsp. Both methods return early on a missing or empty id list. Otherwise
 * they pass the request object itself to LoadingPagePlatformEffectDAO and copy the advert id and
 * the effect and visit PV/UV counters field by field. The totals lookup leaves curDate unset,
 * while the per-date lookup fills it from each row.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPagePlatformEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertStatisticsPlatformService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertStatisticsPlatformServiceImpl implements AdvertStatisticsPlatformService {

    @Autowired
    private LoadingPagePlatformEffectDAO loadingPagePlatformEffectDAO;
    @Override
    public List<AdvertPlatformStatisticsRsp> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException {
        // A null or empty id list returns a new empty list without touching the DAO, so callers
        // get an empty result rather than null.
        if (req.getIds() == null || req.getIds().size() ==0) {
            return new ArrayList<>();
        }

        // The request DTO goes to the DAO as is, with no copy into an entity type.
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = loadingPagePlatformEffectDAO.listTotalByAdvertIdsAndDate(req);

            // Only advertId and the four counters are copied; curDate stays unset in these totals.
            return loadPagePlatformEffectDOList.stream().map(platformDate->{
                AdvertPlatformStatisticsRsp rsp=new AdvertPlatformStatisticsRsp();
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
        if (req.getIds() == null || req.getIds().size() ==0) {
            return new ArrayList<>();
        }

        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = loadingPagePlatformEffectDAO.listByAdvertIdsAndDate(req);

        return loadPagePlatformEffectDOList.stream().map(platformDate->{
            AdvertPlatformStatisticsRsp rsp=new AdvertPlatformStatisticsRsp();
            rsp.setAdvertId(platformDate.getAdvertId());
            rsp.setEffectPv(platformDate.getEffectPv());
            rsp.setEffectUv(platformDate.getEffectUv());
            rsp.setVisitPv(platformDate.getVisitPv());
            rsp.setVisitUv(platformDate.getVisitUv());
            // The per-date variant differs only here: each row's date is rendered through
            // DateUtils.getDayStr.
            rsp.setCurDate(DateUtils.getDayStr(platformDate.getCurDate()));
            return rsp;
        }).collect(Collectors.toList());
    }

}
