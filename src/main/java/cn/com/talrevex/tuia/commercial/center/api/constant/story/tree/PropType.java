/*
 * Props that can be used on a tree, each with a type code, the experience it adds, a label and a
 * stock count; KETTLE adds 3 experience with stock 3, and MANURE adds 10 with stock 0.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.story.tree;

public enum PropType {

    /**
     * 道具类型
     */
    KETTLE(1, 3, "水壶", 3),
    MANURE(2, 10, "肥料", 0)
    ;

    private Integer type;

    private Integer exp;

    private String desc;

    private Integer stock;

    PropType(Integer type, Integer exp, String desc, Integer stock) {
        this.type = type;
        this.exp = exp;
        this.desc = desc;
        this.stock = stock;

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
