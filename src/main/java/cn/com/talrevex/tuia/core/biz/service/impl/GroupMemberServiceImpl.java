/*
 * Deletes group member records by id and looks one up by advert id, both passed straight through
 * to the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.GroupMemberDAO;
import cn.com.talrevex.tuia.core.biz.domain.GroupMemberDO;
import cn.com.talrevex.tuia.core.biz.service.GroupMemberService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GroupMemberServiceImpl implements GroupMemberService {

    @Autowired
    private GroupMemberDAO groupMemberDAO;

    @Override
    public boolean deleteById(Long recordId) throws TuiaCoreException {
        // True only for exactly one deleted row, so an id that matches nothing returns false.
        return groupMemberDAO.deleteById(recordId) == 1;
    }

    @Override
    public GroupMemberDO selectByAdvertId(Long advertId) throws TuiaCoreException {
        // Returns a single record for the advert; what happens when several rows share one advert
        // id is decided by the DAO.
        return groupMemberDAO.selectByAdvertId(advertId);
    }
}
