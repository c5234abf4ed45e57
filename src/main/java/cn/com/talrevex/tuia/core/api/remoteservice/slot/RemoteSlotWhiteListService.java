package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Most queries and writes here are scoped by slotId, appId and type together. Pass the same three
 * values when reading the max or min order level and when binding, or the order number is computed
 * against a different list. The second argument of selectBySlotIdAndAdvertId is whiteSlotId.
 * bindAdvert takes the operator as a Long. delete returns the affected row count, so 0 means no
 * row matched the id.
 */
@AdvancedFeignClient
public interface RemoteSlotWhiteListService {

    /**
     * 获取一个广告位的白名单
     * @param slotId
     * @return
     */
    DubboResult<List<SlotWhiteListDto>> getListBySlotId(Long slotId);

    /**
     * 获取该应用下所有的广告位白名单
     * @param appId
     * @return
     */
    List<SlotWhiteListDto> getListByAppId(Long appId);

    /**
     * 插入
     * @param slotWhiteListDto
     */
    void insertSlotWhiteListDto(SlotWhiteListDto slotWhiteListDto);

    /**
     * 删除广告位与广告的绑定关系
     * @param advertIds
     */
    void deleteByAdvertIds(List<Long> advertIds);

    /**
     * 查询白名单关系
     * @param slotId 广告位Id
     * @param whiteSlotId 广告Id
     * @return 广告位白名单关系信息
     */
    DubboResult<SlotWhiteListDto> selectBySlotIdAndAdvertId(Long slotId, Long whiteSlotId, Long appId, String type);

    /**
     * 查询广告位下的最大排序号
     * @param slotId 广告位Id
     * @return 最大的排序号
     */
    DubboResult<Integer> selectMaxOrderLevel(Long slotId, Long appId, String type);

    /**
     * 查询广告位下的最小排序号
     * @param slotId 广告位Id
     * @return 最小的排序号
     */
    DubboResult<Integer> selectMinOrderLevel(Long slotId, Long appId, String type);

    /**
     * 绑定白名单信息
     * @param slotId 广告位Id
     * @param advertId 广告Id
     * @param orderLevel 排序号
     * @param operator 操作人
     * @return 新增广告白名单的id
     */
    DubboResult<Integer> bindAdvert(Long slotId, Long advertId, Long appId, Integer orderLevel, Long operator, String type);

    /**
     * 更新排序号
     * @param id 白名单关系Id
     * @param orderLevel 排序等级
     * @return 更新返回信息
     */
    DubboResult<Integer> updateOrder(Long id, Integer orderLevel);

    /**
     * 更新排序号和广告位
     * @param id 白名单关系Id
     * @param orderLevel 排序等级
     * @param slotId 广告位id
     * @return 更新返回信息
     */
    DubboResult<Integer> updateBindOrder(Long id, Integer orderLevel, Long slotId, String type);

    /**
     * 删除白名单信息
     * @param id 白名单关系Id
     * @return 删除后影响行数
     */
    DubboResult<Integer> delete(Long id);

    /**
     * 根据广告位id查询该白名单列表
     * @param slotId 广告位Id
     * @return 广告白名单关系列表
     */
    DubboResult<List<SlotWhiteListDto>> selectWhiteListBySlotId(Long slotId, Long appId, String type);


    /**
     * 根据广告位查询广告白名单关系
     * @param slotId 广告位Id
     * @return 白名单关系
     */
    DubboResult<Integer> selectCountsBySlotId(Long slotId, Long appId, String type);

    /**
     * 根据广告位查询广告白名单关系
     * @param slotIds 广告位Id集合
     * @return 白名单关系
     */
    DubboResult<List<IdAndAmountDto>> selectCountsBySlotIds(List<Long> slotIds, Long appId, String type);

    /**
     * 批量绑定白名单，并指定顺序
     */
    DubboResult<Integer> batchBindAdvert(Long appId, Long slotId, List<Long> advertIds, Integer orderLevel, Long strategyId, String type);

    List<SlotWhiteListDto> selectBySlotIdAndAdvertIds(Long slotId, List<Long> advertIds, Long strategyId, String type);

    /**
     * 查询 广告在 媒体（组）下的白名单
     */
    List<SlotWhiteListDto> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId);

    Integer batchUpdateSoltWhiteList(List<SlotWhiteListDto> slotWhiteListDtos);
}
