/*
 * Declares the story user contract: look up a user by uid or create one, update profile fields
 * such as the main character's name, reset data for testing, and list new users starting from a
 * given id.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.StoryUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;

import java.util.List;

/**
 * queryNewUsers is the only method here without a throws BizException clause; the other three
 * declare it.
 */
@AdvancedFeignClient
public interface RemoteStoryUserService {

    /**
     * 通过 uid来查询
     */
    StoryUserDto queryOrCreateStoryUser(StoryUserReq storyUserReq) throws BizException;

    /**
     * 更新用户信息（主角的名字等等）
     */
    Boolean updateStoryUser(StoryUserDto storyUserDto) throws BizException;

    /**
     * 清除所有数据，仅测试使用
     * @param resetForTestReq
     * @return
     */
    Boolean resetForTest(ResetForTestReq resetForTestReq) throws BizException;

    /**
     * 获取新用户的专属信息
     * @param startId
     * @return
     */
    List<StoryUserDto> queryNewUsers(Long startId);

}
