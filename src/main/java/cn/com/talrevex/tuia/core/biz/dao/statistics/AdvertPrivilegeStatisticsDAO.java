/*
 * Declares one query that returns AdvertPrivilegeStatisticsDayDO rows for an advert between two
 * date strings, with a type argument, and may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPrivilegeStatisticsDAO {

    List<AdvertPrivilegeStatisticsDayDO> statistics(Long advertId, String startDate, String endDate,Integer type) throws TuiaCoreException;
}
