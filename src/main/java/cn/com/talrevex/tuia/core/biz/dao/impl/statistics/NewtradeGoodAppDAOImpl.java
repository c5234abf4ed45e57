/*
 * Looks up the latest app ids for a given trade value through the advert statistics session
 * returned by getAdvertStatisticsSqlSession, passing the trade string as the bare parameter.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.NewtradeGoodAppDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewtradeGoodAppDAOImpl extends BaseDao implements NewtradeGoodAppDAO {
    @Override
    public List<Long> selectLatestAppIdsByTrade(String newTrade) {
        return this.getAdvertStatisticsSqlSession().selectList(this.getStatementNameSpace("selectLatestAppIdsByTrade"),newTrade);
    }
}
