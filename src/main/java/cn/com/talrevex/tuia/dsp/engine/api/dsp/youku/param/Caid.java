/*
 * Pairs a caid String with its version String; Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

@Data
public class Caid {

    private String caid;

    private String version;
}
