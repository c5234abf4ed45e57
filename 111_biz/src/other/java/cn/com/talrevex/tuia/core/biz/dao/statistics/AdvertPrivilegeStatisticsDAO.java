/*
 * Declares one query that returns AdvertPrivilegeStatisticsDayDO rows for an advert id, between
 * start and end dates passed as strings.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPrivilegeStatisticsDAO {
    List<AdvertPrivilegeStatisticsDayDO> statistics(Long advertId,String startDate, String endDate) throws TuiaCoreException;
}
