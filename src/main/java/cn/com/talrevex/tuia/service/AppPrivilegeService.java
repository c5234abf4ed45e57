/*
 * Declares reading, refreshing and membership testing of privileged app ids.
 */
package cn.com.talrevex.tuia.service;

import java.util.Set;

public interface AppPrivilegeService {

    Set<Long> getAppPrivileges();

    void updateAppPrivilege();

    boolean isAppPrivilege(Long appId);
}
