/*
 * Declares the same add, remove, count, existence check and paged id listing for apps keyed by id,
 * plus listByIds, which turns an id list into AppDO records.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PrivilegeAppService {
    public Boolean add(Long appId)throws TuiaCoreException;

    public Boolean remove(Long appId)throws TuiaCoreException;

    public List<Long> getIds(ReqPageQueryPrivilegeApp reqPageQueryPrivilegeApp)throws TuiaCoreException;

    int count()throws TuiaCoreException;

    List<AppDO> listByIds(List<Long> ids)throws TuiaCoreException;

    boolean doesExist(Long appId)throws TuiaCoreException;
}
