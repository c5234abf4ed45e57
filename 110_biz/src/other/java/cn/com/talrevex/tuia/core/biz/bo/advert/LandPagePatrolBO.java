/*
 * Declares landing page patrol operations: saving and listing page contrast records (all or only
 * valid ones), listing patrol entries in a date range filtered by an advert keyword, looking
 * patrol entries up by check ids, and refusing an advert's check or its offlining.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface LandPagePatrolBO {


    /**
     * 查询有效的内容
     */
    public List<AdvertPageContrastDto> selectVaildList();

    public Integer saveConstrast(AdvertPageContrastDto advertPageContrastDto);

    /**
     * 查询全部内容
     */
    public List<AdvertPageContrastDto> selectAllList();

    public List<AdvertPatrolDto> acquirePatrolList(String dateStart, String dateEnd, String adKeyword);

    /**
     * 拒绝审核
     */
    public ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam refuseParam) throws TuiaCoreException;

    public List<AdvertPatrolDto> getAdvertsByIds(List<Long> checkIds);

    /**
     * 拒绝下架
     */
    ResultDto<Boolean> refuseAdvertOffline(Long patrolId, String refuseReason, String operator);
}
