/*
 * Mutable Lombok bean for mini-program launch: release type, bound app id, program id and path.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 集客微信小程序参数
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class WechatExt {

    /**
     * Unset, the int stays 0, which is none of codes 1 to 3.
     */
    private int             release_type;           // 投放版本 1-正式,2-预览,3-体验
    private String          bind_app;               // 集客公众号appid，小程序必须依赖公众号，无二维码
    private String          program_id;             // 预览，体验版本必填
    private String          program_path;           // 预览，体验版本必填，path+query加起来长度不能超过255
}
