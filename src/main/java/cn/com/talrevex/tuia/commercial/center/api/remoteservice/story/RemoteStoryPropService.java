package cn.com.talrevex.tuia.commercial.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.tree.TreeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;

/**
 * 为植树节接入道具卡的远程接口
 */
@AdvancedFeignClient
public interface RemoteStoryPropService {
    /**
     * 使用一把电水壶
     * @return TreeDto 树的dto
     * @param storyUserReq
     * @throws BizException
     */
    TreeDto useKettle(StoryUserReq storyUserReq) throws BizException;

    /**
     * 使用一个肥料
     * @return
     * @param storyUserReq
     * @throws BizException
     */
    TreeDto useFertilizer(StoryUserReq storyUserReq) throws BizException;
}
