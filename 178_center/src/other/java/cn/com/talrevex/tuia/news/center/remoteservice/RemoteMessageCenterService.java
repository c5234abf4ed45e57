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
 * 推送记录相关信息
 */
@AdvancedFeignClient
public interface RemoteMessageCenterService {

    /**
     * 系统消息列表查询
     * 方法名：systemList
     * @return
     */
    List<MessageCenterSystemDto> systemList();

    /**
     * Unlike systemList, this narrows the result by user and by tag.
     */
    List<MessageCenterSystemDto> systemListV2(Long userId,String tag);
    /**
     * 用户消息列表查询
     * 方法名：userList
     * @param userId
     * @return
     */
    List<MessageCenterUserDto> userList(Long userId);

    /**
     * addUserMessage
     * 保存用户推送记录
     *
     * @param userMessagePush
     * @return boolean
     */
    boolean addUserMessage(UserMessagePush userMessagePush);

    /**
     * 根据id查询
     * 方法名：selectById
     * @param id
     * @return

     */
    public MessageCenterSystemDto selectById(Long id);

    /**
     * 分页列表查询
     * 方法名：listByParam
     * @param params
     * @return
     */
    PageQueryResultDto<MessageCenterSystemDto> listByParam(Map params);

    /**
     * 根据id删除
     * @param id
     * @return
     */
    public Boolean deleteById(Long id);

    /**
     * 立即推送消息到通知中心
     * @param messageCenterSysDto
     * @param pushMessageArticleDto
     * @return
     */
    public Boolean sendMessage(MessageCenterSystemDto messageCenterSysDto, PushMessageArticleDto pushMessageArticleDto);

    /**
     * 保存
     * @param messageCenterSysDto
     * @return
     */
    public Boolean saveMessage(MessageCenterSystemDto messageCenterSysDto);

    /**
     * saveMessageBackId
     * 新增通知中心数据，返回id
     *
     * @param dto
     * @return java.lang.Long
     */
    public Long saveMessageBackId(MessageCenterSystemDto dto);

    /**
     * tag is a varargs parameter, so a call may pass any number of tags, including none. flag is a
     * primitive boolean and must always be given.
     */
    void addUserTag(Long userId, boolean flag, String... tag);

    /**
     * Takes a stored message id, such as the one saveMessageBackId returns, plus the user ids to
     * send to.
     */
    Boolean testPush(List<Long> uids, Long messageId);
}
