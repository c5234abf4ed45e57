/*
 * Implements the app privilege read with one named MyBatis statement through the inherited
 * session.
 */
package cn.com.talrevex.tuia.dao.privilege.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.privilege.AppPrivilegeDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AppPrivilegeDAOImpl extends TuiaBaseDao implements AppPrivilegeDAO {
    @Override
    public List<Long> selectAllPrivileges() {
        // Takes no parameter. The statement must select a single id column so that each row maps
        // to a Long.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectAllPrivileges"));
    }
}
