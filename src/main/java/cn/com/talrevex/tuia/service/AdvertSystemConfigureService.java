package cn.com.talrevex.tuia.service;

/**
 * <p>
 *     广告系统设置服务,只针对广告管理和投放广告的详情管理
 * </p>
 */
public interface AdvertSystemConfigureService {

}
