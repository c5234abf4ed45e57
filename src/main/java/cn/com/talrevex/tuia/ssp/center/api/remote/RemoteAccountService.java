package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountRecordDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdminSSODto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.common.IdAndTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 账户服务接口
 */
@AdvancedFeignClient
public interface RemoteAccountService {

    /**
     * 添加账户
     * @param accountDto 传入参数
     * @return 返回结果
     */
    DubboResult<Integer> insert(AccountDto accountDto);

    /**
     * 根据电话查找媒体账号
     * @param phone 传入参数
     * @return 返回结果
     */
    DubboResult<AccountDto> selectByPhone(String phone);

    /**
     * 邮箱账号根据账户ID进行修改
     * @param email 传入参数
     * @param id 传入参数
     * @return 返回结果
     */
    DubboResult<Integer> updateEmail(String email, Long id);


    /**
     * 媒体修改密码时用
     * @param email
     * @param password
     * @return
     */
    DubboResult<Integer> updatePasswdByEmail(String email,String password);


    /**
     * 根据媒体邮箱账户id修改媒体邮箱激活状态
     * @param emailStatus 邮箱状态
     * @param id 账号id
     * @return 返回值
     */
    DubboResult<Integer> updateEmailStatus(final Integer emailStatus,final Long id);

    /**
     * 角色类型
     * @param role
     * @param id
     * @return
     */
    DubboResult<Integer> updateRoleType(final Integer role,final Long id);

    /**
     * 预付费媒体审核修改
     * @param email 邮箱
     * @param phoneNum 手机号
     * @param id 媒体id
     * @param passwd 密码
     * @return 返回值
     */
    DubboResult<Integer> updateAccount(final String email,final String phoneNum,final Long id,final String passwd);

    /**
     * 根据账号Id修改手机号
     * @param phoneNum 媒体手机号
     * @param id 媒体账号ID
     * @return 返回值
     */
    DubboResult<Integer> updatePhoneNum(final String phoneNum,final Long id);

    /**
     *  根据媒体id查询首次进入广告位状态
     * @param mediaId
     * @return
     */
    DubboResult<Integer> selectFirstEnterStatus(final Long mediaId);

    /**
     * 根据媒体id修改修改首次进入广告位状态
     * @param mediaId
     * @return
     */
    DubboResult<Integer> updateFirstEnterStatus(final Long mediaId);

    /**
     * 账户是否离线
     * @param dto
     * @return
     */
    DubboResult<Integer> updateIsOffline(ReqUpdateMediaAccount dto);

    /**
     * 根据媒体state查询媒体id和账户类型，-1为查询所有可用账号
     * @param state -1为查询所有可用账号
     * @return 返回值
     */
    DubboResult<List<IdAndTypeDto>> selectMediaIdAndType(final Integer state);

    /**
     * 根据媒体id列表查询媒体id和账户类型
     * @param mediaIds
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<IdAndTypeDto>> selectMediaIdAndTypeByIds(final List<Long> mediaIds);

    /**
     * 查询媒体返奖注意事项和自动返奖接口状态接口
     * @param mediaId
     * @return
     */
    Long selectFirstRewardStatus(Long mediaId);

    /**
     * 修改返奖注意事项接口
     *
     * @param mediaId
     * @return
     */
    int updateFirstRewardStatus(Long mediaId);

    /**
     * Returns a bare int rather than a DubboResult, as its neighbours do, so there is no result
     * wrapper for the caller to unwrap.
     */
    int updateTermsStatus(Long mediaId);

    /**
     * contractName is a Byte code, not text, and this interface gives no list of valid values for
     * it.
     */
    int updateContractStatus(Long mediaId, Byte contractName);

    /***
     * @Description 列表批量查询
     **/
    List<AccountDto> selectByMediaIds(List<Long> list);

    /**
     * 修改引导状态
     *
     * @param mediaId
     * @return
     */
    int updateHasGuidance(Long mediaId);

    /**
     * @Description 根据id查询
     **/
    AccountDto selectByMediaId(Long mediaId);

    /**
     * 根据主账号id，获取所拥有的子账号信息
     *
     * @param parentMediaId
     * @return
     */
    List<AccountDto> selectChildsByParentMediaId(Long parentMediaId);

    /**
     * 修改引导广告位接入状态
     *
     * @param mediaId
     * @return
     */
    Boolean updateHasGuidSlotLink(Long mediaId);

    /**
     * 查看手机号是否已存在
     *
     * @param phone
     * @return
     */
    Boolean checkPhoneIsMedium(String phone);

    /**
     * 获取后台管理员信息,用于虚拟媒体数据码登录
     * @param phone
     * @return
     */
    AdminSSODto getAdminDtoByPhone(final String phone);

    /**
     * 查询账号日志根据媒体id
     *
     * @param list
     * @return
     */
    List<AccountRecordDTO> listAccountRecordByMediaIds(final List<Long> list);


}
