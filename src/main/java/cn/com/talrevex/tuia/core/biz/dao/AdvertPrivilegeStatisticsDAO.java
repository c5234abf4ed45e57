/*
 * Returns per-day statistics rows for one advert between a start date and an end date passed as
 * strings; failures surface as TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 特权广告监测数据
 */
public interface AdvertPrivilegeStatisticsDAO {

    List<AdvertPrivilegeStatisticsDayDO> statistics(Long advertId, String startDate, String endDate) throws TuiaCoreException;
}
