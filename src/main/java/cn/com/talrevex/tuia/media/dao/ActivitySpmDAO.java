package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.ActivitySpmDO;

/**
 * 活动spm
 */
public interface ActivitySpmDAO {

    /**
     * The spm of the activity at one level: statType 1 a slot of an app, 2 an app, 3 all; a null
     * slotId or appId matches rows without one.
     */
    ActivitySpmDO selectByActivity(Long slotId, Long appId, Long activityId, Integer activityType,
                                   Integer statType) throws TuiaMediaException;
}
