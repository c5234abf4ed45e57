/*
 * Declares one hook that receives the filter result of a request.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.FilterResult;

public interface AdvertLaunchMonitorService {
    public void monitorHandle(FilterResult filterResult);
}
