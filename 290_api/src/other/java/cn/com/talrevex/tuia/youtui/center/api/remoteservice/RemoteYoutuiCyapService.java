/*
 * Declares a remote client for Cyap records: one lookup keyed by a content request, and a list of
 * published entries.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContentReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCyapDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiCyapService {

    YoutuiCyapDto selectByContent(YoutuiContentReq req);

    List<YoutuiCyapDto> selectPublishList();
}
