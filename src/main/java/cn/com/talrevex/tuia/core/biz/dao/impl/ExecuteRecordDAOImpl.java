/*
 * Writes one execution record, made of an event code, a result code and a remark, via a MyBatis
 * insert. It returns the affected row count and turns any database exception into a logged
 * TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.ExecuteRecordDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "executeRecordDAO")
public class ExecuteRecordDAOImpl extends BaseDao implements ExecuteRecordDAO {
    @Override
    public int insert(Integer event, Integer executeResult, String remark) throws TuiaCoreException {
        try {
            // The keys are the names the mapped insert statement reads, so renaming one here needs
            // the same change in the mapping; null values are passed through.
            Map<String,Object> param = new HashMap<>();
            param.put("event",event);
            param.put("executeResult",executeResult);
            param.put("remark",remark);
            return getSqlSession().insert(this.getStamentNameSpace("insert"),param);
        }catch (Exception e){
            logger.error("ExecuteRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
