/*
 * Writes to the app welfare flow records through one DAO. One method attaches the most recent
 * record to an advert, and the other deletes the records for a given date and hour. Both return
 * the DAO's int result.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWelfareFlowDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWelfareFlowDO;
import cn.com.talrevex.tuia.core.biz.service.advert.WelfareFlowAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 福利优化投放创建服务
 */
@Service
public class WelfareFlowAdvertServiceImpl implements WelfareFlowAdvertService {

    @Autowired
    private AdvertAppWelfareFlowDAO advertAppWelfareFlowDAO;

    @Override
    public int updateAdvertAppWelfareFlow(Long advertId) {
        // When there is no latest record, nothing is written and 0 is returned.
        AdvertAppWelfareFlowDO lastWelfareFlowDO = advertAppWelfareFlowDAO.getLastWelfareFlow();
        if (null == lastWelfareFlowDO) {
            return 0;
        }

        lastWelfareFlowDO.setAdvertId(advertId);
        // The advert id and the delete flag are set together, so one update both binds the record
        // and flags it.
        lastWelfareFlowDO.setIsDelete(1);
        return advertAppWelfareFlowDAO.updateAdvertAppWelfareFlow(lastWelfareFlowDO);
    }

    @Override
    public int deleteAdvertAppWelfareFlow(String curDate, String curHour) {
        AdvertAppWelfareFlowDO advertAppWelfareFlowDO = new AdvertAppWelfareFlowDO();
        // curDate becomes its day's start time, is formatted to a seconds string, and is parsed
        // back to fill the date field used to match rows.
        advertAppWelfareFlowDO.setCurDate(DateUtils.getSecondDate(DateUtils.getSecondStr(DateUtils.getDayStartTime(curDate))));
        advertAppWelfareFlowDO.setCurHour(curHour);
        return advertAppWelfareFlowDAO.deleteAdvertAppWelfareFlow(advertAppWelfareFlowDO);
    }
}
