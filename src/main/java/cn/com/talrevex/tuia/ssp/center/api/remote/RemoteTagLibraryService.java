/*
 * Declares a client interface, marked with AdvancedFeignClient, for reading tag library records by
 * one id, by a list of ids, or by pid.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTagLibraryService {
    public TagLibraryDto selectById(Long id);

    public List<TagLibraryDto> selectByIdList(List<Long> idList);

    public List<TagLibraryDto> selectByPid(Long pid);
}
