package cn.com.talrevex.tuia.core.api.remoteservice.mct;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.mct.MaterialClassifyTagDTO;
import cn.com.talrevex.tuia.core.api.dto.mct.MaterialClassifyTagFormDTO;
import cn.com.talrevex.tuia.core.api.dto.mct.MaterialClassifyTagQueryDTO;

import java.util.List;

/**
 * <p>
 * 素材分类标签 服务类
 * </p>
 */
@AdvancedFeignClient
public interface RemoteMaterialClassifyTagService {

    /**
     * 通过id查询单条记录
     *
     * @param id
     * @return MaterialClassifyTagDTO
     */
    MaterialClassifyTagDTO queryById(Long id);

    /**
     * 批量查询数据
     *
     * @param ids
     * @return
     */
    List<MaterialClassifyTagDTO> queryByIds(List<Long> ids);

    /**
     * 查询符合条件的列表数据
     *
     * @param materialClassifyTagQueryDTO
     * @return List<MaterialClassifyTagDTO>
     */
    List<MaterialClassifyTagDTO> queryList(MaterialClassifyTagQueryDTO materialClassifyTagQueryDTO);

    /**
     * 查询符合条件的列表数据数量
     *
     * @param materialClassifyTagQueryDTO
     * @return long
     */
    long queryCount(MaterialClassifyTagQueryDTO materialClassifyTagQueryDTO);

    /**
     * 添加数据
     *
     * @param materialClassifyTagFormDTO
     * @return int
     */
    int save(MaterialClassifyTagFormDTO materialClassifyTagFormDTO);

    /**
     * 根据id删除数据
     *
     * @param id
     * @return
     */
    int deleteById(Long id);

}
