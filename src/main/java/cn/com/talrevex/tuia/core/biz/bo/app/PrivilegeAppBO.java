/*
 * Declares operations on privileged apps: adding or removing one by app id, switching all on or
 * off, paged queries and lookup by id. Each returns its result and may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface PrivilegeAppBO {
    Boolean add(Long appId) throws TuiaCoreException;
    Boolean remove(Long appId) throws TuiaCoreException;
    Boolean turnOffAll() throws TuiaCoreException;
    Boolean turnOnAll() throws TuiaCoreException;
    /**
     * Paging and filters come entirely from ReqPageQueryPrivilegeApp, and results come back
     * wrapped in PageDto.
     */
    PageDto<PrivilegeAppDto> pageQuery(ReqPageQueryPrivilegeApp reqPageQueryPrivilegeApp) throws TuiaCoreException;
    PrivilegeAppDto getById(Long id) throws TuiaCoreException;
}
