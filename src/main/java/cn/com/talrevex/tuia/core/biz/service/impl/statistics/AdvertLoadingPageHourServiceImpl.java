/*
 * Serves hourly landing page effect queries: a request DTO is copied into a
 * LoadPageHourEffectEntity for the DAO, and each returned row becomes a response with a numeric
 * hour and a day string. The count method builds its DAO argument the same way, so a list and its
 * count use matching filters. The two LandingAnalysisDataEntity methods hand the entity straight
 * to the DAO. Only the injected DAO is shared, and calls need no order.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageHourDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourEffectDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageHourService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Hourly landing page effect data, converted from DAO rows to response DTOs.
 */
@Service
public class AdvertLoadingPageHourServiceImpl implements AdvertLoadingPageHourService {

    @Autowired
    private AdvertLoadingPageHourDAO advertLoadingPageHourDAO;

    @Override
    public List<RspLoadingPageHourEffectDto> selectLandingPageHourData(ReqLoadingPageHourEffectDto dto) throws TuiaCoreException {
        // The DAO takes a LoadPageHourEffectEntity rather than the request DTO, so the request is
        // copied first.
        List<LoadPageHourEffectDO> list = advertLoadingPageHourDAO.selectLandingPageHourData(BeanUtils.copy(dto, LoadPageHourEffectEntity.class));
        // Sized to the DAO result, since every row yields exactly one response.
        List<RspLoadingPageHourEffectDto> rspList = new ArrayList<>(list.size());
        list.forEach(loadPageHourEffectDO -> {
            RspLoadingPageHourEffectDto rspdto = BeanUtils.copy(loadPageHourEffectDO, RspLoadingPageHourEffectDto.class);
            // timeInterval must hold a plain integer once trimmed. Otherwise parseInt throws
            // NumberFormatException and the whole call fails.
            rspdto.setCurHour(Integer.parseInt(loadPageHourEffectDO.getTimeInterval().trim()));
            // Set after the bean copy, so the day string from DateUtils.getDayStr replaces
            // whatever the copy put in curDate.
            rspdto.setCurDate(DateUtils.getDayStr(loadPageHourEffectDO.getCurDate()));
            // Rows are appended in the list's iteration order, so the response keeps the DAO's
            // order.
            rspList.add(rspdto);
        });

        return rspList;
    }

    @Override
    public Integer countLandingPageHourData(ReqLoadingPageHourEffectDto dto) throws TuiaCoreException {
        return advertLoadingPageHourDAO.countLandingPageHourData(BeanUtils.copy(dto, LoadPageHourEffectEntity.class));
    }

    @Override
    public List<AdvertLandingPageHourDO> statisticsLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        // The rows come back as DAO objects, with no conversion to response DTOs, unlike
        // selectLandingPageHourData.
        return advertLoadingPageHourDAO.statisticsLandingPageHourData(entity);
    }

    @Override
    public List<AdvertLandingPageHourDO> listLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        return advertLoadingPageHourDAO.listLandingPageHourData(entity);
    }
}
