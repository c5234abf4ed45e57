/*
 * Declares the insert of one advert SDK download record, returning an int.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;

/**
 * 广告的 SDK 下载信息
 */
public interface AdvertSdkService {

    int insert(AdvertSdkDto advertSdkDto);
}
