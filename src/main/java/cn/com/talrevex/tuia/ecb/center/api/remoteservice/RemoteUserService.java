/*
 * Remote user contract with two find-or-create entry points, one keyed by open id and one by app
 * and slot. It also has a plain lookup, video-user creation and a batch mapping from user id to
 * MediaAppDto.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.UserDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.UserExtInfo;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteUserService {

    UserDto getOrCreateUser(Long userId, String openId, String name, UserExtInfo userExtInfo)throws BizException;

    /**
     * Takes the same app key, slot id, slot key and extra info as createVideoUser, and throws
     * BizException on failure.
     */
    UserDto findOrCreateUser(Long userId, String appKey, Long slotId, String slotKey, UserExtInfo userExtInfo)throws BizException;

    UserDto findUser(Long userId);

    /**
     * Returns a map keyed by user id covering the given list of ids.
     */
    Map<Long, MediaAppDto> selectAppsByUserIds(List<Long> userIds);

    UserDto createVideoUser(Long userId, String appKey, Long slotId, String slotKey, UserExtInfo userExtInfo) throws BizException;

}
