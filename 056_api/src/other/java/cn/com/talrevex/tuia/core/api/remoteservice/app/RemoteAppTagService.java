/*
 * Declares remote operations on app tags: adding one tag, two lookups mapping app ids to tags, and
 * listing app ids for a tag id and type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppTagService {

    /**
     * 新增一个app Tag数据
     * @param appTag
     */
    void addTalrevexAppTag(AppTagDto appTag);

    Map<Long, AppTagDto> getTalrevexTagMapByAppIds(List<Long> appIds);

    Map<Long,AppTagDto> getAppTagByAppIds(List<Long> appIds);

    List<Long> getAppIdsByTagId(Long orientationId, Integer type);
}
