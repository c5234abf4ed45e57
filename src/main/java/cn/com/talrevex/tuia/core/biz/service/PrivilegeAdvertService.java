/*
 * Declares add, remove, count, an existence check and paged id listing for adverts keyed by id,
 * with the paged form driven by ReqPageQueryPrivilegeAdvert.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PrivilegeAdvertService {
    public Boolean add(Long advertId)throws TuiaCoreException;

    public Boolean remove(Long advertId)throws TuiaCoreException;

    public int count()throws TuiaCoreException;

    public List<Long> getIds(ReqPageQueryPrivilegeAdvert req)throws TuiaCoreException;

    boolean doesExist(Long advertId)throws TuiaCoreException;
}
