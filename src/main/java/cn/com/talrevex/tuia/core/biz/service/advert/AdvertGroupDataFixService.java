/*
 * Declares the one-call repair that rebuilds advert groups and returns a summary.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

/**
 * @description: 广告组账户数据修复
 */
public interface AdvertGroupDataFixService {

    String fix()throws Exception;
}
