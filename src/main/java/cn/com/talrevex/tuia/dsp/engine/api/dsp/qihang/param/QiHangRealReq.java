/*
 * Bundles a device id string with a QiHangReq through Lombok accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qihang.param;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class QiHangRealReq {

    private String tuiaDeviceId;
    private QiHangReq qiHangReq;
}
