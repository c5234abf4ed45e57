package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCtrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Admin-side contract for moreShow item configurations. Three of its methods share names and
 * signatures with RemoteMaterialSpecificationService: getMaterialCtrBySlotActivity,
 * getMaterialCtrBySlotId, and changeMsItemContentStatus with its Long argument.
 */
public interface RemoteMaterialSpecificationBackendService {
    /**
     * 查询moreShow 的 item内容配置：分页
     * @param reqMaterialSpecificationDto
     * @return
     */
    DubboResult<PageResultDto <RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * 删除moreShow 的 item内容配置
     * @param id
     * @return
     */
    DubboResult<Boolean> deleteMaterialSpecification(Long id);

    /**
     * 查询moreShow 的 item内容配置 单条
     * @param id
     * @return
     */
    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long id);

    /**
     * 添加moreShow 的 item内容配置
     * @param reqMaterialSpecificationDto
     * @return
     */
    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * Links the moreShow item msItemId to the listed apps. The meaning of each opertor value is
     * set by the implementing service.
     */
    DubboResult<Boolean> msDirectToMediaApp(Long msItemId, List<Long> appIds, Integer opertor);

    /**
     * Read side of msDirectToMediaApp, returning the apps currently linked to msItemId.
     */
    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long msItemId);

    /**
     * 输入itemid，获取itemcontent
     * @param msItemIds
     * @return
     */
    DubboResult<Map<Long, String>> getMsNameByIds(List<Long> msItemIds);

    /**
     * 获取广告位下的moreShow itemContent 的点击率
     * @param mediaAppId
     * @param activityId
     * @param type
     * @return
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotActivity(Long mediaAppId, Long activityId, Integer type);

    /**
     * 获取广告位下的moreShow itemContent 的点击率
     * @param mediaAppId
     * @param activityId
     * @param type
     * @return
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotActivityBySource(Long mediaAppId, Long activityId, Integer type);


    /**
     * 根据id改变moreShow itemContent的开关状态
     * @param msItemId
     * @return
     */
    DubboResult<Boolean> changeMsItemContentStatus(Long msItemId);

    /**
     * 获取moreshow内容对应的图片
     * @param ids
     * @return
     */
    DubboResult<Map<Long,String>> getMsImageUrl(List<Long> ids);

    /**
     * Returns a list, so callers must handle the case where no id or several ids match buoyName.
     */
    DubboResult<List<Long>> getMsIdByName(String buoyName);

    /**
     * get material ctr by slot id
     * @param slotId
     * @return
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotId(Long slotId);
}
