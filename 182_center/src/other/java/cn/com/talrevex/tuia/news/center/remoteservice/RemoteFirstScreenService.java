/*
 * Declares remote calls for first-screen ad settings: two request-based lookups returning the
 * configuration, batch updates of launch order and of own-advert order and enabled state, and
 * single own-advert update and delete that report success as a boolean.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.firstscreen.FirstScreenAdDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.FirstScreenAdReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.LaunchSortReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.OwnAdvertDeleteReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.OwnAdvertReqDto;
import cn.com.talrevex.tuia.news.center.dto.req.firstscreen.OwnAdvertSortReqDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteFirstScreenService {

    FirstScreenAdDto getFirstScreenConfig(FirstScreenAdReqDto dto);

    FirstScreenAdDto getFirstScreenConfigV2(FirstScreenAdReqDto dto);

    /**
     * Returns nothing, so a failed batch update can only surface as an exception.
     */
    void updateLaunchConfig(List<LaunchSortReqDto> launchSortList);

    void updateOwnAdSortAndEnable(List<OwnAdvertSortReqDto> ownAdvertSortReqDtoList);

    boolean update(OwnAdvertReqDto dto);

    boolean delete(OwnAdvertDeleteReqDto dto);
}
