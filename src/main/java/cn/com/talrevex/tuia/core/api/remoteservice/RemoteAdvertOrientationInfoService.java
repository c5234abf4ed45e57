/*
 * Declares a remote client contract with two queries that take the same AdvertSupportReqDto and
 * both return lists of AdvertPackageDayData.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertSupportReqDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertOrientationInfoService {

    List<AdvertPackageDayData> getAdvertOrientationDayInfo(AdvertSupportReqDto dto);

    List<AdvertPackageDayData> getAdvertOrientationAppDayInfo(AdvertSupportReqDto dto);

}
