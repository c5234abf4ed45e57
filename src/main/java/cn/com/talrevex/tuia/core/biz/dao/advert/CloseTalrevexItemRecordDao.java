/*
 * Closed item ids are inserted singly or in batch, read back as a list, and have their state
 * updated in batch.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CloseTalrevexItemRecordDao {
    int insert(long itemId) throws TuiaCoreException;
    int insertBatch(List<Long> itemIds) throws TuiaCoreException;
    List<Long> selectClosedItemIds() throws TuiaCoreException;
    void updateBatchState(List<Long> itemIds) throws TuiaCoreException;
}
