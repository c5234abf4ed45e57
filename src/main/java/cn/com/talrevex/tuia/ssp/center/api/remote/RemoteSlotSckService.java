package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSck;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * app素材服务
 */
@AdvancedFeignClient
public interface RemoteSlotSckService {
    /**
     * 批量保存pass
     *
     *
     * @param slotSckList
     * @return
     */
    public DubboResult<Integer> insertBatch(List<SlotSck> slotSckList);

    /**
     * 新增slot拉取通过素材条接口
     *
     * @param list
     * @return
     */
    public DubboResult<Integer> addPassSck(List<SlotSck> list);

    /**
     * 删除slot拉取sck审核结果
     *
     * @param mediaAppId
     * @return
     */
    public DubboResult<Integer> removePassSck(Long mediaAppId, List<Long> sckIds);

    /**
     * 根据appid 获取该appid下所有的sck
     *
     * @param slotId
     * @return
     */
    public DubboResult<List<SlotSck>> selectBySlotId(Long slotId);

    /**
     * 获取pass的sck素材
     *
     * @param mediaAppId
     * @return
     */
    public DubboResult<List<SlotSck>> selectBySlotIdAndCheckStatus(Long mediaAppId, Integer checkStatus);

    /**
     * PUT方式获取
     * @param mediaAppId
     * @return
     */
    public DubboResult<List<SlotSck>> selectOnPutSlotSck(Long mediaAppId, Integer slotVersion);

    /**
     * 获取该slot下的sck素材 包含系统推荐素材
     *
     * @param slotId slotId
     * @return 素材id列表
     */
    List<SlotSck> selectWithRecommendSckBySlotId(Long slotId);

    /**
     * 获取该slot关联的素材id，不包含系统推荐的
     * @param slotId
     * @return
     */
    List<SlotSck> selectMediaSckBySlotId(Long slotId);

    /**
     * 查询素材, 查询不在slot_sck中的也查询出来
     * @param slotId
     * @return
     */
    List<SlotSck> selectAllBySlotId(Long slotId);

    /**
     * 根据广告位id删除
     *
     * @param id
     * @return
     */
    public DubboResult<Integer> deleteBySlotId(Long id);

    /**
     * 判断素材id是否关联了其他App或者广告位
     *
     * @param materialIds 素材id
     *
     * @return 关联了血统的广告位
     */
    List<Long> hasMaterial(List<Long> materialIds);

    /**
     * sck解绑
     * @param slotId slotId
     * @param deleteStatus 是否删除
     * @return 更新行数
     */
    Integer updateDeleteStatus(Long slotId, Integer deleteStatus, List<Long> sckIds);

    /**
     * 更新下载模板相关
     *
     * @param slotId
     * @return
     */
    Integer updateDownloadNum(Long slotId, Long userId);

    /**
     * 批量更新
     *
     * @param slotScks
     * @return
     */
    Integer updateSort(List<SlotSck> slotScks);
    /**
     * 批量更新
     *
     * @param slotScks
     * @return
     */
    Integer updateSlotSck(List<SlotSck> slotScks);

    /**
     * 根据素材的类型获取广告位碎片关联的素材集合
     * @param slotId 必填参数
     * @param sckType 必填
     * @return 素材id集合
     */
    List<SlotSck> selectBySlotIdAndSckType(Long slotId, Integer sckType);

    /**
     * 获取符合铃铛搜索的素材
     * @param userId
     * @param sckType
     * @param checkResult
     * @return
     */
    List<SlotSck> selectBySlotIdAndSckTypeAndCheckStatus(Long userId, Integer sckType, Integer checkResult);

    /**
     * 根据slotid和素材id获取关联的素材信息
     * @param slotId
     * @param sckId
     * @return
     */
    SlotSck selectBySlotIdAndMaterialId(Long slotId, Long sckId);

    /**
     * 判断素材是否够用
     * true -> 够用
     * false -> 不够用
     */
    Boolean checkCanUseSckNumEnough(Long slotId);

    /**
     * 判断可不可以屏蔽素材
     */
    Boolean checkCanSaveShieldMaterials(Long slotId, List<Long> otherId);

    /**
     * Returns the match count for one slot as an Integer.
     */
    Integer getSlotMatchNums(Long slotId);
}
