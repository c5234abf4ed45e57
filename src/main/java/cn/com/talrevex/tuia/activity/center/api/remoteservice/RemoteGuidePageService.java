/*
 * Feign client fetching guide pages in one batch call: page ids in, a DubboResult-wrapped
 * GuidePageDto list out.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.GuidePageDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 引导页
 */
@AdvancedFeignClient
public interface RemoteGuidePageService {

    DubboResult<List<GuidePageDto>> getGuidePageList(List<Long> pageIdList);
}
