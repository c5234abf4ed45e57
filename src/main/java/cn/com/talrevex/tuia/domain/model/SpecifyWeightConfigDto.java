/*
 * Serializable weight configuration for a set of app ids. It holds a queue percentage plus weight
 * lists keyed by advert-id sets, resource tag names or trade names. Each nested entry pairs its
 * key with a Double weight.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Data
@EqualsAndHashCode
@ToString
public class SpecifyWeightConfigDto implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized data readable after compatible field changes.
     * Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5235180303262428616L;

    private Set<Long> appIds;

    /**
     * 队列占比,百分比
     */
    private Integer ratio;

    /**
     * 多个队列的权重
     */
    private List<AdvertWeightDto> multi;

    /**
     * 按资源标签名的权重
     */
    private List<NameWeightDto> source;

    /**
     * 按新行业名的权重
     */
    private List<NameWeightDto> trade;

    @Data
    @EqualsAndHashCode
    @ToString
    public static class AdvertWeightDto implements Serializable {

        /**
         * 推广计划id
         */
        private Set<Long> advertIds;

        /**
         * 权重,0-1之间
         */
        private Double weight;

        private static final long serialVersionUID = -7170422107598992116L;
    }

    /**
     * 一个名字（资源标签或行业）及其权重
     */
    @Data
    public static class NameWeightDto implements Serializable {

        private static final long serialVersionUID = 2946710562371842715L;

        private String name;

        private Double weight;
    }
}
