/*
 * Serves landing page app effect statistics from AdvertLoadingPageAppDAO. For the per-day list,
 * the all-day total and the row count, the request DTO is converted to LoadPageAppEffectEntity,
 * and rows go back as RspLoadingPageAppEffectDto. Because those three share one conversion, a page
 * and its count filter alike for one request. The two landing analysis methods take a
 * LandingAnalysisDataEntity and return AdvertLandingPageAppDO rows exactly as the DAO gives them.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageAppDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageAppEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageAppEffectDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageAppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLoadingPageAppServiceImpl implements AdvertLoadingPageAppService {

    @Autowired
    private AdvertLoadingPageAppDAO advertLoadingPageAppDAO;

    @Override
    public List<RspLoadingPageAppEffectDto> selectAppDataByAdvertIdsAndDate(ReqLoadingPageAppEffectDto dto) throws TuiaCoreException {
        List<LoadPageAppEffectDO> list = advertLoadingPageAppDAO.selectAppDataByAdvertIdsAndDate(BeanUtils.copy
                (dto, LoadPageAppEffectEntity.class));
        // Each DO is copied into a response, then curDate is set from DateUtils.getDayStr on the
        // DO's date, giving the day as text; all other fields come only from the copy.
        List<RspLoadingPageAppEffectDto> rspList = list.stream().map(loadPageAppEffectDO -> {
            RspLoadingPageAppEffectDto rspDto = BeanUtils.copy(loadPageAppEffectDO, RspLoadingPageAppEffectDto.class);
            rspDto.setCurDate(DateUtils.getDayStr(loadPageAppEffectDO.getCurDate()));
            return rspDto;
        }).collect(Collectors.toList());
        return rspList;
    }

    @Override
    public RspLoadingPageAppEffectDto selectAppDataCountAllDay(ReqLoadingPageAppEffectDto dto) throws TuiaCoreException {
        // One aggregate across every day in the filter; unlike the per-day list, curDate is not
        // reformatted here, so the response holds whatever the copy produced.
        LoadPageAppEffectDO loadPageAppEffectDO = advertLoadingPageAppDAO.selectAppDataCountAllDay(BeanUtils.copy
                (dto, LoadPageAppEffectEntity.class));

        return BeanUtils.copy(loadPageAppEffectDO, RspLoadingPageAppEffectDto.class);
    }

    @Override
    public Integer countLoadingPageAppData(ReqLoadingPageAppEffectDto dto) throws TuiaCoreException {
        return advertLoadingPageAppDAO.countLoadingPageAppData(BeanUtils.copy(dto, LoadPageAppEffectEntity.class));
    }

    /**
     * The analysis entity passes through with no conversion, as in listLandingPageAppData below.
     */
    @Override
    public List<AdvertLandingPageAppDO> statisticsLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        return advertLoadingPageAppDAO.statisticsLandingPageAppData(entity);
    }

    @Override
    public List<AdvertLandingPageAppDO> listLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        return advertLoadingPageAppDAO.listLandingPageAppData(entity);
    }
}
