/*
 * Reads hourly landing-page effect statistics through LoadingPageHourEffectDAO and maps each row
 * into a RspLoadingPageHourEffectDto. The request is copied into LoadPageHourEffectEntity for the
 * query. Each result row is copied back and then gets its hour and day fields set from the DO.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.data.LoadingPageHourEffectDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourEffectDO;
import cn.com.talrevex.tuia.core.biz.service.data.LoadPageHourEffectStatisticsService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoadPageHourEffectStatisticsServiceImpl implements LoadPageHourEffectStatisticsService {

    @Autowired
    private LoadingPageHourEffectDAO loadingPageHourEffectDAO;

    @Override
    public List<RspLoadingPageHourEffectDto> selectLandingPageHourData(ReqLoadingPageHourEffectDto dto) throws TuiaCoreException {


        List<LoadPageHourEffectDO>  list = loadingPageHourEffectDAO.selectLandingPageHourData(BeanUtils.copy(dto, LoadPageHourEffectEntity.class));
        // Sized to the row count because exactly one response is added per DO, in the DAO's order.
        List<RspLoadingPageHourEffectDto> rspList = new ArrayList<>(list.size());
        list.forEach(loadPageHourEffectDO -> {
            RspLoadingPageHourEffectDto rspdto = BeanUtils.copy(loadPageHourEffectDO, RspLoadingPageHourEffectDto.class);
            // timeInterval arrives as text and is trimmed and parsed, e.g. " 08" becomes 8; a
            // value that does not parse throws NumberFormatException out of the lambda and fails
            // the whole call.
            rspdto.setCurHour(Integer.parseInt(loadPageHourEffectDO.getTimeInterval().trim()));

            rspdto.setCurDate(DateUtils.getDayStr(loadPageHourEffectDO.getCurDate()));

            rspList.add(rspdto);
        });

        return rspList;
    }
}
