/*
 * Declares the remote contract for media accounts, with every answer wrapped in DubboResult. It
 * covers paged listing returned in a PageResultDto, lookups by id, id list, email or cached copy,
 * and updates to freeze status, finance data and tax rate. Sub-account listing and its count both
 * take one ReqSubAccount, so a caller can page with the same request it counts with.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetAccountByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSubAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateFinanceDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaAccount;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAccountBaseDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Description: 媒体主相关Dubbo远程接口
 *
 */
@AdvancedFeignClient
public interface RemoteMediaBackendService {
    /**
     * Description: 分页查询媒体主列表
     *
     * @param reqGetAccountByPageDto
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto<cn.com.talrevex.tuia.ssp.center.api.dto.RspAccountBaseDto>
     */
    DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto reqGetAccountByPageDto);

    /**
     * Description: 获取一个媒体主
     *
     * @param mediaId
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.AccountDto
     */
    DubboResult<AccountDto> getMediaByMediaId(Long mediaId);

    /**
     * Description: 修改媒体主冻结与解冻状态
     *
     * @param accountId
     * @param freezeStatus
     * @return boolean
     */
    DubboResult<Boolean> updateFreezeStatus(Long accountId, Integer freezeStatus);

    /**
     * Looks up by email and returns a single AccountDto, not a list.
     */
    DubboResult<AccountDto> selectAccountByEmail(String email);

    /**
     * 根据id列表查询账号
     * @param ids
     * @return
     */
    DubboResult<List<AccountDto>> selectAccountByIds(List<Long> ids);

    /**
     * 查询媒体主缓存
     *
     * @param mediaId
     * @return
     */
    DubboResult<AccountDto> selectAccountCacheById(Long mediaId);

    /**
     * 修改金融资料
     *
     * @param reqUpdateFinanceDto
     * @return java.lang.Boolean
     */
    DubboResult<Boolean> updateFinanceObjectMsg(ReqUpdateFinanceDto reqUpdateFinanceDto);

    /**
     * Takes ReqUpdateMediaAccount, a different request type from updateFinanceObjectMsg, yet
     * answers with a Boolean just as that method does.
     */
    DubboResult<Boolean> updateTaxRate(ReqUpdateMediaAccount reqUpdateMediaAccount);


    /**
     * 查询对应的子账号
     * @param reqSubAccount
     * @return
     */
    DubboResult<List<AccountDto>> selectSubAccountList(ReqSubAccount reqSubAccount);

    /**
     * 查询子帐号对应的数量
     * @param reqSubAccount
     * @return
     */
    DubboResult<Integer> selectSubAccountListCount(ReqSubAccount reqSubAccount);


}
