/*
 * Looks up one app by id through the default session. Any failure is logged with its stack trace
 * and rethrown as TuiaException E0100001 with the cause attached.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AppDAO;
import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

@Repository("appDAO")
public class AppDAOImpl extends TuiaBaseDao implements AppDAO {

    @Override
    public AppDO getAppByAppId(Long appId) throws TuiaException {
        try {
            // MyBatis selectOne gives null when no row matches and throws when several match, and
            // the catch wraps the throw.
            return (AppDO) this.getSqlSession().selectOne(getStamentNameSpace("getAppByAppId"), appId);
        } catch (Exception e) {
            logger.error("getAppByAppId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
