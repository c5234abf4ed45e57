/*
 * Records closed item ids singly or in a batch, lists the closed item ids, and updates state for a
 * batch of ids.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CloseTalrevexItemRecordDao {

	int insert(long itemId)  throws TuiaCoreException;

    int insertBatch(List<Long> itemIds) throws TuiaCoreException;

    List<Long> selectClosedItemIds() throws TuiaCoreException;

    void updateBatchState(List<Long> ids) throws TuiaCoreException;
}
