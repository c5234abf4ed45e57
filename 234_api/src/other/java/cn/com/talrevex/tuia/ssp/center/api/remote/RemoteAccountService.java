package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdminSSODto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.common.IdAndTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Feign client. The methods down to selectMediaIdAndTypeByIds wrap results in DubboResult, while
 * the later ones return plain values. selectMediaIdAndTypeByIds alone raises its Hystrix timeout,
 * to 10000 ms (10 s), for large id lists.
 */
@AdvancedFeignClient
public interface RemoteAccountService {

    /**
     * 新增账号
     * @param accountDto
     * @return
     */
    public DubboResult<Integer> insert(AccountDto accountDto);

    /**
     * 根据手机号查询账号
     * @param phone
     * @return
     */
    public DubboResult<AccountDto> selectByPhone(String phone);

    /**
     * 更新邮箱
     * @param email
     * @param id
     * @return
     */
    public DubboResult<Integer> updateEmail(String email, Long id);

    /**
     * 更新账号密码
     * @param email
     * @param passwd
     * @return
     */
    public DubboResult<Integer> updatePasswdByEmail(String email, String passwd);

    /**
     * 更新邮箱状态
     * @param emailStatus
     * @param id
     * @return
     */
    public DubboResult<Integer> updateEmailStatus(Integer emailStatus, Long id);

    /**
     * 更新账号身份
     * @param roleType
     * @param id
     * @return
     */
    public DubboResult<Integer> updateRoleType(Integer roleType, Long id);

    /**
     * 更新账号密码
     * @param email
     * @param passwd
     * @param id
     * @return
     */
    public DubboResult<Integer> updateAccount(String email, String passwd, Long id);

    /**
     * 更新手机号
     * @param phoneNum
     * @param id
     * @return
     */
    public DubboResult<Integer> updatePhoneNum(String phoneNum, Long id);

    /**
     * 查询账号首次进入tuia状态
     * @param id
     * @return
     */
    public DubboResult<Integer> selectFirstEnterStatus(Long id);

    /**
     * 更新账号首次进入tuia状态
     * @param id
     * @return
     */
    public DubboResult<Integer> updateFirstEnterStatus(Long id);

    /**
     * @Description: 更新媒体是否下线
     */
    public DubboResult<Integer> updateIsOffline(ReqUpdateMediaAccount req);

    /**
     * 查询媒体Id及其对应的媒体类型
     * @param isOffLine 媒体是否下线标志,null：不判断，0：已下线媒体 1：正常媒体
     * @return
     */
    public DubboResult<List<IdAndTypeDto>> selectMediaIdAndType(Integer isOffLine);

    /**
     * 查询媒体Id及其对应的媒体类型
     * @Param mediaIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    public DubboResult<List<IdAndTypeDto>> selectMediaIdAndTypeByIds(List<Long> mediaIds);

    /**
     * 查询账号首次领取奖励状态
     * @param id
     * @return
     */
    public Long selectFirstRewardStatus(Long id);

    /**
     * 更新首次领取奖励状态
     * @param id
     * @return
     */
    public int updateFirstRewardStatus(Long id);

    /**
     * From here on results come back unwrapped, with no DubboResult around them.
     */
    int updateTermsStatus(Long id);

    /**
     * contractStatus is a Byte, so an int literal must be cast when calling.
     */
    public int updateContractStatus(Long id, Byte contractStatus);

    /**
     * Batch counterpart of selectByMediaId below.
     */
    List<AccountDto> selectByMediaIds(List<Long> mediaIds);

    int updateHasGuidance(Long id);

    AccountDto selectByMediaId(Long mediaId);

    List<AccountDto> selectChildsByParentMediaId(Long parentMediaId);

    /**
     * Boxed Boolean, so unboxing a null result throws NullPointerException.
     */
    Boolean updateHasGuidSlotLink(Long id);

    /**
     * Boxed Boolean as well, so null must be checked before use as a condition.
     */
    Boolean checkPhoneIsMedium(String phone);

    AdminSSODto getAdminDtoByPhone(String phone);
}
