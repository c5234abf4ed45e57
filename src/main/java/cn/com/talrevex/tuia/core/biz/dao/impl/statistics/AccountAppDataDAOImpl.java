/*
 * Reads per-app and per-advertiser statistics from the statistics session. Each of the three
 * methods passes its AccountAppDataEntity unchanged to a different named statement and returns the
 * rows, so one filter object can be reused across them.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AccountAppDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AccountAppDataEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AccountAppDataDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *
 * 描述: 广告主App粒度数据
 *
*/
@Repository
public class AccountAppDataDAOImpl extends BaseDao implements AccountAppDataDAO {

    @Override
    public List<AccountAppDataDO> selectByCondition(AccountAppDataEntity query) {
        // There is no null or empty check here: the query goes straight to selectList, so any
        // filtering rules live in the statement.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectByCondition"), query);
    }

    /**
     * 根据app_id
     */
    @Override
    public List<AccountAppDataDO> selectAPPDataByCondition(AccountAppDataEntity query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAPPDataByCondition"), query);
    }

    /**
     * 根据广告主id
     */
    @Override
    public List<AccountAppDataDO> selectAccountDataByCondition(AccountAppDataEntity query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountDataByCondition"), query);
    }
}
