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

/**
 * Manages URL groups (services) and the URLs inside them. The service selector is an Integer in
 * changeUrl and getUrlList but a String in saveWechatUrl, so callers convert between the two
 * forms.
 */
@AdvancedFeignClient
public interface RemoteWechatUrlService {

    /**
     * 获取当前服务
     * @param status
     * @return
     */
    WechatServiceDto getPresentService(Integer status);
    /**
     * 获取当前服务列表
     */

    List<WechatServiceDto> getPresentServiceList();
    /**
     * 根据id获取分组信息
     * @param serviceId
     * @return
     */
    WechatServiceDto getServiceById(Long serviceId);
    /**
     * 获取分组列表信息
     * @param pageIndex
     * @return
     */
    PageQueryResultDto<WechatServiceDto> getServicePageList(Integer pageIndex,Integer pageSize,Integer linkType);
    /**
     * 获取分组列表信息
     * @param req
     * @return
     */
    List<WechatServiceDto> getServicePageList2(WechatServiceReq req);
    /**
     * @Description 分页获取每个分组的链接
     * @param serviceId 分组id
     * @param page 第几页
     * @return
     **/
    PageQueryResultDto<WechatUrlDto> getUrlPageList(Long serviceId, Integer page,Integer pageSize,Integer status);

    /**
     * 添加一个新的分组
     * @param urlMethodType 0主动1被动
     * @param configId 上一份组id 为0则是主分组
     * @param configName
     * @param connector 连接符xxx/yyyy的时候，xxx是prefix，/是connector，yyy是middle
     * @return
     */
    boolean addService(Integer urlMethodType,Long configId,String configName,String connector,String msg);
    /**
     * 删除一个分组
     * @param configId
     * @param productId
     * @return
     */
    boolean deleteService(Integer productId,Long configId);

    /**
     * 重置key的分组
     * @param id
     * @return
     */
    boolean resetService(Long id);

    /**
     * 删除一个url
     * @param id
     * @return
     */
    boolean delUrl(Long id);

    /**
     * 添加一个url被动路由/自定义路由（前端格式化）
     * @param url
     * @param pid
     * @param urlType
     * @return
     */
    boolean addUrl(String url,Long pid,Integer urlType) throws BizException;

    /**
     * 替换url链接的启用状态 0未使用 1使用
     * @param id
     * @param status
     * @return
     */
    boolean changeUrl(Integer service, Long id, Integer status) throws BizException;

    /**
     * Returns a single config. getConfigV2 returns a list of them.
     */
    WechatUrlConfig getConfig();

    List<WechatUrlConfig> getConfigV2();

    List<WechatUrlServiceConfig> getUrlConfigByUrl(String url);

    /**
     * Deletes by URL text rather than by id. delUrl is the id-based form.
     */
    Boolean deleteByUrl(String url) throws BizException;


    /**
     * Takes a list of service ids even though the parameter name is singular.
     */
    List<WechatUrlDto> getUrlDtoByServiceIds(List<Long> serviceId);

    List<WechatServiceDto> getServiceConfigByServiceIds(List<Long> serviceId);

    List<WechatUrlDto> getUrlList(Integer service,Long serviceId,String url);

    /**
     * Saves the whole list under one service in a single call. The reply is a boxed Boolean.
     */
    Boolean saveWechatUrl(String service, List<WechatUrlAddDto> urlList);

    Boolean switchDomain(String configName);

    /**
     * 获取微信检测列表
     * @return
     */
    List<String> getWechatCheckList();

    /**
     * 获取中间页到jsapi这一段地址
     */
    String getMidUrl();

    /**
     * 获取危险服务的配置
     */
    WechatUrlConfig getDangerServiceUrl();

}
