/*
 * Remote contract for focus-app statistics: a summary and a paged list built from the same request
 * object, plus storage and lookup of convert-cost rows keyed by plan id and day.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.dto.req.FocusAppDataReqDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.FocusAppDataEntityDto;

import java.util.List;

/**
 * Both focus-app queries take FocusAppDataReqDto, so the same filters can yield the total row and
 * its paged detail rows; the batch insert returns an Integer count.
 */
@AdvancedFeignClient
public interface RemoteOrientationFocusAppDataService {


    /**
     * 查询出重点媒体数据汇总
     * @param focusAppDataReqDto
     * @return
     */
    FocusAppDataEntityDto queryFocusAppSummaryData(FocusAppDataReqDto focusAppDataReqDto);


    /**
     * 查询出重点媒体数据集合
     * @param focusAppDataReqDto
     * @return
     */
    PageDto<FocusAppDataEntityDto> pageQueryFocusAppData(FocusAppDataReqDto focusAppDataReqDto);

    /**
     * 插入集合
     * @param orientationFocusAppConvertCostDtos
     * @return
     */
    Integer batchInsertFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> orientationFocusAppConvertCostDtos);

    /**
     *  根据planId和时间获取高转化成本表里的信息
     * @param planId
     * @return
     */
    List<OrientationFocusAppConvertCostDto> selectOrientationFocusAppConvertCost(Long planId, Integer day);

}
