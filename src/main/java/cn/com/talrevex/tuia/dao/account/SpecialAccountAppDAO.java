/*
 * Declares listing the special app records tied to one account id.
 */
package cn.com.talrevex.tuia.dao.account;

import cn.com.talrevex.tuia.domain.dataobject.SpecialAccountAppDO;

import java.util.List;

public interface SpecialAccountAppDAO {

    List<SpecialAccountAppDO> selectByAccountId(Long accountId);
}
