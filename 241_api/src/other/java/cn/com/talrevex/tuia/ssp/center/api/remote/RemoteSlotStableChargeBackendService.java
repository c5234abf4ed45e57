package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStableChargeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Charge info is kept per slot; selectByAppId takes a slot id, as its own doc states, and returns
 * a list.
 */
public interface RemoteSlotStableChargeBackendService {
    /**
     * 根据广告位id获取广告位固加结算信息
     * @param id
     * @return
     */
    DubboResult<List<SlotStableChargeDto>> selectByAppId(Long id);

    /**
     * 修改广告位固加结算信息
     * @param slotStableChargeDto
     * @return
     */
    DubboResult<Boolean> update(SlotStableChargeDto slotStableChargeDto);

    /**
     * 添加广告位固加结算信息
     * @param slotStableChargeDto
     * @return
     */
    DubboResult<Boolean> insert(SlotStableChargeDto slotStableChargeDto);

    /**
     * 批量更新广告位计费方式接口
     * @param slotStableChargeDtos 广告位计费信息列表
     * @return DubboResult<Boolean>
     */
    DubboResult<Boolean> batchUpdate(List<SlotStableChargeDto> slotStableChargeDtos);
}
