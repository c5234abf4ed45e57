/*
 * Remote contract for material promotion recheck records: paged listing, save, update by id, two
 * single-record lookups and a reviewer list filtered by type. Both single lookups are typed as
 * Optional, so callers handle an absent record through that wrapper. The other lookups return
 * plain values or lists.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.MaterialPromoteRecheckDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.MaterialPromoteRecheckParam;

import java.util.List;
import java.util.Optional;

/**
 * Marked as a Feign client, so every method, including the Optional-returning ones, is served
 * through a remote call.
 */
@AdvancedFeignClient
public interface RemoteMaterialPromoteRecheckService {
    /**
     * 列表分页
     * @param materialPromoteRecheckParam
     * @return
     */
    PageResultDto<MaterialPromoteRecheckDto> queryPage(MaterialPromoteRecheckParam materialPromoteRecheckParam);
    /**
     * 保存信息
     * @param materialPromoteRecheckDto
     * @return
     */
    Integer save(MaterialPromoteRecheckDto materialPromoteRecheckDto);
    /**
     * 根据id更新信息
     * @param materialPromoteRecheckDto
     * @return
     */
    Integer updateById(MaterialPromoteRecheckDto materialPromoteRecheckDto);
    /**
     * 根据id查询信息
     * @param param
     * @return
     */
    Optional<MaterialPromoteRecheckDto> getById(Long param);
    /**
     * 根据素材id和素材类型获取最后一条提示信息
     * @param sourceId
     * @param sourceType
     * @return
     */
    Optional<MaterialPromoteRecheckDto> getLastRecordBySourceIAndSourceType(Long sourceId, Integer sourceType);
    /**
     * 获取审核人员列表
     * @param type
     * @return
     */
    List<String> getAllReviewers(Integer type);
}
