/*
 * Holds one CAID value with its version as number and text.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req;

import lombok.Data;

/**
 * 拼多多
 * */
@Data
public class CaidInfo {


    private Integer version;
    private String caid;
    private String version_str;

}
