/*
 * Looks up trade targeting rows for one appTrade string, passed as the sole parameter, through a
 * single statement on the statistics session.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.NewAppAdvertTradeDAO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppAdvertTradeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description:App行业定向表
 */
@Repository
public class NewAppAdvertTradeDAOImpl extends TuiaBaseDao implements NewAppAdvertTradeDAO {

    @Override
    public List<NewAppAdvertTradeDO> getAppAdvertTrade(String appTrade) {
        return getStatisticsSqlSessionTemplate().selectList(getStamentNameSpace("getAppAdvertTrade"),appTrade);
    }
}
