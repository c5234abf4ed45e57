/*
 * Inserts execution records for an event and looks up a Date for an event and result pair. Both
 * methods pack their arguments into maps keyed by event and executeResult, which the mapped
 * statements read by name. Both log any failure and rethrow it as TuiaCoreException E0002001 with
 * the cause attached.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ExecuteRecordDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 执行统计DAO实现
 *
 */
@Repository
public class ExecuteRecordDAOImpl extends BaseDao implements ExecuteRecordDAO {

    @Override
    public int insert(Integer event, Integer executeResult, String remark) throws TuiaCoreException {
        try {
            // HashMap accepts null values, so a null remark is passed through to the insert as it
            // is.
            Map<String, Object> param = new HashMap<>();
            param.put("event", event);
            param.put("executeResult", executeResult);
            param.put("remark", remark);
            return getSqlSession().insert(getStatementNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("ExecuteRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public Date selectLastTimesRecord(Integer event, Integer executeResult) throws TuiaCoreException {
		try {
			// Both values are Integers, so the map is typed Map<String, Integer>, and capacity 2
			// fits the two keys.
			Map<String, Integer> param = new HashMap<>(2);
			param.put("event", event);
			param.put("executeResult", executeResult);
			// Returns the single Date the statement yields for this event and result pair.
			return getSqlSession().selectOne(getStatementNameSpace("selectLastTimesRecord"), param);
		} catch (Exception e) {
			logger.error("selectLastTimesRecord ExecuteRecordDAO happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
}
