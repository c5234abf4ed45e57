/*
 * Runs read-only queries for app package regular data and for yesterday's trade average CVR. They
 * use the session from getStatisticsSqlSessionNew instead of getSqlSession, and pass bare
 * statement ids. selectAppTradeData wraps its two arguments in a map under appIds and advertTrade.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.app.DwsAppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.YesterdayTradeAvgCvrDto;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageRegularDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AppPackageRegularDAOImpl extends BaseDao implements AppPackageRegularDAO {

    @Override
    public List<DwsAppPackageRegularDto> selectAppByCondition(AppPackageRegularDto appPackageRegularDto) {
        return this.getStatisticsSqlSessionNew().selectList("selectAppByCondition",
                appPackageRegularDto);
    }

    @Override
    public List<DwsAppPackageRegularDto> selectAppTradeData(List<Long> appIds, String advertTrade) {
        // Neither argument is checked before going into the map, so a null or empty appIds reaches
        // the statement.
        HashMap<String, Object> param = Maps.newHashMap();
        param.put("appIds", appIds);
        param.put("advertTrade", advertTrade);
        return this.getStatisticsSqlSessionNew().selectList("selectAppTradeData",
                param);
    }

    @Override
    public List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr() {
        return getStatisticsSqlSessionNew().selectList("yesterdayTradeAvgCvr");
    }
}
