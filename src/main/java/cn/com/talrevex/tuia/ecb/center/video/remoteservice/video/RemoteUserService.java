package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.UserDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.UserExtInfo;

import java.util.List;
import java.util.Map;

/**
 * 用户 service
 *
 */
@AdvancedFeignClient
public interface RemoteUserService {

    /**
     * 根据 media userId 获取或创建 tuiaUser
     * @param appId
     * @param openId
     * @param nickname
     * @return
     * @throws BizException
     */
    UserDto getOrCreateUser(Long appId, String openId, String nickname, UserExtInfo extInfo) throws BizException;

    /**
     * 根据 media userId 寻找或创建 tuiaUser
     * @param appId
     * @param openId
     * @param nickname
     * @return
     * @throws BizException
     */
    UserDto findOrCreateUser(Long appId, String openId, Long iconResourceId, String nickname, UserExtInfo extInfo) throws BizException;

    /**
     * 根据 id 获取 tuiaUser
     * @param userId
     * @return
     */
    UserDto findUser(Long userId);

    /**
     * 批量根据 userIds 获取 appMap
     * @param userIds
     * @return
     */
    Map<Long, MediaAppDto> selectAppsByUserIds(List<Long> userIds);

    /**
     * Takes a videoId where findOrCreateUser takes an iconResourceId. Like the other creation
     * calls, it can throw BizException. Nothing in the name says it reuses an existing user.
     */
    UserDto createVideoUser(Long appId, String openId, Long videoId, String nickname, UserExtInfo extInfo) throws BizException;

}
