/*
 * Direction flag for an order: IN is 1 and OUT is 0, which differ from their ordinals.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum OrderType {
    IN(1), OUT(0);

    private Integer type;

    OrderType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
