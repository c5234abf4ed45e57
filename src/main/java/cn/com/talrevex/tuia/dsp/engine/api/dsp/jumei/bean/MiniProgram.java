/*
 * Lombok data holder pairing a WeChat mini program ID with its jump path.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jumei.bean;

import lombok.Data;

@Data
public class MiniProgram {

    /**
     * 微信小程序ID
     */
    private String miniProgramId;

    /**
     * 小程序跳转路径
     */
    private String miniProgramPath;

}
