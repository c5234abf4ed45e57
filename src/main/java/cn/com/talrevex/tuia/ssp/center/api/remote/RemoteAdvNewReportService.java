/*
 * Declares a remote client for advertisers' industry-tag reports. It saves a report keyed by tag
 * and advertiser, checks which tag entries already have an advertiser, lists reports by tag
 * creation time, counts valid new adverts by tag codes, and reports tag changes or advert
 * deletions. reportAdvertTagChange is marked deprecated, and most methods return plain values
 * rather than a result wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdvNewReportDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AdvTagCreateDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqNewAdvCount;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvNewReportService {
    /**
     * 根据实业标签创建时间和广告主ID保存广告主上报行业标签信息(实业+广告主id唯一)
     *
     * @param dto
     * @return
     */
    boolean saveAdvNewReport(AdvNewReportDto dto);

    /**
     * 传入实业标签创建时间和广告主ID和proid
     * 一个标签传一个广告主ID
     *
     * @param tags
     * @return
     */
    List<AdvTagCreateDto> checkHaveAdv(List<AdvTagCreateDto> tags);

    /**
     * 获取广告主最新变更时间
     *
     * @param advTagCreateDto
     * @return
     */
    List<AdvNewReportDto> getListByTagGECreate(AdvTagCreateDto advTagCreateDto);

    /**
     * 根据实业标签号查询有效新广告数量
     *
     * @param dto
     * @return 有效新广告
     */
    Integer getNewAdvCountByTagCodes(ReqNewAdvCount dto);

    /**
     * 频道广告主行业标签变更
     *
     * @return
     */
    @Deprecated
    boolean reportAdvertTagChange(Long advertId, String realTagCode, String tagCode);

    /**
     * 广告删除上报
     *
     * @param advertIds
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertIds);
}
