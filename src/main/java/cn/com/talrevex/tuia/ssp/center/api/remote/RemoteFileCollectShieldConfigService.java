/*
 * Declares remote calls to look up one file collect shield config, page through them, create one
 * and delete one. Every call returns a Result wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.FileCollectShieldConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.params.FileCollectShieldParam;
import cn.com.talrevex.tuia.ssp.center.api.query.FileCollectShieldConfigQuery;

@AdvancedFeignClient
public interface RemoteFileCollectShieldConfigService {
    /**
     * 通过主键ID 获取配置详情
     * @param param
     * @return
     */
    Result<FileCollectShieldConfigDTO> queryFileCollectShieldConfig(FileCollectShieldParam param);

    /**
     * 通过飞页ID/配置名称 获取信息列表
     * @param param
     * @return
     */
    Result<PageResultDto<FileCollectShieldConfigDTO>> queryFileCollectShieldConfigList(FileCollectShieldConfigQuery param);

    /**
     * 创建屏蔽配置
     * @param dto
     * @return
     */
    Result<Void> createFileCollectShield(FileCollectShieldParam dto);

    /**
     * Takes only the id, while create and the single lookup both take a FileCollectShieldParam.
     */
    Result<Void> deleteFileShield(Long id);
}
