package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.BindingDto;
import cn.com.talrevex.tuia.news.center.dto.CashBindingDto;
import cn.com.talrevex.tuia.news.center.dto.CashBindingMsgDto;
import cn.com.talrevex.tuia.news.center.dto.LoginDto;
import cn.com.talrevex.tuia.news.center.dto.NewsUserInfoDto;
import cn.com.talrevex.tuia.news.center.dto.RewardDto;
import cn.com.talrevex.tuia.news.center.dto.UserActionDto;
import cn.com.talrevex.tuia.news.center.dto.UserDto;
import cn.com.talrevex.tuia.news.center.dto.UserInfoDto;
import cn.com.talrevex.tuia.news.center.dto.req.BindingReq;
import cn.com.talrevex.tuia.news.center.dto.req.NewUserGuideReq;
import cn.com.talrevex.tuia.news.center.dto.req.UserActionQueryReq;
import cn.com.talrevex.tuia.news.center.dto.useractive.UserActivityDto;
import cn.com.talrevex.tuia.news.center.enums.UserLoginType;

import java.util.List;

/**
 * Feign client for the remote user service: every method is a network call, so arguments and
 * results must survive serialization, and any call can fail or time out. Renaming a method or
 * changing its parameters changes the remote contract.
 */
@AdvancedFeignClient
public interface RemoteUserService {

    /**
     * 发送登录信息
     *
     * @return
     */
    UserDto login(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * 软广告发送登录信息
     *
     * @param loginDto
     * @param userLoginType
     * @return
     * @throws BizException
     */
    UserDto login110(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * 信息流登陆
     *
     * @param loginDto
     * @param userLoginType
     * @return
     * @throws BizException
     */
    UserDto login120(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * @param loginDto
     * @param userLoginType
     * @return 162 广告
     * @throws BizException
     */
    UserDto login162(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * 交换登录信息
     * @param token
     * @return
     * @throws BizException
     */
    Long tokenExchange(String token) throws BizException;

    /**
     * 获取用户邀请码
     *
     * @param userId
     * @return
     * @throws BizException
     */
    String getInviteCode(Long userId) throws BizException;

    /**
     * 获取用户基础信息
     *
     * @param userId
     * @return
     */
    UserInfoDto getUserInfo(Long userId);

    /**
     * Returns a NewsUserInfoDto for the user, a separate type from the UserInfoDto that
     * getUserInfo returns. Pick the method by the DTO the caller needs.
     */
    NewsUserInfoDto getNewsUserInfo(Long userId);

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    BindingDto acquireUserLogin(Long userId);

    /**
     * 验证提现信息是否有效
     *
     * @param userId
     * @return
     */
    CashBindingDto checkBinding(Long userId);

    /**
     * Returns the cash binding details as a CashBindingMsgDto, while checkBinding returns a
     * CashBindingDto that says whether the binding is valid.
     */
    CashBindingMsgDto getCashBinding(Long userId);

    /**
     * 绑定信息
     *
     * @param userId 用户id
     * @param type   账户类型 1、支付宝 2、微信
     * @param mobile 手机号码
     * @return true
     */
    Boolean cashBinding(Long userId, Integer type, String mobile);

    /**
     * 绑定手机号与跳转广告
     *
     * @param userId
     * @param userLoginType
     * @param mobile
     * @param cityCode
     * @return 跳转广告
     * @throws BizException
     */
    RewardDto binding(Long userId, UserLoginType userLoginType, String mobile, String cityCode) throws BizException;

    /**
     * Takes all inputs in one BindingReq, unlike binding, which takes userId, login type, mobile
     * and city code as separate arguments. New fields can go into the request object without
     * changing this signature.
     */
    RewardDto bindingV2(BindingReq bindingReq) throws BizException;

    /**
     * 发送验证码
     *
     * @param mobile
     * @param cityCode
     * @return
     * @throws BizException
     */
    boolean sendVerificationCode(String mobile, String cityCode) throws BizException;

    /**
     * 1高活，2低活
     *
     * @param userId
     * @return
     * @throws BizException
     */
    Integer getUserActive(Long userId) throws BizException;


    /**
     * 获取用户随机列表
     *
     * @param pageSize
     * @return
     */
    List<UserInfoDto> getRandomUserList(Integer pageSize);

    /**
     * 判断用户是否阅读过(标签、新闻)
     *
     * @param userActionQueryReq
     * @return
     */
    UserActionDto getUserAction(UserActionQueryReq userActionQueryReq);

    /**
     * 添加用户行为
     *
     * @param userActionDto
     * @return
     */
    Boolean insertUserAction(UserActionDto userActionDto);

    /**
     * 判断用户是否存在新手引导数据
     *
     * @param newUserGuideReq
     * @return true:存在 false:不存在
     */
    Boolean haveNewUserReadingGuide(NewUserGuideReq newUserGuideReq);

    /**
     * 根据userId获取用户活跃度
     *
     * @param userId
     * @return
     */
    UserActivityDto selectByUserId(Long userId);

    /**
     * 注销token
     *
     * @param token
     */
    void logout(String token);

    /**
     * 账号是否绑定
     *
     * @param phoneNum
     */
    boolean isBinding(String phoneNum);
}
