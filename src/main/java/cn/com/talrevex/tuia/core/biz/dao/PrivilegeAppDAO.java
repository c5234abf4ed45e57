/*
 * Declares storage calls for a set of app ids: adding or removing one id, paging ids with a
 * request, counting them, and loading full AppDO records for a list of ids.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PrivilegeAppDAO {

    int insert(Long id) throws TuiaCoreException;

    int delete(Long id) throws TuiaCoreException;

    /**
     * Returns ids only; pass them to listByIds to load the matching AppDO records.
     */
    List<Long> getIds(ReqPageQueryPrivilegeApp req) throws TuiaCoreException;

    /**
     * Returns a boxed Integer, whereas PrivilegeAdvertDAO.count returns int. Unboxing a null
     * result would throw.
     */
    Integer count() throws TuiaCoreException;

    List<AppDO> listByIds(List<Long> ids) throws TuiaCoreException;

    int countById(Long id) throws TuiaCoreException;
}
