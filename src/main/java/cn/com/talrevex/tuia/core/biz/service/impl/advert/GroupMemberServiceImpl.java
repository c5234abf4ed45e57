/*
 * Deletes and reads group member records for adverts through `GroupMemberDao`.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.group.data.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.dao.advert.GroupMemberDao;
import cn.com.talrevex.tuia.core.biz.service.advert.GroupMemberService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupMemberServiceImpl implements GroupMemberService {

    @Autowired
    private GroupMemberDao groupMemberDao;

    @Override
    public boolean deleteById(Long recordId) throws TuiaCoreException {
        // True only when exactly one row is deleted; an unknown id gives false.
        return groupMemberDao.deleteById(recordId) == 1;
    }

    @Override
    public GroupMemberDO selectByAdvertId(Long advertId) throws TuiaCoreException {
        return groupMemberDao.selectByAdvertId(advertId);
    }
}
