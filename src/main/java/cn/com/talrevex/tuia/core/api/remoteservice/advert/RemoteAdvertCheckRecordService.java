/*
 * Declares remote queries over advert check records: a count and a page that share one request
 * type, and lookups of the latest records for one advert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertsCheckRecord;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertCheckRecordService {

    /**
     * Takes the same request object as pageAdvertCheckRecordList, so one filter gives both the
     * total and the page.
     */
    Integer queryPageCount(ReqAdvertsCheckRecord req);

    List<AdvertCheckRecordDto> pageAdvertCheckRecordList(ReqAdvertsCheckRecord req);

    /**
     * Filters by advert id and a status string.
     */
    AdvertCheckRecordDto getLastPassByParam(Long advertId, String checkStatus);

    AdvertCheckRecordDto getLastAdvertCheckRecord(Long advertId);

    /**
     * Returns a list instead of one DTO and takes no status argument, unlike getLastPassByParam.
     */
    List<AdvertCheckRecordDto> getLastTwoPassByParam(Long advertId);
}
