/*
 * Remote calls for agent platform messages: add one or many, fetch by id or ids, count messages
 * across accounts, and mark a single message as read.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.agentPlatfromMessages;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.agentPlatfromMessages.AgentPaltfromMessageDto;
import cn.com.talrevex.tuia.core.api.dto.agentPlatfromMessages.MessageCountInfoDto;

import java.util.List;

/**
 * 代理商平台的消息列表
 */
@AdvancedFeignClient
public interface AgentPaltfromMessageRemoteService {

    boolean addMessage(AgentPaltfromMessageDto messageDto);

    boolean addMessages(List<AgentPaltfromMessageDto> messageDtos);

    AgentPaltfromMessageDto getMessage(Long id);

    List<AgentPaltfromMessageDto> getMessages(List<Long> ids);

    /**
     * Takes a list of account ids and returns a single count summary rather than one result per
     * id.
     */
    MessageCountInfoDto getMessageCount(List<Long> accountIds);

    boolean markMessageIsRead(Long id);

}
