package cn.com.talrevex.tuia.dsp.engine.api.dsp.admobile.bean;

import lombok.Data;

import java.util.List;

/***
 * 媒体返回各类型的监测连接集合
 */
@Data
public class Tracker {
    // 曝光
    private List<String> display;
    // 点击
    private List<String> click;
    // 尝试打开deeplink
    private List<String> tryDeeplink;
    // deeplink打开
    private List<String> deeplink;
    // 微信小程序打开
    private List<String> wechatOpen;
    // app商店打开
    private List<String> appStoreOpen;
    // 开始下载
    private List<String> downloadStart;
    // 下载完成
    private List<String> downloadEnd;
    // 开始安装
    private List<String> installStart;
    // 安装完成
    private List<String> installEnd;
    // 打开
    private List<String> open;

    // 视频资源成功加载
    private List<String> videoLoaded;
    // 视频资源加载失败
    private List<String> videoError;
    // 视频播放
    private List<String> videoStart;
    // 视频播放1/4
    private List<String> videoQuarter;
    // 视频播放1/2
    private List<String> videoMiddle;
    // 视频播放3/4
    private List<String> videoThirdQuarter;
    // 视频播放完成
    private List<String> videoEnd;
    // 视频暂停
    private List<String> videoPause;
    // 视频继续播放
    private List<String> videoResume;
    // 视频跳过
    private List<String> videoSkip;
    // 视频静音
    private List<String> videoMute;
    // 视频取消静音
    private List<String> videoUnmute;
    // 视频重播
    private List<String> videoReplay;
    // 视频关闭
    private List<String> videoClose;
    // 视频全屏
    private List<String> videoFullScreen;
    // 视频退出全屏
    private List<String> videoExitFullScreen;
    // 激励视频奖励成功
    private List<String> rewardSuccess;

}
