/*
 * Gives the three application review states integer codes 1 to 3 with labels. No lookup from code
 * to constant exists here.
 */
package cn.com.talrevex.tuia.core.api.enums;

public enum ApplyStatusEnum {

    applying(1,"申请中"),
    pass(2,"审核通过"),
    refuse(3,"审核拒绝")
    ;


    private Integer applyStatus;

    private String desc;

    private ApplyStatusEnum(Integer applyStatus,String desc){
        this.applyStatus = applyStatus;
        this.desc = desc;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public String getDesc() {
        return desc;
    }
}
