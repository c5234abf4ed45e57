/*
 * Keeps records of closed item ids through `CloseTalrevexItemRecordDao`. It inserts ids singly or
 * in batch, lists closed ids and updates the state of a batch.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.CloseTalrevexItemRecordDao;
import cn.com.talrevex.tuia.core.biz.service.advert.CloseTalrevexItemRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CloseTalrevexItemRecordServiceImpl implements CloseTalrevexItemRecordService {

	@Autowired
	private CloseTalrevexItemRecordDao closeTalrevexItemRecordDao;

	@Override
	public boolean insert(long itemId) throws TuiaCoreException {
		// True only when exactly one row is inserted.
		return closeTalrevexItemRecordDao.insert(itemId) == 1;
	}

	@Override
	public List<Long> selectClosedItemIds() throws TuiaCoreException {
		return closeTalrevexItemRecordDao.selectClosedItemIds();
	}

	@Override
	public void updateBatchState(List<Long> ids) throws TuiaCoreException {
		closeTalrevexItemRecordDao.updateBatchState(ids);
	}

	@Override
	public boolean insertBatch(List<Long> itemIds) throws TuiaCoreException {
		// The DAO result is discarded, so true here only means no exception was thrown.
		closeTalrevexItemRecordDao.insertBatch(itemIds);
		return true;
	}

}
