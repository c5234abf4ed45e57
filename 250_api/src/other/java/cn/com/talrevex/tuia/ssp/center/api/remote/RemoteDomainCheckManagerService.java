/*
 * Remote client contract, marked with AdvancedFeignClient, for reading and writing domain check
 * records carried as DomainCheckManagerDto. Records can be looked up by id, by domain name, by a
 * list of names, by a sample DTO, by scene or through a paged query. Inserts and updates return a
 * plain int. The warning and reset calls return nothing, so callers get no result back from them.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainCheckManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.DomainCheckManagerQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainCheckManagerService {

    DomainCheckManagerDto selectById(Long id);

    DomainCheckManagerDto selectByDomainName(String domainName);

    DomainCheckManagerDto selectByParam(DomainCheckManagerDto domainCheckManagerDto);

    List<DomainCheckManagerDto> selectByDomainNameList(List<String> list);

    List<DomainCheckManagerDto> selectValidGameDomain();

    /**
     * Unlike the other list lookups, this one wraps its rows in PageResultDto and takes its
     * filters from the query object.
     */
    PageResultDto<DomainCheckManagerDto> selectByParams(DomainCheckManagerQuery query);

    List<DomainCheckManagerDto> selectAll();

    int insert(DomainCheckManagerDto domainCheckManagerDto);

    int insertBatch(List<DomainCheckManagerDto> list);

    int update(DomainCheckManagerDto domainCheckManagerDto);

    void warning(DomainCheckManagerDto DomainCheckManagerDto, int desc);

    void reSetDomainTagRelation();


    /**
     * 查询所有实际过付了需要记录的域名
     * @param scene
     * @return
     */
    List<DomainCheckManagerDto> selectDomainByScene(String scene);

    void wechatScanWarning(long userId, int type);
}
