package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class Video {
    /* 视频地址 */
    private String vurl;
    /* 视频文件的大小 b*/
    private int vsize;
    /* 视频播放时长s*/
    private int duration;
    /* 视频的宽度 */
    private int vw;
    /* 视频的高度 */
    private int vh;
}
