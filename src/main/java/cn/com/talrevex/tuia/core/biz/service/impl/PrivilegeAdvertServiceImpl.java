/*
 * Maintains the set of privileged advert ids through the DAO: add, remove, a total count, a paged
 * id list and an existence check. Add, remove and the existence check each turn the DAO's row
 * count into a boolean by comparing it with one.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.biz.dao.PrivilegeAdvertDAO;
import cn.com.talrevex.tuia.core.biz.service.PrivilegeAdvertService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeAdvertServiceImpl implements PrivilegeAdvertService {

    @Autowired
    private PrivilegeAdvertDAO privilegeAdvertDAO;

    @Override
    public Boolean add(Long advertId) throws TuiaCoreException {
        return privilegeAdvertDAO.insert(advertId) == 1;
    }

    @Override
    public Boolean remove(Long advertId) throws TuiaCoreException {
        // Removal succeeds only when exactly one row went away; removing an id that is not present
        // returns false.
        return privilegeAdvertDAO.delete(advertId) == 1;
    }

    @Override
    public int count() throws TuiaCoreException {
        return privilegeAdvertDAO.count();
    }

    @Override
    public List<Long> getIds(ReqPageQueryPrivilegeAdvert pageParam) throws TuiaCoreException {
        return privilegeAdvertDAO.getIds(pageParam);
    }

    @Override
    public boolean doesExist(Long advertId) throws TuiaCoreException {
        // Existence means a count of exactly one, so a count of two for the same id would also
        // read as absent.
        return privilegeAdvertDAO.countById(advertId) == 1;
    }
}
