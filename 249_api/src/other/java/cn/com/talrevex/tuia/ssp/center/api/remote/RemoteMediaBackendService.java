/*
 * Declares the remote client contract for media accounts. It covers paged and id-based account
 * queries, lookups by email or id list, freeze status, supplier and tax-rate updates, sub-account
 * queries with a matching count, prepaid id listing, client type updates and listing of accounts.
 * The sub-account list and count calls take the same ReqSubAccount, so a paging caller passes
 * identical criteria to both to keep rows and total consistent. The methods up to the sub-account
 * count wrap results in DubboResult, and those after it return bare values.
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

@AdvancedFeignClient
public interface RemoteMediaBackendService {

    /**
     * 列表查询
     *
     * @return 分页列表
     */
    DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto queryParam);

    /**
     * 根据id查询
     * @param mediaId
     * @return
     */
    DubboResult<AccountDto> getMediaByMediaId(Long mediaId);

    /**
     * freezeStatus is passed as a raw Integer code rather than an enum, so the type does not
     * restrict which values can be sent.
     */
    DubboResult<Boolean> updateFreezeStatus(Long mediaId, Integer freezeStatus);

    DubboResult<AccountDto> selectAccountByEmail(String email);

    DubboResult<List<AccountDto>> selectAccountByIds(List<Long> ids);

    /**
     * Returns the same AccountDto type as getMediaByMediaId for a single media id.
     */
    DubboResult<AccountDto> selectAccountCacheById(Long mediaId);

    /**
     * 更新账户的供应商信息
     *
     * @param reqUpdateFinanceDto
     */
    DubboResult<Boolean> updateFinanceObjectMsg(ReqUpdateFinanceDto reqUpdateFinanceDto);
    /**
     * 更新税率
     *
     * @param reqUpdateFinanceDto
     */
    DubboResult<Boolean> updateTaxRate(ReqUpdateMediaAccount reqUpdateFinanceDto);
    /**
     * 按条件查询子账号
     *
     * @param queryParam
     * @return List
     */
    DubboResult<List<AccountDto>> selectSubAccountList(ReqSubAccount queryParam);

    /**
     * 按条件查询子账号数量
     *
     * @param queryParam
     * @return List
     */
    DubboResult<Integer> selectSubAccountListCount(ReqSubAccount queryParam);

    /**
     * 查询所有媒体账号+邮箱
     *
     * @return 所有媒体账号+邮箱
     */
    List<IdAndNameDto> selectAllIdAndEmail();

    /**
     * 查询预付账户id
     *
     * @return 预付账户id
     */
    List<Long> listAllMediaIdsIsPrePay(Integer isPrePay);

    /**
     * 根据媒体id，更新媒体信息（类型）
     * @return 更新条数
     */
    Integer updateClientType(AccountDto accountDto);

    /**
     * 查询所有审核通过的媒体帐号
     *
     * @return
     */
    List<AccountDto> listAccount(ReqUpdateMediaAccount reqUpdateMediaAccount);

}
