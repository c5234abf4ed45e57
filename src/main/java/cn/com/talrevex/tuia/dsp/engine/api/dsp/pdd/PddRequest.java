/*
 * Lombok @Data bean for the 拼多多 bid request, holding request id, impression list and device.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req.Device;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req.Imp;

import lombok.Data;

import java.util.List;

/**
 * 拼多多竞价请求
 */
@Data
public class PddRequest {

    private String id;

    private List<Imp> imp;

    private Device device;
}
