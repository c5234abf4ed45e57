/*
 * Records and queries earnest-money recharge entries through mapped statements named after each
 * method; list, count and getAmount all accept the same query object and pass it on unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.earnestMoney;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.earnestMoney.EarnestMoneyRechargeRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyRechargeRecordQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description: 押金子户充值记录dao实现类
 */
@Repository
public class EarnestMoneyRechargeRecordDaoImpl extends BaseDao implements EarnestMoneyRechargeRecordDao {
    @Override
    public int insert(EarnestMoneyRechargeRecordDO earnestMoneyRechargeRecordDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"), earnestMoneyRechargeRecordDO);
    }

    @Override
    public List<EarnestMoneyRechargeRecordDO> list(EarnestMoneyRechargeRecordQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("list"), query);
    }

    @Override
    public Integer count(EarnestMoneyRechargeRecordQuery query) {
        // The count arrives through selectOne as an Integer, which is null if the statement
        // returns no row.
        return getSqlSession().selectOne(getStatementNameSpace("count"), query);
    }

    @Override
    public List<EarnestMoneyRechargeRecordDO> getAmount(EarnestMoneyRechargeRecordQuery query) {
        // Despite the name, the result is a list of record objects, one per row the statement
        // returns, not a single number.
        return getSqlSession().selectList(getStatementNameSpace("getAmount"), query);
    }
}
