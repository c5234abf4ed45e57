/*
 * Stores and reads earnest-money rows, with each method passing its argument unchanged to the
 * mapped statement named after it and returning the session's result.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.earnestMoney;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.earnestMoney.EarnestMoneyDao;
import cn.com.talrevex.tuia.core.biz.domain.earnestMoney.EarnestMoneyDO;
import cn.com.talrevex.tuia.core.biz.qo.earnestMoney.EarnestMoneyQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description: 虚拟子户dao实现类
 */
@Repository
public class EarnestMoneyDaoImpl extends BaseDao implements EarnestMoneyDao {
    @Override
    public int insert(EarnestMoneyDO earnestMoneyDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"), earnestMoneyDO);
    }

    @Override
    public EarnestMoneyDO get(EarnestMoneyQuery query) {
        // selectOne yields null when the query matches no row and throws when it matches more than
        // one.
        return getSqlSession().selectOne(getStatementNameSpace("get"), query);
    }

    @Override
    public List<EarnestMoneyDO> list(EarnestMoneyQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("list"), query);
    }

    @Override
    public int updateAmount(EarnestMoneyDO earnestMoneyDO) {
        // Returns the number of rows the updateAmount statement changed, so 0 means no row
        // matched.
        return getSqlSession().update(getStatementNameSpace("updateAmount"), earnestMoneyDO);
    }
}
