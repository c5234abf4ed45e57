/*
 * Reads per-app daily advert statistics: getAppDailyData returns rows for a GetAppDataReq, and
 * countAppDailyData returns the row total for the same request, both through the statistics SQL
 * session. The count is unboxed to int, so a null result throws NullPointerException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertStatisticsDayDAOImpl extends BaseDao implements DwAdvertStatisticsDayDAO {
    @Override
    public List<GetAppDataRsp> getAppDailyData(GetAppDataReq getAppDataReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAppDailyData"),getAppDataReq);
    }

    @Override
    public int countAppDailyData(GetAppDataReq getAppDataReq) {
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countAppDailyData"),getAppDataReq);
    }
}
