/*
 * Serves per-app daily statistics by running two named statements on the statistics SQL session
 * with the caller's GetAppDataReq: one for the rows, one for their count.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics.impl;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertStatisticsDayDAOImpl extends BaseDao implements DwAdvertStatisticsDayDAO{
    @Override
    public List<GetAppDataRsp> getAppDailyData(GetAppDataReq req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("getAppDailyData"),req);
    }

    @Override
    public int countAppDailyData(GetAppDataReq req) {
        // Unboxing to int means a null count throws NullPointerException rather than returning 0.
        return (int) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("countAppDailyData"),req);
    }
}
