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
 * 消息中心
 */
@AdvancedFeignClient
public interface RemoteMessageCenterService {

    /**
     * systemList接口已过期，请使用systemListV2
     * @return
     */
    List<MessageCenterSystemDto> systemList();

    /**
     *  通过派发类型 及用户id 获取他人消息
     * @param userId      uuid
     * @param dispatcher 1：全量消息 2：差异化
     * @return
     */
    List<MessageCenterSystemDto> systemListV2(Long userId, String dispatcher);

    /**
     * 用户拥有的系统消息
     * @param userId
     * @return
     */
    List<MessageCenterUserDto> userList(Long userId);

    /**
     * 添加用户消息
     * @param userMessagePush
     * @return
     */
    boolean addUserMessage(UserMessagePush userMessagePush);

    /**
     * 针对单用户 推送消息
     * @param userMessagePush
     * @return
     */
    boolean pushSingleUserMessage(UserMessagePush userMessagePush);

    /**
     * 查询系统消息
     * @param id
     * @return
     */
    MessageCenterSystemDto selectById(Long id);

    /**
     * 分页查询
     * @param params
     * @return
     */
    PageQueryResultDto<MessageCenterSystemDto> listByParam(Map params);

    /**
     * 根据id删除 ,不真实删除，
     * @param id
     * @return
     */
    Boolean deleteById(Long id);

    /**
     * 发送消息
     * @param easyMessage
     * @param easyArticle
     * @return
     */
    Boolean sendMessage(MessageCenterSystemDto easyMessage, PushMessageArticleDto easyArticle);

    /**
     * 添加草稿
     * @param easyMessage
     * @return
     */
    Boolean saveMessage(MessageCenterSystemDto easyMessage);

    /**
     * 添加草稿
     * @param easyMessage
     * @return
     */
    Long saveMessageBackId(MessageCenterSystemDto easyMessage);

    /**
     *  个性化推荐 添加用户标签标签
     * @param userId  用户id
     * @param logout  true  退出登陆 删除用户标签，false 获取新文章时 添加标签
     */
    void addUserTag(Long userId ,boolean logout,String... tag) ;

    /**
     * phoneList and recAdvertId go to the remote service as given. The reply is a boxed Boolean,
     * like deleteById, sendMessage and saveMessage. A null reply throws NullPointerException when
     * unboxed, so check it before use. addUserMessage and pushSingleUserMessage return a primitive
     * boolean instead.
     */
    Boolean testPush(List<Long> phoneList, Long recAdvertId);
}
