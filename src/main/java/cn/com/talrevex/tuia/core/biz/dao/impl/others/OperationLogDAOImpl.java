/*
 * Writes operation-log records one at a time or in a batch, and reads agent operation logs page by
 * page with a matching count. The two write methods catch any exception, log it with its stack
 * trace, and throw a TuiaCoreException carrying only code E0002001, so the cause does not travel
 * with the exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.OperationLogDAO;
import cn.com.talrevex.tuia.core.biz.domain.log.AgentOperationLogDo;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OperationLogDAOImpl extends BaseDao implements OperationLogDAO {

    @Override
    public int insert(OperationLog log) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("insert"), log);
        } catch (Exception e) {
            logger.error("OperationLogDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }

    @Override
    public int batchInsert(List<OperationLog> logs) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("batchInsert"), logs);
        } catch (Exception e) {
            logger.error("OperationLogDAO.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
    }

    @Override
    public List<AgentOperationLogDo> pageQueryOperationLog(AgentOperationLogReq agentOperationLogReq) {
        // The read methods pass the bare statement ids pageQueryOperationLog and
        // countOperationLog, not ids built by getStatementNameSpace, and they do not wrap
        // exceptions.
        return getSqlSession().selectList("pageQueryOperationLog", agentOperationLogReq);
    }

    @Override
    public int countOperationLog(AgentOperationLogReq agentOperationLogReq) {
        // The cast unboxes the count to int, so the statement must return a non-null number or
        // this throws NullPointerException.
        return (int)getSqlSession().selectOne("countOperationLog", agentOperationLogReq);
    }
}
