/*
 * App details for a bid request: identity strings plus installed-app and user-tag lists.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;

import java.util.List;

@Data
public class App {

    private String bundle;

    private String id;

    private List<String> installApps;

    private String name;

    private List<String> userTags;

    private String version;
}
