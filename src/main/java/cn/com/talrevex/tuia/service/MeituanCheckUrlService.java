package cn.com.talrevex.tuia.service;

import java.util.List;

/**
 * @description: 美团广告，二跳地址校验服务
 */
public interface MeituanCheckUrlService {

    /**
     * 校验一条二跳地址
     * @param advertId
     * @param planId
     * @param jumpUrl
     * @return
     */
    boolean checkOneUrl(Long advertId, Long planId, String jumpUrl);

    /**
     * 校验全部二跳地址
     * @param advertId
     * @param planId
     * @param jumpUrlList
     * @return
     */
    boolean checkAllUrl(Long advertId, Long planId, List<String> jumpUrlList);
}
