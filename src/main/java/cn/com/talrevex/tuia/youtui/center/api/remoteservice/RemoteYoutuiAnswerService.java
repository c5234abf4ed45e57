/*
 * Declares remote calls for answer records: a paged query built from YoutuiAnswerQuery, lookup by
 * id, saving a YoutuiAnswerDto that returns a Long, and deletion by id that returns an int.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiAnswerQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiAnswerDto;

@AdvancedFeignClient
public interface RemoteYoutuiAnswerService {

    /**
     * 分页查询
     */
    PageDto<YoutuiAnswerDto> selectByParams(YoutuiAnswerQuery query);

    /**
     * 根据Id查询
     * @param id
     */
    YoutuiAnswerDto selectById(Long id);

    /**
     * 保存
     */
    Long saveYoutuiAnswerDto(YoutuiAnswerDto youtuiAnswerDto);

    /**
     * 根据id删除
     * @param id
     */
    int deleteById(Long id);

}
