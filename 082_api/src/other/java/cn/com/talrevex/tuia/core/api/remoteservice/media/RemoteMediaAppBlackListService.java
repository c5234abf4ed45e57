package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;

import java.util.List;

/**
 * Mirrors the white-list client method for method and reuses its White-named request and response
 * DTOs, so changing those types affects both lists. Only the two batch add methods declare
 * BizException; single and batch removals report through the Boolean alone. Every add and remove
 * here is keyed by slotId. The Already queries return entries already on a slot's list, while the
 * others return candidates that can still be added, both as pages.
 */
@AdvancedFeignClient
public interface RemoteMediaAppBlackListService {

    /**
     * 根据配置批量获取黑名单
     *
     * @param slotIds
     * @return
     */
    RspMediaSlotAdvertAccountDto getBlackAdvertAndAccountBySlotIds(List<Long> slotIds);

    /**
     * 批量覆盖黑名单,需求:注意判断黑白名单
     *
     * @param req
     * @return
     */
    Boolean coverMediaSlotBlack(MediaCopySlotWhiteReq req);

    /**
     * 批量复制黑名单，需求:被复制的黑名单需要覆盖控制，其他的就复制
     *
     * @param req
     * @return
     */
    Boolean copyMediaSlotBlack(MediaCopySlotWhiteReq req);

    /**
     * 批量添加素材黑名单
     *
     * @param advertIds
     * @return
     */
    Boolean batchAddAdvertToBlackList(Long slotId, List<Long> advertIds) throws BizException;


    /**
     * 批量添加账户黑名单
     *
     * @param accountIds
     * @return
     */
    Boolean batchAddAccountToBlackList(Long slotId, List<Long> accountIds) throws BizException;

    /**
     * 移除素材黑名单
     *
     * @param advertId
     * @return
     */
    Boolean removeAdvertFromBlackList(Long slotId, Long advertId);

    /**
     * 移除账户黑名单
     *
     * @param accountId
     * @return
     */
    Boolean removeAccountFromBlackList(Long slotId, Long accountId);

    /**
     * 查询已添加的素材黑名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * 查询已添加的账户黑名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * 查询可添加的素材黑名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * 查询可添加的可添加的账户黑名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotBlackList(MediaAlreadSlotWhiteReq req);


    /**
     * 批量移除素材黑名单
     * @param advertIds
     * @return
     */
    Boolean batchRemoveAdvertFromBlackList(Long slotId, List<Long> advertIds);

    /**
     * 批量移除账户黑名单
     * @param accountIds
     * @return
     */
    Boolean batchRemoveAccountFromBlackList(Long slotId, List<Long> accountIds);
}
