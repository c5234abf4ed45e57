/*
 * Declares a remote contract for media adverts. Bulk and per-advert status operations return a
 * ResultResponse, while review submission and material switching report success as a boolean. The
 * lookup methods key their results by media, tag, creative or advert id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.MediaAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.CanServeAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.request.ListingRequest;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.response.ResultResponse;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.MaterialSwitchEnum;
import cn.com.talrevex.tuia.ssp.center.api.remote.media.enums.ReviewTypeEnum;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteMeituanService {

    ResultResponse sync();

    ResultResponse refreshAllStatus();

    ResultResponse refreshStatus(Long mediaAdvertId);

    /**
     * This method and getListingAdvertByReq take the same ListingRequest. This one wraps the
     * outcome in a ResultResponse, while the other returns the matching adverts as a list.
     */
    ResultResponse listingAdvert(ListingRequest listingRequest);

    List<MediaAdvertDto> getListingAdvertByReq(ListingRequest listingRequest);

    boolean submitReview(TagAdvertInfoDto tagAdvertInfo, ReviewTypeEnum reviewType);

    boolean materialSwitch(Long mediaId, MaterialSwitchEnum materialSwitchEnum);

    List<CanServeAdvertDto> canServeAdvert(Long tagId);

    Map<Long, TagAdvertInfoDto> visibleAdvert(Long mediaId);

    String selectByCreativeId(Long creativeId, Long mediaAdvertId);

}
