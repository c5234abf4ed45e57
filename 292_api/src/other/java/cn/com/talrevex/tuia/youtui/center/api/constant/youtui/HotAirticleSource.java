/*
 * Article-source constants, each pairing an integer code with a Chinese label; getAirticleSource
 * scans values() to turn a code back into its constant.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

/**
 * 文章来源
 */
public enum  HotAirticleSource {

	ByHand(0,"手工") ,QuShai(1,"趣晒"),  WXB(2, "微小宝");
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

    /**
     * An unmatched code such as 3 returns null, and a null code throws NullPointerException
     * because equals is called on it.
     */
    public static HotAirticleSource getAirticleSource(Integer code) {
        for (HotAirticleSource hotAirticleSource : HotAirticleSource.values()) {
            if (code.equals(hotAirticleSource.getType())) {
                return hotAirticleSource;
            }
        }
        return null;
    }
}
