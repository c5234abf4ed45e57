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
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户后台逻辑提供的接口
 */
@AdvancedFeignClient
public interface RemoteAccountBackendService {

    /**
     * 根据注册表单注册
     * @param registerDto 注册表单
     * @param accountType 账户类型 1：广告主 2：代理商
     * @return
     */
    DubboResult<AccountDto> register(ReqRegisterDto registerDto, int accountType);

    /**
     * 创建广告主
     * @param registerDto 注册表单
     * @param agentId 代理商id
     * @return
     */
    DubboResult<Boolean> createAdvertiser(AccountDto registerDto, Long agentId);

    /**
     * 重置密码
     * @deprecated
     * @param email
     * @return
     */
    DubboResult<Boolean> resetPassword(String email, String password);

    /**
     * 改变邮件状态
     *
     * @param email 邮箱
     * @return 返回对象 用以完成更多操作
     */
    DubboResult<BaseAccountDto> updateEmailStatus(String email);

    /**
     * 更新广告主审核状态
     *
     * @param advertiserId     广告主id
     * @param status           状态码
     * @param remark           备注信息
     * @param operatorId       操作员id
     * @param source           备注、与status无关
     * @return
     */
    DubboResult<Boolean> updateCheckStatus(long advertiserId, int status, String remark, String operatorId, String source);

    /**
     * 账户的冻结状态
     * @param accountId
     * @param freezeStatus 1:未冻结  2:冻结
     * @return
     */
    DubboResult<Boolean> updateFreezeStatus(long accountId, int freezeStatus, String remark);

    /**
     * 更新账户信息
     *
     * @param updateAccountDto 包含需要修改信息的账户
     * @return 是否修改成功
     */
    DubboResult<Boolean> updateAccount(ReqUpdateAccountDto updateAccountDto);

    /**
     * 更新广告主信息
     * @param updateDto 请求参数
     * @return 是否修改成功
     */
    DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto updateDto);

    /**
     * 批量更新审核状态 <!!!慎用!!!>
     * @param updateAuditData
     * @return
     */
    DubboResult<Boolean> updateAuditData(ReqUpdateAuditData updateAuditData);

    /**
     * 更新广告主审核状态 <!!!慎用!!!>
     * @param accountUpdate
     * @return
     */
    DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData accountUpdate);

    /**
     * 通过邮箱获得账户
     *
     * @param email
     * @return 账户属性
     */
    DubboResult<AccountDto> getAccountByEmail(String email);

    /**
     * 通过账户id获得账户
     *
     * @param accountId 账户id
     * @return 对应账户属性
     */
    DubboResult<AccountDto> getAccountById(long accountId);

    /**
     * 是否特殊合作代理
     * @param agentId
     * @return
     */
    Boolean isSpecialAgent(Long agentId);

    /**
     * 分页查询账户信息
     * 主体中包含 广告主信息和 辅助性的信息
     *
     * @param req
     * @return PageDto<AdvertiserSumInfoDto> 广告主详细信息
     */
    @RequestMapping("/pageQuery1")
    DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount req);

    /**
     * 获得账户在某个时刻的审核状态。
     * 注意: 入参中使用的是广告主、代理商的id
     *
     * @param accountId 用户id
     * @param time      指定的时刻
     * @return
     */
    DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int time);

    /**
     * @param agentId 代理商Id
     * @return 固定状态的广告主的总数量(审核通过:4、账户正常:1、注册成功:2)
     */
    DubboResult<Integer> getAdvertiserCount(long agentId);

    /**
     * 根据id查询账户基础信息BaseAccountDto
     * @param ids
     * @return
     */
    DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> ids);

    /**
     * 查询广告主信息
     *
     * @param agentId 代理商id
     * @return
     */
    DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId);

    /**
     * 查询代理商下的广告主信息
     *
     * @param agentId 代理商id
     * @return
     */
    DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId);

    /**
     * 通过名称查询代理商
     * @deprecated
     * @param nameList 名称列表
     * @return 返回包含的所用代理商的id
     */
    DubboResult<List<Long>> getAgentIds(List<String> nameList);

    /**
     * 详单广告主的统计信息
     * @param advertiserId id
     * @return 详细信息
     */
    DubboResult<RspAderStatInfoDto> getAderStatInfo(Long advertiserId);

    /**
     * 广告主预约信息
     */
    DubboResult<Boolean> appointmentApply(ReqAppointmentInfo reqAppointmentInfo);

    /**
     * 根据名称获取代理商（非广告主）
     * @param agentName
     * @return
     */
    DubboResult<List<Long>> getAgentIdsByName(String agentName);

    /**
     * 根据名称获取广告主（非代理）
     * @param advertiserName
     * @return
     */
    DubboResult<List<Long>> getAccountIdsByName(String advertiserName);

    /**
     * 根据名称获取所有以其开头的广告主或者代理商
     * @param name
     * @return
     */
    List<Long> queryAllAccountIdsByName(String name);

    /**
     * 批量更新账户状态
     * @param list id列表
     * @param status 状态
     * @param checkStatus 类型 1代理、2广告主
     * @deprecated
     */
    DubboResult<Boolean> updateAccountStatus(List<Long> list, int status, int checkStatus);


    /**
     * 分页查询广告主
     * @deprecated
     * @param advertiserBo
     * @return
     */
    @RequestMapping("/pageQuery2")
    DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto  advertiserBo);

    /**
     * 分页查询账户
     * @param reqPageQueryAdvertiserDto
     * @return
     */
    List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto reqPageQueryAdvertiserDto);
    /**
     * 查询总条数
     * @param reqPageQueryAdvertiserDto
     * @return
     */
    Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto reqPageQueryAdvertiserDto);

    /**
     * 分页查询总条数
     * @param reqPageQueryAdvertiserDto
     * @return
     */
    DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto reqPageQueryAdvertiserDto);

    /**
     * 查询广告主信息
     *
     * @param ids id
     * @return
     */
    DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> ids);

    /**
     * 根据类型和id查询用户
     * @param id
     * @param type
     * @return
     */
    List<AccountDto> selectByUserTypeAndIds(List<Long> id, Integer type);

    /**
     * 查询广告主
     * @deprecated
     * @param name 广告主名称or公司名称
     * @param agentName 代理商名称
     * @return id
     */
    DubboResult<List<Long>> selectAdvertiserIdsByName(String name, String agentName);

	/**
	 * 改变账户信息接口
	 * @param dto
	 */
	DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto dto);

	/**
	 * 根据条件查询账户id
	 * @param queryDto
	 * @return
	 */
    List<Long> getAccountIds(AccountQueryDto queryDto);

    /**
     * 更新AccountDto
     * @param accountDto
     * @return
     */
	int updateById(AccountDto accountDto);

    /**
     * Returns a plain list, not a DubboResult like most methods here, so there is no wrapper to
     * check before reading it.
     */
    List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto);

    /**
     * Takes the same QueryDto type as selectAppointmentInfo. The result is a boxed Integer, so
     * unboxing a null result throws NullPointerException.
     */
    Integer selectAppointmentInfoCount(QueryDto queryDto);

	/**
	 * Returns all special agent ids at once, without a DubboResult wrapper. isSpecialAgent above
	 * checks a single agentId instead.
	 */
	List<Long> getSpecialAgentIds();
}
