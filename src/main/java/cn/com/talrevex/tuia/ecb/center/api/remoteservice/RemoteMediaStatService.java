package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaAppQuery;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaSlotQuery;
import cn.com.talrevex.tuia.ecb.center.api.dto.PageQueryResultDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.SlotFundDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.SlotLeaveDto;

import java.util.List;

/**
 * @Description 其它模块通过此接口实现资金相关操作
 **/
@AdvancedFeignClient
public interface RemoteMediaStatService {

    /**
     * app资金使用情况
     * @param mediaAppQuery
     * @return
     */
    PageQueryResultDto<SlotFundDto> mediaFund(MediaAppQuery mediaAppQuery);

    /**
     * slot资金统计
     * @param slotId
     * @return
     */
    List<SlotFundDto> slotFund(Long slotId);

    /**
     * slot每日资金统计
     * @param mediaAppQuery
     * @return
     */
    PageQueryResultDto<SlotFundDto> slotDailFund(MediaAppQuery mediaAppQuery);

    /**
     * 维护unuse_fee和runtime_fee的值
     * @return TRUE 操作成功  FALSE 余额不足
     */
    Boolean updateFund(SlotFundDto slotFundDto);

    /**
     * slot离开余额
     * @param mediaSlotQuery
     * @return
     */
    List<SlotLeaveDto> slotLeave(MediaSlotQuery mediaSlotQuery);

}
