/*
 * Declares the remote contract for managed domain records. It looks them up by id, name, name
 * list, scene, query object or all at once. It inserts and updates records with int results, and
 * raises warnings.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.constant.DomainMappingSceneEnum;
import cn.com.talrevex.tuia.ssp.center.api.constant.DomainSceneType;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainCheckManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.DomainCheckManagerQuery;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDomainCheckManagerService {

    DomainCheckManagerDto selectById(Long id);

    /**
     * Lookup by exact domain name; selectByDomainNameList is the batch form.
     */
    DomainCheckManagerDto selectByDomainName(String domainName);

    /**
     * 查询域名公用方法
     * @param domainCheckManagerDto
     * @return
     */
    DomainCheckManagerDto selectByParam(DomainCheckManagerDto domainCheckManagerDto);

    List<DomainCheckManagerDto> selectByDomainNameList(List<String> domainNameList);

    List<DomainCheckManagerDto> selectValidGameDomain();

    /**
     * The only paged query here; it takes DomainCheckManagerQuery from the params package.
     */
    PageResultDto<DomainCheckManagerDto> selectByParams(DomainCheckManagerQuery query);

    List<DomainCheckManagerDto> selectAll();

    int insert(DomainCheckManagerDto domainCheckManagerDto);

    /**
     * Batch insert that returns a single int for the whole list.
     */
    int insertBatch(List<DomainCheckManagerDto> domainCheckManagerDtoList);

    int update(DomainCheckManagerDto domainCheckManagerDto);

    void warning(DomainCheckManagerDto domainCheckManagerDto, int warningType);

    void reSetDomainTagRelation();

    /**
     * Scene is passed as a String here, unlike the DomainSceneType enum that
     * domainSwitchAndWarning takes.
     */
    List<DomainCheckManagerDto> selectDomainByScene(String scene);

    /**
     * Takes only an id and an int warningType, whereas warning takes the full DTO.
     */
    void wechatScanWarning(long id, int warningType);

    /**
     * Takes the stored domain record, an int checkGetUrl, a DomainSceneType and a
     * DomainMappingSceneEnum. The last of these is imported from the activity center api package.
     */
    void domainSwitchAndWarning(DomainCheckManagerDto domainDB, int checkGetUrl, DomainSceneType domainSceneType, DomainMappingSceneEnum mappingScene);
}
