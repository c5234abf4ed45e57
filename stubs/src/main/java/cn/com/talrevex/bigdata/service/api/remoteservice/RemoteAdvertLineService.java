// Stand-in for the maker's data service client: an advert's counts by media app for a day.
package cn.com.talrevex.bigdata.service.api.remoteservice;

import cn.com.talrevex.bigdata.service.api.dto.AdvertAppDto;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertLineService {

    List<AdvertAppDto> queryFeeByAdvertAndDate(String curDate, String advertId);

    List<AdvertAppDto> queryFeeByPackageAndDate(String curDate, String advertId, String orientId);
}
