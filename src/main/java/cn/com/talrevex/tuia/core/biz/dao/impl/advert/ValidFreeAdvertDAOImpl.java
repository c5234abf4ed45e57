/*
 * Reads and writes valid free advert orders: each method passes its argument unchanged to the
 * mapped statement of the same name and returns the session's result. The three selects take the
 * same ValidFreeAdvertQuery and differ only in which statement runs. The update and insert return
 * the count the session reports. No method catches exceptions, so database failures reach callers
 * as the session throws them.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ValidFreeAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidFreeAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.ValidFreeAdvertQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidFreeAdvertDAOImpl extends BaseDao implements ValidFreeAdvertDAO {
    @Override
    public List<ValidFreeAdvertOrderDO> selectValidFreeAgentAdvert(ValidFreeAdvertQuery validFreeAdvertQuery) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidFreeAgentAdvert"),validFreeAdvertQuery);
    }

    @Override
    public List<ValidFreeAdvertOrderDO> selectValidFreeAdvert(ValidFreeAdvertQuery validFreeAdvertQuery) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidFreeAdvert"), validFreeAdvertQuery);
    }

    @Override
    public int updateValidFreeAdvertOrder(ValidFreeAdvertOrderDO vf) {
        return getSqlSession().update(getStatementNameSpace("updateValidFreeAdvertOrder"),vf);
    }

    @Override
    public int insertValidFreeAdvert(ValidFreeAdvertOrderDO vf) {
        return getSqlSession().insert(getStatementNameSpace("insertValidFreeAdvert"),vf);
    }

    @Override
    public List<ValidFreeAdvertOrderDO> selectValidFreeAgent(ValidFreeAdvertQuery validFreeAdvertQuery) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidFreeAgent"), validFreeAdvertQuery);
    }

    /**
     * The whole list goes to one update statement, so the returned count is what that single call
     * reports, not a per-row sum computed here.
     */
    @Override
    public int batchUpdateValidFreeAdvertOrder(List<ValidFreeAdvertOrderDO> list) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateValidFreeAdvertOrder"),list);
    }
}
