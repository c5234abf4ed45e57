package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.LoginDto;
import cn.com.talrevex.tuia.news.center.dto.UserDto;
import cn.com.talrevex.tuia.news.center.enums.UserLoginType;

/**
 * There are three login variants: login, login110 for 1.1.0 clients, and login120 for 1.2.0, which
 * per its doc converts an anonymous user to a registered one internally. get is the only method
 * here without BizException.
 */
@AdvancedFeignClient
public interface RemoteUserService {
    /**
     * 用户登录
     *
     * @param loginDto
     * @param loginType
     * @return
     */
    UserDto login(LoginDto loginDto, UserLoginType loginType) throws BizException;

    /**
     * 1.1.0 版本 使用此接口(原有逻辑)
     *
     * @param loginDto
     * @param loginType
     * @return
     */
    UserDto login110(LoginDto loginDto, UserLoginType loginType) throws BizException;

    /**
     * 1.2.0 版本使用此接口(直接在内部完成匿名转注册)
     *
     * @param loginDto
     * @param loginType
     * @return
     */
    UserDto login120(LoginDto loginDto, UserLoginType loginType) throws BizException;

    /**
     * token换userId
     *
     * @param token
     * @return
     * @throws BizException
     */

    Long tokenExchange(String token) throws BizException;

    /**
     * 查询 用户邀请码
     *
     * @param userId
     * @return
     */
    String getInviteCode(Long userId) throws BizException;

    /**
     * 根据 userId 获取用户
     *
     * @param userId
     * @return
     */
    UserDto get(Long userId);
}
