/*
 * Declares three queries that each take an AccountAppDataEntity as the filter and return a list of
 * AccountAppDataDO rows; none takes paging or count arguments.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AccountAppDataEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AccountAppDataDO;

import java.util.List;

public interface AccountAppDataDAO {


    List<AccountAppDataDO> selectByCondition(AccountAppDataEntity query);


    List<AccountAppDataDO> selectAPPDataByCondition(AccountAppDataEntity query);

    List<AccountAppDataDO> selectAccountDataByCondition(AccountAppDataEntity query);
}
