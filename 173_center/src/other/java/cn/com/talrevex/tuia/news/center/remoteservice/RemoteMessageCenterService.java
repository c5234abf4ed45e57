/*
 * Declares, through @AdvancedFeignClient, the remote calls of the message center: reading system
 * and user message lists, reading, saving, deleting and paging system messages, sending or
 * test-pushing them, adding user messages, and tagging users.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.PushMessageArticleDto;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.UserMessagePush;
import cn.com.talrevex.tuia.news.center.dto.rsp.MessageCenterSystemDto;
import cn.com.talrevex.tuia.news.center.dto.rsp.MessageCenterUserDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteMessageCenterService {


    /**
     * 系统列表
     * @return
     */
    List<MessageCenterSystemDto> systemList();

    /**
     * Unlike systemList, takes the last message id seen and an imei, so each caller passes its own
     * position and device.
     */
    List<MessageCenterSystemDto> systemListV2(Long lastMessageId,String imei);

    /**
     * 用户列表
     * @return
     */
    List<MessageCenterUserDto> userList(Long lastMessageId);

    /**
     * 新增用户消息
     * @return
     */
    boolean addUserMessage(UserMessagePush userMessagePush);

    MessageCenterSystemDto selectById(Long id);

    /**
     * Takes a raw untyped Map of query parameters, so the key names and value types must match
     * what the remote side reads; the compiler checks none of them.
     */
    PageQueryResultDto<MessageCenterSystemDto> listByParam(Map params);

    Boolean deleteById(Long id);

    /**
     * Sends a system message together with an article payload, which is why both objects are
     * passed in one call.
     */
    Boolean sendMessage( MessageCenterSystemDto dto, PushMessageArticleDto articleDto);

    Boolean saveMessage(MessageCenterSystemDto dto);

    /**
     * Varargs tag lets one call add any number of tags, including none, for one user; the close
     * flag goes along with them.
     */
    void addUserTag(Long userId, boolean close, String...tag);
    Boolean testPush(List<Long> userIds,Long messageId);
}
