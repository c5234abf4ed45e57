/*
 * Declares checks of a user's data role and of app ids against a manager, plus lookups that turn
 * lists of manager ids into media ids or app ids; most of these may throw MediaManagerException.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.media;

import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;

import java.util.List;

public interface MediaManagerService {


    boolean dataRoleCheck(Object user, Long managerId) throws MediaManagerException;

    boolean checkAppIds(Long managerId, List<Long> appIds);

    List<Long> listMediaIdsByManagerIds(List<Long> managerIds) throws MediaManagerException;

    List<Long> listAppIdsByManagerIds(List<Long> managerIds) throws MediaManagerException;
}
