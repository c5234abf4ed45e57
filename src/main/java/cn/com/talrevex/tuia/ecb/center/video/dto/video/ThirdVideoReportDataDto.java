/*
 * Holds third-party video ad reporting data, with one JSONArray per playback or app-install event
 * such as show, start, skip, quartile progress, download and install. The one exception is
 * afterPlay, which is a loosely typed map. Lombok generates the accessors and object methods, and
 * no other logic runs here.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import com.alibaba.fastjson.JSONArray;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * Lombok's generated equals and hashCode read every field, including the mutable arrays, so
 * changing an array's contents changes the instance's hash.
 */
@Data
public class ThirdVideoReportDataDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization working when fields change. Altering this
	 * value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2159356657614113017L;
	 /**
     * 展现
     */
    private JSONArray show;
    /**
	 * 卡片按钮
	 */
    private JSONArray cardClick;
    /**
     * 视频开始时触发
     */
    private JSONArray start;

    /**
     * 跳过按钮
     */
    private JSONArray skip;

    /**
     * 视频关闭按钮
     */
    private JSONArray videoClose;


    /**
     * 结束
     */
    private JSONArray end;
    /**
     * 开始下载
     */
    private JSONArray startDownload;
    /**
     * 下载完成
     */
    private JSONArray downloadEnd;

    /**
     * 开始安装
     */
    private JSONArray startInstall;

    /**
     * 安装完成
     */
    private JSONArray installEnd;

    /**
     * 视频播放错误
     */
    private JSONArray videoLoadingError;
    /**
     * 视频加载完成
     */
    private JSONArray videoLoaded;
    /**
     * 静音
     */
    private JSONArray mute;
    /**
     * 取消静音
     */
    private JSONArray cancelMute;

    /**
     * 横屏展示
     */
    private JSONArray showLand;

    /**
     * 横屏点击
     */
    private JSONArray clickLand;
    /**
     * 横屏关闭
     */
    private JSONArray closeLand;
    /**
     * 播放50%后的点击监测
     */
    private JSONArray clickTrack;
    /**
     * 播暂停
     */
    private JSONArray videoSuspend;
    /**
     * 继续播放
     */
    private JSONArray videoCancelSuspend;
    /**
     * The only field that is not a JSONArray; its values are untyped Objects, so readers must cast
     * them.
     */
    private Map<String, Object> afterPlay;

    /**
     * 播放50%监测
     */
    private JSONArray video50Percent;
    /**
     * 播放75%监测
     */
    private JSONArray video75Percent;
    /**
     * 播放25%监测
     */
    private JSONArray video25Percent;
    /**
     * 激活app
     */
    private JSONArray activeApp;
    /**
     * 安装完成后打开app（安装上报）
     */
    private JSONArray installOpenApp;
    /**
     * 点击开始播放
     */
    private JSONArray videoClick;
    /**
     * 进入全屏
     */
    private JSONArray full;
}
