package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote account operations. Every method wraps its answer in DubboResult. As TalreVexItemClient
 * does, a caller checks isSuccess before calling getResult, and handles a failed call apart from a
 * successful call whose result is null. Most methods take the account id as a primitive long, so a
 * caller must unbox before calling.
 */
public interface RemoteAccountBackendService {

    /**
     * 注册账户
     * @param reqRegisterDto
     * @param type 1-创作者 2-服务商 3-代理商
     * @return
     */
    DubboResult<AccountDto> register(ReqRegisterDto reqRegisterDto, int type);

    /**
     * 创建广告主
     * @param accountDto
     * @param agencyId
     * @return
     */
    DubboResult<Boolean> createAdvertiser(AccountDto accountDto, Long agencyId);

    /**
     * 重置密码
     * @param email
     * @param password 新密码
     * @return
     */
    DubboResult<Boolean> resetPassword(String email, String password);

    /**
     * 更新邮箱激活信息
     * @param email
     * @return
     */
    DubboResult<BaseAccountDto> updateEmailStatus(String email);

    /**
     * 修改审核状态
     * @param accountId
     * @param checkStatus
     * @param comment
     * @param checkUserName
     * @param checkUserId
     * @return
     */
    DubboResult<Boolean> updateCheckStatus(long accountId, int checkStatus, String comment, String checkUserName, String checkUserId);

    /**
     * 修改冻结状态
     * @param accountId
     * @param freezeDuration 冻结时长
     * @param freezeReason 冻结原因
     * @return
     */
    DubboResult<Boolean> updateFreezeStatus(long accountId, int freezeDuration, String freezeReason);

    /**
     * 修改创作者信息
     * @param reqUpdateAccountDto
     * @return
     */
    DubboResult<Boolean> updateAccount(ReqUpdateAccountDto reqUpdateAccountDto);

    /**
     * 修改广告主信息
     * @param ReqUpdateAdvertiserDto
     * @return
     */
    DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto ReqUpdateAdvertiserDto);


    /**
     * 更新创作者提交的审核信息
     * @param reqUpdateAuditData
     * @return
     */
    DubboResult<Boolean> updateAuditData(ReqUpdateAuditData reqUpdateAuditData);

    /**
     * 更新广告主提交的审核信息
     * @param reqUpdateAdvertiserAuditData
     * @return
     */
    DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData reqUpdateAdvertiserAuditData);

    /**
     * 通过邮箱获取账户信息
     * @param email
     * @return
     */
    DubboResult<AccountDto> getAccountByEmail(String email);

    /**
     * 通过accountId获取账户信息
     * @param accountId
     * @return
     */
    DubboResult<AccountDto> getAccountById(long accountId);

    /**
     * 根据查询条件分页查询广告主账户信息
     * @param reqPageQueryAccount
     * @return
     */
    DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount reqPageQueryAccount);

    /**
     * 获取账户/广告主最近审核记录
     * @param accountId
     * @return
     */
    DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkType);

    /**
     * 获取下属广告主数量
     * @param accountId
     * @return
     */
    DubboResult<Integer> getAdvertiserCount(long accountId);

    /**
     * Fetches base info for several accounts in one remote call instead of one call per id.
     */
    DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> accountIds);

    /**
     * Unlike the other account lookups, this takes a boxed Long, so a null id can be passed in.
     */
    DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long id);

    /**
     * 根据代理商名称搜索出具体的代理商信息
     *
     * @param names 模糊查询参数
     * @return 代理商ID列表
     */
    public DubboResult<List<Long>> getAgentIds(List<String> names);
}
