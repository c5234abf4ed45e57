/*
 * Declares storage of account balance reminder rows by date: delete or select by date, insert in
 * batch, and set a valid status for a list of row ids or for one id and date.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountBalanceRemindDO;

import java.util.Date;
import java.util.List;

public interface AdvertiserBalanceRemindDAO {

    void deleteAdvertiserBalanceByDate(Date curDate);

    List<AccountBalanceRemindDO> selectAccountBalanceRemindDOs(Date curDate);

    void updateAccountBalanceRemindDOById(List<Long> ids, Integer validStatus);

    void batchInsertBalanceRemindDO(List<AccountBalanceRemindDO> accountBalanceRemindDOS);

    void updateAccountBalanceRemindDOByAeId(Long id, Integer validStatus, Date curDate);

}
