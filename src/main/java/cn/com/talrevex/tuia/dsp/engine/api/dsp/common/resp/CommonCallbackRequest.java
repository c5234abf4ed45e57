/*
 * Carries the interaction data reported with a callback event: event type, ad size, screen dpi,
 * press and release coordinates in screen and ad space, a millisecond timestamp, a slide count,
 * peak accelerometer values per axis and gyroscope readings with their time.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; the primitive fields default to 0
 * when unset, so an unsent coordinate looks like a real zero, while the Integer type stays null.
 */
@Data
public class CommonCallbackRequest {

    /**
     * 当前事件类型 类型
     */
    private Integer type;

    /**
     * 广告宽
     */
    private int adW;

    /**
     * 广告高
     */
    private int adH;

    /**
     * 设备dpi
     */
    private int dpi;

    /**
     * 屏幕单击按下x坐标
     */
    private int screenClickDownX;

    /**
     * 屏幕单击按下y坐标
     */
    private int screenClickDownY;

    /**
     * 屏幕单击抬起x坐标
     */
    private int screenClickUpX;
    /**
     * 屏幕单击抬起y坐标
     */
    private int screenClickUpY;

    /**
     * 广告单击按下x坐标
     */
    private int adClickDownX;

    /**
     * 广告单击按下y坐标
     */
    private int adClickDownY;

    /**
     * 广告单击按下抬起x坐标
     */
    private int adClickUpX;

    /**
     * 广告单击抬起y坐标
     */
    private int adClickUpY;

    /**
     * 发生时间戳；单位毫秒
     */
    private long timeStamp;

    /**
     * 滑动个数
     */
    private int activeSlide;

    /**
     * 最大加速x
     * 加速计三轴值，一个交互周期内加速计所有取点时获取到的最大值
     */
    private int shakeMaxAccelX;

    /**
     * 最大加速Y 加速计三轴值，一个交互周期内加速计所有取点时获取到的最大值
     */
    private int shakeMaxAccelY;

    /**
     * 最大加速Z
     * 加速计三轴值，一个交互周期内加速计所有取点时获取到的最大值
     */
    private int shakeMaxAccelZ;

    /**
     * 陀螺仪X
     */
    private int twistTurnX;

    /**
     * 陀螺仪Y
     */
    private int twistTurnY;

    /**
     * 陀螺仪Z
     */
    private int twistTurnZ;

    /**
     * 陀螺仪发生事件时间 单位毫秒
     */
    private int twistTurnTime;
}
