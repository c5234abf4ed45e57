/*
 * Declares remote message-center calls over two record types: system messages, which can be
 * listed, fetched by id, paged, saved, deleted and sent by id, and per-user messages, which are
 * listed by user id and added from a UserMessagePush.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.UserMessagePush;
import cn.com.talrevex.tuia.news.center.dto.rsp.MessageCenterSystemDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.MessageCenterUserDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteMessageCenterService {

    List<MessageCenterSystemDto> systemList();

    List<MessageCenterUserDto> userList(Long userId);

    boolean addUserMessage(UserMessagePush userMessagePush);

    MessageCenterSystemDto selectById(Long id);

    /**
     * Filters are passed as a raw Map, so the compiler checks neither the keys nor the value
     * types.
     */
    PageQueryResultDto<MessageCenterSystemDto> listByParam(Map param);

    Boolean deleteById(Long id);

    Boolean sendMessage(Long sendMessageId);

    Boolean saveMessage(MessageCenterSystemDto messageCenterDto);

}
