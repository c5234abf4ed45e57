package cn.com.talrevex.tuia.commercial.center.api.dto.thirdparty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Renaming a
 * field renames its accessors, and a new field joins equality. No serialVersionUID is declared, so
 * the JVM derives one from the class shape, and any field change stops older serialized instances
 * from deserializing. The callback lists stay null, not empty, until set.
 */
@Data
public class RewardVideoDetailDto implements Serializable {

    /**
     * 视频宽度
     * 格式: Integer
     */
    private Integer  videow         ;
    /**
     * 视频高度
     * 格式: Integer
     */
    private Integer  videoh         ;
    /**
     * 落地页图片宽度
     * 格式: Integer
     */
    private Integer  endcardimagew  ;
    /**
     * 落地页图片高度
     * 格式: Integer
     */
    private Integer  endcardimageh  ;
    /**
     * 视频地址
     * 格式: String
     */
    private String video         ;
    /**
     * 视频时长
     * 格式: Integer
     */
    private Integer  duration        ;
    /**
     * 视频播放x秒后可跳过
     * 格式: Integer
     */
    private Integer  skipseconds     ;
    /**
     * h5落地页地址
     * 格式: String
     */
    private String endcardhtml    ;
    /**
     * 视频落地页图片地址
     * 格式: String
     */
    private String endcardimage   ;
    /**
     * 视频落地页ICON图标地址
     * 格式: String
     */
    private String endcardicon    ;
    /**
     * 视频落地页标题文案
     * 格式: String
     */
    private String endcardtitle   ;
    /**
     * 视频落地页描述文案
     * 格式: String
     */
    private String endcarddesc    ;
    /**
     * 视频落地页展示时回调
     * 格式: List<String>
     */
    private List<String> endcardshownotice   ;
    /**
     * 视频落地页关闭时回调
     * 格式: List<String>
     */
    private List<String> endcardclosenotice  ;
    /**
     * 视频开始时回调
     * 格式: List<String>
     */
    private List<String> playstart           ;
    /**
     * 播放到1/4进度时回调
     * 格式: List<String>
     */
    private List<String> firstquartile       ;
    /**
     * 播放到中点进度时回调
     * 格式: List<String>
     */
    private List<String> midpoint            ;
    /**
     * 播放到3/4进度时回调
     * 格式: List<String>
     */
    private List<String> thirdquartile       ;
    /**
     * 播放结束时回调
     * 格式: List<String>
     */
    private List<String> playend             ;
    /**
     * 静音时回调
     * 格式: List<String>
     */
    private List<String> mute                ;
    /**
     * 跳过时回调
     * 格式: List<String>
     */
    private List<String> skip                ;
    /**
     * 播放中途关闭时回调
     * 格式: List<String>
     */
    private List<String> playclosemid        ;
    /**
     * 视频再来一个回调
     * 格式: List<String>
     */
    private List<String> playagain           ;
}
