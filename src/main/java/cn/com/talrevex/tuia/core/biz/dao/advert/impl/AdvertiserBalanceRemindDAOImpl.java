/*
 * Implements balance reminder storage by passing each call to a named statement on the SQL session
 * from BaseDao. Unlike the fee DAO, nothing is caught or wrapped, so session exceptions reach the
 * caller unchanged. The delete and select calls pass the date itself as the only parameter, while
 * the status updates wrap their arguments in maps.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertiserBalanceRemindDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountBalanceRemindDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertiserBalanceRemindDAOImpl extends BaseDao implements AdvertiserBalanceRemindDAO{

    @Override
    public void deleteAdvertiserBalanceByDate(Date curDate) {
        getSqlSession().delete(getStatementNameSpace("deleteAdvertiserBalanceByDate"), curDate);
    }

    @Override
    public List<AccountBalanceRemindDO> selectAccountBalanceRemindDOs(Date curDate) {
        return getSqlSession().selectList(getStatementNameSpace("selectAccountBalanceRemindDOs"), curDate);
    }

    @Override
    public void updateAccountBalanceRemindDOById(List<Long> ids, Integer validStatus) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so either case
        // returns before any statement runs.
        if(CollectionUtils.isEmpty(ids)){
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("ids", ids);
        map.put("validStatus", validStatus);
        getSqlSession().update(getStatementNameSpace("updateAccountBalanceRemindDOById"), map);
    }

    @Override
    public void batchInsertBalanceRemindDO(List<AccountBalanceRemindDO> accountBalanceRemindDOS) {
        // Same guard: an empty or null batch issues no insert.
        if(CollectionUtils.isEmpty(accountBalanceRemindDOS)){
            return;
        }
        getSqlSession().insert(getStatementNameSpace("batchInsertBalanceRemindDO"), accountBalanceRemindDOS);
    }

    @Override
    public void updateAccountBalanceRemindDOByAeId(Long aeId, Integer validStatus, Date curDate) {
        // The keys aeId, validStatus and curDate must match the statement's parameter names. The
        // interface calls the first argument id.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("aeId", aeId);
        map.put("validStatus", validStatus);
        map.put("curDate", curDate);
        getSqlSession().update(getStatementNameSpace("updateAccountBalanceRemindDOByAeId"), map);
    }
}
