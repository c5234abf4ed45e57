// Stand-in for the maker's id-maker service client: the sequences ids are taken from.
package cn.com.talrevex.idmaker.service.api.enums;

public enum IDMakerTypeEnums {
    GOODS("goods");

    private final String type;

    IDMakerTypeEnums(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
