/*
 * Maps integer audit-state numbers to enum constants that carry a code string and a description.
 * getByNum resolves a constant and getDescriptionByNum resolves its description, each by a linear
 * scan over values().
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

import java.util.Objects;
import java.util.stream.Stream;

public enum AdxIdeaAuditStatus {

    NOT_NEED_AUDIT(0,"NOT_NEED_AUDIT","不审核"),
    TO_AUDIT(1,"TO_AUDIT","待审核"),
    AUDIT_PASSED(2,"AUDIT_PASSED","审核通过"),
    AUDIT_REFUSED(3,"AUDIT_REFUSED","审核拒绝");

    ;

    Integer num;
    String code;
    String desc;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    AdxIdeaAuditStatus(int num, String code, String desc) {
        this.num = num;
        this.code = code;
        this.desc = desc;
    }
    /**
     * Returns null both for a null argument and for a number no constant carries, so getByNum(2)
     * gives AUDIT_PASSED and getByNum(7) gives null.
     */
    public static AdxIdeaAuditStatus getByNum(Integer num) {
        return Objects.isNull(num) ? null : Stream.of(AdxIdeaAuditStatus.values()).filter(item -> Objects.equals(item.getNum(), num)).findFirst().orElse(null);
    }


    public static String getDescriptionByNum(Integer num){
        for(AdxIdeaAuditStatus adxIdeaAuditStatus:values()){
            if(Objects.equals(num, adxIdeaAuditStatus.getNum())){
                return adxIdeaAuditStatus.getDesc();
            }
        }
        // Unlike getByNum, a null or unmatched number ends here with this fixed fallback text
        // instead of null.
        return "未知";
    }

}
