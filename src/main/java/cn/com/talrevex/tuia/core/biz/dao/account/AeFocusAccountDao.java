/*
 * Provides the MyBatis mapper for account focus rows linking an admin to accounts. It adds or
 * updates a row, removes one admin-and-account pair, and lists the focused account ids for an
 * admin.
 */
package cn.com.talrevex.tuia.core.biz.dao.account;

import cn.com.talrevex.tuia.core.biz.domain.account.AeFocusAccountDO;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface AeFocusAccountDao {
    /**
     * Deletes by the admin and account pair, not by primary key. The int shows whether a matching
     * row existed.
     */
    int deleteByAdminAndAccountId(@Param("adminId") Long adminId, @Param("accountId") Long accountId);

    int insertSelective(AeFocusAccountDO record);

    List<Long> selectFocusAccountByAdminId(Long adminId);

    int updateByPrimaryKeySelective(AeFocusAccountDO record);
}
