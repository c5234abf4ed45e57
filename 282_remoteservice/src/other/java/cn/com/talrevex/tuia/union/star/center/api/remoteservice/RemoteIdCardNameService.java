/*
 * Declares a check that an ID card number matches a name, which may throw BizException, and a
 * request count returned as a String.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 实名认证服务
 */

@AdvancedFeignClient
public interface RemoteIdCardNameService {

    boolean checkIdCardName(String idCard, String name) throws BizException;

    String getYiYuanRequestCount();
}
