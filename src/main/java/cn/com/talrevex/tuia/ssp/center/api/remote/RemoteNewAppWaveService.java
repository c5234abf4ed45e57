/*
 * Declares the Feign client for new-app wave records: a paged query, an unpaged list, and a call
 * that sets an app's mark.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewAppWaveInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;

import java.util.List;

/**
 * @Description 新应用波动服务类
 **/
@AdvancedFeignClient
public interface RemoteNewAppWaveService {

    /**
     * The query takes its paging parameters in ReqPageQuery and wraps the result in PageResultDto.
     */
    PageResultDto<NewAppWaveInfo> pageList(ReqPageQuery reqPageQuery);

    List<NewAppWaveInfo> getList();

    int markApp(Long appId, Integer appMark);
}
