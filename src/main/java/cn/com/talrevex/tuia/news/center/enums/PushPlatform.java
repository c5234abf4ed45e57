/*
 * Names the three push targets. They have no fields, so each is identified only by its name.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * @describe 推送平台
 */
public enum PushPlatform {

    ALL,
    ANDROID,
    IOS;

}
