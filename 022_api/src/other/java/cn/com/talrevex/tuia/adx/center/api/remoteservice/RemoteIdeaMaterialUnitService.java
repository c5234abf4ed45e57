/*
 * Declares remote lookups of material units keyed by idea ids, plus one audit notification. The
 * interface holds no logic, so every result comes from whatever serves this annotated client.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.MaterialUnitDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialBatchAuditDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteIdeaMaterialUnitService {

    List<MaterialUnitDTO> selectByIdeaId(Long ideaId);

    List<MaterialUnitDTO> selectAuditByIdeaId(Long ideaId);

    List<MaterialUnitDTO> selectByIdeaIds(List<Long> ids);

    List<MaterialUnitDTO> selectByIdeaIdsToBigData(List<Long> ideaIds);

    List<MaterialUnitDTO> selectDpaIdeas();

    MaterialUnitDTO selectByUnitId(Long ideaId, Long unitId);

    List<MaterialUnitDTO> selectAlgIdeaList();

    /**
     * This is the only method here that sends data rather than reading it, and it returns nothing.
     */
    void materialAuditNotify(MaterialBatchAuditDto dto);
}
