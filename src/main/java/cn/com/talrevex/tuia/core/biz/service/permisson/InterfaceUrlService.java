/*
 * Declares lookups of interface URL strings by one role, by several roles or by record ids. The
 * role lookups also filter by an Integer type.
 */
package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface InterfaceUrlService {
    List<String> listUrlsByRoleId(Long roleId, Integer type) throws TuiaCoreException;

    List<String> listUrlsByIds(List<Long> ids) throws TuiaCoreException;

    List<String> listUrlsByRoleIds(List<Long> roleIds, Integer type) throws TuiaCoreException;
}
