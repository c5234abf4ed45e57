package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityConfigVersionDTO;

/**
 * Both methods key on the same Integer versionId, so the upload info saved here is found by the
 * lookup under that id.
 */
@AdvancedFeignClient
public interface RemoteActivityConfigVersionService {
    /**
     * 活动配置版本信息上传
     * @param versionId
     * @param downloadUrl
     * @param fileName
     * @return
     */
    public Boolean saveVersionConfigUploadInfo(Integer versionId, String downloadUrl, String fileName);

    /**
     * 查询版本升级的第三方地址
     * @param versionId
     * @return
     */
    public ActivityConfigVersionDTO geConfigVersionDownloadUrl(Integer versionId);
}
