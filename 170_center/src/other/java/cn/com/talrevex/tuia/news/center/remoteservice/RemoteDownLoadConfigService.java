/*
 * Declares the operations on DownloadAppConfigDto records: saving, several listing variants,
 * reordering, enabling, deleting, lookup by id and backup inserts. Most write calls report success
 * as a boolean, while updateAppSort and updateEnableByBoundId return nothing.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.downloadconfig.DownloadAppConfigDto;
import cn.com.talrevex.tuia.news.center.dto.downloadconfig.DownloadQueryDto;
import cn.com.talrevex.tuia.news.center.enums.AdGroupCode;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDownLoadConfigService {

    boolean save(DownloadAppConfigDto configDB);

    List<DownloadAppConfigDto> selectByAllForBk();

    /**
     * The V2 and V3 variants of selectByAllForBk take an AdGroupCode or a DownloadQueryDto as
     * input in place of no arguments.
     */
    List<DownloadAppConfigDto> selectByAllForBkV2(AdGroupCode code);

    List<DownloadAppConfigDto> selectByAllForBkV3(DownloadQueryDto downloadQueryDto);

    List<DownloadAppConfigDto> selectAll();

    List<DownloadAppConfigDto> selectOnLineAll();

    void updateAppSort(List<Long> ids);

    boolean updateAppEnableStatus(Integer status, Long id);

    boolean delete(Long id);

    DownloadAppConfigDto selectById(Long id);

    void updateEnableByBoundId(Long boundId);

    boolean saveOfNoReward(DownloadAppConfigDto configDB);

    boolean insertBackUp(DownloadAppConfigDto recBackUp);
}
