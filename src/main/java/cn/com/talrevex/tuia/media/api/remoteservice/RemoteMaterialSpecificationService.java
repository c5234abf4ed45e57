package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MaterialCtrDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Narrow view of material specifications with the same signatures as the backend interface.
 */
public interface RemoteMaterialSpecificationService {
    /**
     * 根据广告位活动类型查询某活动投放的素材规格
     * @param appSlotId
     * @param id
     * @param type
     * @return
     */
    public DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotActivity(Long appSlotId,Long id,Integer type);

    /**
     * 开启或者关闭素材组(修改状态)
     * @param id
     * @return
     */
    public DubboResult<Boolean> changeMsItemContentStatus(Long id);


}
