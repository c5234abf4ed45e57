/*
 * Lists Redis lock key prefixes, each with an expiry number; the only entry, for adding media
 * configuration, carries an expiry of 3.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public enum RedisLockKey {
    ADD_MEDIA_CONFIG_KEY_PREFIX("PBP_ADD_MEDIA_CONFIG_", 3L);

    private String code;
    private Long expired;


    RedisLockKey(String code, Long expired) {
        this.code = code;
        this.expired = expired;
    }


    public String getCode() {
        return code;
    }

    public Long getExpired() {
        return expired;
    }
}
