package cn.com.talrevex.tuia.core.api.remoteservice.promotetest;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.abtest.PromoteTestMessageInfoDTO;

/**
 * All three methods return a primitive int, so a caller never receives a null result.
 */
@AdvancedFeignClient
public interface ReomtePromoteTestMessageInfoService {

    /**
     * 批量更新消息状态
     * @param userId
     * @param messageType
     * @param state
     * @return
     */
    int updateMessageState(Long userId, Integer messageType, Integer state);

    /**
     * 新增消息推送
     * @param messageInfo
     * @return
     */
    int insertPromoteTestMessageInfo(PromoteTestMessageInfoDTO messageInfo);

    /**
     * 查询未读消息
     * @param userId
     * @param messageType
     * @return
     */
    int countUnReadMessage(Long userId, Integer messageType);
}
