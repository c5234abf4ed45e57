/*
 * Declares batch operations on PDDThemeDto.Theme records: insert a list, delete by ids or delete
 * all, read six for display, and deleteAndInsert to replace the stored themes with a new list.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.pdd.PDDThemeDto;

import java.util.List;

/**
 * insert, delete and deleteAll return a primitive int, while deleteAndInsert returns Integer.
 * Among these count results, only deleteAndInsert's can be null.
 */
@AdvancedFeignClient
public interface RemoteYoutuiPddThemeService {
    /**
     * 批量插入拼多多会场信息
     * @param themes
     * @return
     */
    int insert(List<PDDThemeDto.Theme> themes);

    /**
     * 批量删除
     */
    int delete(List<Long> idList);

    /**
     * 管理端删除所有
     */
    int deleteAll();

    /**
     * 查询6条数据进行展示
     */
    List<PDDThemeDto.Theme> selectSixOrderById();

    /**
     * 删除原先的插入新的
     * @param themes
     * @return
     */
    Integer deleteAndInsert(List<PDDThemeDto.Theme> themes);

}
