package cn.com.talrevex.tuia.core.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.tag.FeatureTagDTO;
import cn.com.talrevex.tuia.core.api.dto.tag.FeatureTagFormDTO;
import cn.com.talrevex.tuia.core.api.dto.tag.FeatureTagQueryDTO;

import java.util.List;

/**
 *	特征标签 api
 */
@AdvancedFeignClient
public interface RemoteFeatureTagService {

    /**
     * 根据id查询标签
     *
     * @param id
     * @return
     */
    FeatureTagDTO queryById(Long id);

    /**
     * 查询列表
     * @param queryDTO
     * @return
     */
    List<FeatureTagDTO> queryList(FeatureTagQueryDTO queryDTO);

    /**
     * 查询树结构
     * @param queryDTO
     * @return
     */
    List<FeatureTagDTO> queryTreeList(FeatureTagQueryDTO queryDTO);


    /**
     * 查询数量
     * @param queryDTO
     * @return
     */
    long queryCount(FeatureTagQueryDTO queryDTO);

    /**
     * 新建标签
     * @param dto
     * @return
     */
    int add(FeatureTagFormDTO dto);

    /**
     * 更新标签
     * @param dto
     * @return
     */
    int edit(FeatureTagFormDTO dto);

    /**
     * 删除标签
     * @param id
     * @return
     */
    int delete(Long id);
}
