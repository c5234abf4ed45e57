/*
 * Reads, inserts and updates key/value system configuration through the default session. Every
 * method catches any exception, logs it and rethrows TuiaException E0100001 with the cause
 * attached. getSystemConfig casts the selected value to String, so a row type other than String
 * fails as a wrapped cast error. insert stamps both timestamps itself, and the update addresses
 * the row by tuiaKey.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.SystemConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.SystemConfigDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("systemConfigDAO")
public class SystemConfigDAOImpl extends TuiaBaseDao implements SystemConfigDAO {

    @Override
    public String getSystemConfig(String tuiaKey) throws TuiaException {
        try {
            return (String) this.getSqlSession().selectOne(getStamentNameSpace("getSystemConfig"), tuiaKey);
        } catch (Exception e) {
            logger.error("getSystemConfig happen [DB] error, tuiakey = [{}], the reason = [{}]", tuiaKey, e.getMessage());
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int insert(SystemConfigDO systemConfigDO) throws TuiaException {
        try {
            // Both timestamps are set here, overriding any values the caller put on the object.
            systemConfigDO.setGmtCreate(new Date());
            // The modified time is taken from the create time, so a new row starts with equal
            // timestamps.
            systemConfigDO.setGmtModified(systemConfigDO.getGmtCreate());
            return getSqlSession().insert(getStamentNameSpace("insertSystemConfig"), systemConfigDO);
        } catch (Exception e) {
            logger.error("insert SystemConfig happen [DB] error", e.getMessage());
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int updateSystemConfig(String tuiaKey, String tuiaValue) throws TuiaException {
        try {
            // The map keys tuiaKey and tuiaValue are the parameter names the update statement
            // receives, and the method returns the affected row count the session reports.
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("tuiaKey", tuiaKey);
            param.put("tuiaValue", tuiaValue);
            return this.getSqlSession().update(getStamentNameSpace("updateSystemConfig"), param);
        } catch (Exception e) {
            logger.error("updateSystemConfig happen [DB] error, the reason = [{}]", e.getMessage());
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
