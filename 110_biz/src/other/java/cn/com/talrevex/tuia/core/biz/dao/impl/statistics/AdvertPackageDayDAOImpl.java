/*
 * Reads daily advert-package statistics from the statistics session. Each method passes its
 * request object straight through as the statement parameter, with no copying or checks.
 * Single-value methods return the one row or value the statement yields, and list methods return
 * its rows. Two request types are used: the orient-package page query takes its own request, while
 * the other four methods share GetPackageDailyDataReq.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPackageDayDAOImpl extends BaseDao implements AdvertPackageDayDAO {

    @Override
    public Integer getDailyDataAmount(GetPackageDailyDataReq req) {
        // The count is returned as a boxed Integer and never unboxed here, so it reaches the
        // caller exactly as the statement produced it, with no default applied.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataAmount"), req);
    }

    @Override
    public List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq req) {
        // Whatever paging fields the statement reads come from the request object itself, because
        // this method adds no offset or limit.
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("pageQueryOrientPackageDayData"), req);
    }

    @Override
    public List<RspAdvertPackageTransformDto> getDailyData(GetPackageDailyDataReq req) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDailyData"), req);
    }

    @Override
    public RspAdvertPackageTransformDto getDailyDataSum(GetPackageDailyDataReq req) {
        // Sums over the same request that getDailyData uses, so one request object can produce
        // both the day rows and their total.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataSum"), req);
    }

    @Override
    public RspAdvertPackageTransformDto getDailyDataSumByPackage(GetPackageDailyDataReq req) {
        // Takes the same request type as getDailyDataSum but runs a separate statement, so any
        // per-package grouping is defined in that statement.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataSumByPackage"), req);
    }
}
