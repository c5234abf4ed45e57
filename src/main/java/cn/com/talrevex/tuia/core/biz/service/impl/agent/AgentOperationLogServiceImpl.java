/*
 * Reads operation-log records through OperationLogDAO and returns them to callers as DTOs.
 * pageQuery copies each record into an AgentOperationLogDto, then fills its system field from the
 * loginType code. count passes the request unchanged to the DAO's count query.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.agent;

import cn.com.talrevex.tuia.core.api.dto.agent.AgentOperationLogDto;
import cn.com.talrevex.tuia.core.api.dto.req.agent.AgentOperationLogReq;
import cn.com.talrevex.tuia.core.api.enums.OperationLogLoginTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.others.OperationLogDAO;
import cn.com.talrevex.tuia.core.biz.domain.log.AgentOperationLogDo;
import cn.com.talrevex.tuia.core.biz.service.agent.AgentOperationLogService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentOperationLogServiceImpl implements AgentOperationLogService {

    @Autowired
    private OperationLogDAO operationLogDAO;

    @Override
    public List<AgentOperationLogDto> pageQuery(AgentOperationLogReq agentOperationLogReq) {
        List<AgentOperationLogDo> agentOperationLogDos = operationLogDAO.pageQueryOperationLog(agentOperationLogReq);
        // copyList builds new AgentOperationLogDto objects from the records, so the loop below
        // changes these DTOs.
        List<AgentOperationLogDto> agentOperationLogDtos = BeanUtils.copyList(agentOperationLogDos, AgentOperationLogDto.class);
        // system is set from loginType rather than copied. Whatever getNameByCode returns for a
        // given code, including one the enum lacks, is stored on the DTO as is.
        agentOperationLogDtos.stream().forEach(temp -> temp.setSystem(OperationLogLoginTypeEnum.getNameByCode(temp.getLoginType())));
        return agentOperationLogDtos;
    }

    @Override
    public int count(AgentOperationLogReq agentOperationLogReq) {
        return operationLogDAO.countOperationLog(agentOperationLogReq);
    }

}
