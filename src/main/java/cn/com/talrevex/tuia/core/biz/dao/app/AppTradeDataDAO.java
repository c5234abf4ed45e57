/*
 * Declares one read of the latest trade data for a list of app ids on a date given as a String.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppTradeDataDO;

import java.util.List;

/**
 * 应用交易信息
 */
public interface AppTradeDataDAO {


    List<AppTradeDataDO> selectLatestAppTradeData(List<Long> appIds, String date);
}
