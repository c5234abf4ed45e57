package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

/**
 * Description： 设备ID.
 */
@Data
public class Uid {
    /**
     * 完整的 dpid
     */
    private String dpid;
    /**
     * 加密 dpid
     */
    private String dpidMd5;
    /**
     * 完整的 OAID
     */
    private String oaid;
    /**
     * 加密OAID
     */
    private String oaidMd5;
}
