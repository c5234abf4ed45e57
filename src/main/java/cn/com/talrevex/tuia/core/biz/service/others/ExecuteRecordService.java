package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

/**
 * Records task executions and finds the last run time of a task type; both methods signal failure
 * with TuiaCoreException.
 */
public interface ExecuteRecordService {
	/**
	 * 插入执行记录
	 * @param executeType
	 * @param executeStatus
	 * @param remark
	 * @return
	 * @throws TuiaCoreException
	 */
	boolean insert(Integer executeType,Integer executeStatus,String remark) throws TuiaCoreException;
	
	/**
	 * 查询某种任务上一次的执行时间
	 * @param type
	 * @return
	 */
	Date selectLastTimesRecord(Integer type,Integer status) throws TuiaCoreException;
}
