package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.BindingDto;
import cn.com.talrevex.tuia.news.center.dto.CashBindingDto;
import cn.com.talrevex.tuia.news.center.dto.CashBindingMsgDto;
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
 * Remote contract; every signature here must stay in step with the serving side. The four login
 * methods take the same LoginDto and UserLoginType and all return UserDto, so callers choose
 * between them only by name. Methods that declare BizException report business failures through
 * it; methods without it declare no checked failure.
 */
@AdvancedFeignClient
public interface RemoteUserService {
    /**
     * 手机号登录
     *
     * @param loginDto  登录输入对象
     * @normal null
     */
    UserDto login(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * 手机号登录 给110接口使用
     *
     * @param loginDto  登录输入对象
     * @normal null
     */
    UserDto login110(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * 120体系登陆
     *
     * @param loginDto      登陆输入对象
     * @param userLoginType 用户注册渠道
     * @return 返回用户数据对象
     * @throws BizException 业务异常统一抛出
     */
    UserDto login120(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * 导入用户接口
     *
     * @param loginDto      登录输入对象
     * @param userLoginType 用户登录渠道
     * @return 返回用户对象
     * @throws BizException
     */
    UserDto login162(LoginDto loginDto, UserLoginType userLoginType) throws BizException;

    /**
     * Token转换用户ID
     *
     * @param token 用户身份Token
     * @return
     */
    Long tokenExchange(String token) throws BizException;

    /**
     * 通过用户ID获取邀请码
     *
     * @param userId 用户ID
     * @return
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
     * 用户渠道登录
     *
     * @param userId 用户id
     * @return
     */
    BindingDto acquireUserLogin(Long userId);

    /**
     * 用户现金收益绑定状态查询
     *
     * @param userId
     * @return
     */
    CashBindingDto checkBinding(Long userId);

    /**
     * 现金收益绑定信息获取
     *
     * @param userId 用户ID
     * @return
     */
    CashBindingMsgDto getCashBinding(Long userId);

    /**
     * 绑定兑换信息
     *
     * @param userId      用户ID
     * @param bindingType 绑定类型
     * @param name        账户姓名
     * @return Boolean
     */
    Boolean cashBinding(Long userId, Integer bindingType, String name);

    /**
     * 绑定
     *
     * @param userId    用户id
     * @param loginType 登录类型
     * @param userName  用户名（手机号）
     * @param password  密码
     * @return
     * @normal null
     */
    RewardDto binding(Long userId, UserLoginType loginType, String userName, String password) throws BizException;

    /**
     * Takes all binding inputs in one BindingReq, where binding takes them as separate arguments;
     * both return RewardDto and declare BizException.
     */
    RewardDto bindingV2(BindingReq bindingReq) throws BizException;

    /**
     * 获取验证码
     *
     * @return
     */
    boolean sendVerificationCode(String mobile, String type) throws BizException;

    /**
     * 用户活跃度
     *
     * @param userId 用户ID
     * @return Integer
     */
    Integer getUserActive(Long userId) throws BizException;

    /**
     * 获取平台随机用户列表
     *
     * @param prizeUserScrollNumber
     * @return
     */
    List<UserInfoDto> getRandomUserList(Integer prizeUserScrollNumber);

    /**
     * 获取用户滴豆行为信息
     *
     * @param userActionQuery
     * @return
     */
    UserActionDto getUserAction(UserActionQueryReq userActionQuery);

    /**
     * 插入一条滴豆行为记录
     *
     * @param userAction
     * @return
     */
    Boolean insertUserAction(UserActionDto userAction);

    /**
     * 是否显示新用户阅读指引
     *
     * @param newUserGuideReq
     * @return
     */
    Boolean haveNewUserReadingGuide(NewUserGuideReq newUserGuideReq);
}
