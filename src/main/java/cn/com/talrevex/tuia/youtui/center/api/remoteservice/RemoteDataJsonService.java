/*
 * Declares remote calls that update, or look up by id, a data JSON record carried as DataJsonDto,
 * including an update of its style configuration.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.DataJsonDto;

@AdvancedFeignClient
public interface RemoteDataJsonService {

    /**
     * 更新dataJsonDto
     * @param dataJsonDto
     */
    void update(DataJsonDto dataJsonDto);
    
    /**
     * 根据styleId名字修改配置
     */
    int updateStyleConfigById(DataJsonDto dataJsonDto);

    /**
     * 根据ID查询对象
     * @param id
     */
    DataJsonDto getById(Long id);

}
