/*
 * Deletes a group membership by relation id and reads the membership for an advert.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.GroupMemberDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface GroupMemberDAO {

    int deleteById(Long relationId) throws TuiaCoreException;

    GroupMemberDO selectByAdvertId(Long advertId) throws TuiaCoreException;
}
