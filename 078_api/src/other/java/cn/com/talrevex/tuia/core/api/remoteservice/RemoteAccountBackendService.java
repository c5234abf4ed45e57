/*
 * Declares the remote contract for account work: registering and upgrading accounts, resetting
 * passwords, changing email, audit, freeze and status fields, and reading accounts, agents and
 * their advertisers by id, name or paged query. The interface is marked @AdvancedFeignClient and
 * has no method bodies, so these signatures are the whole contract a caller relies on. Most
 * methods wrap their result in DubboResult, but others such as isSpecialAgent,
 * queryAllAccountIdsByName and the later list and count calls return bare values. Several paged
 * reads come in pairs: one call returns the rows and the other returns the total for the same
 * request object.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 广告主接口
 */
@AdvancedFeignClient
public interface RemoteAccountBackendService {

    /**
     * 创建广告主
     * @param accountDto
     * @param userType
     * @return
     */
    DubboResult<AccountDto> register(ReqRegisterDto accountDto, int userType);

    /**
     * 升级广告主
     * @param accountDto
     * @param accountId
     * @return
     */
    DubboResult<Boolean> createAdvertiser( AccountDto accountDto, Long accountId);

    /**
     * 重置密码
     * @param email
     * @param newPassword
     * @return
     */
    DubboResult<Boolean> resetPassword(String email, String newPassword);

    /**
     * 更新账户邮箱状态为完善邮箱
     * @param email
     * @return
     */
    DubboResult<BaseAccountDto> updateEmailStatus(String email);
    /**
     * 更新账户主账户
     * @param mainAccountid 主账户Id
     * @return
     */
    Boolean updateAccountMainStatus(List<Long> accountId, Long mainAccountid);

    /**
     * 更新审核状态
     * @param accountId
     * @param status
     * @param remark
     * @param checkUser
     * @param checkTime
     * @return
     */
    DubboResult<Boolean> updateCheckStatus(long accountId, int status, String remark, String checkUser, String checkTime) ;

    /**
     * 更新冻结状态
     * @param accountId
     * @param freezeStatus
     * @param freezeReason
     * @return
     */
    DubboResult<Boolean> updateFreezeStatus(long accountId, int freezeStatus, String freezeReason);

    /**
     * 更新账户信息
     * @param req
     * @return
     */
    DubboResult<Boolean> updateAccount(ReqUpdateAccountDto req);

    /**
     * 更新广告主信息
     * @param req
     * @return
     */
    DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto req);

    /**
     * 提交广告主更新审核的数据
     * @param req
     * @return
     */
    DubboResult<Boolean> updateAuditData(ReqUpdateAuditData req);

    /**
     * 广告主更新提审
     * @param req
     * @return
     */
    DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData req);

    /**
     * 根据邮箱获取账户信息
     * @param email
     * @return
     */
    DubboResult<AccountDto> getAccountByEmail(String email);
    /**
     * The id is a primitive long, so a caller holding a null Long fails with a
     * NullPointerException on unboxing before the call is made.
     */
    DubboResult<AccountDto> getAccountById(long id);
    /**
     * Returns a bare Boolean rather than a DubboResult, and unboxing it straight into a boolean
     * throws if null comes back.
     */
    Boolean isSpecialAgent(Long accountId);

    /**
     * The explicit path keeps this pageQuery apart from the ReqPageQueryAccount-free overload
     * mapped to /pageQuery2; both share a method name, so the two paths must stay distinct.
     */
    @RequestMapping("/pageQuery1")
    DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount req);
    DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkType);

    /**
     * agentId is a primitive long here, while getAdvertisersByAgentId and
     * selectAdvertisersByAgentId take a boxed Long that can be null.
     */
    DubboResult<Integer> getAdvertiserCount(long agentId);

    DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> ids);

    DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId);


    /**
     * Takes the same agent id as getAdvertisersByAgentId but returns full AccountDto rows instead
     * of BaseAccountDto.
     */
    DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId);


    /**
     * Takes a list of names, where getAgentIdsByName takes a single name string.
     */
    DubboResult<List<Long>> getAgentIds(List<String> agentNames);



    DubboResult<RspAderStatInfoDto> getAderStatInfo(Long accountId);

    DubboResult<Boolean> appointmentApply(ReqAppointmentInfo accountId);

    DubboResult<List<Long>> getAgentIdsByName(String name);

    DubboResult<List<Long>> getAccountIdsByName(String accountName);

    /**
     * Takes the same single name argument as getAccountIdsByName but returns a bare list without
     * the DubboResult wrapper.
     */
    List<Long> queryAllAccountIdsByName(String accountName);

    /**
     * One accountStatus value and one sn are passed for the whole accountIds list in a single
     * call.
     */
    DubboResult<Boolean> updateAccountStatus(List<Long> accountIds , int accountStatus , int sn);

    /**
     * Mapped to /pageQuery2 so it stays distinct from the ReqPageQueryAccount overload; it returns
     * only the rows, and getPageQueryAmount takes the same request type to give the total.
     */
    @RequestMapping("/pageQuery2")
    DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto req);

    List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto req);

    /**
     * Count partner of pageQueryAccountList, taking the same request type, with both returning
     * bare values.
     */
    Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto req);

    DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto req);

    DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> ids);

    /**
     * userType is a boxed Integer here, where register takes it as a primitive int.
     */
    List<AccountDto> selectByUserTypeAndIds(List<Long> ids, Integer userType);

    /**
     * Both arguments are Strings with near-identical names, so they are told apart only by
     * position.
     */
    DubboResult<List<Long>> selectAdvertiserIdsByName(String queryString, String queryString1);

    List<Long> selectIdsByCompanyAndAgentName(String queryStr,String agengName);

    DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto reqAccountDto);

    List<AccountDto> selectListByParam(AccountDetailQueryDto reqDto);

    List<Long> getAccountIds(AccountQueryDto reqDto);

    /**
     * Returns a primitive int with no DubboResult wrapper.
     */
    int updateById(AccountDto accountInfo);

    List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto);

    /**
     * Count partner of selectAppointmentInfo for the same QueryDto.
     */
    Integer selectAppointmentInfoCount(QueryDto queryDto);

    List<Long> getSpecialAgentIds();

    Boolean createAgent(AccountDto agentInfo);

    /**
     * Takes the same ReqPageQueryAccount type as pageQueryAgent, so one request object can serve
     * both the count and the row query.
     */
    Integer pageQueryAgentCount(ReqPageQueryAccount reqPageQueryAdvertiserDto);

    List<AdvertiserSumInfoDto> pageQueryAgent(ReqPageQueryAccount req);

    List<Long> getAgentNextAdvertiserIds(Long accountId, AccountDetailQueryDto reqDto);

    /**
     * Same arguments as getAgentNextAdvertiserIds; that call returns only ids, this one full
     * AccountDto rows.
     */
    List<AccountDto> getAgentNextAdvertiser(Long accountId, AccountDetailQueryDto reqDto);

    /**
     * Returns a map keyed by Long for the operatorIds passed in.
     */
    Map<Long, AccountDto> selectOperatorMap(List<Long> operatorIds);

    /**
     * 代理人与特定广告主关系
     * @param agentIds
     * @return
     */
    Map<Long,Long> getAgentIdAndSpecialAdvertiserId(List<Long> agentIds);

}
