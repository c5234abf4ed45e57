/*
 * Thirteen bare constants with no fields; each is known only by its name and its ordinal, so
 * reordering them changes the ordinals.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 安卓推送
 */
public enum AndroidPushNotificationEnum {
    TODAY_READ,
    TODAY_SIGN,
    DIS_RED_PACKET,
    RECALL,
    LAND_PACKET,
    LIMIT_PACKET_HELP,
    INVITE_SUCCESS,
    LUCK_PACKET_IN,
    LUCK_PACKET_WAIT,
    WAKE_TO_PICK_1,
    WAKE_TO_PICK_2,
    POINT_PACKET,
    ACTIVITY_SET_COIN_REWARD
}
