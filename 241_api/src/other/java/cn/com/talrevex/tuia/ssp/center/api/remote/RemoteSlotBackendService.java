/*
 * Remote contract for slot administration. It covers detail and paged reads, batch check-status
 * changes, strategy and config updates, slot creation, delete-status changes, and cache-oriented
 * calls for reports. List and count methods come in pairs over a shared request object, so a page
 * and its total use the same filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotList;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotStrategy;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAdsenseSlotListDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspSlotBackendDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SdkInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeParamDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteSlotBackendService {
    DubboResult<RspSlotBackendDetailDto> getDetail(Long id);
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long id);
    DubboResult<List<SlotDto>> getListDetail(List<Long> ids);
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto req);
    /**
     * Applies one status value to every id in the list, and a single Boolean reports the whole
     * batch rather than an outcome per id.
     */
    DubboResult<Boolean> batchUpdateCheckStatus(List<Long> ids, Integer status);

    /**
     * 更新广告位广告策略
     * @param req 前端参数dto
     * @return bool
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy req);

    /**
     * 查询所有广告位平台接口参数列表
     * @return List<SlotTypeParamDto> 广告位平台接口参数列表
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位
     * @param slotDto 广告位传输实体
     * @return boolean
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * 通过广告位名称查询广告位ID
     * @param slotName 广告位名称
     * @return List<Long> 广告位ID
     */
    DubboResult<List<Long>> getSlotIdsByName(String slotName);
    /**
     * 报表数据用：获取所有slot的id和name组装  放入redis缓存中
     */
    public DubboResult<Boolean> getAllSlotIdAndNameCache();
    /**
     * 报表用：从redis缓存中删除所有的id和name的对应关系数据
     */
    public DubboResult<Boolean> delAllSlotIdAndNameCache();
    /**
     * 通过广告位ID获取广告位对象
     * @param id 广告位ID
     * @return SlotDto
     */
    DubboResult<SlotDto> getSlotById(Long id);
    /**
     * Unlike getSlotById, answers with the cache-shaped SlotCacheDto for the same Long id.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    /**
     * Lists SlotDto rows for one app id; selectListByAppIds is the form that takes a list of ids.
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 根据广告位id查询广告位配置
     * @param slotId
     * @return
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long slotId);

    /**
     * 根据广告位id和接口类型修改广告位配置
     * @param slotConfigDto
     * @return
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * Takes no arguments, so which slot configs it touches is decided entirely by the
     * implementation.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    DubboResult<SlotDto> insert(SlotDto slotDto);

    /**
     * selectListByPage and selectAmountByPage share ReqSlotList, giving a page of slots and its
     * total from one filter.
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList reqSlotList);

    /**
     * Takes a loginId alongside the slot id, so the caller's identity travels with the
     * delete-status change.
     */
    DubboResult<Integer> updateDelStatus(Long id, Long loginId);

    DubboResult<Integer> selectAmountByPage(ReqSlotList reqSlotList);

    /**
     * Returns lightweight id-and-name pairs for a media id instead of full SlotDto rows.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList reqSlotList);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> ids);
}
