/*
 * Implements the package daily-statistics queries by passing each request straight to the session
 * from BaseDao's getStatisticsSqlSessionNew. Each method names its mapped statement through
 * getStatementNameSpace with its own name. No method adds logic, so paging, filtering and summing
 * all happen in the mapped statements.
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
public class AdvertPackageDayDAOImpl extends BaseDao implements AdvertPackageDayDAO{


    /**
     * The statement id is the literal string, not the method name, so renaming a method here
     * leaves it pointing at the same mapped statement.
     */
    @Override
    public Integer getDailyDataAmount(GetPackageDailyDataReq req) {
        // The count comes back as one value through selectOne, the same call getDailyDataSum uses
        // for its single aggregate row.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataAmount"),req);
    }

    @Override
    public List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("pageQueryOrientPackageDayData"),req);
    }

    @Override
    public List<RspAdvertPackageTransformDto> getDailyData(GetPackageDailyDataReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDailyData"),req);
    }

    @Override
    public RspAdvertPackageTransformDto getDailyDataSum(GetPackageDailyDataReq req) {
        // Gives one aggregate row for the whole filter, while getDailyDataSumByPackage gives one
        // row per package.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataSum"),req);
    }

    @Override
    public List<AdvertPackageDayData> getDailyDataSumByPackage(GetPackageDailyDataReq req) {
        // Returns AdvertPackageDayData rows rather than the transform DTO used by getDailyDataSum.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDailyDataSumByPackage"),req);

    }




}
