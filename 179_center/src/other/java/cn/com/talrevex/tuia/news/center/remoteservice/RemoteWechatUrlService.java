/*
 * Declares management calls for WeChat services and their URLs: looking up present services by
 * type or id, paged and filtered listings, adding, deleting and resetting services, and adding,
 * changing, deleting or bulk-saving URLs. No state is kept here, and each call carries everything
 * it needs.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.Response.WechatServiceDto;
import cn.com.talrevex.tuia.news.center.dto.Response.WechatUrlConfig;
import cn.com.talrevex.tuia.news.center.dto.Response.WechatUrlDto;
import cn.com.talrevex.tuia.news.center.dto.Response.WechatUrlServiceConfig;
import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;
import cn.com.talrevex.tuia.news.center.dto.req.WechatServiceReq;
import cn.com.talrevex.tuia.news.center.dto.req.WechatUrlAddDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWechatUrlService {

    WechatServiceDto getPresentService(Integer serviceType);

    List<WechatServiceDto> getPresentServiceList();

    WechatServiceDto getServiceById(Long serviceId);

    PageQueryResultDto<WechatServiceDto> getServicePageList(Integer serviceId, Integer pageNo, Integer pageSize);

    List<WechatServiceDto> getServicePageList2(WechatServiceReq wechatServiceReq);

    PageQueryResultDto<WechatUrlDto> getUrlPageList(Long type, Integer id, Integer urlId, Integer pageNo);

    /**
     * A service is keyed by type and appId, the same pair deleteService uses to remove it.
     */
    boolean addService(Integer type,Long appId,String appScre,String secret,String remark);

    boolean deleteService(Integer type,Long appId);

    /**
     * resetService and delUrl each take a single vid instead of that pair.
     */
    boolean resetService(Long vid);

    boolean delUrl(Long vid);

    /**
     * Adding, changing or deleting a URL is declared to throw BizException, which callers must
     * catch or pass on.
     */
    boolean addUrl(String remark,Long type,Integer appId) throws BizException;

    boolean changeUrl(Integer type,Long urlId,Integer appId) throws BizException;

    WechatUrlConfig getConfig();

    List<WechatUrlConfig> getConfigV2();

    List<WechatUrlServiceConfig> getUrlConfigByUrl(String url);

    Boolean deleteByUrl(String url) throws BizException;

    List<WechatUrlDto> getUrlDtoByServiceIds(List<Long> serviceIds);

    List<WechatServiceDto> getServiceConfigByServiceIds(List<Long> serviceIds);

    List<WechatUrlDto> getUrlList(Integer id, Long applicationId, String url);

    /**
     * Saves several entries under one url in a single call.
     */
    Boolean saveWechatUrl(String url, List<WechatUrlAddDto> wechatUrlAddDtoList);

    Boolean switchDomain(String url);

    List<String> getWechatCheckList();
}
