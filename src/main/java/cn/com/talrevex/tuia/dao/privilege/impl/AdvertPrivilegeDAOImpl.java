/*
 * Implements the advert privilege read with one named MyBatis statement run through the inherited
 * session.
 */
package cn.com.talrevex.tuia.dao.privilege.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.privilege.AdvertPrivilegeDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertPrivilegeDAOImpl extends TuiaBaseDao implements AdvertPrivilegeDAO {
    @Override
    public List<Long> selectAllPrivileges() {
        // No parameter is passed. The statement must select one id column so that each row maps to
        // a Long.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectAllPrivileges"));
    }
}
