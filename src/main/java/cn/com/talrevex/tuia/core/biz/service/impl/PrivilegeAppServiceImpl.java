/*
 * Maintains the set of privileged app ids through the DAO. It covers add, remove, paged id
 * listing, a total count, loading app records for a list of ids, and an existence check. Each
 * method is a single DAO call, and the boolean results come from comparing a row count with one.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.dao.PrivilegeAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.service.PrivilegeAppService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeAppServiceImpl implements PrivilegeAppService {

    @Autowired
    private PrivilegeAppDAO privilegeAppDAO;

    @Override
    public Boolean add(Long appId) throws TuiaCoreException {
        // True only when exactly one row was inserted for this app id.
        return privilegeAppDAO.insert(appId) == 1;
    }

    @Override
    public Boolean remove(Long appId) throws TuiaCoreException {
        return privilegeAppDAO.delete(appId) == 1;
    }

    @Override
    public List<Long> getIds(ReqPageQueryPrivilegeApp pageQueryPrivilegeApp) throws TuiaCoreException {
        return privilegeAppDAO.getIds(pageQueryPrivilegeApp);
    }

    @Override
    public int count() throws TuiaCoreException {
        return privilegeAppDAO.count();
    }

    @Override
    public List<AppDO> listByIds(List<Long> appIds) throws TuiaCoreException {
        // App records for the whole id list are loaded in one DAO call; their order and the result
        // for an empty list follow the DAO.
        return privilegeAppDAO.listByIds(appIds);
    }

    @Override
    public boolean doesExist(Long appId) throws TuiaCoreException {
        // Existence means a count of exactly one, so a count of zero or of two both return false.
        return privilegeAppDAO.countById(appId) == 1;
    }
}
