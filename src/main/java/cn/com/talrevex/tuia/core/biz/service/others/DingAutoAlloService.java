/*
 * Declares a lookup of an account by company name and an insert of a data-permission record
 * returning a Long.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;

public interface DingAutoAlloService {

    AccountDto selectByCompanyName(String companyName);

    Long insertDingAutoAllo(DataPermissionDO accountId);
}
