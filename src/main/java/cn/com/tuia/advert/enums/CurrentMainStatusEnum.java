/*
 * Status codes 1 to 3 for an account's move to a new main type, with a lookup from the stored
 * number.
 */
package cn.com.tuia.advert.enums;

/**
 * Progress of an account switch to a new main type.
 */
public enum CurrentMainStatusEnum {
    ORIGINAL_MAIN_TYPE_STATUS(1, "原主体"),
    ORIGINAL_MAIN_TYPE_CHANGING_STATUS(2, "原主体切换中"),
    CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS(3, "新主体切换成功");

    private final Integer status;
    private final String desc;

    CurrentMainStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for null or for any code outside 1 to 3, so callers must check the result
     * before using the constant.
     */
    public static CurrentMainStatusEnum getByStatus(Integer status) {
        for (CurrentMainStatusEnum item : values()) {
            if (item.status.equals(status)) {
                return item;
            }
        }
        return null;
    }
}
