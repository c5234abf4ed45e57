package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.BindingDto;
import cn.com.talrevex.tuia.news.center.dto.LoginDto;
import cn.com.talrevex.tuia.news.center.dto.RewardDto;
import cn.com.talrevex.tuia.news.center.dto.UserActionDto;
import cn.com.talrevex.tuia.news.center.dto.UserDto;
import cn.com.talrevex.tuia.news.center.dto.UserInfoDto;
import cn.com.talrevex.tuia.news.center.dto.req.BindingReq;
import cn.com.talrevex.tuia.news.center.dto.req.NewUserGuideReq;
import cn.com.talrevex.tuia.news.center.dto.req.UserActionQueryReq;
import cn.com.talrevex.tuia.news.center.enums.UserLoginType;

import java.util.List;

/**
 * 用户信息服务
 */
@AdvancedFeignClient
public interface RemoteUserService {

    /**
     * 用户登录服务
     *
     * @param loginDto 登录参数dto
     * @param loginType 登录方式枚举
     * @return
     * @throws BizException loginDto.authToken不能为空
     */
    UserDto login(LoginDto loginDto, UserLoginType loginType) throws BizException;
    
    
    /**
     * 用户110登录服务
     *
     * @param loginDto 登录参数dto
     * @param userLoginType 登录方式枚举
     * @return
     * @throws BizException loginDto.authToken不能为空
     */
    UserDto login110(LoginDto loginDto, UserLoginType userLoginType) throws BizException;
    
    
    /**
     * 用户120登录服务
     *
     * @param loginDto 登录参数dto
     * @param userLoginType 登录方式枚举
     * @return
     * @throws BizException loginDto.authToken不能为空
     */
    UserDto login120(LoginDto loginDto, UserLoginType userLoginType) throws BizException;
    
    /**
     * 用户162登录服务
     *
     * @param loginDto 登录参数dto
     * @param userLoginType 登录方式枚举
     * @return
     * @throws BizException loginDto.authToken不能为空
     */
    UserDto login162(LoginDto loginDto, UserLoginType userLoginType) throws BizException;
    
    
    /**
     * 根据authToken获取用户id
     *
     * @param authToken
     * @return
     * @throws BizException
     */
    Long tokenExchange(String authToken) throws BizException;

    /**
     * 生成并返回邀请码
     *
     * @param userId
     * @return
     * @throws BizException
     */
    String getInviteCode(Long userId) throws BizException;

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    UserInfoDto getUserInfo(Long userId);

    /**
     * 为渲染二维码，获取用户数据
     *
     * @return
     */
    BindingDto acquireUserLogin(Long appId);

    /**
     * 用户绑定
     *
     * @param userId
     * @param loginType
     * @param mobile
     * @param verifyCode
     * @return
     * @throws BizException
     */
    RewardDto binding(Long userId, UserLoginType loginType, String mobile, String verifyCode) throws BizException;

    /**
     *
     * @param bindingReq
     * @return
     * @throws BizException
     */
    RewardDto bindingV2(BindingReq bindingReq) throws BizException;
    /**
     * 登录前发验证码
     * @param mobile
     * @param scene
     * @return
     * @throws BizException
     */
    boolean sendVerificationCode(String mobile, String scene) throws BizException;


    /**
     * 查询
     * @param userId
     * @return
     * @throws BizException
     */
    Integer getUserActive(Long userId) throws BizException;

    /**
     * Size is a boxed Integer, so null can be passed through the Feign call. The interface does
     * not promise that the list holds exactly size entries, so callers should not rely on its
     * length.
     */
    List<UserInfoDto> getRandomUserList(Integer size);


    /**
     * 获取action
     * @param queryReq
     * @return
     */
    UserActionDto  getUserAction(UserActionQueryReq queryReq);

    /**
     * 插入用户行为
     * @param userActionDto
     * @return
     */
    Boolean insertUserAction(UserActionDto userActionDto);


    /**
     * Returns a boxed Boolean. Writing if (haveNewUserReadingGuide(...)) unboxes it and throws
     * NullPointerException on null. Boolean.TRUE.equals(...) treats null as false.
     */
    Boolean haveNewUserReadingGuide(NewUserGuideReq newUserGuideReq);
}
