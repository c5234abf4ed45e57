/*
 * Declares remote maintenance triggers that take no arguments and return nothing.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteMigrationService {

    public void xiaoMimigration();

    public void clear();

    public void xiaomiUpdateAdStyle();

}
