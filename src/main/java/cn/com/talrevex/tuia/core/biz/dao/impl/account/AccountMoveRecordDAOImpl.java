/*
 * Serves account move records from memory rather than a database. The constructor fills a fixed
 * list of two records, and every query method reads that list. all returns the list itself, while
 * the two filter methods stream over it and collect matches into new lists.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.account;

import cn.com.talrevex.tuia.core.biz.dao.account.AccountMoveRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.account.AccountMoveRecordDO;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

/**
 * 搬家记录
 */
@Repository
public class AccountMoveRecordDAOImpl implements AccountMoveRecordDAO {

    /**
     * The initial empty list is replaced in the constructor, so it is never the list that queries
     * see.
     */
    private List<AccountMoveRecordDO> accountMoveRecordDOS = new ArrayList<>();

    public AccountMoveRecordDAOImpl() {
        AccountMoveRecordDO accountMoveRecordDO1 = new AccountMoveRecordDO();
        accountMoveRecordDO1.setAccountId(9637L);
        accountMoveRecordDO1.setCompanyName("示例科技有限公司(FF)");
        accountMoveRecordDO1.setOldAgentId(365L);
        accountMoveRecordDO1.setCurDate(DateTime.parse("2018-11-22").toDate());
        accountMoveRecordDO1.setOldEffectiveMainType(2);
        accountMoveRecordDO1.setOldAccountLevel(1);
        accountMoveRecordDO1.setOldAccountLevelNum("365");

        AccountMoveRecordDO accountMoveRecordDO2 = new AccountMoveRecordDO();
        accountMoveRecordDO2.setAccountId(10444L);
        accountMoveRecordDO2.setCompanyName("示例科技有限公司(FFS)");
        accountMoveRecordDO2.setOldAgentId(365L);
        accountMoveRecordDO2.setCurDate(DateTime.parse("2018-11-22").toDate());
        accountMoveRecordDO2.setOldEffectiveMainType(2);
        accountMoveRecordDO2.setOldAccountLevel(1);
        accountMoveRecordDO2.setOldAccountLevelNum("365");

        // Lists.newArrayList gives a mutable ArrayList, so a caller that changes the list returned
        // by all() changes what later queries return.
        accountMoveRecordDOS = Lists.newArrayList(accountMoveRecordDO1, accountMoveRecordDO2);
    }

    @Override
    public List<AccountMoveRecordDO> all() {
        return accountMoveRecordDOS;
    }

    @Override
    public List<AccountMoveRecordDO> listByCompanyName(String companyName) {
        // Matching is a substring test. For example, "FF" matches both records, since "(FFS)" also
        // contains "FF", while "(FFS)" matches only the second. A null companyName makes contains
        // throw NullPointerException.
        return accountMoveRecordDOS.stream().filter(a -> a.getCompanyName().contains(companyName)).collect(Collectors.toList());
    }

    @Override
    public List<AccountMoveRecordDO> listByAccountId(Long accountId) {
        // The call is made on the argument, so a null accountId throws NullPointerException rather
        // than matching nothing.
        return accountMoveRecordDOS.stream().filter(a -> accountId.equals(a.getAccountId())).collect(Collectors.toList());
    }
}
