/*
 * App block of FireFlyReq, filled from the common app info.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

@Data
public class App {

    private String name;

    private String bundle;

    private String version;
}
