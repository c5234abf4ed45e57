package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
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

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteAccountBackendService {

    /**
     * 注册接口
     */
    DubboResult<AccountDto> register(ReqRegisterDto reqRegisterDto, int auditStatus);

    /**
     * 从管理后台创建广告主
     * @param accountDto
     * @param agentId
     * @return
     * @throws BizException
     */
    DubboResult<Boolean> createAdvertiser(AccountDto accountDto, Long agentId) throws BizException;

    /**
     * 重置密码
     *
     * @param email
     * @param password
     */
    DubboResult<Boolean> resetPassword(String email, String password);

    /**
     * The account id is passed as a String here, unlike the numeric accountId taken by the other
     * account updates.
     */
    DubboResult<BaseAccountDto> updateEmailStatus(String id);

    /**
     * checkContextList travels as one String, not a List, and operator is passed along with the
     * status change.
     */
    DubboResult<Boolean> updateCheckStatus(long accountId, int checkStatus, String checkRemark, String checkContextList, String operator);

    /**
     * 修改冻结状态
     *
     * @param accountId
     * @param status
     */
    DubboResult<Boolean> updateFreezeStatus(long accountId, int status, String operator);

    DubboResult<Boolean> updateAccount(ReqUpdateAccountDto reqUpdateAccountDto);

    DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto reqUpdateAdvertiserDto);

    DubboResult<Boolean> updateAuditData(ReqUpdateAuditData reqUpdateAuditData);

    /**
     * 修改审核信息
     * @param reqUpdate
     * @return
     */
    DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData reqUpdate);

    /**
     * Looks the account up by email, the same key resetPassword uses instead of an id.
     */
    DubboResult<AccountDto> getAccountByEmail(String email);

    /**
     * 通过id查询账户
     * @param accountId
     * @return
     */
    DubboResult<AccountDto> getAccountById(long accountId);

    /**
     * 判断是否为特殊代理商
     * @param accountId
     * @return
     */
    Boolean isSpecialAgent(Long accountId);

    /**
     * 分页查询账户
     * @param reqPageQueryAccount
     * @return
     */
    @RequestMapping("/pageQuery1")
    DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount reqPageQueryAccount);

    /**
     * Returns a single record for the given account and check type, not a list.
     */
    DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkType);

    /**
     * agentId is a primitive long, so null cannot be passed.
     */
    DubboResult<Integer> getAdvertiserCount(long agentId);

    DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> advertiserList);

    /**
     * Returns only BaseAccountDto for the agent's advertisers. selectAdvertisersByAgentId below
     * returns full AccountDto for the same agent.
     */
    DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId);
    DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId);
    /**
     * Takes advertisers as Strings rather than numeric ids and returns Long agent ids.
     */
    DubboResult<List<Long>> getAgentIds(List<String> adertisers);

    /**
     * 获取代理商名下广告主信息
     * @param agentId
     * @return
     */
    DubboResult<RspAderStatInfoDto> getAderStatInfo(Long agentId);

    /**
     * 保存众筹信息
     * @param reqAppointmentInfo
     * @return
     */
    DubboResult<Boolean> appointmentApply(ReqAppointmentInfo reqAppointmentInfo);

    /**
     * 根据代理商姓名获取accountIds
     * @param name
     * @return
     */
    DubboResult<List<Long>> getAgentIdsByName(String name);

    /**
     * 根据企业名称获取accountIds
     * @param name
     * @return
     */
    DubboResult<List<Long>> getAccountIdsByName(String name);

    /**
     * 根据企业名称获取accountIds
     * @param name
     * @return
     */
    List<Long> queryAllAccountIdsByName(String name);

    /**
     * 根据两个状态参数批量修改账户状态
     * @param accountIds
     * @param firstStatus
     * @param secondStatus
     * @return
     */
    DubboResult<Boolean> updateAccountStatus(List<Long> accountIds, int firstStatus, int secondStatus);
    /**
     * 分页查询账户
     * @param queryDto
     * @return
     */
    @RequestMapping("/pageQuery2")
    DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto queryDto);
    /**
     * pageQueryAccountList and countPageQueryAccountList take the same ReqPageQueryAdvertiserDto,
     * so a page and its total come from one filter. getPageQueryAmount gives the count wrapped in
     * DubboResult.
     */
    List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto queryDto);
    Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto reqPageQueryAdvertiserDto);
    DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto queryDto);

    /**
     * 查询广告主账户信息列表
     * @param accountIdList
     * @return
     */
    DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> accountIdList);

    /**
     * 按账户id查询账户（广告主与代理商）
     */
    List<AccountDto> selectListByIds(List<Long> accountIdList);

    /**
     * userType is a boxed Integer, so callers can pass null. What is then matched is up to the
     * implementation.
     */
    List<AccountDto> selectByUserTypeAndIds(List<Long> advIds, Integer userType);

    /**
     * 根据企业名称,代理商名称，查询accountId
     * @param companyName
     * @param agentName
     * @return
     */
    DubboResult<List<Long>> selectAdvertiserIdsByName(String companyName, String agentName);

    /**
     * 根据企业名称和代理商得姓名查询广告主获取accountIds
     * @param companyName
     * @param agentName
     * @return
     */
    List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentName);

    /**
     * 修改账户信息
     * @param reqAccountEditDto
     * @return
     */
	DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto reqAccountEditDto);

    /**
     * 查询账户信息列表
     * @param accountOptions
     * @return
     */
	List<AccountDto> selectListByParam(AccountDetailQueryDto accountOptions);

    /**
     * 根据查询参数查询广告主或者代理商帐号ids
     * @param options
     * @return
     */
	List<Long> getAccountIds(AccountQueryDto options);

    /**
     * 根据id更新账户
     * @param accountDto
     * @return
     */
	int updateById(AccountDto accountDto);

    /**
     * 查询预约信息列表
     * @param options
     * @return
     */
    List<RspAppointmentInfo> selectAppointmentInfo(QueryDto options);

    /**
     * 查询预约信息数量
     * @param options
     * @return
     */
    Integer selectAppointmentInfoCount(QueryDto options);

    /**
     * 获取特殊代理商IDs
     * @return
     */
	List<Long> getSpecialAgentIds();

    /**
     * 创建代理商
     * @param accountDto
     * @return
     */
    Boolean createAgent(AccountDto accountDto);

    /**
     * 分页查询代理商数量
     * @param opt
     * @return
     */
    Integer pageQueryAgentCount(ReqPageQueryAccount opt);

    /**
     * 查询代理商
     * @param reqPageQueryAccount
     * @return
     */
    List<AdvertiserSumInfoDto> pageQueryAgent(ReqPageQueryAccount reqPageQueryAccount);

    /**
     * 获取该代理商下所有广告主id
     * @param agentId
     * @param opt
     * @return
     */
	List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto opt);

    /**
     * 查询代理商或者广告主信息
     * @param agentId
     * @param options
     * @return
     */
    List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto options);

    /**
     * 获取代理商运营信息
     * @param agentIds
     * @return
     */
	Map<Long, AccountDto> selectOperatorMap(List<Long> agentIds);

    /**
     * 获取代理商id与特殊广告主id
     * @param agentIds
     * @return
     */
	Map<Long, Long> getAgentIdAndSpecialAdvertiserId(List<Long> agentIds);

    /**
     * 获取代理商下所有广告主信息
     * @param agentlogins
     * @return
     */
	List<AccountDto> selectNameByAdvertiser(List<Long> agentlogins);

    /**
     * 根据广告主id获取最早上架广告信息
     * @param id
     * @return
     */
	Date firstLaunchTime(Long id);

    /**
     * 通过where得到广告主id
     * @param userType
     * @param agentName
     * @param mobile
     * @return
     */
	List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer userType, String agentName, String mobile);

    /**
     * 通过where得到代理商或者广告主id
     * @param userType
     * @return
     */
	List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer userType, String agentName, String mobile);

    /**
     * 查询代理商或者广告主
     * @param advertiserIdList
     * @param advertiserType
     * @param name
     * @param email
     * @return
     */
    List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> advertiserIdList, List<Long> acountIdList, int advertiserType, String name, String email);

    /**
     * 根据代理是id获取其下得到广告主
     * @param agentid
     * @return
     */
	Map<Long,Long> getOneAgentIdAndSpecialAdvertiserId(List<Long> agentid);

    /**
     *根据companyName模糊查询
     * @param companyName
     * @return
     */
    List<AccountDto> getNamesByCompanyName(String companyName);

    /**
     * 根据advertiserId and companyName 查询
     * @param advertiserId
     * @param companyName
     * @return
     */
    List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> advertiserId, String companyName);

    /**
     * The parameter is named agentIds although the method name says AccountIds. It returns
     * CompanyInfoDto rather than AccountDto.
     */
    List<CompanyInfoDto> getListByAccountIds(List<Long> agentIds);

    Boolean updateAccountMainStatus(List<Long> accountIds, Long agentId);
}
