/*
 * MyBatis-backed implementation that sends the whole record list to the batchInsert statement in
 * one insert call.
 */
package cn.com.talrevex.tuia.dao.account.impl;

import cn.com.talrevex.tuia.dao.account.AccountCompanySwitchRecordDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AccountAccountCompanySwitchRecordDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("accountCompanySwitchRecordDAO")
public class AccountCompanySwitchRecordDAOImpl extends TuiaBaseDao implements AccountCompanySwitchRecordDAO {



    /**
     * 插入
     */
    @Override
    public int batchInsert(List<AccountAccountCompanySwitchRecordDO> infoList) {
        // Returns the count MyBatis reports for the insert. Unlike AccountDAOImpl, there is no
        // argument check here, and database exceptions propagate unwrapped.
        return getSqlSession().insert(getStamentNameSpace("batchInsert"), infoList);
    }

}
