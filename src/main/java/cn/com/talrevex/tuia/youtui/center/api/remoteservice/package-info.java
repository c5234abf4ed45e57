/**
 * Names the tuia-youtui-center service at package level for the remote client interfaces here.
 */
@AdvancedFeignClient("tuia-youtui-center")
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
