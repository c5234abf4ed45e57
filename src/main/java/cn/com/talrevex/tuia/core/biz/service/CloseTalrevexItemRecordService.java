/*
 * Declares recording item ids singly or in batches, reading back the recorded ids, and a batch
 * state update over an id list.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: 下架组件记录
 */
public interface CloseTalrevexItemRecordService {

	boolean insert(long talrevexItemId) throws TuiaCoreException;

	boolean insertBatch(List<Long> talrevexItemIdList) throws TuiaCoreException;

	List<Long> selectClosedItemIds() throws TuiaCoreException;

	void updateBatchState(List<Long> ids) throws TuiaCoreException;

}
