/*
 * Runs both phone queries as MyBatis statements in this DAO's namespace.
 */
package cn.com.talrevex.tuia.dao.phone.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.phone.PhoneDAO;
import cn.com.talrevex.tuia.domain.dataobject.PhoneDO;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.apache.ibatis.cursor.Cursor;
import org.springframework.stereotype.Repository;

@Repository
public class PhoneDAOImpl extends TuiaBaseDao implements PhoneDAO {

    @Override
    public Cursor<PhoneDO> selectPhoneInfoList() throws TuiaException {
        // The cursor reads rows lazily over the session's connection, so the caller must iterate
        // and close it while that session is still open.
        return getSqlSession().selectCursor(getStamentNameSpace("selectPhoneInfoList"));
    }

    @Override
    public PhoneCacheEntity selectPhoneByType(String phoneType) {
        // No matching model returns null; more than one matching row makes selectOne throw.
        return getSqlSession().selectOne(getStamentNameSpace("selectPhoneByType"), phoneType);
    }
}
