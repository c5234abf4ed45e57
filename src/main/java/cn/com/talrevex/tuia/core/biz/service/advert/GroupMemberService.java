/*
 * Declares two group member operations: delete by id with a boolean result, and lookup of the
 * GroupMemberDO for an advert id.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface GroupMemberService {

    boolean deleteById(Long id) throws TuiaCoreException;

    GroupMemberDO selectByAdvertId(Long advertId) throws TuiaCoreException;
}
