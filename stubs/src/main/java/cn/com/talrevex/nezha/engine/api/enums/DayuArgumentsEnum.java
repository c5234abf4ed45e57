// Stand-in for the maker's recommend-engine client: the keys of the A/B arguments a request carries.
package cn.com.talrevex.nezha.engine.api.enums;

public enum DayuArgumentsEnum {
    STABILITY_AB("stability_ab"),
    NEWO_AB("newo_ab");

    private final String key;

    DayuArgumentsEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
