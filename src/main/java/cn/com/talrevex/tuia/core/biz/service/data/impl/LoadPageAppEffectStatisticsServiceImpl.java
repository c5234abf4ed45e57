/*
 * Reads landing-page app effect statistics through LoadingPageAppEffectDAO and turns them into
 * response DTOs. Both methods copy the request DTO into a LoadPageAppEffectEntity with
 * BeanUtils.copy before querying, so the DAO only ever receives the entity type. The returned DOs
 * are copied into RspLoadingPageAppEffectDto.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPageAppEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageAppEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageAppEffectDO;
import cn.com.talrevex.tuia.core.biz.service.data.LoadPageAppEffectStatisticsService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoadPageAppEffectStatisticsServiceImpl implements LoadPageAppEffectStatisticsService {

    @Autowired
    private LoadingPageAppEffectDAO loadingPageAppEffectDAO;

    @Override
    public List<RspLoadingPageAppEffectDto> selectAppDataByAdvertIdsAndDate(ReqLoadingPageAppEffectDto dto) throws TuiaCoreException {


        List<LoadPageAppEffectDO>  list = loadingPageAppEffectDAO.selectAppDataByAdvertIdsAndDate(BeanUtils.copy(dto,LoadPageAppEffectEntity.class));
        // One response per DO, in the DAO's order; an empty DAO result gives an empty list.
        List<RspLoadingPageAppEffectDto> rspList = list.stream().map(loadPageAppEffectDO -> {
            RspLoadingPageAppEffectDto rspDto = BeanUtils.copy(loadPageAppEffectDO, RspLoadingPageAppEffectDto.class);
            // The copied curDate is overwritten with the DO's date rendered through
            // DateUtils.getDayStr, so the response carries the day-string form.
            rspDto.setCurDate(DateUtils.getDayStr(loadPageAppEffectDO.getCurDate()));
            return rspDto;
        }).collect(Collectors.toList());

        return rspList;
    }

    @Override
    public RspLoadingPageAppEffectDto selectAppDataCountAllDay(ReqLoadingPageAppEffectDto dto) throws TuiaCoreException {

        // Whole-range aggregate: a single DO comes back, and unlike the per-row method no curDate
        // formatting is applied to it.
        LoadPageAppEffectDO loadPageAppEffectDO = loadingPageAppEffectDAO.selectAppDataCountAllDay(BeanUtils.copy(dto,LoadPageAppEffectEntity.class));
        return BeanUtils.copy(loadPageAppEffectDO,RspLoadingPageAppEffectDto.class);
    }
}
