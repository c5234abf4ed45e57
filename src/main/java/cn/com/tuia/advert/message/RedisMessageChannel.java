/*
 * Lists the redis pub/sub channel names. A handler subclass picks one with @RedisMessageHandle,
 * and AbstractRedisMessageHandle subscribes to the string that getChannel() returns.
 */
package cn.com.tuia.advert.message;

/**
 * Redis pub/sub channels between the core and the engine; {@link #getChannel()} is the channel
 * name that is published to and subscribed to.
 */
public enum RedisMessageChannel {
    /**
     * The channel strings, not the constant names, are what travels over redis. Changing a string
     * moves the channel for every side that uses this enum, while renaming a constant alone does
     * not.
     */
    UPDATE_ADVERTS_MSG("updateAdvertsMsg"),
    UPDATE_VALID_ADVERTS_MSG("updateValidAdvertsMsg"),
    UPDATE_ADVERT_LIMITING_MSG("updateAdvertLimitingMsg"),
    UPDATE_ADVERT_ORIENT_PACKAGE_MSG("updateAdvertOrientPackageMsg"),
    UPDATE_ADVERT_TARGET_APPS_MSG("updateAdvertTargetAppsMsg"),
    UPDATE_ADVERT_TAG_MSG("updateAdvertTagMsg"),
    UPDATE_ADVERT_PERIOD("updateAdvertPeriod"),
    UPDATE_PERIOD_ISPUT_NEW_MSG("updatePeriodIsputNewMsg"),
    UPDATE_ADVERT_PKG_PUT_MSG("updateAdvertPkgPutMsg"),
    UPDATE_ADVERT_OLIGRACH_TRADE_MSG("updateAdvertOligrachTradeMsg"),
    UPDATE_SIGN_CACHE_MSG("updateSignCacheMsg"),
    UPDATE_NEW_APP_TEST_CACHE_MSG("updateNewAppTestCacheMsg"),
    UPDATE_SYSTEM_CONFIG_MSG("updateSystemConfigMsg"),
    UPDATE_PRIVILEGE_APP_MSG("updatePrivilegeAppMsg"),
    UPDATE_PRIVILEGE_ADVERT_MSG("updatePrivilegeAdvertMsg"),
    FUSING_ORIENTATION_PACKAGE("fusingOrientationPackage"),
    SEND_INVALID_ADVERT_DING_NOTICE("sendInvalidAdvertDingNotice"),
    MEDIA_SELECT_ADVERT("mediaSelectAdvert");

    private final String channel;

    RedisMessageChannel(String channel) {
        this.channel = channel;
    }

    /**
     * This string is used as the ChannelTopic name and in the handler's log lines.
     */
    public String getChannel() {
        return channel;
    }
}
