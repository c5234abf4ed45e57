/*
 * Stores which advertisers and adverts are whitelisted for an activity. Each entry is keyed by
 * activity type id, activity id and advert id. Entries can be added, fetched singly, listed a page
 * at a time with a matching count, deleted by row id, or read back as advert or advertiser id
 * lists for one activity.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.ActivityAdvertWhitelistDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryActivityConnAdvertEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ActivityAdvertWhitelistDAO {
    int insert(Integer activityTypeId, Long activityId, Long advertiserId, Long advertId, String operator)
            throws TuiaCoreException;

    ActivityAdvertWhitelistDO selectById(Long id) throws TuiaCoreException;

    /**
     * Lookup by the full key of activity type, activity and advert, as opposed to selectById which
     * uses the row id.
     */
    ActivityAdvertWhitelistDO selectByActivityIdAndAdvertId(Integer activityTypeId, Long activityId, Long advertId)
            throws TuiaCoreException;

    List<ActivityAdvertWhitelistDO> selectPageQuery(PageQueryActivityConnAdvertEntity entity) throws TuiaCoreException;

    Integer selectPageQueryAmount(PageQueryActivityConnAdvertEntity entity) throws TuiaCoreException;

    int delete(Long id) throws TuiaCoreException;

    List<Long> selectActivityConnAdvertIds(Integer activityTypeId, Long activityId) throws TuiaCoreException;

    List<Long> selectActivityConnAdverisertIds(Integer activityTypeId, Long activityId) throws TuiaCoreException;
}
