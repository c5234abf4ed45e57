// Stand-in for the maker's common library: the kinds of goods the goods server keeps.
package cn.com.talrevex.dcommons.enums;

public enum GoodsTypeEnum {
    ADVERT(1),
    TALREVEX(2);

    private final Integer gtype;

    GoodsTypeEnum(Integer gtype) {
        this.gtype = gtype;
    }

    public Integer getGtype() {
        return gtype;
    }
}
