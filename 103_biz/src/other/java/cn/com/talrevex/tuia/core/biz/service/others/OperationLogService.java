/*
 * Declares how operation logs are written, one at a time or as a batch, and how agent operation
 * logs are read back as a page with a separate count over the same request.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface OperationLogService {

    int insert(OperationLog operationLog)throws TuiaCoreException;

    int batchInsert(List<OperationLog> logList)throws TuiaCoreException;

    List<AgentOperationLogDto> pageQuery(AgentOperationLogReq req);

    int count(AgentOperationLogReq req);

}
