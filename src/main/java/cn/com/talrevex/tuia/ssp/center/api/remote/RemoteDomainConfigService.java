/*
 * Remote client contract for domain config records, covering update, insert, delete by id, full
 * and limited listing, and lookups by app id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqDomainInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainConfigService {
    public DubboResult<Integer> update(DomainConfigDto record);

    /**
     * Insert returns the stored DomainConfigDto inside DubboResult rather than a row count.
     */
    public DubboResult<DomainConfigDto> insert(DomainConfigDto domainConfig2Create);

    public DubboResult<Integer> deleteById(Long id);

    public DubboResult<List<DomainConfigDto>> selectList();

    /**
     * The limited list and the count call below both take ReqDomainInfo, so one request yields
     * both the rows and their total.
     */
    public List<DomainConfigDto> selectListByLimit(ReqDomainInfo reqDomainInfo);

    public Integer selectListCountByLimit(ReqDomainInfo reqDomainInfo);

    /**
     *  根据appId获取top域名
     * @param appId
     * @return
     */
    DomainConfigDto selectByAppId(Long appId);

    /**
     * 获取一组媒体当前生效的域名
     * @param appIdList
     * @return
     */
    List<DomainConfigDto> listByAppIds(List<Long> appIdList);
}
