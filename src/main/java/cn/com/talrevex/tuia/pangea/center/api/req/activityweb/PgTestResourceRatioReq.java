/*
 * Request naming an ad slot, an activity and a test type, with hand-written equality over exactly
 * these three fields, so equal requests also hash alike.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.activityweb;

import com.google.common.base.Objects;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PgTestResourceRatioReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 活动id
     */
    private Long activityId;


    /**
     * 测试类型
     */
    private Integer testType;


    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        PgTestResourceRatioReq that = (PgTestResourceRatioReq)o;
        // Guava's Objects.equal counts two nulls as equal, so two requests with every field unset
        // compare equal.
        return Objects.equal(slotId,that.slotId) && Objects.equal(activityId,that.activityId) && Objects.equal(testType,that.testType);
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields that equals compares, which keeps the equals/hashCode
        // contract.
        return Objects.hashCode(slotId,activityId,testType);
    }
}
