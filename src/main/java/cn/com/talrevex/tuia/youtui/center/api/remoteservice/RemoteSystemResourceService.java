/*
 * Declares remote operations for listing, saving and deleting resource-position records carried as
 * YoutuiSystemResourceDto, with Boolean results for the write calls.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSystemResourceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSystemResourceService {

    /**
     * 查询全部有效资源位
     * @return
     */
    List<YoutuiSystemResourceDto> selectAll();


    /**
     * 修改或新增
     * @param dto
     * @return
     */
    Boolean insertOrUpdate(YoutuiSystemResourceDto dto);

    /**
     * 删除资源位
     * @param contentId
     * @return
     */
    Boolean deleteById(Long contentId);

}
