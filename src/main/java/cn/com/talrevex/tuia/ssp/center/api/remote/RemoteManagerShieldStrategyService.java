/*
 * Declares the remote client for targeting-tag shield strategies, looked up by record id or by
 * slot id. Some calls wrap their result in DubboResult and others return bare values or lists, so
 * callers must handle both forms. Writes take one of two DTO shapes: ManagerShieldStrategyDto or
 * ManagerShieldStrategyDtoFix.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDtoFix;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 定向标签策略service
 */
@AdvancedFeignClient
public interface RemoteManagerShieldStrategyService {
    /**
     * 新增
     *
     * @param managerShieldStrategyDto
     */
    DubboResult<Boolean> insert(ManagerShieldStrategyDto managerShieldStrategyDto);
    /**
     * 服务配置新增--运营权限
     *
     * @param managerShieldStrategyDto
     */
    DubboResult<Boolean> insertService(ManagerShieldStrategyDtoFix managerShieldStrategyDto);

    /**
     * 更新
     *
     * @param managerShieldStrategyDto
     */
    DubboResult<Boolean> update(ManagerShieldStrategyDto managerShieldStrategyDto);


    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    DubboResult<ManagerShieldStrategyDto> selectById(Long id);

    /**
     * 根据阿拉丁slotId查询
     * @param slotId
     * @return
     */
    DubboResult<ManagerShieldStrategyDto> selectBySlotId(Long slotId);

    /**
     * Returns a StrategyCacheDto directly rather than inside a DubboResult, so no wrapper carries
     * a failure status.
     */
    StrategyCacheDto queryStrategyBySlotId(Long slotId);

    /**
     * Takes the same input and returns the same type as queryStrategyBySlotId, so callers tell the
     * two apart only by which method they call.
     */
    StrategyCacheDto queryStrategyNameBySlotId(Long slotId);
    /**
     *  查询阿拉丁现行的广告屏蔽策略列表
     * @param slotId
     */
    List<String> getActShieldStrategy(Long slotId);
    /**
     * 根据aladdinId 查询对应的策略
     */

    List<ManagerShieldStrategyDto> selectBySlotIds(List<Long> aladdinId);

    /**
     * 根据媒体id和新增的屏蔽标签进行修改
     */

    void updateManagerShieldStrategyDataBySlotId(List<String> data,Long slotId);


    /**
     * The boxed Boolean can be null, so unboxing it directly can throw.
     */
    Boolean checkTags(ManagerShieldStrategyDto managerShieldStrategyDto);

    /**
     * Takes the ManagerShieldStrategyDtoFix shape, like insertService, rather than the plain DTO
     * that update takes.
     */
    DubboResult<Boolean> updateSelective(ManagerShieldStrategyDtoFix managerShieldStrategyDto);

    /**
     * Takes a list of slot ids, like selectBySlotIds, and likewise returns a plain list.
     */
    List<ManagerShieldStrategyDto> queryShieldLabelBySlotIds(List<Long> arrayList);
}
