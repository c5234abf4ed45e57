package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;

/**
 * 广告的 SDK 下载信息（tb_advert_sdk）
 */
public interface AdvertSdkDAO {

    /**
     * 写入广告的 SDK 信息，广告已有时更新
     */
    int insert(AdvertSdkDto advertSdkDto);
}
