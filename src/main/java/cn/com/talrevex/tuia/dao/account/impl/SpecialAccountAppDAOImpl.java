/*
 * Lists an account's special app records by passing the account id straight to the
 * selectByAccountId statement.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.dao.account.SpecialAccountAppDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.SpecialAccountAppDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SpecialAccountAppDAOImpl extends TuiaBaseDao implements SpecialAccountAppDAO {

    @Override
    public List<SpecialAccountAppDO> selectByAccountId(Long accountId) {
        // There is no null check or exception wrapping here. MyBatis selectList gives an empty
        // list when nothing matches.
        return getSqlSession().selectList(getStamentNameSpace("selectByAccountId"), accountId);
    }
}
