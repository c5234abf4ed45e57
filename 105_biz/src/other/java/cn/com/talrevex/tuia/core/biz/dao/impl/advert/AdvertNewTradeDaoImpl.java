/*
 * Returns the latest new trade names as plain strings, read through the statistics SQL session
 * instead of the default session used elsewhere.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * New trade 行业 广告主方
 */
@Repository
public class AdvertNewTradeDaoImpl extends BaseDao implements AdvertNewTradeDao {

    @Override
    public List<String> getLatestNewTradeList() {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getLatestNewTradeList"));
    }
}
