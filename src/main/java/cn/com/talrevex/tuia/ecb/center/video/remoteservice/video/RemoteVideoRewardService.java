package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.UserVtotalDto;

/**
 * 用户-视频-抽成
 *
 */
@AdvancedFeignClient
public interface RemoteVideoRewardService {

    /**
     * 获取用户对应的抽成信息
     * @param userId
     * @return
     */
    UserVtotalDto getByUserId(Long userId);

    /**
     * 增加用户的视频时长
     *
     * @param userId
     * @param length
     * @return
     */
    Boolean addLength(Long userId, Integer length);

    /**
     * Keyed by a log id, unlike the other methods here, which go by user id.
     */
    Integer takeReward(Long logId);

}
