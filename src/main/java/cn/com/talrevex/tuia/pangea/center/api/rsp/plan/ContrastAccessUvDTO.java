/*
 * Serializable response that pairs one contrast (control) activity with its test-group activities
 * and carries the visitor UV counts and ratios of both sides. Lombok generates the getters,
 * setters, equality, toString and both constructors; the all-args constructor takes the fields in
 * declaration order.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.plan;

import cn.com.talrevex.tuia.pangea.center.api.dto.openweb.PgPlanActivityDto;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 *
 *    展示对照组和实验组的访问uv信息
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class ContrastAccessUvDTO implements Serializable {

    /**
     * This fixed serialization version must stay unchanged, or previously serialized instances
     * will fail to deserialize.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 对照组活动id
     */
    private Long contrastActivityId;

    /**
     *  实验组对照组的[实验组]独立访问uv
     */
    private Long TestActivityUv;

    /**
     *  实验组对照组的[对照组]独立访问uv的总和
     */
    private Long contrastVisitorUv;

    /**
     * 对照组uv占实验组uv的比例
     */
    private Integer contrastVisitorRatio;

    /**
     * 所有实验组独立访问uv的总和
     */
    private Long testVisitorUv;

    /**
     * 实验组uv占对照组uv的比例
     */
    private Integer testVisitorRatio;

    /**
     * 实验组
     */
    private List<PgPlanActivityDto> testGroupList;

}
