package cn.com.talrevex.tuia.media.bo;

import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateSlotStrategy;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspSlotDetailDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

/**
 * Back-office operations on media slots: batch audit, detail lookups and saving a slot's own
 * strategy. Every method reports failure by throwing TuiaMediaException. Both detail lookups
 * return the same RspSlotDetailDto type.
 */
public interface SlotBackendBo {
    /**
     * 审核媒体位
     * @param ids
     * @param auditStatus
     * @return
     * @throws TuiaMediaException
     */
    Boolean batchUpdateCheckStatus(List<Long> ids, Integer auditStatus) throws TuiaMediaException;

    /**
     * [后台]获取媒体位
     * 区分媒体官网与其他平台，其他平台需要多加游客身份的广告策略
     * @param id
     * @return
     * @throws TuiaMediaException
     */
    RspSlotDetailDto getSlotDetailById(Long id) throws TuiaMediaException;

    /**
     * [后台]保存广告位独立配置参数
     * @param reqSlotStrategy
     * @return
     * @throws TuiaMediaException
     */
    Boolean updateSlotStrategy(ReqUpdateSlotStrategy reqSlotStrategy) throws TuiaMediaException;

    /**
     * [后台]根据广告位Id查看广告位策略详情
     * @param id
     * @return
     * @throws TuiaMediaException
     */
    RspSlotDetailDto getBackendSlotDetailById(Long id)throws TuiaMediaException;
}
