/*
 * Declares remote calls for a message center with two kinds of messages: system messages, which
 * are listed, saved and fetched by id, and per-user messages, which are listed by user id and
 * added from a push request. Saving and adding report success as a boolean.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.UserMessagePush;
import cn.com.talrevex.tuia.news.center.dto.rsp.MessageCenterSystemDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.MessageCenterUserDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMessageCenterService {

    /**
     * 系统消息列表
     *
     * @return
     */
    List<MessageCenterSystemDto> systemList();

    /**
     * 用户消息列表
     *
     * @return
     * @param userId
     */
    List<MessageCenterUserDto> userList(Long userId);

    /**
     * 新增用户消息
     */
    boolean addUserMessage(UserMessagePush userMessagePushDto);

    /**
     * 保存系统消息
     *
     * @return
     */
    boolean saveForBk(MessageCenterSystemDto systemMessageEntity);

    /**
     * 根据Id查询系统消息
     *
     * @return
     */
    MessageCenterSystemDto selectById(Long messageId);

}
