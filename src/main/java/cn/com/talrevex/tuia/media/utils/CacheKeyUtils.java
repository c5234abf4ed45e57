package cn.com.talrevex.tuia.media.utils;

public class CacheKeyUtils {

    /**
     * Shared by every key builder below. Set it before building keys: while unset, StringBuilder
     * writes it as "null", and keys built under one prefix no longer match after it changes.
     */
    private static String prefix;

    public static String getPrefix() {
        return prefix;
    }

    public static void setPrefix(String prefix) {
        CacheKeyUtils.prefix = prefix;
    }

    /**
     * 生成短信验证码缓存key
     *
     * @param phone 手机号
     * @param type 类型
     * @return 缓存key
     */
    public static String getSmsKey(final String phone, final int type) {
        // For example, prefix "dev", phone "123" and type 1 give "dev-TUIA-MEDIA-SMS-123-1".
        return new StringBuilder().append(getPrefix()).append("-TUIA-MEDIA-SMS-")
                .append(phone)
                .append("-")
                .append(type)
                .toString();
    }

    /**
     * 生成重置密码邮箱验证码 缓存key
     *
     * @param userEmail 用户邮箱
     * @return 缓存key
     */
    public static String getResetPwEmailKey(final String userEmail) {
        return new StringBuilder().append(getPrefix()).append("-TUIA-MEDIA-RESETPASSWD-EMAIL-")
                .append(userEmail)
                .toString();
    }

    /**
     * 生成更换邮箱 缓存key
     *
     * @param userId 用户id
     * @param token  token
     * @return 缓存key
     */
    public static String getReplaceEmailKey(final Long userId, final String token) {
        // A null userId is appended as the text "null".
        return new StringBuilder().append(getPrefix()).append("-TUIA-MEDIA-REPLACE-EMAIL-")
                .append(userId)
                .append('-')
                .append(token)
                .toString();
    }


    /**
     * 生成策略缓存key
     *
     * @param strategyId 策略id
     * @return 缓存key
     */
    public static String getStrategyKey(final long strategyId){
        return new StringBuilder().append(getPrefix())
                .append("-TUIA-MEDIA-STRATEGY-")
                .append(strategyId).toString();
    }

    /**
     * 生成媒体状态缓存key
     *
     * @param mediaId 媒体id
     * @return 缓存key
     */
    public static String getMediaStatusKey(final long mediaId){
        return new StringBuilder().append(getPrefix())
                .append("-TUIA-MEDIA-MEDIA-STATUS-")
                .append(mediaId).toString();
    }


    /**
     * 生成推广位缓存key
     * @param slotId 推广位id
     * @return 缓存key
     */
    public static String getSlotKey(final long slotId){
        return new StringBuilder().append(getPrefix())
                .append("-TUIA-MEDIA-SLOT-")
                .append(slotId).toString();
    }


    /**
     * 通过appId生成app信息缓存key
     *
     * @param mediaAppId 媒体app id
     * @return 缓存key
     */
    public static String getMediaAppKey(final long mediaAppId){
        return new StringBuilder().append(getPrefix())
                .append("-TUIA-MEDIA-APP-")
                .append(mediaAppId).toString();
    }

    /**
     * 通过appKey生成app信息缓存key
     *
     * @param appKey appKey
     * @return 缓存key
     */
    public static String getMediaAppByKey(final String appKey){
        // The "APP-BY-KEY-" segment keeps these keys apart from getMediaAppKey's "APP-" plus a
        // number, since a number never starts with "BY-KEY-".
        return new StringBuilder().append(getPrefix())
                .append("-TUIA-MEDIA-APP-BY-KEY-")
                .append(appKey).toString();
    }
}
