/*
 * Declares a remote contract that records a MediumChangeNoticeDto through attach and reads one
 * back by medium id through three lookups that share one signature.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.mediumChangeNotice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediumChangeNotice.MediumChangeNoticeDto;

@AdvancedFeignClient
public interface RemoteMediumChangeNoticeService {
    void attach(MediumChangeNoticeDto mediumChangeNoticeDto);

    MediumChangeNoticeDto getMediumMsgByMediaId(Long mediumId);


    MediumChangeNoticeDto getMediumInfo(Long mediumId);

    MediumChangeNoticeDto getMediumInfoV2(Long mediumId);
}
