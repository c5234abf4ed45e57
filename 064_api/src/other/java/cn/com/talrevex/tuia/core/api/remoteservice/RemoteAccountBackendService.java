/*
 * Remote client contract for account work: registering and activating accounts, changing review,
 * freeze and bulk status, editing account, advertiser and media profiles, looking accounts up by
 * id, email, name or agent, listing advertisers and agents page by page, and handling appointment
 * requests. Each call carries its inputs in its arguments or request DTOs. Many methods wrap their
 * answer in DubboResult, while the rest return plain lists, maps, counts or booleans, so callers
 * unwrap the first group and use the second directly. Each paged list has a count method that
 * takes the same request type, such as pageQueryAgent with pageQueryAgentCount.
 */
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

/**
 * AdvancedFeignClient marks the interface as a Feign client, so each method call is sent to the
 * remote service.
 */
@AdvancedFeignClient
public interface RemoteAccountBackendService {

	/**
	 * 注册账户
	 * @param registerDto
	 * @param userType 用户类型
	 * @return
	 */
	DubboResult<AccountDto> register(ReqRegisterDto registerDto, int userType);

	/**
	 * 新建广告主
	 * @param advertiser
	 * @return
	 */
	DubboResult<Boolean> createAdvertiser(AccountDto advertiser, Long parentId) throws BizException;

	/**
	 * 重置密码
	 * @param email
	 * @param pwd
	 * @return
	 */
	DubboResult<Boolean> resetPassword(String email,String pwd);

	/**
	 * 激活账户
	 * @param authCode
	 * @return
	 */
	public DubboResult<BaseAccountDto> updateEmailStatus(String authCode);


	/**
	 * 审核通过
	 * @param accountId
	 * @param status
	 * @param reason
	 * @param responsor
	 * @param remark
	 * @return
	 */
	DubboResult<Boolean> updateCheckStatus(long accountId, int status, String reason, String responsor, String remark);

	/**
	 * 冻结账户
	 * @param accountId
	 * @param status
	 * @param remark
	 * @return
	 */
	DubboResult<Boolean> updateFreezeStatus(long accountId, int status, String remark);

	/**
	 * 修改账户信息
	 * @param reqUpdateAccountDto
	 * @return
	 */
	DubboResult<Boolean> updateAccount(ReqUpdateAccountDto reqUpdateAccountDto);

