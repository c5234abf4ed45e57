package cn.com.talrevex.tuia.core.api.remoteservice.wechatwork;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatTagMappingDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatTagMappingPageDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatTagMappingSaveDTO;

/**
 * Feign client, so signature changes must land on both sides. page and count share one filter DTO;
 * pass the same filter to both so totals match the paged rows.
 */
@AdvancedFeignClient
public interface RemoteWechatTagMappingService {

    /**
     * 标签映射管理页展示，分页
     * @param wechatTagMappingPageDTO
     * @return
     */
    PageDto<WechatTagMappingDTO> page(WechatTagMappingPageDTO wechatTagMappingPageDTO);

    /**
     * 标签映射管理，保存
     * @param wechatTagMappingSaveDTO
     * @return
     */
    int insert(WechatTagMappingSaveDTO wechatTagMappingSaveDTO);

    /**
     * 标签映射管理编辑
     * @param wechatTagMappingDTO
     * @return
     */
    int update(WechatTagMappingDTO wechatTagMappingDTO);

    /**
     * 标签映射管理删除
     * @param id
     * @return
     */
    int delete(Long id);

    /**
     * 标签映射管理编辑回显
     * @param id
     * @return
     */
    WechatTagMappingDTO getById(Long id);

    /**
     * 标签映射管理分页数量
     * @param wechatTagMappingPageDTO
     * @return
     */
    int count(WechatTagMappingPageDTO wechatTagMappingPageDTO);
}
