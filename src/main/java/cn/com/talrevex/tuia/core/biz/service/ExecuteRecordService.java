/*
 * Declares one insert of an execution record made of a type, a value and a message.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
* Description: tuia批量脚本执行记录
 */
public interface ExecuteRecordService {

	boolean insert(Integer type, Integer value, String msg) throws TuiaCoreException;
}
