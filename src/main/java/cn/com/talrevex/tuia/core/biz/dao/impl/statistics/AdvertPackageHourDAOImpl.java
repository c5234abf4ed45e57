/*
 * Runs statistics queries for advert packages, each offered in an hourly and a daily form as a
 * count, a list of rows and a single summary row. Every method passes its request object unchanged
 * to the statistics SQL session from BaseDao. It names the mapped statement through
 * getStatementNameSpace with the method's own name, so filtering, grouping and result mapping are
 * defined in those statements. No state is held between calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageHourTransformDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.QueryPackageDataByHourReq;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageHourDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPackageHourDAOImpl extends BaseDao implements AdvertPackageHourDAO {

    /**
     * Takes the same request as selectDataByHour and selectDataByHourSum, so the count, the rows
     * and the total are filtered alike only if the three mapped statements apply the request's
     * fields in the same way.
     */
    @Override
    public Integer selectDataByHourAmount(QueryPackageDataByHourReq queryPackageDataByHourReq) {
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectDataByHourAmount"), queryPackageDataByHourReq);
    }

    @Override
    public List<RspAdvertPackageHourTransformDto> selectDataByHour(QueryPackageDataByHourReq queryPackageDataByHourReq) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDataByHour"), queryPackageDataByHourReq);
    }

    /**
     * Returns one DTO rather than a list, holding the totals over whatever rows the hourly request
     * selects.
     */
    @Override
    public RspAdvertPackageHourTransformDto selectDataByHourSum(QueryPackageDataByHourReq queryPackageDataByHourReq) {
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectDataByHourSum"), queryPackageDataByHourReq);
    }

    /**
     * Daily counterpart of the three hourly methods, using GetPackageDailyDataReq for the request
     * and RspAdvertPackageTransformDto for the rows.
     */
    @Override
    public Integer selectDataTodayAmount(GetPackageDailyDataReq getPackageDailyDataReq) {
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectDataTodayAmount"), getPackageDailyDataReq);
    }

    @Override
    public List<RspAdvertPackageTransformDto> selectDataToday(GetPackageDailyDataReq getPackageDailyDataReq) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDataToday"), getPackageDailyDataReq);    }

    @Override
    public RspAdvertPackageTransformDto selectDataTodaySum(GetPackageDailyDataReq getPackageDailyDataReq) {
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectDataTodaySum"), getPackageDailyDataReq);    }
}
