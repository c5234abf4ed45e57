/*
 * Holds the new-user reward for the guide section; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MixGuideConfigDTO implements Serializable {
    private static final long serialVersionUID = 1334442611107869518L;

    private Integer newUserReward;
}
