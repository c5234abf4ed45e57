package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiChoiceQuestionDto;

import java.util.List;

/**
 * Remote interface for choice questions. Only selectAll promises ascending id order. selectByIds
 * makes no ordering promise, so callers must not rely on the result matching the order of ids.
 */
@AdvancedFeignClient
public interface RemoteChoiceQuestionService {

    /**
     * 查全部选择题 按照 id升序排列返回
     * @return
     */
    List<YoutuiChoiceQuestionDto> selectAll();

    /**
     * 按 id 批量查询选择题
     * @param ids
     * @return
     */
    List<YoutuiChoiceQuestionDto> selectByIds(List<Long> ids);

}
