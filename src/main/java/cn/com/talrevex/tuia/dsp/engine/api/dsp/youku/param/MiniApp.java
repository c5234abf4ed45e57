/*
 * Lombok generates accessors for a mini-program's required app id and its path.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

@Data
public class MiniApp {

    private String app_id; //–必填，品牌小程序av开头账号app_id

    private String app_path;

}
