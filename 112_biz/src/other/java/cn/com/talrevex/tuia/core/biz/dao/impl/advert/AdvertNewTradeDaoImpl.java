/*
 * Reads new-trade labels for adverts through the session from getStatisticsSqlSessionNew rather
 * than getSqlSession. It can fetch the latest label list, one advert's label, records for several
 * adverts or labels, and records for a given date. Every method is a single query with no input
 * checks and no exception wrapping, so database errors reach the caller as thrown.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * No bean name is given, so Spring derives it from the class name.
 */
@Repository
public class AdvertNewTradeDaoImpl extends BaseDao implements AdvertNewTradeDao {
    @Override
    public List<String> getLatestNewTradeList() {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getLatestNewTradeList"));
    }

    @Override
    public String getNewTradeByAdvertId(Long advertId) {

        // This id is passed bare, while getLatestNewTradeList and getNewTradeByAdvertIds go
        // through getStatementNameSpace.
        return getStatisticsSqlSessionNew().selectOne("getNewTradeByAdvertId",advertId);
    }

    @Override
    public List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getNewTradeByAdvertIds"),advertIds);
    }

    @Override
    public List<AdvertNewTradeDO> getNewAdvertTradeList(List<String> newTrades) {
        return getStatisticsSqlSessionNew().selectList("getNewAdvertTradeList",newTrades);
    }

    @Override
    public List<AdvertNewTradeDO> getNewTradeByAdvertIdsAndCurDate(String curDate, List<Long> advertIds) {
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        // curDate is forwarded as the caller's string unchanged; no date format is imposed or
        // checked here.
        map.put("curDate", curDate);
        map.put("advertIds", advertIds);
        return getStatisticsSqlSessionNew().selectList("getNewTradeByAdvertIdsAndCurDate", map);
    }
}