	/**
	 * 修改广告主信息
	 * @param reqUpdateAdvertiserDto
	 * @return
	 */
	DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto reqUpdateAdvertiserDto);

	/**
	 * 媒体修改个人资料
	 * @param reqUpdateAuditData
	 * @return
	 */
	DubboResult<Boolean> updateAuditData(ReqUpdateAuditData reqUpdateAuditData);

	/**
	 * 广告主修改资料
	 * @param reqUpdateAdvertiserAuditData
	 * @return
	 */
	DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData reqUpdateAdvertiserAuditData);

	/**
	 * 通过邮箱获取账户
	 * @param email
	 * @return
	 */
	DubboResult<AccountDto> getAccountByEmail(String email);

	/**
	 * 通过ID获取账户
	 * @param id
	 * @return
	 */
	DubboResult<AccountDto> getAccountById(long id);
	/**
	 * 是否是特殊代理商
	 * @param accountId
	 * @return
	 */
	Boolean isSpecialAgent(Long accountId);

	/**
	 * Both pageQuery overloads share a name, so each carries its own request path to keep the
	 * remote endpoints apart. This one takes ReqPageQueryAccount and answers with a PageDto,
	 * unlike the plain list returned by the /pageQuery2 overload.
	 */
	@RequestMapping("/pageQuery1")
	DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount params);


	/**
	 * Takes a primitive long and int, so a caller holding boxed values must check them for null
	 * before calling, or unboxing throws NullPointerException.
	 */
	DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int type);

	DubboResult<Integer> getAdvertiserCount(long agentId);

	DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> ids);

	/**
	 * Returns BaseAccountDto entries, while selectAdvertisersByAgentId below takes the same agent
	 * id and returns full AccountDto entries.
	 */
	DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId);
	//根据代理商获取广告主
	DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId);

	/**
	 * Takes a list of strings and answers with a list of Long ids.
	 */
	DubboResult<List<Long>> getAgentIds(List<String> agentIds);

	DubboResult<RspAderStatInfoDto> getAderStatInfo(Long advertiserId);

	DubboResult<Boolean> appointmentApply(ReqAppointmentInfo appointmentInfo);

	/**
	 * This method and getAccountIdsByName below both turn one name string into a list of ids
	 * inside a DubboResult.
	 */
	DubboResult<List<Long>> getAgentIdsByName(String agentName);
	//通过客户经理姓名查询客户经理ids
	DubboResult<List<Long>> getAccountIdsByName(String operatorName);

	/**
	 * Takes the same operatorName argument as getAccountIdsByName but returns the bare list with
	 * no DubboResult wrapper.
	 */
	List<Long> queryAllAccountIdsByName(String operatorName);

	/**
	 * Sets one status and one checkStatus on the listed accounts in a single call, both passed as
	 * primitive ints.
	 */
	DubboResult<Boolean> updateAccountStatus(List<Long> accountId,int status,int checkStatus);


	/**
	 * Second pageQuery overload on its own path. It takes ReqPageQueryAdvertiserDto and returns a
	 * plain list, while getPageQueryAmount and countPageQueryAccountList take the same request
	 * type and give a total.
	 */
	@RequestMapping("/pageQuery2")
	DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto params);

	//列表查询
	List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto params);

	//列表总数
	Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto params);

	/**
	 * 广告主管理列表点击搜索时实时返回结果数
	 * @param params
	 * @return
	 */
	DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto params);


	/**
	 * 根据广告主Ids查询广告主相关信息
	 * @param ids
	 * @return
	 */
	DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> ids);
	//通过id集合和用户类型获取信息
	List<AccountDto> selectByUserTypeAndIds(List<Long> accountIds, Integer userType);
	//根据成员分组公司名查询广告主id
	DubboResult<List<Long>> selectAdvertiserIdsByName(String groupName, String companyName);
	//根据公司名和代理商名查询id
	List<Long> selectIdsByCompanyAndAgentName(String idCard, String companyName);

	/**
	 * 媒体管理中的修改个人资料
	 * @param accountDto
	 * @return
	 */
	DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto accountDto);
	//查询定向客户经理
	List<AccountDto> selectListByParam(AccountDetailQueryDto params);
	//根据manager获取id列表
	List<Long> getAccountIds(AccountQueryDto queryDto);

	/**
	 * Returns a bare int instead of a DubboResult, unlike updateAccount and updateAdvertiser.
	 */
	int updateById(AccountDto updatedAccount);

	/**
	 * Appointment listing for a QueryDto; selectAppointmentInfoCount takes the same QueryDto and
	 * gives the total matching that filter.
	 */
	List<RspAppointmentInfo> selectAppointmentInfo(QueryDto query);

	Integer selectAppointmentInfoCount(QueryDto query);

    /**
     * Returns the special agent id list in one call, whereas isSpecialAgent answers for a single
     * account id.
     */
    List<Long> getSpecialAgentIds();

	/**
	 * Unlike createAdvertiser, this declares no BizException, takes no parent id and returns a
	 * plain Boolean.
	 */
	Boolean createAgent(AccountDto  accountDto);

	// 查询代理商数量
	Integer pageQueryAgentCount(ReqPageQueryAccount reqPageQueryAccount);

	// 查询代理商列表
	List<AdvertiserSumInfoDto> pageQueryAgent(ReqPageQueryAccount reqPageQueryAccount);

	// 获取代理商下级广告主ID
	List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto params);

	/**
	 * Takes the same arguments as getAgentNextAdvertiserIds but returns full AccountDto records
	 * instead of ids.
	 */
	List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto params);

	//获取运营人员信息map
	Map<Long,AccountDto> selectOperatorMap(List<Long> advertiserIds);

	/**
	 * Returns a Long-to-Long map for the given agent ids; getOneAgentIdAndSpecialAdvertiserId has
	 * the same shape, with its list argument named agentType.
	 */
	Map<Long, Long> getAgentIdAndSpecialAdvertiserId(List<Long> agentIds);
	//客户经理姓名列表
	List<AccountDto> selectNameByAdvertiser(List<Long> agentNameList);

	//广告主流水首次投放时间
	Date firstLaunchTime(Long id);
	//根据上游ID和公司名字和运营名获取广告主
	List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer upstreamId, String keyword, String adOwner);
	//根据上游ID和公司名字和运营名获取代理商
	List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer upstreamId, String keyword, String adOwner);

	/**
	 * Returns AccountDto records rather than ids; its arguments are two id lists, a primitive int
	 * status, a company name and an email.
	 */
	List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> accountIds, List<Long> advertiserIds, int status, String companyName, String email);

	Map<Long, Long> getOneAgentIdAndSpecialAdvertiserId(List<Long> agentType);
	//获取公司名字列表
	List<AccountDto> getNamesByCompanyName(String keyword);

	List<AccountDto> selectByAccountIdsAndCompanyNameLike(List<Long> companyIds, String advertiserCompany);

	/**
	 * Returns CompanyInfoDto entries rather than AccountDto for the given account ids.
	 */
	List<CompanyInfoDto> getListByAccountIds(List<Long> accountIds);

	void advertiserBalanceNotTip(Long advertiserId);
}
