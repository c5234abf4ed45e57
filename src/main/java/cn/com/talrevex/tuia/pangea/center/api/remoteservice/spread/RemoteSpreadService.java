/*
 * Declares remote calls on spread records: lookup by id, id set or name, paging, adding a spread
 * or an added ratio, starting, stopping, approving, and listing slot ids for an activity.
 * startSpread takes status before type, while stopSpread takes type before status, so arguments
 * must follow each signature.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.dto.spread.SpreadDTO;

import java.util.List;
import java.util.Set;

/**
 * @Description: 托管花主表(sd_spread)Service接口
 */
@AdvancedFeignClient
public interface RemoteSpreadService {

    List<SpreadDTO> getListByIds(Set<Long> spreadIds);

    /**
     * 根据 spreadId 获取toc需要的数据
     */
    SpreadDTO getSpreadById(Long spreadId);

    /**
     * getIdsByNameLike and selectSpreadByName both take a name and return an id list. The
     * signatures alone do not show how their matching differs.
     */
    List<Long> getIdsByNameLike(String name);

    /**
     * 分页查询toc需要的数据
     */
    PageResultDto<SpreadDTO> page(SpreadDTO spreadDTO);

    /**
     * tos新增托管花
     */
    Long addSpread(SpreadDTO spreadDTO);


    Long addRatio(SpreadDTO spreadDto);


    /**
     * 停止托管花
     */
    void stopSpread(Long spreadId, Long operatorId, Integer type, Integer spreadStatus);

    /**
     * 开始托管花
     */
    void startSpread(Long spreadId, Long operatorId, Integer status, Integer type);

    /**
     * 托管花审批
     */
    void approval(Long operatorId);


    List<Long> getSlotByActivityId(Long activityId);

    List<Long> selectSpreadByName(String spreadName);

}
