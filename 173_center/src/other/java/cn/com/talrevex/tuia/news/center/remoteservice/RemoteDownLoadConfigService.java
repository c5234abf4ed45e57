/*
 * Declares, through @AdvancedFeignClient, the remote calls for download app configuration records:
 * saving, reading by id, listing, deleting, changing sort order and switching an app's enable
 * status.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.downloadconfig.DownloadAppConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDownLoadConfigService {

    boolean save(DownloadAppConfigDto dto);

    List<DownloadAppConfigDto> selectByAllForBk();

    List<DownloadAppConfigDto> selectAll();

    void updateAppSort(List<Long> appIds);

    /**
     * Takes the new status first and the app id second, so swapping the two Long/Integer arguments
     * still compiles but changes another record.
     */
    boolean updateAppEnableStatus(Integer enableStatus, Long appId);

    boolean delete(Long id);

    DownloadAppConfigDto selectById(Long id);
}
