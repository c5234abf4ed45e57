package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkDataCollectFieldConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.query.SdkCollectShieldFieldConfigQuery;

import java.util.List;

/**
 * 屏蔽字段配置表 服务类
 *
 */
@AdvancedFeignClient
public interface RemoteSdkCollectShieldFiledConfigService {

    /**
     * 列出配置
     * @param query
     * @return
     */
    List<SdkDataCollectFieldConfigDTO> listConfigByPage(SdkCollectShieldFieldConfigQuery query);


    /**
     * 统计配置
     * @param query
     * @return
     */
    Integer countByPage(SdkCollectShieldFieldConfigQuery query);


    /**
     * 列出配置
     * @param query
     * @return
     */
    PageDto<SdkDataCollectFieldConfigDTO> listByPage(SdkCollectShieldFieldConfigQuery query);


    /**
     * 根据id查询配置
     * @param configId
     * @return
     */
    SdkDataCollectFieldConfigDTO getById(Long configId);

    /**
     * 新增配置
     * @param config
     * @return
     */
    Boolean insert(SdkDataCollectFieldConfigDTO config);
    /**
     * 修改配置
     * @param config
     * @return
     */
    Boolean update(SdkDataCollectFieldConfigDTO config);

    /**
     * 新增更新配置
     * @param config
     * @return
     */
    Boolean save(SdkDataCollectFieldConfigDTO config);

    /**
     * 删除配置
     * @param configId
     * @return
     */
    Boolean deleteById(Long configId);
}
