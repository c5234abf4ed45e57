/*
 * Runs the advert privilege daily statistics report query and returns its rows as
 * AdvertPrivilegeStatisticsDayDO. It uses getStatisticsSqlSessionNew, a different session getter
 * from the one the landing-page DAOs use. Because @Repository has no value, the class registers
 * under Spring's default bean name. Any exception is logged and rethrown as TuiaCoreException
 * E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPrivilegeStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告特权统计报表-DAO
 */
@Repository
public class AdvertPrivilegeStatisticsDAOImpl extends BaseDao implements AdvertPrivilegeStatisticsDAO {

    @Override
    public List<AdvertPrivilegeStatisticsDayDO> statistics(Long advertId, String startDate, String endDate, Integer type) throws TuiaCoreException {
        try {
            // The dates are passed as strings exactly as given. The keys must match the
            // parameter names in the statistics statement.
            Map<String, Object> query = new HashMap<>(4);
            query.put("advertId", advertId);
            query.put("startDate", startDate);
            query.put("endDate", endDate);
            query.put("type", type);
            // Nulls in any of the four arguments are placed in the map as they are; the method
            // checks none of them before querying.
            return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("statistics"), query);
        } catch (Exception e){
            logger.error("AdvertPrivilegeStatisticsDAOImpl.statistics happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
