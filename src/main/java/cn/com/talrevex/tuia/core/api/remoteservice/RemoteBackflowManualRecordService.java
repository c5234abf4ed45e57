/*
 * Declares a Feign client interface for backflow manual records. One query DTO drives listing,
 * counting and paging, and a form DTO drives saving. Two further calls return statistics, one
 * overall and one filtered.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.backflowManualRecord.BackflowManualRecordDTO;
import cn.com.talrevex.tuia.core.api.dto.backflowManualRecord.BackflowManualRecordFormDTO;
import cn.com.talrevex.tuia.core.api.dto.backflowManualRecord.BackflowManualRecordQueryDTO;
import cn.com.talrevex.tuia.core.api.vo.TodayBackflowStatisticVo;

import java.util.List;

/**
* 数据自动回流管理接口
*
*/
@AdvancedFeignClient
public interface RemoteBackflowManualRecordService {

    /**
     * 数据自动回流记录详情接口
     *
     * @param id
     * @return BackflowManualRecordDTO
     */
    BackflowManualRecordDTO queryById(Long id);

    /**
    * 数据自动回流列表查询接口
    *
    * @param dto
    * @return List<BackflowManualRecordDTO>
    */
    List<BackflowManualRecordDTO> queryList(BackflowManualRecordQueryDTO dto);

    /**
     * 数据自动回流数量查询
     *
     * @param dto
     * @return long
     */
    long queryCount(BackflowManualRecordQueryDTO dto);

    /**
     * 数据自动保存接口,新增或编辑
     *
     * @param form
     * @return int
     */
    int save(BackflowManualRecordFormDTO form);

    /**
    * 分页查询数据自动回流接口
    *
    * @param dto
    * @return PageDto<BackflowManualRecordDTO>
    */
    PageDto<BackflowManualRecordDTO> pageList(BackflowManualRecordQueryDTO dto);

    /**
     * Takes no arguments and returns a boxed Long, so callers must allow for null before unboxing.
     */
    Long getTodaySumExposurePv();

    /**
     * accountId and advertId are both Long, so swapping them still compiles. sourceTag is the only
     * String filter.
     */
    TodayBackflowStatisticVo getTodayBackflowStatistic(Long accountId, Long advertId, String sourceTag);
}
