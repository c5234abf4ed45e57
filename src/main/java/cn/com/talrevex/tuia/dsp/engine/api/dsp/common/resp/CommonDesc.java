/*
 * Holds a feed ad's description and subtitle, with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

@Data
public class CommonDesc {

    /**
     * feed流广告描述
     */
    private String desc;
    /**
     * feed流副标题
     */
    private String subDesc;

}
