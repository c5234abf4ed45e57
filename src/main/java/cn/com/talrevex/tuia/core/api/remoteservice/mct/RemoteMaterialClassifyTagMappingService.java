package cn.com.talrevex.tuia.core.api.remoteservice.mct;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.mct.MaterialClassifyTagMappingDTO;
import cn.com.talrevex.tuia.core.api.dto.mct.MaterialClassifyTagMappingFormDTO;
import cn.com.talrevex.tuia.core.api.dto.mct.MaterialClassifyTagMappingQueryDTO;

import java.util.List;

/**
 * <p>
 * 素材标签映射 服务类
 * </p>
 */
@AdvancedFeignClient
public interface RemoteMaterialClassifyTagMappingService {

    /**
     * 通过id查询单条记录
     *
     * @param id
     * @return MaterialClassifyTagMappingDTO
     */
    MaterialClassifyTagMappingDTO queryById(Long id);

    /**
     * 查询符合条件的列表数据
     *
     * @param materialClassifyTagMappingQueryDTO
     * @return List<MaterialClassifyTagMappingDTO>
     */
    List<MaterialClassifyTagMappingDTO> queryList(MaterialClassifyTagMappingQueryDTO materialClassifyTagMappingQueryDTO);

    /**
     * 查询符合条件的列表数据数量
     *
     * @param materialClassifyTagMappingQueryDTO
     * @return long
     */
    long queryCount(MaterialClassifyTagMappingQueryDTO materialClassifyTagMappingQueryDTO);

    /**
     * 添加单条数据
     *
     * @param materialClassifyTagMappingFormDTO
     * @return int
     */
    int save(MaterialClassifyTagMappingFormDTO materialClassifyTagMappingFormDTO);

    /**
     * 批量添加数据
     *
     * @param forms
     * @return int
     */
    int insertBatch(List<MaterialClassifyTagMappingFormDTO> forms);

    /**
     * 根据素材id清除当前素材已有的分类标签
     *
     * @param materialIds
     * @return
     */
    int clearByMaterialId(List<Long> materialIds);

    /**
     * 查询素材的标签信息
     *
     * @param materialIds
     * @return List<MaterialClassifyTagMappingDTO>
     */
    List<MaterialClassifyTagMappingDTO> selectByMaterialIds(List<Long> materialIds);

}
