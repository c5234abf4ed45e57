/*
 * Declares remote operations over media-level manual algorithm records and their reminder flags.
 * The reminder calls share the remindType and userConfirm byte pair, which sets or selects the
 * reminded entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.algomanual;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAlgoManualDto;

import java.util.List;

/**
 * Lookups return plain lists rather than DubboResult, and both writes report an int.
 */
@AdvancedFeignClient
public interface RemoteMediaAlgoManualService {
    /**
     * 列表查询
     */
    List<MediaAlgoManualDto> selectAlgoManualList(String keyword);
    /**
     * 点击钉钉推送提醒按钮
     */
    void updateAlgoDingRemind(Long mediaId, Byte remindType, Byte userConfirm);
    /**
     * 查询已确认的广告位信息
     */
    List<Long> selectALlRemindSlotId(Byte remindType, Byte userConfirm);
    /**
     * 添加/更新人工调控表
     */
    int saveOrUpdateAlgoDingRemind(Long mediaId, Byte remindType, Byte confirm, Byte remindLevel);

    /**
     * 算法变更记录
     */
    int updateCountAddOne();
}
