/*
 * Maps seller records to MyBatis statements: each method passes its one argument to the statement
 * of the same name under the namespace from getStatementNameSpace, through the session from
 * getSqlSession, and returns that result.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.HoergosSellerDao;
import cn.com.talrevex.tuia.core.biz.domain.finance.HoergosSellerDO;

import org.springframework.stereotype.Repository;

/**
 * No try/catch here, so database errors reach callers unwrapped. selectBySellerName gives null
 * when no seller matches.
 */
@Repository
public class HoergosSellerDAOImpl extends BaseDao implements HoergosSellerDao {
    @Override
    public Integer insertSelective(HoergosSellerDO hoergosSeller) {
        // MyBatis insert returns the affected-row count, boxed here to Integer, not a generated
        // key.
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),hoergosSeller);
    }

    @Override
    public HoergosSellerDO selectBySellerName(String sellerName) {
        // selectOne throws if more than one row matches, so sellers sharing a name make this call
        // fail.
        return getSqlSession().selectOne(getStatementNameSpace("selectBySellerName"),sellerName);
    }

    @Override
    public HoergosSellerDO selectBySellerId(Long sellerId) {
        // A null sellerId is passed through as is to the statement.
        return getSqlSession().selectOne(getStatementNameSpace("selectBySellerId"),sellerId);
    }
}
