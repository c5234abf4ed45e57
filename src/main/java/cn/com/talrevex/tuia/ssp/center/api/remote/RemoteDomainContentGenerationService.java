package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainMaintainDetailDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.DomainMaterialDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.params.DomainContentGenerationQuery;

import java.util.List;

/**
 * @description: 媒体域名内容生成管理API
 **/
@AdvancedFeignClient
public interface RemoteDomainContentGenerationService {
    /**
     * 查询媒体域名列表
     * @return
     */
    PageResultDto<DomainMaintainDetailDTO> selectDomainList(DomainContentGenerationQuery query);

    /**
     * 新增域名
     *
     */
    boolean insertDomain(List<DomainMaintainDetailDTO> list);

    /**
     * 修改域名
     *
     * @param domain
     * @return
     */
    boolean updateDomain(DomainMaintainDetailDTO domain);

    /**
     * 删除媒体域名
     *
     * @param id
     */
    void deleteDomain(Long id);

    /**
     * 判定媒体域名是否拥有内容
     * @param domain
     * @return
     */
    boolean isNeedGeneration(String domain);

    /**
     * 随机生成
     */
    List<DomainMaterialDTO> randomGenerateDomainMaterial(DomainContentGenerationQuery query);

    /**
     * 形象库查询接口
     *
     * @param query
     * @return
     */
    PageResultDto<DomainMaterialDTO> selectDomainMaterialList(DomainContentGenerationQuery query);


    /**
     * 添加形象库内容
     *
     * @return
     */
    boolean insertDomainMaterial(DomainMaterialDTO materialDTO);

    /**
     * 删除形象库内容
     *
     * @param id
     */
    void deleteDomainMaterial(Long id);

    /**
     * 判断形象库词语是否存在
     * @param name
     * @return
     */
    boolean materialIsExists(String name);
}
