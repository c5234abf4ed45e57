/*
 * Declares client queries for domain URL records: by id, by url, or by a DomainUrlInfoDTO used as
 * the filter. It also declares clearRepeatDomainUrl, which reports its outcome for a url as a
 * boolean.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.DomainUrlInfoDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainUrlInfoService {


    /**
    * 根据主键查询单个对象
    * @param id  主键id
    */
    DomainUrlInfoDTO selectDomainUrlInfoById(Long id);

    /**
     * 根据url查询域名信息
     * @param url  url
     */
    DomainUrlInfoDTO selectDomainUrlInfoByUrl(String url);

    List<DomainUrlInfoDTO> selectDomainUrlInfoList(DomainUrlInfoDTO domainUrlInfoBO);

    boolean clearRepeatDomainUrl(String url);

}
