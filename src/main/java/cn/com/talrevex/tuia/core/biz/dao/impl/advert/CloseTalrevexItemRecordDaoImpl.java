/*
 * Keeps dated records of closed items. Each insert stamps today's date, formatted yyyy-MM-dd in
 * the JVM's default time zone, next to one item id or a list of them. selectClosedItemIds reads
 * ids back with no parameter, and updateBatchState changes the state of the given ids. Database
 * failures are logged and rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.CloseTalrevexItemRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository
public class CloseTalrevexItemRecordDaoImpl extends BaseDao implements CloseTalrevexItemRecordDao {

	/**
	 * Key under which the date string is passed to both insert statements.
	 */
	private static final String CUR_DATE = "curDate";

	@Override
	public int insert(long itemId) throws TuiaCoreException {
		try {
			Map<String, Object> param = new HashMap<String, Object>(2);
			// The date is computed on each call, so a call at 23:59:59 stores one day and a call a
			// second later stores the next.
			param.put(CUR_DATE, new DateTime().toString("yyyy-MM-dd"));
			param.put("itemId", itemId);
			return this.getSqlSession().insert(this.getStatementNameSpace("insert"), param);
		} catch (Exception e) {
			logger.error("CloseTalrevexItemRecordDao.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int insertBatch(List<Long> itemIds) throws TuiaCoreException {
		// Null or empty input returns 0 before the try, with no database call.
		if (CollectionUtils.isEmpty(itemIds)) {
			return 0;
		}
		try {
			Map<String, Object> param = new HashMap<String, Object>(2);
			param.put(CUR_DATE, new DateTime().toString("yyyy-MM-dd"));
			param.put("itemIds", itemIds);
			return this.getSqlSession().insert(this.getStatementNameSpace("insertBatch"), param);
		} catch (Exception e) {
			logger.error("CloseTalrevexItemRecordDao.insertBatch happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> selectClosedItemIds() throws TuiaCoreException {
		try {
			// No parameter is passed, so the statement alone decides which ids count as closed.
			return this.getSqlSession().selectList(this.getStatementNameSpace("selectClosedItemIds"));
		} catch (Exception e) {
			logger.error("CloseTalrevexItemRecordDao.selectClosedItemIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public void updateBatchState(List<Long> ids) throws TuiaCoreException {
		// An empty or null list is a silent no-op. The update count is discarded, so callers
		// cannot tell how many rows changed.
		if (CollectionUtils.isNotEmpty(ids)) {
			try {
				this.getSqlSession().update(this.getStatementNameSpace("updateBatchState"), ids);
			} catch (Exception e) {
				logger.error("CloseTalrevexItemRecordDao.updateBatchState happen [DB] error!", e);
				throw new TuiaCoreException(ErrorCode.E0002001, e);
			}
		}
	}

}
