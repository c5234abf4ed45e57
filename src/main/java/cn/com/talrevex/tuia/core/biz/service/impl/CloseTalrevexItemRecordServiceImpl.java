/*
 * Records closed item ids through the DAO and reads them back: single inserts, a read of the
 * closed id list, a batch state update and a batch insert. Each method hands its arguments to the
 * DAO without checking them.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.CloseTalrevexItemRecordDao;
import cn.com.talrevex.tuia.core.biz.service.CloseTalrevexItemRecordService;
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
        // Success means exactly one affected row; any other count gives false.
        return closeTalrevexItemRecordDao.insert(itemId) == 1;
    }

    @Override
    public List<Long> selectClosedItemIds() throws TuiaCoreException {
        return closeTalrevexItemRecordDao.selectClosedItemIds();
    }

    @Override
    public void updateBatchState(List<Long> itemIds) throws TuiaCoreException {
        closeTalrevexItemRecordDao.updateBatchState(itemIds);
    }

    @Override
    public boolean insertBatch(List<Long> itemIds) throws TuiaCoreException {
        // The DAO's return value is ignored, so this reports true whenever the call returns
        // without throwing, whatever number of rows was written.
        closeTalrevexItemRecordDao.insertBatch(itemIds);
        return true;
    }
}
