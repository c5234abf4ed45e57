/*
 * Declares read-only queries that return regular app package data by a condition DTO, trade data
 * for a list of advert ids, and yesterday's average conversion by trade.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.app.DwsAppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.YesterdayTradeAvgCvrDto;

import java.util.List;

public interface AppPackageRegularDAO {

    List<DwsAppPackageRegularDto> selectAppByCondition(AppPackageRegularDto appPackageRegularDto);

    /**
     * The date is passed as a String, so the caller must supply it in the form the query expects.
     */
    List<DwsAppPackageRegularDto> selectAppTradeData(List<Long> advertIdList, String pastTwoDayString);

    List<YesterdayTradeAvgCvrDto> yesterdayTradeAvgCvr();
}
