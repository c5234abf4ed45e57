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
 * Feign client for media account administration. Some methods return a DubboResult and others
 * return bare values or lists, so unwrapping differs per method. getMediasByPage returns a page in
 * one call. getMediaInfo and queryCount return the list and its total in two separate calls over
 * the same ReqGetAccountByPageDto.
 */
@AdvancedFeignClient
public interface RemoteMediaBackendService {

    /**媒体列表分页数据
     * @param condition
     * @return
     */
    DubboResult<PageResultDto<RspAccountBaseDto>> getMediasByPage(ReqGetAccountByPageDto condition);


    /**
     * 获取媒体信息
     * @param id 媒体id
     * @return 返回值
     */
    DubboResult<AccountDto> getMediaByMediaId(final Long id);

    /**
     * 根据媒体ID修改媒体冻结状态
     * @param mediaId 媒体ID
     * @param isFrozen 是否被冻结
     * @return 返回值
     */
    DubboResult<Boolean> updateFreezeStatus(Long mediaId, Integer isFrozen);

    /**
     * 根据媒体邮箱查看媒体账号
     * @param email 传入参数
     * @return 返回结果
     */
    DubboResult<AccountDto> selectAccountByEmail(String email);


    /**
     * 查询媒体
     * @param accountIds
     * @return
     */
    DubboResult<List<AccountDto>> selectAccountByIds(List<Long> accountIds);

    /**
     * 查询媒体
     * @param mediaId
     * @return
     */
    DubboResult<AccountDto> selectAccountCacheById(Long mediaId);

    /**
     * 更新媒体财务信息
     * @param param
     * @return
     */
    DubboResult<Boolean> updateFinanceObjectMsg(ReqUpdateFinanceDto param);


    /**
     * 更新税率
     * @param param
     * @return
     */
    DubboResult<Boolean> updateTaxRate(ReqUpdateMediaAccount param);

    /**
     * 查询子账号列表接口
     * @param req ReqSubAccount
     * @return List<AccountDto>
     */
    DubboResult<List<AccountDto>> selectSubAccountList(ReqSubAccount req);

    /**
     * 查询子账号列表接口数量
     * @param req ReqSubAccount
     * @return Integer 子账号数量
     */
    DubboResult<Integer> selectSubAccountListCount(ReqSubAccount req);

    /**
     * 查询所有媒体id和邮箱
     * @return 返回值
     */
    List<IdAndNameDto> selectAllIdAndEmail();

    /**
     * 查询所有媒体id
     * @param prePayStatus
     * @return 返回值
     */
    List<Long> listAllMediaIdsIsPrePay(final Integer prePayStatus);


    /**
     * 更新媒体TAG定向功能
     * @param item
     * @return
     */
    Integer updateClientType(AccountDto item);

    /**
     * 查询账号列表
     * @param req
     * @return
     */
    List<AccountDto> listAccount(ReqUpdateMediaAccount req);

    /**
     * 媒体信息列表(不带分页)
     * @param req
     * @return
     */
    List<RspAccountBaseDto> getMediaInfo(ReqGetAccountByPageDto req);
    /**
     * 获取媒体总数
     * @param req
     * @return
     */
    Integer queryCount(ReqGetAccountByPageDto req);
}
