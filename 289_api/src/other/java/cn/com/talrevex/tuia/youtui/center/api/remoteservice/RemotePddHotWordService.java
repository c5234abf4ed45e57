/*
 * Remote contract with a single call that returns every hot-word record as a list of
 * PddHotWordDto.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.PddHotWordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePddHotWordService {

    /**
     * 查询所有热搜词列表
     */
    public List<PddHotWordDto> findAll();

}
