/*
 * For one media app, gathers the landing links that the media's link check has passed and maps
 * each link to the adverts that use it. The combined, de-duplicated advert ids are then added to
 * the white list of every slot of the app. Data moves one way: the link-check service, then
 * AdvertService, then SlotService, then the white-list service, which is called once per slot.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.timingTask;

import cn.com.talrevex.tuia.core.api.remoteservice.timingTask.RemoteBindMediaWhiteListService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.remoteservice.media.RemoteMediaAppWhiteListServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaLinkCheckService;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 白名单自动绑定: for a media that audits landing pages, the adverts whose links the media passed
 * go on the advert white list of each of its slots.
 */
@RestController
public class RemoteBindMediaWhiteListServiceImpl extends RemoteBaseService implements RemoteBindMediaWhiteListService {

    /**
     * Check status of a passed link, as for an advert's audit: 0 waiting, 1 passed, 2 refused.
     */
    private static final Integer LINK_CHECK_PASS = 1;

    @Autowired
    private RemoteMediaLinkCheckService remoteMediaLinkCheckService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private SlotService slotService;
    @Autowired
    private RemoteMediaAppWhiteListServiceImpl remoteMediaAppWhiteListService;

    @Override
    public void autoMakeWhiteListByAppId(Long appId) {
        // Only links with status LINK_CHECK_PASS are fetched, so waiting or refused links never
        // reach a white list.
        Set<String> links = remoteMediaLinkCheckService.getMediaLinkByStatus(appId, LINK_CHECK_PASS);
        // A null or empty link set ends the run before any advert or slot lookup.
        if (CollectionUtils.isEmpty(links)) {
            return;
        }
        // One link can match several adverts, and one advert can match several links. For example,
        // links A→[1,2] and B→[2,3] give [1,2,3], because distinct keeps each id once.
        List<Long> advertIds = links.stream().map(advertService::selectAdvetIdsByLink).flatMap(List::stream)
                .distinct().collect(Collectors.toList());
        if (advertIds.isEmpty()) {
            return;
        }
        // Every slot gets the same id list, and an app with no slots changes nothing.
        slotService.listByAppIds(Collections.singletonList(appId))
                .forEach(slot -> remoteMediaAppWhiteListService.batchAddAdvertToWhiteList(slot.getSlotId(), advertIds));
    }
}
