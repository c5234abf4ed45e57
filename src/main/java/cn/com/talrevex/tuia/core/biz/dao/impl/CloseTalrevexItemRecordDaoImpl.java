/*
 * Records closed items through MyBatis statements. Single and batch inserts are stamped with the
 * current date as a yyyy-MM-dd string. The closed item ids can be read back, and the state of a
 * list of ids can be updated. Each database failure is logged and rethrown as TuiaCoreException
 * with code E0002001, and an empty or null batch skips the database entirely.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.CloseTalrevexItemRecordDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

/**
 * 关停商品记录dao
 *
 */
@Repository
public class CloseTalrevexItemRecordDaoImpl extends BaseDao implements CloseTalrevexItemRecordDao {

    /**
     * Parameter key shared by both inserts for the date stamp, so both mapped statements must read
     * the same name.
     */
    private final static String CUR_DATE = "curDate";

    @Override
    public int insert(long itemId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            // The date is computed at call time in the JVM's default time zone and keeps only the
            // day, so a call just after midnight records the new day.
            param.put(CUR_DATE, new DateTime().toString("yyyy-MM-dd"));
            param.put("itemId", itemId);
            // Returns the affected row count reported by MyBatis.
            return getSqlSession().insert(getStamentNameSpace("insert"),param);
        } catch (Exception e) {
            logger.error("CloseTalrevexItemRecordDao.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertBatch(List<Long> itemIds) throws TuiaCoreException {
        // A null or empty list returns 0 without touching the database, so the mapped batch
        // statement never receives an empty collection.
        if (CollectionUtils.isEmpty(itemIds)) {
            return 0;
        }

        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(CUR_DATE, new DateTime().toString("yyyy-MM-dd"));
            param.put("itemIds", itemIds);
            // All ids in the list share the same date stamp, and the return is the total row count
            // the single statement reports.
            return getSqlSession().insert(getStamentNameSpace("insertBatch"),param);
        } catch (Exception e) {
            logger.error("CloseTalrevexItemRecordDao.insertBatch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectClosedItemIds() throws TuiaCoreException {
        try {
            // Takes no parameter; returns an empty list rather than null when nothing matches.
            return getSqlSession().selectList(getStamentNameSpace("selectClosedItemIds"));
        } catch (Exception e) {
            logger.error("CloseTalrevexItemRecordDao.selectClosedItemIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public void updateBatchState(List<Long> ids) throws TuiaCoreException {

        // A null or empty list does nothing. Unlike insertBatch, no count is returned, so callers
        // cannot see how many rows changed.
        if (CollectionUtils.isNotEmpty(ids)) {
            try {
                // The list itself is the parameter object, not wrapped in a map like the inserts.
                getSqlSession().update(getStamentNameSpace("updateBatchState"), ids);
            } catch (Exception e) {
                logger.error("CloseTalrevexItemRecordDao.updateBatchState happen [DB] error!", e);
                throw new TuiaCoreException(ErrorCode.E0002001, e);
            }
        }
    }
}
