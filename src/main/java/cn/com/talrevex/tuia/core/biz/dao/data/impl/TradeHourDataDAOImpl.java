/*
 * Returns TradeHourDataDO rows matching a CVRDataQuery by running the list statement on the
 * session from getStatisticsSqlSessionNew() instead of getSqlSession(). Errors propagate
 * unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.TradeHourDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.trade.TradeHourDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TradeHourDataDAOImpl extends BaseDao implements TradeHourDataDAO {
    @Override
    public List<TradeHourDataDO> list(CVRDataQuery q) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("list"), q);
    }
}
