package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MaterialCtrDto;
import cn.com.talrevex.tuia.media.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMaterialSpecificationDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * des:物料规格Rpc接口
 */
public interface RemoteMaterialSpecificationBackendService {
    /**
     * 获取物料规格列表
     * @return
     */
    DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * 删除物料规格
     * @return
     */
    DubboResult<Boolean> deleteMaterialSpecification(Long materialSpecificationId);

    /**
     * 获取物料规格详情
     * @return
     */
    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long materialSpecificationId);

    /**
     * 添加物料规格
     * @return
     */
    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * 物料规格定向应用位
     * @param materialSpecificationId 物料规格ID
     * @param mediaAppIds 应用位IDs
     * @return 定向后的物料规格需求定向规格
     */
    DubboResult<Boolean> msDirectToMediaApp(Long materialSpecificationId, List<Long> mediaAppIds, Integer directedMode);

    /**
     * 获取物料规格定向应用位
     * @param materialSpecificationId
     * @return
     */
    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long materialSpecificationId);

    /**
     * 批量获取习惯规格名称
     * @param materialSpecificationIds
     * @return 物料规格id作为map的key
     */
    DubboResult<Map<Long, String>> getMsNameByIds(List<Long> materialSpecificationIds);

    /**
     * 根据乐推广计划广告位获取对应的物料规格的点击率
     * @param salesPlanId
     * @param activityId
     * @return key MsId+AdvertId,val Ctr
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotActivity(Long salesPlanId, Long slotId, Integer activityId);

    /**
     * 是否显示物料规格图片内容
     * @param id
     * @return
     */
    DubboResult<Boolean> changeMsItemContentStatus(Long id);
}
