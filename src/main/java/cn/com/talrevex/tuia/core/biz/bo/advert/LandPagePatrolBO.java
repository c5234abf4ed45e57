/*
 * Defines landing-page patrol operations: reading and saving page-contrast records, listing patrol
 * entries by optional filters or by ids, and settling a check by rejecting an advert, taking it
 * offline or passing it. Rejection and offline results come back wrapped in ResultDto<Boolean>,
 * while passing returns a plain Boolean. A load time can also be worked out from a notify time.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertsCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

public interface LandPagePatrolBO {
       /**
        * selectVaildList:查询有效的落地页巡检类型数据列表.
        * 
        * @return List<AdvertPageContrastDto>
     */
    List<AdvertPageContrastDto> selectVaildList();

    /**
     * saveConstrast:保存数据.
     * 
     * @param dto
     * @return Integer
     */
 
    Integer saveConstrast(AdvertPageContrastDto dto);

    /**
     * selectAllList:查询所有落地页巡检类型数据列表.
     * 
     * @return List<AdvertPageContrastDto>
     */
    List<AdvertPageContrastDto> selectAllList();

    /**
     * 获取落地页巡查列表，广告ID或企业名、标签等为空时不按其筛选
     */
	List<AdvertPatrolDto> acquirePatrolList(Long advertId, String companyName, String matchTagNum, String tagNumResouceType);

    /**
     * 失败广告维驳回
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param) throws TuiaCoreException;

    /**
     * Looks up patrol entries for the given advert ids, returning the same element type as
     * acquirePatrolList.
     */
    List<AdvertPatrolDto> getAdvertsByIds(List<Long> ids);

    /**
     * Takes one advert offline by id along with the logicDescribe text and the acting userName,
     * wrapping the outcome in ResultDto.
     */
    ResultDto<Boolean> refuseAdvertOffline(Long id, String logicDescribe, String userName);

    /**
     * 巡检通过更改落地页图片地址
     *
     * @param appAdvert
     * @param checkRecord
     * @return
     */
    Boolean passAdvertCheck(AdvertDto appAdvert, AdvertsCheckRecordDO checkRecord);

    /**
     * 计算检验的加载时间
     *
     * @param notifyTime
     * @return
     */
    Long calCheckLoadTime(Date notifyTime);

}
