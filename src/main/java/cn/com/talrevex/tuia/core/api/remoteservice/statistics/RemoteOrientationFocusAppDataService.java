/*
 * Declares remote reads of focus-app data by orientation and remote writes of per-orientation
 * focus-app convert costs. The writes cover batch insert, update and replace, deletes by ids or by
 * advert and orientation, and a switch update.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.dto.req.FocusAppDataReqDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.FocusAppDataEntityDto;

import java.util.List;

/**
 * 新版UI - 定向包明开投包数据查询
 */
@AdvancedFeignClient
public interface RemoteOrientationFocusAppDataService {



    /**
     * Takes the same FocusAppDataReqDto as pageQueryFocusAppData but returns one DTO instead of a
     * PageDto.
     */
    FocusAppDataEntityDto queryFocusAppSummaryData(FocusAppDataReqDto queryDto);

    /**
     * 新版UI - 定向包明开投包数据查询
     * @param queryDto
     * @return
     */
    PageDto<FocusAppDataEntityDto> pageQueryFocusAppData(FocusAppDataReqDto queryDto);

    /**
     * Both this insert and the update below take a list of the cost DTO and return an Integer.
     */
    Integer batchInsertFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> orientStableConvertCost);

    Integer batchUpdateFocusAppConvertCost(List<OrientationFocusAppConvertCostDto> orientUndoStableConvertCost);

    /**
     * Takes an orientation id and an Integer advertStableType, whereas
     * selectByOrientationIdAndSubtype takes a whole DTO.
     */
    List<OrientationFocusAppConvertCostDto> selectOrientationFocusAppConvertCost(Long orientationId, Integer advertStableType);

    /**
     * 查询定向包下的指定投放的明开投包单价
     * @param entity
     * @return 集合
     */
    List<OrientationFocusAppConvertCostDto> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDto entity);


    /**
     * 删除投放在某个包下的明开投包的单价与投放开关配置
     * @param orientationAppCostDTO
     * @return
     */
    Integer deleteAdvertOrientPkgDisAppFee(OrientationFocusAppConvertCostDto orientationAppCostDTO);
    /**批量删除 明开投包的单价与投放开关配置
     * @param ids
     * @return
     */
    Integer deleteById(List<Long> ids);

    /**
     * Takes a list, like the batch insert and update methods, and also returns an Integer.
     */
    Integer batchReplace(List<OrientationFocusAppConvertCostDto> convertCostList);

    /**
     * 删除 定向包下指定投放 的开关配置
     * @param advertId
     * @param orientationId
     * @return
     */
    Integer deleteByAdvertId(Long advertId, Long orientationId);


    /**
     * 更新 定向包-投放 明开投包开关状态
     * @param entity
     * @return sql执行数量
     */
    Integer updateOrientPkgDisAppCostStableSwitch(OrientationFocusAppConvertCostDto entity);
}
