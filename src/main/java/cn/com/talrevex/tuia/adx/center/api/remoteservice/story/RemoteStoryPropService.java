/*
 * Declares two remote calls on one player's tree, each taking a story user request and returning a
 * TreeDto or throwing BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.story.tree.TreeDto;

/**
 * Marks the interface as a Feign client, so its methods run as remote calls rather than local
 * code.
 */
@AdvancedFeignClient
public interface RemoteStoryPropService {

    /**
     * 提高获得概率 获得水壶
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeDto useKettle(StoryUserReq storyUserReq) throws BizException;

    /**
     * 使用金币购买化肥
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeDto useFertilizer(StoryUserReq storyUserReq) throws BizException;
}
