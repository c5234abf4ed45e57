/*
 * Declares a single read that returns all app privilege ids as a flat list.
 */
package cn.com.talrevex.tuia.dao.privilege;

import java.util.List;

public interface AppPrivilegeDAO {
    List<Long> selectAllPrivileges();
}
