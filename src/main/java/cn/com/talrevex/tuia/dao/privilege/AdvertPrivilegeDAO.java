/*
 * Declares a single read that returns privilege entries as a flat list of ids.
 */
package cn.com.talrevex.tuia.dao.privilege;

import java.util.List;

public interface AdvertPrivilegeDAO {
    /**
     * 广告主ID权限列表
     */
    List<Long> selectAllPrivileges();
}
