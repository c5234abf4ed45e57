/*
 * Remote contract for daily shares records: select, insert and update of a single record by id, a
 * batch insert, and three lookups by code and data type.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.TalrevexSharesDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTalrevexSharesDayService {

    /**
     * 根据主键ID查询
     * @param id 主键ID
     * @return 对象
     */
    DubboResult<TalrevexSharesDayDto> select(Long id);

    /**
     * 新增对象
     * @return int 新增成功数量
     */
    DubboResult<Integer> insert(TalrevexSharesDayDto talrevexSharesDayDto);

    /**
     * 更新对象
     * @return int 更新成功数量
     */
    DubboResult<Integer> update(TalrevexSharesDayDto talrevexSharesDayDto);

    /**
     * Takes only pageNo and no pageSize, unlike findByCodeAndDataTypeAndNewList below.
     */
    DubboResult<List<TalrevexSharesDayDto>> findByCodeAndDataTypeAndTime(String code,  Integer dataType, Long beginTime, int pageNo);

    /**
     * Uses the same filters as findByCodeAndDataTypeAndTime but takes an int index and returns a
     * single record.
     */
    DubboResult<TalrevexSharesDayDto> findByCodeAndDataTypeAndTimeOne(String code, Integer dataType,  Long beginTime, int index);

    DubboResult<Boolean> insertBatch(List<TalrevexSharesDayDto> talrevexSharesDayDtoList);

    /**
     * Has no time filter and takes both pageNo and pageSize.
     */
    DubboResult<List<TalrevexSharesDayDto>> findByCodeAndDataTypeAndNewList(String code, Integer dataType, int pageNo, int pageSize);
}
