/*
 * Two snake_case String fields, name and package_name, with Lombok accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

@Data
public class App {

    private String name;

    private String package_name;
}
