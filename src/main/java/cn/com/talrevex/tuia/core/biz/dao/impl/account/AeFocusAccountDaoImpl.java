/*
 * Stores which accounts each admin follows, forwarding each call to a named SQL statement on the
 * BaseDao session. The delete and the lookup are keyed by admin id, and writes return the row
 * count the session reports.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.biz.dao.account.AeFocusAccountDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.account.AeFocusAccountDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * TUIA-宣传账户持有关注账户表
 */
@Repository
public class AeFocusAccountDaoImpl extends BaseDao implements AeFocusAccountDao {

    @Override
    public int deleteByAdminAndAccountId(Long ssoAdminId, Long accountId) {
        // Both ids go into a map under ssoAdminId and accountId, so the delete statement can match
        // on the admin and the account together.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("ssoAdminId",ssoAdminId);
        paramMap.put("accountId",accountId);
        return getSqlSession().delete(getStatementNameSpace("deleteByAdminAndAccountId"),paramMap);
    }

    @Override
    public int insertSelective(AeFocusAccountDO record) {
        return getSqlSession().insert(getStatementNameSpace("insertSelective"),record);
    }

    @Override
    public List<Long> selectFocusAccountByAdminId(Long adminId) {
        // Returns only the followed account ids, not full records.
        return getSqlSession().selectList(getStatementNameSpace("selectFocusAccountByAdminId"),adminId);
    }

    @Override
    public int updateByPrimaryKeySelective(AeFocusAccountDO record) {
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"),record);
    }
}
