/*
 * Remote contract submitting advertisers or their adverts for review and listing advert ids
 * servable in a slot.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMeituanService {

    boolean submitReviewAdvertiser(Long advertiserId);

    boolean submitReviewAdvert(Long advertiserId, Long advertId);

    List<Long> canServeAdvert(Long slotId);
}
