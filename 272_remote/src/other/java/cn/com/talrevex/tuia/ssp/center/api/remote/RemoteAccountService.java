package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.common.IdAndTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Most methods here wrap results in DubboResult, so check isSuccess before reading getResult.
 * selectMediaIdAndTypeByIds alone raises its Hystrix timeout to 10000 ms, which gives large id
 * lists up to 10 seconds before the call times out.
 */
@AdvancedFeignClient
public interface RemoteAccountService {

    /**
     * 插入一个新用户信息
     * @param accountDto                  用户dto
     * @return result.getResult()         1为插入成功，0为插入失败
     */
    public DubboResult<Integer> insert(AccountDto accountDto);

    /**
     * 根据用户手机号查找用户信息
     * @param phoneNum                    手机号
     * @return result.isSuccess()         true执行成功false执行失败
     * @return result.getResult().        执行成功后返回用户信息
     */
    public DubboResult<AccountDto> selectByPhone(String phoneNum);

    /**
     * 根据用户ID修改其邮箱
     * @param email                       邮件地址
     * @param id                          账户id
     * @return result.isSuccess()         true执行成功false执行失败
     * @return result.getResult().        执行成功后返回修改行数
     */
    DubboResult<Integer> updateEmail(String email, Long id);

    /**
     * 下行邮件后根据邮箱修改密码
     * @param email                       邮箱
     * @param passwd                      密码
     * @return result.isSuccess()         true执行成功false执行失败
     * @return result.getResult().        执行成功后返回修改行数
     */
    DubboResult<Integer> updatePasswdByEmail(String email, String passwd);

    /**
     * 下行邮件后修改邮箱状态
     * @param emailStatus                 邮箱状态
     * @param id                          账户id
     * @return result.isSuccess()         true执行成功false执行失败
     * @return result.getResult().        执行成功后返回修改行数
     */
    DubboResult<Integer> updateEmailStatus(Integer emailStatus, Long id);

    /**
     * 邀请用户后，修改角色类型
     */
    DubboResult<Integer> updateRoleType(Integer roleType, Long id);

        /**
         * 新增、编辑子账户修改信息(账号、密号等）
         */
        DubboResult<Integer> updateAccount(String account, String passwd, Long sonId);

        /**
         * 修改用户手机号
         */
        DubboResult<Integer> updatePhoneNum(String phone, Long id);

        /**
         * 查询媒体“首登状态”
         */
        DubboResult<Integer> selectFirstEnterStatus(Long accountId);

        /**
         * 更新“首登状态”
         */
        DubboResult<Integer> updateFirstEnterStatus(Long accountId);

    /**
     * 媒体注销账户
     */
    DubboResult<Integer> updateIsOffline(ReqUpdateMediaAccount param);

    /**
     *  查询所有流量主
     * @param mediaType  流量主类型
     */
    DubboResult<List<IdAndTypeDto>>  selectMediaIdAndType(Integer mediaType);

    /**
     *  根据流量主id 获取类型
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<IdAndTypeDto>>  selectMediaIdAndTypeByIds(List<Long> ids);

    /**
     * The result is a boxed Long with no DubboResult wrapper, so unboxing it without a null check
     * can throw NullPointerException.
     */
    Long selectFirstRewardStatus(Long mediaId);

    /**
     * The plain int comes back without a DubboResult wrapper, so there is no isSuccess flag to
     * check.
     */
    int updateFirstRewardStatus(Long mediaId);

    /**
     * 更新单条信服条约状态
     */
    int updateTermsStatus(Long id);

    /**
     * 通过id集合获取媒体信息
     * @param mediaIds 媒体id集合
     * @return 媒体信息
     */
    List<AccountDto> selectByMediaIds(List<Long> mediaIds);

    /**
     * update has guidance
     */
    int updateHasGuidance(Long id);
}
