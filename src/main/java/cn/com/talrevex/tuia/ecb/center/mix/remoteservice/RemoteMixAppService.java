/*
 * Declares the operations on app (media) configuration: listing and fetching app configs, updating
 * them, and reading and writing the coin exchange-rate settings of apps and slots. It also covers
 * adding, updating, deleting and paging slot records. The interface holds no logic. It is marked
 * with @AdvancedFeignClient as a remote client, so callers depend on another service for the
 * results.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.common.BasePair;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixAppDTO;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixAppSlotDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixAppSlotQueryDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixExchangeRateConfigDto;
import cn.com.talrevex.tuia.ecb.center.mix.dto.PageDTO;

import java.util.List;

/**
 * @Description 媒体配置信息
 */
@AdvancedFeignClient
public interface RemoteMixAppService {

    /**
     * 查询媒体配置
     *
     * @return
     */
    List<MixAppDTO> selectAllMixApp();


    /**
     * Fetches the configuration of the single app with the given id, unlike selectAllMixApp, which
     * returns every app.
     */
    MixAppDTO getMediaConfig(Long appId);

    /**
     * 更新媒体配置
     *
     * @param mixAppDTO
     * @return
     */
    Boolean updateMediaConfig(MixAppDTO mixAppDTO);

    /**
     * 更新app的位消耗兑换配置
     *
     * @param exchangeRateConfigList
     */
    void updateSlotExchangeRate(List<MixExchangeRateConfigDto> exchangeRateConfigList) throws BizException;

    /**
     * 更新位置配置
     */
    Boolean updateAppSlot(MixAppSlotDto appSlot);


    /**
     * app币抵用券兑换比例
     */
    MixExchangeRateConfigDto queryAppExchangeRate(Long appId, String slotId);


    /**
     * app消耗金币兑换现金比例配置
     *
     * @param appId
     * @param slotId
     * @return
     */
    List<MixExchangeRateConfigDto> querySlotExchangeRate(Long appId, String slotId);

    /**
     * 新增媒体配置接口(仅新增媒体)
     *
     * @param mixAppSlot
     * @return
     */
    BasePair<Boolean, String> addAppSlot(MixAppSlotDto mixAppSlot);

    /**
     * 更新媒体配置
     *
     * @param mixAppSlotDto
     * @return
     */
    BasePair<Boolean, String> onlyUpdateAppSlot(MixAppSlotDto mixAppSlotDto);

    /**
     * 删除媒体配置
     *
     * @param appId
     * @return
     */
    Boolean deleteById(Long appId);

    /**
     * 获取媒体分页配置
     *
     * @param mixAppSlot
     * @return
     */
    PageDTO<MixAppSlotDto> appSlotPage(MixAppSlotQueryDto mixAppSlot);
}
