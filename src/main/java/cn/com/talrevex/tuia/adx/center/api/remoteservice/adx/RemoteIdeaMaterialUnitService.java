/*
 * Declares remote reads of the material units attached to creatives: by one creative id, by a list
 * of ids, for review, or for DPA creatives.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;

import java.util.List;

/**
 * @description：广告创意信息设置
 */
@AdvancedFeignClient
public interface RemoteIdeaMaterialUnitService {

    /**
     * 根据广告创意id获取创意创意信息
     */
    List<MaterialUnitDTO> selectByIdeaId(Long id);

    /**
     * 根据广告创意id获取创意审核信息
     */
    List<MaterialUnitDTO> selectAuditByIdeaId(Long id);

    /**
     * 根据广告创意id获取创意创意信息
     */
    List<MaterialUnitDTO> selectByIdeaIds(List<Long> ideaIds);

    /**
     * Takes no filter argument, so the server alone decides which units come back.
     */
    List<MaterialUnitDTO> selectDpaIdeas();
}
