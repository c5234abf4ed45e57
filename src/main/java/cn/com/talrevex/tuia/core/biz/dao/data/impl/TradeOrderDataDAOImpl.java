/*
 * Returns TradeOrderDataDO rows for a CVRDataQuery through the list statement on
 * getStatisticsSqlSessionNew() rather than getSqlSession(). The query goes through untouched and
 * exceptions are not caught.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.TradeOrderDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeOrderDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TradeOrderDataDAOImpl extends BaseDao implements TradeOrderDataDAO {
    @Override
    public List<TradeOrderDataDO> list(CVRDataQuery q) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("list"), q);
    }
}
