/*
 * Maps each article source to a fixed integer code and a display label, and getAirticleSource
 * scans values() in declaration order to return the entry whose code matches, or null when none
 * does.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

/**
 * 文章来源枚举
 */
public enum HotAirticleSource {

    ByHand(0, "手工"),
    QuShai(1, "趣晒"),
    WXB(2, "微小宝"),
    WXelection(3, "微信精选"),
    Xiguaji(4, "西瓜助手"),
    GSdata(5, "清博指数");

    private Integer type;
    private String hotAirticleSource;

    HotAirticleSource(Integer type, String hotAirticleSource) {
        this.type = type;
        this.hotAirticleSource = hotAirticleSource;
    }

    public Integer getType() {
        return type;
    }

    public String getHotAirticleSource() {
        return hotAirticleSource;
    }

    public static HotAirticleSource getAirticleSource(Integer code) {
        for (HotAirticleSource hotAirticleSource : HotAirticleSource.values()) {
            // Because equals is called on the argument, a null code throws NullPointerException
            // instead of reaching the null return.
            if (code.equals(hotAirticleSource.getType())) {
                return hotAirticleSource;
            }
        }
        return null;
    }
}
