/*
 * Declares storage for MaterialSpecificationItemContentDO rows that belong to an activity. Rows
 * are added in batches.
 */
package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dataobject.MaterialSpecificationItemContentDO;

import java.util.List;

public interface MaterialSpecificationItemContentDAO {

    int insertBatch(List<MaterialSpecificationItemContentDO> does)throws TuiaMediaException;

    /**
     * Delete and getByActivity share one key, the activity id and Integer type pair, so rows
     * written by insertBatch are reached through that pair.
     */
    int delete(Long activityId, Integer type)throws TuiaMediaException;

    List<MaterialSpecificationItemContentDO> getByActivity(Long activityId, Integer type)throws TuiaMediaException;
}
