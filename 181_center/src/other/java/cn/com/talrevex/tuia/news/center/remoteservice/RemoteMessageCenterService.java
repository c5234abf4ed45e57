/*
 * Declares remote calls for the message center. They list system messages, list a user's messages
 * together with system ones, and add a user message. They also fetch, page by a raw parameter map,
 * delete, save and push system messages, and the push takes an article alongside the message.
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

/**
 * addUserMessage returns a primitive boolean while the other write calls return Boolean, which can
 * be null and needs checking before unboxing.
 */
@AdvancedFeignClient
public interface RemoteMessageCenterService {

    /**
     * 获取系统消息列表
     */
    List<MessageCenterSystemDto> systemList();

    /**
     * 根据用户获取用户消息列表和系统消息列表
     */
    List<MessageCenterUserDto> userList(Long userId);

    /**
     * 添加用户消息
     * @param userMessagePush
     * @return
     */
    boolean addUserMessage(UserMessagePush userMessagePush);

    /*根据id获取系统消息*/
    MessageCenterSystemDto selectById(Long id);

    /*根据条件查询列表*/
    PageQueryResultDto<MessageCenterSystemDto> listByParam(Map param);

    /*删除*/
    Boolean deleteById(Long id);

    /*消息推送给用户*/
    Boolean sendMessage(MessageCenterSystemDto messageCenterSystemDto, PushMessageArticleDto articleDto);

    /*保存系统消息中心消息*/
    Boolean saveMessage(MessageCenterSystemDto messageCenterSystemDto);
}
