/*
 * Implements ActivityAdvertWhitelistService as a thin pass-through to ActivityAdvertWhitelistDAO.
 * Whitelist records tie an advert and an advertiser to an activity, which is identified by an
 * activity type id together with an activity id. Records can be inserted, found by id or by
 * activity and advert, listed a page at a time with a separate total count, and deleted by id.
 * They can also be reduced to the advert ids or advertiser ids linked to one activity. No method
 * adds validation or conversion.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.ActivityAdvertWhitelistDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ActivityAdvertWhitelistDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryActivityConnAdvertEntity;
import cn.com.talrevex.tuia.core.biz.service.advertiser.ActivityAdvertWhitelistService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityAdvertWhitelistServiceImpl implements ActivityAdvertWhitelistService {

    @Autowired
    private ActivityAdvertWhitelistDAO activityAdvertWhitelistDAO;

    @Override
    public Integer insert(Integer activityTypeId,Long activityId,Long advertiserId, Long advertId, String operator) throws TuiaCoreException{
        // All five values go to the DAO unchanged. Nothing here checks whether the same activity
        // and advert pair already exists; callers can check first with
        // selectByActivityIdAndAdvertId.
        return activityAdvertWhitelistDAO.insert(activityTypeId,activityId,advertiserId,advertId,operator);
    }

    @Override
    public ActivityAdvertWhitelistDO selectById(Long id) throws TuiaCoreException{
        return activityAdvertWhitelistDAO.selectById(id);
    }

    @Override
    public ActivityAdvertWhitelistDO selectByActivityIdAndAdvertId(Integer activityTypeId,Long activityId, Long advertId) throws TuiaCoreException{
        return activityAdvertWhitelistDAO.selectByActivityIdAndAdvertId(activityTypeId,activityId, advertId);
    }

    @Override
    public List<ActivityAdvertWhitelistDO> selectPageQuery(PageQueryActivityConnAdvertEntity entity) throws TuiaCoreException{
        // Both page methods take the same PageQueryActivityConnAdvertEntity, so one built request
        // can serve for the rows and for the count.
        return activityAdvertWhitelistDAO.selectPageQuery(entity);
    }

    @Override
    public Integer selectPageQueryAmount(PageQueryActivityConnAdvertEntity entity) throws TuiaCoreException{
        return activityAdvertWhitelistDAO.selectPageQueryAmount(entity);
    }

    @Override
    public Integer delete(Long id) throws TuiaCoreException{
        return activityAdvertWhitelistDAO.delete(id);
    }

    @Override
    public List<Long> selectActivityConnAdvertIds(Integer activityTypeId, Long activityId) throws TuiaCoreException{
        // The activity is matched on both activityTypeId and activityId, as in the other lookups,
        // and the advert ids come back as the DAO returns them.
        return activityAdvertWhitelistDAO.selectActivityConnAdvertIds(activityTypeId,activityId);
    }

    @Override
    public List<Long> selectActivityConnAdverisertIds(Integer activityTypeId, Long activityId) throws TuiaCoreException{
        return activityAdvertWhitelistDAO.selectActivityConnAdverisertIds(activityTypeId,activityId);
    }
}
