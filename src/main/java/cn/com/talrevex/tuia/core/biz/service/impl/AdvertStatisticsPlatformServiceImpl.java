/*
 * Spring service that reads loading-page platform effect statistics for a set of advert ids and
 * maps each DAO record into an AdvertPlatformStatisticsRsp. One method returns totals per advert
 * and the other returns rows that also carry a day, formatted through DateUtils.getDayStr. Both
 * methods return an empty list without querying when the request has no ids.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPagePlatformEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.biz.service.AdvertStatisticsPlatformService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 广告平台数据
 */

@Service
public class AdvertStatisticsPlatformServiceImpl implements AdvertStatisticsPlatformService {

    /**
     * Supplies both the totals query and the per-day query; the request object is passed to it
     * unchanged.
     */
    @Autowired
    private LoadingPagePlatformEffectDAO loadingPagePlatformEffectDAO;

    @Override
    public List<AdvertPlatformStatisticsRsp> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req)  throws TuiaCoreException{
        //校验
        if(req.getIds() == null || req.getIds().size() == 0){
            // A null or empty id list returns a new mutable empty list and the DAO is not queried.
            return new ArrayList<>();
        }
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = loadingPagePlatformEffectDAO.listTotalByAdvertIdsAndDate(req);
    // Copies the advert id, the effect pv/uv and the visit pv/uv from each record. The result
    // keeps the DAO's order and has the same number of entries, with no merging or filtering.
    return loadPagePlatformEffectDOList.stream().map( platformDate ->{
                        AdvertPlatformStatisticsRsp rsp = new AdvertPlatformStatisticsRsp();
                        rsp.setAdvertId(platformDate.getAdvertId());
                        rsp.setEffectPv(platformDate.getEffectPv());
                        rsp.setEffectUv(platformDate.getEffectUv());
                        rsp.setVisitPv(platformDate.getVisitPv());
                        rsp.setVisitUv(platformDate.getVisitUv());
                        return rsp;
            }
        ).collect(Collectors.toList());
    }

    @Override
    public List<AdvertPlatformStatisticsRsp> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req)  throws TuiaCoreException{
        //校验
        if(req.getIds() == null || req.getIds().size() == 0){
            return new ArrayList<>();
        }
        // Same request, but the DAO returns records that each carry their own date, so one advert
        // can appear once per day.
        List<LoadPagePlatformEffectDO> loadPagePlatformEffectDOList = loadingPagePlatformEffectDAO.listByAdvertIdsAndDate(req);
        return loadPagePlatformEffectDOList.stream().map( platformDate ->{
                    AdvertPlatformStatisticsRsp rsp = new AdvertPlatformStatisticsRsp();
                    rsp.setAdvertId(platformDate.getAdvertId());
                    rsp.setEffectPv(platformDate.getEffectPv());
                    rsp.setEffectUv(platformDate.getEffectUv());
                    rsp.setVisitPv(platformDate.getVisitPv());
                    rsp.setVisitUv(platformDate.getVisitUv());
                    // The only field that differs from the totals mapping: the record's date is
                    // turned into a day string by DateUtils.getDayStr.
                    rsp.setCurDate(DateUtils.getDayStr(platformDate.getCurDate()));
                    return rsp;
                }
        ).collect(Collectors.toList());
    }
}
