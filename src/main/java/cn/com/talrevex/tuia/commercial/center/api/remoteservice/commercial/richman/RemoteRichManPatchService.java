package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManPatchDto;

import java.util.List;

/**
 * 大富翁活动
 */
@AdvancedFeignClient
public interface RemoteRichManPatchService {

    /**
     * 根据城市名查询碎片列表
     */
    List<RichManPatchDto> getListByCityName(RichManPatchDto patchDto) throws BizException;

    /**
     * 获取可用的补丁列表
     * @param activityId
     * @param userId
     * @param steps
     * @return
     * @throws BizException
     */
    RichManPatchDto getBeforePatchs(Long activityId, String userId, Long steps) throws BizException;

    /**
     * 记录碎片和补丁信息
     * @param patchDto
     * @throws BizException
     */
    void addPatchDto(RichManPatchDto patchDto) throws BizException;
}
