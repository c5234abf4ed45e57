/*
 * Declares a count query and a page query over mobile adverts that share one request DTO, so the
 * total and a page can be fetched with the same filters.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.mobile.MobileAdvertsInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;

import java.util.List;

/**
 * 移动端暴露的广告主相关接口
 */
@AdvancedFeignClient
public interface RemoteMobileAdvertBackendService {

    Long countQueryMobileAdverts(ReqMobileAdvertDto reqMobileAdvertDto);

    List<MobileAdvertsInfoDto> pageQueryMobileAdvertList(ReqMobileAdvertDto reqMobileAdvertDto);
}
