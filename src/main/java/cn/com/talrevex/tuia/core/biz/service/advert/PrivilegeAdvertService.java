/*
 * Declares membership of adverts in a privilege set: add and remove by advert id, a total count,
 * an id list driven by ReqPageQueryPrivilegeAdvert, and an existence check.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PrivilegeAdvertService {

    Boolean add(Long advertId) throws TuiaCoreException;

    Boolean remove(Long advertId) throws TuiaCoreException;

    int count() throws TuiaCoreException;

    List<Long> getIds(ReqPageQueryPrivilegeAdvert req) throws TuiaCoreException;

    /**
     * Returns a primitive boolean, while add and remove return boxed Boolean values that may need
     * a null check.
     */
    boolean doesExist(Long adId) throws TuiaCoreException;
}
