package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfTagDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfTagFormDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfTagQueryDTO;

import java.util.List;

/**
 * Every method takes and returns JfTag DTOs. queryList and queryCount share JfTagQueryDTO, so both
 * apply the same filter.
 */
@AdvancedFeignClient
public interface RemoteJfTagService {

    /**
     * 根据id查询
     * @param id
     * @return
     */
    JfTagDTO queryById(Long id);

    /**
     * 查询商品列表
     * @param queryDTO
     * @return
     */
    List<JfTagDTO> queryList(JfTagQueryDTO queryDTO);

    /**
     * 查询商品条数
     * @param queryDTO
     * @return
     */
    long queryCount(JfTagQueryDTO queryDTO);

    /**
     * 保存商品信息
     * @param formDTO
     * @return
     */
    boolean save(JfTagFormDTO formDTO);
}
