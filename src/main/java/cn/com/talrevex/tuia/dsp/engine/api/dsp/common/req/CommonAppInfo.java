/*
 * App details of the common bid request, every field kept as text.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req;

import lombok.Data;

@Data
public class CommonAppInfo {

    private String id;

    private String name;

    private String bundle;

    private String version;
}
