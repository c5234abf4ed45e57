/*
 * Declares one remote call that returns an Integer forecast for a list of string tags.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteForecastService {

    Integer forecastEffect(List<String> tags);

}
