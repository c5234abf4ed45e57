/*
 * Test repository that implements PhoneDAO on top of TestBaseDao and is registered as a Spring
 * bean. Only selectPhoneBInfoList runs a query. The other three methods return null, so callers
 * get neither a cursor nor a cache entity from them.
 */
package cn.com.talrevex.tuia.dao;

import cn.com.talrevex.tuia.TestBaseDao;
import cn.com.talrevex.tuia.dao.phone.PhoneDAO;
import cn.com.talrevex.tuia.domain.dataobject.PhoneDO;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.apache.ibatis.cursor.Cursor;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class TestDao  extends TestBaseDao implements PhoneDAO {

    @Autowired
    @Qualifier("sqlSessionTemplate")
    protected SqlSessionTemplate sqlSession;

    @Override
    public Cursor<PhoneDO> selectPhoneInfoList() throws TuiaException {
        return null;
    }

    @Override
    public PhoneCacheEntity selectPhoneByType(String phoneType) {
        return null;
    }

    /**
     * 查询所号码库
     */
    @Override
    public Cursor<PhoneDO> selectPhoneBInfoList() throws TuiaException {
        // Opens a MyBatis cursor over the selectPhoneBInfoList statement in this DAO's namespace.
        // Rows are fetched as the cursor is read, and the Cursor is Closeable, so the caller
        // should close it when done.
        return this.getSqlSession().selectCursor(this.getStamentNameSpace("selectPhoneBInfoList"));
    }

    @Override
    public PhoneCacheEntity selectPhoneBByType(String phoneType) {
        return null;
    }
}
