/*
 * Declares a remote client, through the AdvancedFeignClient annotation, for saving, listing,
 * sorting, enabling or disabling, and deleting download app configuration entries.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.downloadconfig.DownloadAppConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDownLoadConfigService {

    boolean save(DownloadAppConfigDto downloadAppConfigDto);

    List<DownloadAppConfigDto> selectByAllForBk();

    void updateAppSort(List<Long> idLists);

    boolean updateAppEnableStatus(Integer enableStatus, Long id);

    boolean delete(Long id);

}
