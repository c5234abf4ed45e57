/*
 * Declares, through @AdvancedFeignClient, the remote calls to list, add, update and delete skip
 * records, and to get a URL for a source and a skip link.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.SkipDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSkipService {

    List<SkipDto> queryList();

    Boolean add(SkipDto dto);

    Boolean update(SkipDto dto);

    Boolean delete(Long id);

    String getUrl(String source, String skipLink);
}
