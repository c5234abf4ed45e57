/*
 * Keeps a list of privileged advert ids: it inserts and deletes by id, counts all ids or one id,
 * and lists ids for a page query.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PrivilegeAdvertDAO {

    int insert(Long id) throws TuiaCoreException;

    int delete(Long id) throws TuiaCoreException;

    int count() throws TuiaCoreException;

    List<Long> getIds(ReqPageQueryPrivilegeAdvert req) throws TuiaCoreException;

    int countById(Long id) throws TuiaCoreException;
}
