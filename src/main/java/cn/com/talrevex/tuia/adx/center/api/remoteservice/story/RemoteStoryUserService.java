package cn.com.talrevex.tuia.adx.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.story.user.StoryUserDto;

import java.util.List;

/**
 * @description story用户相关服务
 */
@AdvancedFeignClient
public interface RemoteStoryUserService {


    /**
     * 查询或者新增story用户信息
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    StoryUserDto queryOrCreateStoryUser(StoryUserReq storyUserReq) throws BizException;

    /**
     * 用户签到等涉及story用户信息变更
     * @param storyUserDto
     * @return
     * @throws BizException
     */
    Boolean updateStoryUser(StoryUserDto storyUserDto) throws BizException;

    /**
     * 新增重置用户数据，仅用于测试
     * @param activityId
     * @param userId
     * @param remark
     * @return
     */
    Boolean resetForTest(String userId, Long activityId, String remark , Integer isReSetUpdateUser) throws BizException;

    /**
     * 用户重置并更新上次参加时间，仅用于测试
     * @param activityIds
     * @return
     */
    List<StoryUserDto> queryNewUsers(Long activityIds);
}
