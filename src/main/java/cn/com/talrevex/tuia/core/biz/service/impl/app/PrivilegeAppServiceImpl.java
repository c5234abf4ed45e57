/*
 * Manages the set of privileged apps by inserting, deleting, counting and paging their ids through
 * PrivilegeAppDAO. Write and existence calls turn the DAO's affected-row or match count into a
 * boolean. Reads return the DAO's lists unchanged.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.dao.app.PrivilegeAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.service.app.PrivilegeAppService;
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
        // True only when the insert reports exactly one row; a count of 0 or of more than one both
        // give false.
        return privilegeAppDAO.insert(appId) == 1;
    }

    @Override
    public Boolean remove(Long appId) throws TuiaCoreException {
        // Same exact-one rule: deleting an id that is not present yields 0 and so false.
        return privilegeAppDAO.delete(appId) == 1;
    }

    @Override
    public List<Long> getIds(ReqPageQueryPrivilegeApp query) throws TuiaCoreException {
        return privilegeAppDAO.getIds(query);
    }

    @Override
    public int count() throws TuiaCoreException {
        return privilegeAppDAO.count();
    }

    @Override
    public List<AppDO> listByIds(List<Long> appIds) throws TuiaCoreException {
        return privilegeAppDAO.listByIds(appIds);
    }

    @Override
    public boolean doesExist(Long appId) throws TuiaCoreException {
        // A count of 2 for one app id would also give false, because the comparison is equality
        // with 1, not "at least one".
        return  privilegeAppDAO.countById(appId) == 1;
    }

}
