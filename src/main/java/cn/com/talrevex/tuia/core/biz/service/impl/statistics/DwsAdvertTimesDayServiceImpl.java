/*
 * Serves yesterday's daily advert statistics from DwAdverTimesDAO, both as the full list for that
 * day and as the top-200-by-consumption list, each keyed by DateUtils.getDayDate of yesterday.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.DwsAdvertTimesDayService;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DwsAdvertTimesDayServiceImpl implements DwsAdvertTimesDayService {
    @Resource
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Override
    public List<DwsAdvertTimesDayDO> getYesterdayDwsAdvertTimesList() throws ParseException {
        // Yesterday is computed on each call, so results move forward when the day rolls over.
        return dwAdverTimesDAO.listByDate(DateUtils.getDayDate(DateUtils.getYesterday()));
    }

    @Override
    public List<DwsAdvertTimesDayDO> listConsumeTop200() {
        return dwAdverTimesDAO.listConsumeTop200(DateUtils.getDayDate(DateUtils.getYesterday()));
    }
}
