/*
 * Writes execution entries keyed by a bizId and bizType pair with text content, and returns the
 * Date of the latest entry for such a pair.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

public interface ExecuteRecordDAO {

    int insert(Integer bizId, Integer bizType, String content)throws TuiaCoreException;

    Date selectLastTimesRecord(Integer bizId, Integer bizType)throws TuiaCoreException;
}
