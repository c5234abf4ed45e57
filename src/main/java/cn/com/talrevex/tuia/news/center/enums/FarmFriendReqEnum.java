/*
 * Maps each farm friend-request state (applied, failed, succeeded, applied to me, agreed, refused)
 * to an integer status code and a Chinese label.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  FarmFriendReqEnum {
    APPLY(0,"好友申请"),
    FAIL(1,"好友申请失败"),
    SUCCESS(2,"好友申请成功"),
    APPLY_TO_ME(3,"被好友申请"),
    AGREE(4,"同意"),
    REFUSE(5,"拒绝"),
    ;
    /**
     * Codes run 0 to 5 in declaration order, so each equals its constant's ordinal().
     */
    private Integer reqStatus;
    private String desc;
    FarmFriendReqEnum(Integer reqStatus, String desc) {
        this.reqStatus = reqStatus;
        this.desc = desc;
    }

    public Integer getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(Integer reqStatus) {
        this.reqStatus = reqStatus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
