/*
 * Reads one manager account by account id through a MyBatis selectOne.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.ManagerAccountDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;

import org.springframework.stereotype.Repository;

@Repository(value = "managerAccountDAO")
public class ManagerAccountDAOImpl extends BaseDao implements ManagerAccountDAO {

    @Override
    public ManagerAccountDO getAccountByAccountId(Long accountId) {
        // No try/catch here, so database errors reach the caller as MyBatis runtime exceptions
        // rather than TuiaCoreException; the result is null when no account matches.
        return getSqlSession().selectOne(getStamentNameSpace("getAccountByAccountId"), accountId);
    }
}
