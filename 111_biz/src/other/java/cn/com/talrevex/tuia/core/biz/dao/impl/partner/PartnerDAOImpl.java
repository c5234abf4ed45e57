/*
 * Fetches two single values for a partner id, a secret string and an account id, each through one
 * selectOne call on a named statement, and lets database errors propagate unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.partner;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.partner.PartnerDAO;

import org.springframework.stereotype.Repository;

@Repository
public class PartnerDAOImpl extends BaseDao implements PartnerDAO {
    @Override
    public String selectSecretById(Long id) {
        return getSqlSession().selectOne(this.getStatementNameSpace("selectSecretById"),id);
    }

    @Override
    public Long selectAccountById(Long id) {
        return getSqlSession().selectOne(this.getStatementNameSpace("selectAccountById"),id);
    }
}
