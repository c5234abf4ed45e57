package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *
 * 描述: 获取App日投放数据
 *
*/
@Repository
public class DwAdvertStatisticsDayDAOImpl extends BaseDao implements DwAdvertStatisticsDayDAO {

    /**
     * The same request type feeds getDataGroupbyAdApp and countAppDailyData. The chosen statement
     * decides whether rows are daily or grouped.
     */
    @Override
    public List<GetAppDataRsp> getAppDailyData(GetAppDataReq query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAppDailyData"), query);
    }
    /**
     * 获取App数据，根据AppId维度分组统计
     */
    @Override
    public List<GetAppDataRsp> getDataGroupbyAdApp(GetAppDataReq query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDataGroupbyAdApp"), query);
    }

    /**
     * The result is unboxed to int. The count statement must return a non-null value, or a
     * NullPointerException is thrown.
     */
    @Override
    public int countAppDailyData(GetAppDataReq query) {
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countAppDailyData"), query);
    }
}
