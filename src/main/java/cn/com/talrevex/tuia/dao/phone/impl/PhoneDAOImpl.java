/*
 * Implements the phone reads with named MyBatis statements. @Primary makes this bean the one
 * Spring injects when more than one PhoneDAO bean exists.
 */
package cn.com.talrevex.tuia.dao.phone.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.phone.PhoneDAO;
import cn.com.talrevex.tuia.domain.dataobject.PhoneDO;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.apache.ibatis.cursor.Cursor;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Repository;

@Primary
@Repository
public class PhoneDAOImpl extends TuiaBaseDao implements PhoneDAO {
    @Override
    public Cursor<PhoneDO> selectPhoneInfoList() throws TuiaException {
        // selectCursor fetches rows lazily instead of loading a whole list. The caller must
        // iterate while the session and its connection are still open, and should close the cursor
        // when done.
        return this.getSqlSession().selectCursor(this.getStamentNameSpace("selectPhoneInfoList"));
    }

    @Override
    public PhoneCacheEntity selectPhoneByType(String phoneType) {
        // Returns null when no row has the given type. If several rows match, selectOne throws
        // instead.
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectPhoneByType"), phoneType);
    }

    @Override
    public Cursor<PhoneDO> selectPhoneBInfoList() throws TuiaException {
        // Same cursor behaviour as the plain list, but reading the B statement.
        return this.getSqlSession().selectCursor(this.getStamentNameSpace("selectPhoneBInfoList"));
    }

    @Override
    public PhoneCacheEntity selectPhoneBByType(String phoneType) {
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectPhoneBByType"), phoneType);
    }
}
