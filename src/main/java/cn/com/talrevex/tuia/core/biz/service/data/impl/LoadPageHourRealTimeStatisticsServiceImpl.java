/*
 * Serves the hourly real-time landing page report. Each method copies the request DTO into a
 * LoadPageHourEffectEntity for the DAO. The row query maps each DO to a response DTO and rewrites
 * its date as a day string. The count uses the same entity type, so both see the same filter
 * fields.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.biz.service.data.LoadPageHourRealTimeStatisticsService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 落地页小时报表
 */
@Service
public class LoadPageHourRealTimeStatisticsServiceImpl implements LoadPageHourRealTimeStatisticsService {

    @Autowired
    private AdvertLoadingPageHourRealTimeDAO loadingPageHourRealTimeEffectDAO;

    @Override
    public List<RspLoadingPageHourEffectDto> selectLandingPageHourRealTimeData(ReqLoadingPageHourEffectDto dto) throws TuiaCoreException {
        List<LoadPageHourRealTimeEffectDO> list = loadingPageHourRealTimeEffectDAO.selectLandingPageHourRealTimeData(BeanUtils.copy(dto, LoadPageHourEffectEntity.class));
        // Sized to the DAO result; the loop adds exactly one response per DO, preserving order.
        List<RspLoadingPageHourEffectDto> rspList = new ArrayList<>(list.size());
        list.forEach(loadPageHourEffectDO -> {
            RspLoadingPageHourEffectDto rspdto = BeanUtils.copy(loadPageHourEffectDO,RspLoadingPageHourEffectDto.class);
            // Overrides the copied curDate with DateUtils.getDayStr of the DO's date; removing it
            // leaves whatever the bean copy put there.
            rspdto.setCurDate(DateUtils.getDayStr(loadPageHourEffectDO.getCurDate()));
            rspList.add(rspdto);
        });
        return rspList;
    }

    @Override
    public Integer countLandingPageHourRealTimeData(ReqLoadingPageHourEffectDto dto) throws TuiaCoreException {
        // Returns the DAO's Integer count unchanged.
        return loadingPageHourRealTimeEffectDAO.countLandingPageHourRealTimeData(BeanUtils.copy(dto, LoadPageHourEffectEntity.class));
    }
}
