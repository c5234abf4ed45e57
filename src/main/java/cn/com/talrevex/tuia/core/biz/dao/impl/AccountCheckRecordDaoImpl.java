/*
 * Stores and reads account check records through the SQL session, turning any exception into a
 * TuiaCoreException with code E0002001 after logging it. insert stamps the creation time on the
 * given record before writing it and returns the session's insert result; selectLatelyCheckRecord
 * looks up one record by account id and check type.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("accountCheckRecordDao")
public class AccountCheckRecordDaoImpl extends BaseDao implements AccountCheckRecordDao {

    @Override
    public int insert(AccountCheckRecordDto t) throws TuiaCoreException {
        try {
            t.setAccountId(t.getAccountId());
            t.setChecker(t.getChecker());
            t.setCheckerContact(t.getCheckerContact());
            t.setCheckType(t.getCheckType());
            // Overwrites any creation time set by the caller and mutates the passed object, so the
            // caller sees the new time afterwards.
            t.setGmtCreate(new Date());
            t.setReason(t.getReason());
            return getSqlSession().insert(getStamentNameSpace("insert"), t);
        } catch (Exception ex) {
            logger.error("AccountCheckRecordDao.insert happen [DB] error!", ex);
            throw new TuiaCoreException(ErrorCode.E0002001, ex);
        }
    }

    @Override
    public AccountCheckRecordDto selectLatelyCheckRecord(long accountId, int checkType) throws TuiaCoreException {
        try {
            // Primitive arguments are boxed into the map under the keys the statement reads.
            Map<String, Object> paramMap = new HashMap<String, Object>(2);
            paramMap.put("accountId", accountId);
            paramMap.put("checkType", checkType);
            return (AccountCheckRecordDto) getSqlSession().selectOne(getStamentNameSpace("selectLatelyCheckRecord") , paramMap);
        } catch (Exception ex) {
            logger.error("AccountCheckRecordDao.selectLatelyCheckRecord happen [DB] error!", ex);
            throw new TuiaCoreException(ErrorCode.E0002001, ex);
        }
    }
}
