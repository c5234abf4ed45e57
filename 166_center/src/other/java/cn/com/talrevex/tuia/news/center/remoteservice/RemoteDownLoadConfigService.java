/*
 * Declares remote calls that manage downloadable app configuration. They save, list, sort, enable,
 * delete and fetch single records, and callers pass only DTOs, ids and status codes.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.downloadconfig.DownloadAppConfigDto;
import cn.com.talrevex.tuia.news.center.enums.AdGroupCode;

import java.util.List;

/**
 * 下载应用配置Feign
 */
@AdvancedFeignClient
public interface RemoteDownLoadConfigService {
    boolean save(DownloadAppConfigDto downloadAppConfigDto);

    List<DownloadAppConfigDto> selectByAllForBk();

    /**
     * Same back-office listing as the method above, narrowed to one advert group.
     */
    List<DownloadAppConfigDto> selectByAllForBkV2(AdGroupCode adGroupCode);

    /**
     * 不分页查询
     *
     * @return 全部下载应用信息
     */
    List<DownloadAppConfigDto> selectAll();

    /**
     * 查询全部上线应用
     *
     * @return 全部上线应用
     */
    List<DownloadAppConfigDto> selectOnLineAll();

    /**
     * Receives only a list of ids with no explicit sort values.
     */
    void updateAppSort(List<Long> ids);

    /**
     * Status comes before id here, which is unlike updateStatus in the advert config client.
     */
    boolean updateAppEnableStatus(Integer status, Long id);

    boolean delete(Long id);

    DownloadAppConfigDto selectById(Long id);


}
