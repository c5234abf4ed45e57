package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * insert, update and the two selects return DubboResult, and insert and update report success as a
 * Boolean inside it. The query, getActShieldStrategy and selectBySlotIds methods return plain
 * values with no isSuccess flag.
 */
@AdvancedFeignClient
public interface RemoteManagerShieldStrategyService {
    /**
     * 插入屏蔽策略
     *
     * @param dto 入参
     * @return execute succ
     */
    DubboResult<Boolean> insert(ManagerShieldStrategyDto dto);

    /**
     * 更新屏蔽策略信息
     *
     * @param dto 入参
     * @return execute succ
     */
    DubboResult<Boolean> update(ManagerShieldStrategyDto dto);

    /**
     * 根据Id查询屏蔽策略
     *
     * @param id 入参
     * @return 屏蔽策略信息
     */
    DubboResult<ManagerShieldStrategyDto> selectById(Long id);

    /**
     * 根据广告位Id查询屏蔽策略
     *
     * @param slotId 入参
     * @return 屏蔽策略信息
     */
    DubboResult<ManagerShieldStrategyDto> selectBySlotId(Long slotId);

    /**
     * 根据广告位Id查询屏蔽策略详情
     */
    StrategyCacheDto queryStrategyBySlotId(Long slotId);

    /**
     * 根据广告位Id查询屏蔽策略名称
     */
    StrategyCacheDto queryStrategyNameBySlotId(Long slotId);

    /**
     * 获取广告位投放的策略信息
     *
     * @param slotId 入参
     * @return 策略集合
     */
    List<String> getActShieldStrategy(Long slotId);

    /**
     * 根据广告位Ids查询屏蔽策略
     */
    List<ManagerShieldStrategyDto> selectBySlotIds(List<Long> slotIds);

}
