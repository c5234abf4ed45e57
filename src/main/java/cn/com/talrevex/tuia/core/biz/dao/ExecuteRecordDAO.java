/*
 * Inserts an execution record made of a type, a current begin value and a remark.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface ExecuteRecordDAO {

	int insert(Integer executeType,Integer currentBegin,String remark)throws TuiaCoreException;

}
