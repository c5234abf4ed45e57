/*
 * Declares the remote management contract for CPD apps. It covers listing with or without
 * statistics, add-or-update, up and down by id, batch reordering and lookup by id.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.cpd.CpdAppDataRsp;
import cn.com.talrevex.tuia.ecb.center.api.dto.cpd.CpdAppDto;
import cn.com.talrevex.tuia.ecb.center.api.req.CpdAppDataReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCpdManagerService {

    /**
     * 获取soloApp列表
     *
     * @param cpdAppDto
     * @return
     */
    List<CpdAppDto> list(CpdAppDto cpdAppDto);

    /**
     * 获取soloApp列表,包含统计数据
     *
     * @param cpdAppDataReq
     * @return
     */
    List<CpdAppDataRsp> listWithStat(CpdAppDataReq cpdAppDataReq);

    /**
     * 添加/更新App
     *
     * @param cpdAppDto
     * @return
     */
    int addOrUpdate(CpdAppDto cpdAppDto);

    int up(Long id);

    int down(Long id);

    /**
     * Sends the whole list of apps in one call and returns a Boolean outcome instead of the int
     * counts returned by the single-app writes.
     */
    Boolean  updateAppSortList(List<CpdAppDto> list);

    CpdAppDto selectById(Long appId);

}
