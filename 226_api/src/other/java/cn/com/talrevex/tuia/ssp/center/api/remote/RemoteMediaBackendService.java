/*
 * Declares remote operations on media accounts: paged listing, lookups by id, email or id list, a
 * cached lookup, freezing and unfreezing, corporate finance details, tax rate, sub-account listing
 * and client type. The first ten methods return DubboResult wrappers, so callers must check each
 * result before using its value, while the last three return plain lists or an Integer.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetAccountByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSubAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateFinanceDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAccountBaseDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Paging sub-accounts needs two calls with the same ReqSubAccount, one to selectSubAccountList for
 * the rows and one to selectSubAccountListCount for the total, since neither call returns both.
 * selectAccountCacheById serves the cached account record, while getMediaByMediaId is the plain
 * base-info lookup.
 */
@AdvancedFeignClient
public interface RemoteMediaBackendService {

    /**
     * 分页查询用户
     *
     * @param reqGetAccountByPageDto
     * @return
     */
    DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto reqGetAccountByPageDto);


    /**
     * 查询媒体方基础信息
     *
     * @param id
     * @return
     */
    DubboResult<AccountDto> getMediaByMediaId(Long id);

    /**
     * 冻结解冻媒体方
     * @param mediaId
     * @param freezeStatus
     * @return
     */
    DubboResult<Boolean> updateFreezeStatus(Long mediaId, Integer freezeStatus);

    /**
     * 通过邮箱查询账号信息
     * @param email
     * @return
     */
    DubboResult<AccountDto> selectAccountByEmail(String email);

    /**
     * 根据id列表获取账户信息
     * @param accountIds
     * @return
     */
    DubboResult<List<AccountDto>> selectAccountByIds(List<Long> accountIds);

    /**
     * 根据主键id查询媒体账号缓存信息
     * @param id
     * @return
     */
    DubboResult<AccountDto> selectAccountCacheById(Long id);
    /**
     * 变更媒体方的对公信息
     * @param reqUpdateFinanceDto
     * @return
     */
    DubboResult<Boolean> updateFinanceObjectMsg(ReqUpdateFinanceDto reqUpdateFinanceDto);

    /***
     * 更新账户税率和是否加计扣除
     * @param reqUpdateMediaAccount
     * @return
     */
    DubboResult<Boolean> updateTaxRate(ReqUpdateMediaAccount reqUpdateMediaAccount);

    /***
     * 查询子账号列表
     * @param reqSubAccount
     * @return
     */
    DubboResult<List<AccountDto>> selectSubAccountList(ReqSubAccount reqSubAccount);

    /***
     * 查询子账号列表总数
     * @param reqSubAccount
     * @return
     */
    DubboResult<Integer> selectSubAccountListCount(ReqSubAccount reqSubAccount);

    /**
     * 查询所有的id和email
     * @return
     */
    List<IdAndNameDto> selectAllIdAndEmail();

    /**
     * Returns only media ids, filtered by the isPrePay flag; the flag's allowed values are set by
     * the remote side, not by this interface.
     */
    List<Long> listAllMediaIdsIsPrePay(Integer isPrePay);

    // 设置客户类型
    Integer updateClientType(AccountDto accountDto);

}
