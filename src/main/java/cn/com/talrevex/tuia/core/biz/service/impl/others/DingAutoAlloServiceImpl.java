/*
 * Serves the DingTalk auto-allocation flow. It looks up an account by company name, and it saves
 * an account's data permission record as an insert or update keyed on the source id with the
 * account source type. Checked TuiaCoreException from the DAO calls is rethrown as
 * TuiaCoreRuntimeException, so callers need no throws clause.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.others.DingAutoAlloService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 钉钉审批自动分配账户的 AE 和销售：账户已有数据权限记录时更新它（只写给出的字段），否则新建
 */
@Service
public class DingAutoAlloServiceImpl implements DingAutoAlloService {

    @Autowired
    private AccountDao accountDao;
    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Override
    public AccountDto selectByCompanyName(String companyName) {
        try {
            return accountDao.selectByCompanyName(companyName);
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
    }

    @Override
    public Long insertDingAutoAllo(DataPermissionDO dataPermission) {
        DataPermissionDO old;
        try {
            // The lookup always uses the account source type, whatever type the incoming record
            // carries.
            old = dataPermissonDAO.selectBySourceIdAndType(dataPermission.getSourceId(),
                    DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT);
            if (old == null) {
                // With no existing record, the record is inserted and the DAO's insert result is
                // returned.
                return dataPermissonDAO.insert(dataPermission);
            }
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
        // Copying the stored id onto the incoming object makes update target the existing row. The
        // caller's object is changed as a side effect.
        dataPermission.setId(old.getId());
        dataPermissonDAO.update(dataPermission);
        // Returns the existing id, not the result of the update.
        return old.getId();
    }
}
