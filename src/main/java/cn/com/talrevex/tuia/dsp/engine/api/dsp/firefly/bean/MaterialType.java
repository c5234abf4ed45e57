/*
 * Enumerates ad material types, pairing each constant with a fixed integer code read through
 * getCode.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

/**
 * Description： 素材类型
 */
public enum MaterialType {
    /**
     * 图片
     */
    AdMaterialTypeImg(1),
    /**
     * 视频
     */
    AdMaterialTypeVideo(2),
    /**
     * 图片或视频
     */
    AdMaterialTypeImgOrVideo(3),
    ;

    /**
     * Code 3 covers image or video.
     */
    private int code;

    MaterialType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
