/*
 * Remote contract for content records carried as YoutuiCyapDto, queried in full, by publish state,
 * by type and code, by id plus type, by request object, or as hot lists.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContentReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCyapDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiContentService {

    // 查询所有
    List<YoutuiCyapDto> listAllContents();

    // 查询所有已发布
    List<YoutuiCyapDto> listAllPublishContents();

    // 根据活动类型查询已发布内容
    List<YoutuiCyapDto> listAllPublishContentsByType(Integer type,Long code,Integer limit);

    // 根据 内容id 活动类型查询内容
    YoutuiCyapDto findByCidAndCType(Long id,Integer cType);

    List<YoutuiCyapDto> selectNewHot(Long pid, Integer cType, int num);

    /**
     * Unlike selectNewHot, this takes a minimum pid; num is a primitive int in both, so it can
     * never be passed as null.
     */
    List<YoutuiCyapDto> selectOldHot(Long minPid, Integer cType, int num);

    List<YoutuiCyapDto> listByTypes(YoutuiContentReq req);
}
