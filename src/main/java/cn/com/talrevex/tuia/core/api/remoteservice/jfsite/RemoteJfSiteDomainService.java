package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfSiteDomainDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfSiteDomainFormDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfSiteDomainQueryDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

@AdvancedFeignClient
public interface RemoteJfSiteDomainService {

    /**
     * 根据Id查询信息
     * @param id
     * @return
     */
    JfSiteDomainDTO queryById(Long id);

    /**
     * 查询域名列表
     * @param queryDTO
     * @return
     */
    List<JfSiteDomainDTO> queryList(JfSiteDomainQueryDTO queryDTO);

    /**
     * 查询 accountId 下的域名列表
     *
     * @param accountId
     * @return
     */
    List<JfSiteDomainDTO> queryValidDomainList(@NotNull Long accountId);


    /**
     * 查询域名存在哪些帐号下
     * @param domainName
     * @return
     */
    List<Long> queryAccountIdsByDomainName(@NotBlank String domainName);

    /**
     * 查询域名条数
     * @param queryDTO
     * @return
     */
    long queryCount(JfSiteDomainQueryDTO queryDTO);

    /**
     * 分页查询
     * @param queryDTO
     * @return
     */
    PageDto<JfSiteDomainDTO>  queryPage(JfSiteDomainQueryDTO queryDTO);

    /**
     * 保存域名信息
     * @param formDTO
     * @return
     */
    boolean save(JfSiteDomainFormDTO formDTO);

    /**
     * 添加推啊域名列表
     *
     * @param formDTO 缺少域名列表需要的前置条件 (需要知道address和addressType)
     *
     * @return
     */
    boolean addDomainList(JfSiteDomainFormDTO formDTO)throws BizException;

    /**
     * 查询全平台域名列表，不包含官方产品的域名
     *
     * @return
     */
    List<JfSiteDomainDTO> queryValidPlatformDomainList();
}
