/*
 * Mutable Lombok bean holding shared content for LandDesc: a type code, a third-party URL, image
 * and video material, and text fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class SharedData {

    private int shared_type;            // 广告素材类型 1 自建样式，2 链接分享
    private String shared_url;          // 第三方页面地址
    /**
     * Nothing in this class reads shared_type, so callers decide whether img and video apply (type
     * 1).
     */
    private List<Image> img;            // 图片素材 type=1 生效
    private Video video;                // 视频素材 type=1 生效
    private String title;
    private String desc;
    private String icon;
    private String logo;
    private String advertiser_name;
    private String sub_title;
    private String btn;
}
