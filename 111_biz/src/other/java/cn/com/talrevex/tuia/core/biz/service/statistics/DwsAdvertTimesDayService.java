/*
 * Declares one read of daily advert summary rows. It takes no arguments and may throw java.text
 * ParseException, so callers must handle a parse failure.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;

import java.text.ParseException;
import java.util.List;

public interface DwsAdvertTimesDayService {

    /**
     * 获取昨日(当天)广告账户每日汇总指标
     * @return
     */
    List<DwsAdvertTimesDayDO> getYesterdayDwsAdvertTimesList() throws ParseException;
}
