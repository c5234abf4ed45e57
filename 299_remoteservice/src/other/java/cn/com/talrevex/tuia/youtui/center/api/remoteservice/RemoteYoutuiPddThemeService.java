/*
 * Remote client contract, marked with AdvancedFeignClient, for writing, removing and reading PDD
 * theme records; writes and deletes take lists of themes or ids.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDThemeDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiPddThemeService {

    /**
     * Takes a whole list, so many themes go over in a single remote call.
     */
    int insert(List<PDDThemeDto.Theme> theme);

    int delete(List<Long> themeIds);

    int deleteAll();

    List<PDDThemeDto.Theme> selectSixOrderById();

    List<PDDThemeDto.Theme> selectByIds(List<Long> themeIds);

    /**
     * 删除所有，再全量insert
     */
    Integer deleteAndInsert(List<PDDThemeDto.Theme> theme);
}
