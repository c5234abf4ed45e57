/*
 * Implements the Baiqi recharge record DAO. insert hands the record to the insert statement and
 * returns its count. getByTradeNo looks up one record by its trade number string via selectOne.
 * Neither method catches exceptions.
 */
package cn.com.talrevex.tuia.core.biz.dao.finance.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.BaiqiRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.finance.BaiqiRechargeRecordDO;

import org.springframework.stereotype.Repository;

@Repository
public class BaiqiRechargeRecordDAOImpl extends BaseDao implements BaiqiRechargeRecordDAO {

    @Override
    public int insert(BaiqiRechargeRecordDO rechargeRecordDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"), rechargeRecordDO);
    }

    @Override
    public BaiqiRechargeRecordDO getByTradeNo(String baiqiTradeNo){
        return getSqlSession().selectOne(getStatementNameSpace("getByTradeNo"),baiqiTradeNo);
    }
}
