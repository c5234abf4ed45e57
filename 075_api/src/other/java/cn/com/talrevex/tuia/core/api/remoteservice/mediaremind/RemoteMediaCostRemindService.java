/*
 * Remote contract for media cost reminder records: three write calls each take one
 * MediaCostRemindDto, and one read returns the records for a list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.mediaremind;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.mediaremind.MediaCostRemindDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaCostRemindService {

    void add(MediaCostRemindDto mediaCostRemindDto);

    void update(MediaCostRemindDto mediaCostRemindDto);

    void upsert(MediaCostRemindDto mediaCostRemindDto);

    List<MediaCostRemindDto> getByAdvertIds(List<Long> advertIds);
}
