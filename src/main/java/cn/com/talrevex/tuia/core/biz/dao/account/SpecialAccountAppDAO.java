/*
 * Declares reads, inserts, updates and deletes for these records, keyed by account id, account id
 * list, package id or row id list; one read returns only account ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.account;

import cn.com.talrevex.tuia.core.biz.domain.account.SpecialAccountAppDO;

import java.util.List;

/**
 * 特殊账户针对app出价
 */
public interface SpecialAccountAppDAO {
    List<Long> selectSpecialAccountAccountIdsAll();
    List<SpecialAccountAppDO> selectSpecialAccount();
    Integer deleteByAccountId(Long accountId);
    Integer insertSelective(SpecialAccountAppDO specialAccountAppDO);
    Integer updatePeriodHours(SpecialAccountAppDO specialAccountAppDO);
    Integer updateSpecialAccountApp(SpecialAccountAppDO specialAccountAppDO);
    List<SpecialAccountAppDO> selectByAccountId(Long accountId);
    List<SpecialAccountAppDO> selectByAccountIds(List<Long> accountIds);
    Integer deleteByIds(List<Long> ids);
    List<SpecialAccountAppDO> selectByPackageId(Long packageId);
}
