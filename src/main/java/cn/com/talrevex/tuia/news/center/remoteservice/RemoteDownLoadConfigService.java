package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.downloadconfig.DownloadAppConfigDto;
import cn.com.talrevex.tuia.news.center.enums.AdGroupCode;

import java.util.List;

/**
 * 下载应用
 */
@AdvancedFeignClient
public interface RemoteDownLoadConfigService {

    /**
     * 保存下载应用
     * @param config
     * @return
     */
    boolean save(DownloadAppConfigDto config);

    /**
     * backstage
     * 后台查询
     * @return
     */
    List<DownloadAppConfigDto> selectByAllForBk();

    /**
     * backstage
     * 后台按广告code查询
     * @return
     */
    List<DownloadAppConfigDto> selectByAllForBkV2(AdGroupCode adGroupCode);

    /**
     * backstage
     * 查询广告类型为推广的所有配置
     * @return
     */
    List<DownloadAppConfigDto> selectAll();

    /**
     * 获取上线中的所有下载配置
     * @return
     */
    List<DownloadAppConfigDto> selectOnLineAll();

    /**
     * 更新排序
     * @param ids
     */
    void updateAppSort(List<Long> ids);

    /**
     * 停用，启用
     * @param status
     * @return
     */
    boolean updateAppEnableStatus(Integer status, Long id);

    /**
     * 根据id删除
     * @param id
     * @return
     */
    boolean delete(Long id);

    /**
     * 根据id查询配置
     * @param downloadId
     * @return
     */
    DownloadAppConfigDto selectById(Long downloadId);

    /**
     * Unlike updateAppEnableStatus, this takes no status value and returns nothing. Callers cannot
     * tell from the result whether any config changed.
     */
    void updateEnableByBoundId(Long boundId);

}
