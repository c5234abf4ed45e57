/*
 * Reads one welfare flow row and updates or deletes rows from a passed DO, each through the main
 * session's statement named after the method.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWelfareFlowDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWelfareFlowDO;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppWelfareFlowDAOImpl extends BaseDao implements AdvertAppWelfareFlowDAO {

    /**
     * 最近一条还没用掉（未删除）的福利流量
     */
    @Override
    public AdvertAppWelfareFlowDO getLastWelfareFlow() {
        // selectOne returns null when no row matches and throws if the statement yields more than
        // one row.
        return getSqlSession().selectOne(getStatementNameSpace("getLastWelfareFlow"));
    }

    @Override
    public int updateAdvertAppWelfareFlow(AdvertAppWelfareFlowDO advertAppWelfareFlowDO) {
        return getSqlSession().update(getStatementNameSpace("updateAdvertAppWelfareFlow"), advertAppWelfareFlowDO);
    }

    @Override
    public int deleteAdvertAppWelfareFlow(AdvertAppWelfareFlowDO advertAppWelfareFlowDO) {
        // The whole DO is passed as the parameter, and the mapped statement decides which of its
        // fields select the row. Returns the deleted row count.
        return getSqlSession().delete(getStatementNameSpace("deleteAdvertAppWelfareFlow"), advertAppWelfareFlowDO);
    }
}
