/*
 * Declares the remote contract for account data. It covers registering and creating accounts, and
 * changing passwords, status, audit and agent data. It also covers looking up accounts, agents,
 * advertisers and appointments by id, name, company or page request. Each method is a separate
 * remote call, and the interface keeps no state between calls. Many methods wrap their value in
 * DubboResult while others return plain lists, maps, counts or booleans, so each kind is unwrapped
 * differently. Several paged queries come as a count method paired with a list method that takes
 * the same request type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserCreateSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryCreateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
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

	//====增加修改
	public DubboResult<AccountDto> register(ReqRegisterDto dto, int isInite); 
	
	/**
	 * Besides returning a DubboResult, this declares the checked BizException, so a caller has to
	 * handle a thrown failure as well as inspect the wrapped result.
	 */
	public DubboResult<Boolean> createAdvertiser(AccountDto pageQueryAgentDto, Long optId) throws BizException;
	
	public DubboResult<Boolean> resetPassword(String email, String password);

	public DubboResult<BaseAccountDto> updateEmailStatus(String email);

	/**
	 * The id and status are primitives, so they can never be passed as null, while userId and
	 * agentId are Strings.
	 */
	public DubboResult<Boolean> updateCheckStatus(long accountId, int checkStatus, String checkRemark, String userId, String agentId);
	
	public DubboResult<Boolean> updateFreezeStatus(long accountId, int freezeStatus, String freezeReason);
	
	public DubboResult<Boolean> updateAccount(ReqUpdateAccountDto accountReq);
	
	public DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto advertiserReq);
	
	public DubboResult<Boolean> updateAuditData(ReqUpdateAuditData auditData);
	
	public DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData auditData);

    DubboResult<Boolean> updateAuditDataAdvertiser(ReqUpdateAdvertiserAuditData auditData);
	
	//====查询
	public DubboResult<AccountDto> getAccountByEmail(String email);
	
	public DubboResult<AccountDto> getAccountById(long accountId);

	/**
	 * Returns a bare boxed Boolean instead of a DubboResult, so a caller that unboxes it into a
	 * boolean relies on it not being null.
	 */
	public Boolean isSpecialAgent(Long agentId);
	
	/**
	 * Has the same name as the pageQuery overload mapped to /pageQuery2, and the two paths keep
	 * the overloads apart. This one takes a ReqPageQueryAccount and returns a PageDto, while the
	 * other returns a plain list.
	 */
	@RequestMapping("/pageQuery1")
	public DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount request);
	
	public DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkType);

	public DubboResult<Integer> getAdvertiserCount(long agentId);
	
	/**
	 * Takes a list of ids despite the singular parameter name.
	 */
	public DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> accountId);
	
	public DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentAccountId);
	
	/**
	 * Takes the same agent id as getAdvertisersByAgentId above, but returns full AccountDto
	 * entries instead of BaseAccountDto.
	 */
	public DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentAccountId);
	
	public DubboResult<List<Long>> getAgentIds(List<String> names);
	
	public DubboResult<RspAderStatInfoDto> getAderStatInfo(Long accountId);
	
	public DubboResult<Boolean> appointmentApply(ReqAppointmentInfo reqAppointmentInfo);
	
	public DubboResult<List<Long>> getAgentIdsByName(String agentName);
	
	public DubboResult<List<Long>> getAccountIdsByName(String agentName);
	
	/**
	 * Takes the same single name string as getAccountIdsByName, but returns the id list directly
	 * instead of wrapped in DubboResult.
	 */
	public List<Long> queryAllAccountIdsByName(String agentName);
	
	/**
	 * One accountType and one status come with the whole id list, so a single call applies the
	 * same pair to the ids it covers.
	 */
	public DubboResult<Boolean> updateAccountStatus(List<Long> accountIds, int accountType, int status);
	
	@RequestMapping("/pageQuery2")
	public DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto request);
	
	public List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto request);
	
	/**
	 * Takes the same request type as pageQueryAccountList, so one request object can give both the
	 * page and its count.
	 */
	public Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto request);
	
	/**
	 * Also yields an Integer for this request type, but wrapped in DubboResult, unlike
	 * countPageQueryAccountList.
	 */
	public DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto request);

	public DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> advertiserIds);
	
	public List<AccountDto> selectByUserTypeAndIds(List<Long> agentIds, Integer qualification);

    DubboResult<List<Long>> selectAdvertiserIdsByName(String advertiserName, String companyName);
	
	public List<Long> selectIdsByCompanyAndAgentName(String agentName, String companyName);
	
	public DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto reqAccountEditDto);

    List<AccountDto> selectListByParam(AccountDetailQueryDto queryDto);

    List<Long> getAccountIds(AccountQueryDto queryDto);

    /**
     * Returns a plain int rather than the Boolean in DubboResult that the update methods above
     * use.
     */
    int updateById(AccountDto accountDto);

    List<RspAppointmentInfo> selectAppointmentInfo(QueryDto query);
    
    /**
     * Count partner of selectAppointmentInfo, taking the same QueryDto.
     */
    Integer selectAppointmentInfoCount(QueryDto query);

    int updateAgentInfoById(AccountDto accountDto);
    
    List<Long> getSpecialAgentIds();

    Boolean createAgent(AccountDto accountDto);

    /**
     * Count partner of pageQueryAgent, taking the same ReqPageQueryAccount.
     */
    Integer pageQueryAgentCount(ReqPageQueryAccount request);
    
    List<AdvertiserSumInfoDto> pageQueryAgent(ReqPageQueryAccount request);

    List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto query);

    /**
     * Takes the same agent id and query type as getAgentNextAdvertiserIds, but returns the full
     * AccountDto entries instead of only ids.
     */
    List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto accountQuery);
    
    Map<Long, AccountDto> selectOperatorMap(List<Long> operatorIds);

    Map<Long, Long> getAgentIdAndSpecialAdvertiserId(List<Long> advertiserIds);

    List<AccountDto> selectNameByAdvertiser(List<Long> advertiserId);

    Date firstLaunchTime(Long accountId);
    
    List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer agentLevel, String companyNameLike, String advertiserNameLike);

    /**
     * 获取广告主id或者代理商id为标准
     */
    List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer agentLevel, String aderName, String companyName);

    List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> accountIds, List<Long> aderIds, int isTop, String business, String operator);

    /**
     * Same parameter and return types as getAgentIdAndSpecialAdvertiserId, but it is a separate
     * remote method.
     */
    Map<Long, Long> getOneAgentIdAndSpecialAdvertiserId(List<Long> advertiserIds);

    List<AccountDto> getNamesByCompanyName(String companyName);

    List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> accountIds, String companyName);

    List<CompanyInfoDto> getListByAccountIds(List<Long> accountIds);

    /**
     * Returns nothing, so a caller gets no value back to confirm the call.
     */
    void advertiserBalanceNotTip(Long advertiserId);

    List<AccountDto> selectByBindphone(String mobile);

    /**
     * Count partner of pageQueryCreateAdvertiserList, taking the same request type.
     */
    public Integer countPageQueryCreateAdvertiserList(ReqPageQueryCreateAdvertiserDto request);

    public List<AdvertiserCreateSumInfoDto> pageQueryCreateAdvertiserList(ReqPageQueryCreateAdvertiserDto request);

    /**
     * Takes both the account and a data permission object in one call, and returns a Long instead
     * of the int that updateAgentInfoById returns.
     */
    Long updateAgentInfoByIdAndInsertDataPermission(AccountDto accountDto, DataPermissonDto dataPermissonDto);
}
