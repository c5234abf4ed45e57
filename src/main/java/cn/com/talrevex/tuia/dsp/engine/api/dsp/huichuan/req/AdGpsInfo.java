/*
 * Carries a GPS fix for a request; Lombok @Data supplies the accessors, and gps_time stays 0 when
 * unset.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

import lombok.Data;

/**
 * 移动设备GPS信息
 */
@Data
public class AdGpsInfo {
    private int gps_time;
     /**
      * 经度
      */
    private float lng;
     /**
      * 纬度
      */
    private float lat;
     /**
      * 高德编码
      */
    private String amap_code;
}
