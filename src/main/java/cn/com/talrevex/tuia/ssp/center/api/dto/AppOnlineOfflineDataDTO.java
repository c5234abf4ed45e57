/*
 * Serializable holder of three cumulative Long totals, for SDK UV, launch count and ad
 * consumption, with Lombok accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppOnlineOfflineDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long totalSdkUv;// 累计有广告sdkuv
    private Long totalLaunchCount;// 累计有广告启动次数
    private Long totalAdConsume;// 累计有广告消耗
}
