/*
 * Tree props, each with a type id, an experience value, a label and a stock figure. The kettle has
 * stock 3 and the fertilizer has 0.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story.tree;

public enum  PropType {
    KETTLE(1,3,"水壶",3),
    MANURE(2,10,"肥料",0),
    /**
     * The lone semicolon ends the constant list, so new entries can go above it without touching
     * this line.
     */
    ;
    private Integer type;
    private Integer exp;
    private String desc;
    private Integer stock;

    PropType(Integer type,Integer exp, String desc,Integer stock) {
        this.type = type;
        this.exp = exp;
        this.desc = desc;
        this.stock=stock;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getExp() {
        return exp;
    }
}
