package cn.com.talrevex.tuia.service;

/**
 * @Description: 素材级别推广地址服务
 */
public interface MaterialBindPromoteUrlService {

    /**
     * 获取绑定二跳地址
     * @param bindPromoteUrlId
     * @return
     */
    String getBindPromoteUrl(Long advertId, Long bindPromoteUrlId);
}
