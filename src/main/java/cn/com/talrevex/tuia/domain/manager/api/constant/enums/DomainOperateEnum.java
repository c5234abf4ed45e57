/*
 * Enumerates domain operations, each pairing an integer code with a Chinese label, and maps a code
 * back to its constant by a linear search.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

public enum DomainOperateEnum implements LabelAndValue<Integer> {
    ADD_DOMAIN(1,"新增域名"),
    SYNC_DOMAIN(2,"同步域名"),
    APPLY_DOMAIN(3,"申请域名"),
    OFF_LINE_DOMAIN(4,"下线域名"),
    DELETE_DOMAIN(5,"删除域名"),
    ;
    private final Integer value;
    private final String label;

    DomainOperateEnum(Integer value, String label) {
        this.value = value;
        this.label = label;
    }

    public static DomainOperateEnum getInstanceByValue(Integer value){
        for (DomainOperateEnum domainOperateEnum : DomainOperateEnum.values()) {
            // equals is called on the stored value, so a null argument matches nothing; codes 1 to
            // 5 map to ADD_DOMAIN through DELETE_DOMAIN.
            if (domainOperateEnum.getValue().equals(value)) {
                return domainOperateEnum;
            }
        }
        // Callers must handle null for unknown codes such as 0 or 6.
        return null;
    }
    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
