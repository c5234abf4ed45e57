/*
 * Declares the single entry point that runs the advertiser match-rate alert check.
 */
package cn.com.talrevex.tuia.service.advert;

public interface AdvertsMonitorV2Service {
    void MonitorAdvertV2();
}
