/*
 * Remote client contract that fetches a media user's info by application id and user id, and
 * declares BizException for failed lookups.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.MediaUserInfoDto;

@AdvancedFeignClient
public interface RemoteMediaUserService {

    /**
     * 根据应用ID和用户ID获取媒体用户信息
     *
     * @param itemId 应用ID
     * @param userId 用户ID
     * @return MediaUserInfoDto
     */
    MediaUserInfoDto getUserInfoByAppIdAndUserId(Long itemId, String userId) throws BizException;
}
