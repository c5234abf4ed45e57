/*
 * Reads per-day privilege statistics for one advert over a date range. The query runs on the
 * session from getstatisticsSqlSessionNew rather than the getSqlSession the other DAOs here use.
 * Failures are logged and rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertPrivilegeStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPrivilegeStatisticsDAOImpl extends BaseDao implements AdvertPrivilegeStatisticsDAO {

    @Override
    public List<AdvertPrivilegeStatisticsDayDO> statistics(Long advertId, String startDate, String endDate)
            throws TuiaCoreException {
        try {
            // startDate and endDate go in as strings unchanged. Their format, and whether the
            // range includes its ends, are set by the caller and the statement.
            Map<String, Object> query = new HashMap<>(3);
            query.put("advertId", advertId);
            query.put("startDate", startDate);
            query.put("endDate", endDate);
            return this.getstatisticsSqlSessionNew().selectList(this.getStamentNameSpace("statistics"), query);
        } catch (Exception e) {
            logger.error("AdvertPrivilegeStatisticsDAOImpl.statistics happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
