/*
 * Declares records of closed items by advert id: single and batch insert, a read of the closed
 * item ids, and a batch state update over a list of ids.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CloseTalrevexItemRecordService {

    /**
     * Takes a primitive long, so a null id cannot be passed here, unlike the List<Long> of
     * insertBatch.
     */
    boolean insert(long advertId) throws TuiaCoreException;

    boolean insertBatch(List<Long> advertIds) throws TuiaCoreException;

    List<Long> selectClosedItemIds() throws TuiaCoreException;

    void updateBatchState(List<Long> ids) throws TuiaCoreException;
}
