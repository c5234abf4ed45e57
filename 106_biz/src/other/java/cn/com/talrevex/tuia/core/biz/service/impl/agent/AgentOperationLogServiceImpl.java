/*
 * Runs the caller's request as a query through OperationLogDAO, copies the returned records into
 * DTOs with BeanUtils.copyList, and then sets each DTO's system name from its login type code.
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
    public List<AgentOperationLogDto> list(AgentOperationLogReq agentOperationLogReq) {
        List<AgentOperationLogDo> agentOperationLogDos = operationLogDAO.list(agentOperationLogReq);
        List<AgentOperationLogDto> agentOperationLogDtos = BeanUtils.copyList(agentOperationLogDos, AgentOperationLogDto.class);
        // The system name is not copied from the record. It comes from looking up loginType in
        // OperationLogLoginTypeEnum, so this must run after the copy has set loginType.
        agentOperationLogDtos.forEach(temp->temp.setSystem(OperationLogLoginTypeEnum.getNameByCode(temp.getLoginType())));
        return agentOperationLogDtos;
    }
}
