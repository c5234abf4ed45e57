/*
 * Records operation logs and pages through them via OperationLogDAO. insert, batchInsert and count
 * pass their arguments straight to the DAO. pageQuery copies each AgentOperationLogDo the DAO
 * returns into an AgentOperationLogDto, then fills in that DTO's system name from its login type.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.OperationLog;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.api.enums.OperationLogLoginTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.others.OperationLogDAO;
import cn.com.talrevex.tuia.core.biz.domain.log.AgentOperationLogDo;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.others.OperationLogService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 〈功能概述〉 操作日志<br> 
 */
@Service
public class OperationLogServiceImpl extends BaseService implements OperationLogService {

    @Resource
    private OperationLogDAO operationLogDAO;

    @Override
    public int insert(OperationLog log) throws TuiaCoreException {
        return operationLogDAO.insert(log);
    }

    @Override
    public int batchInsert(List<OperationLog> logs) throws TuiaCoreException {
        return operationLogDAO.batchInsert(logs);
    }

    @Override
    public List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq) {
        List<AgentOperationLogDo> agentOperationLogDos = operationLogDAO.pageQueryOperationLog(agentOperationLogReq);
        // BeanUtils.copyList builds the DTO list from the page of rows, and the forEach below
        // changes those DTOs in place, one enum lookup per row.
        List<AgentOperationLogDto> agentOperationLogDtos = BeanUtils.copyList(agentOperationLogDos,AgentOperationLogDto.class);
        agentOperationLogDtos.forEach(temp -> {
            // The system field is set by passing the row's login type code to
            // OperationLogLoginTypeEnum.getNameByCode.
            temp.setSystem(OperationLogLoginTypeEnum.getNameByCode(temp.getLoginType()));
        });
        return agentOperationLogDtos;
    }

    @Override
    public int count(AgentOperationLogReq agentOperationLogReq) {
        return operationLogDAO.countOperationLog(agentOperationLogReq);
    }
}
