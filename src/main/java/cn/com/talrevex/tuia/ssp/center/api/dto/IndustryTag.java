/*
 * Serializable holder for an industry name and its industryArpu value, with accessors generated by
 * Lombok.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class IndustryTag implements Serializable {
    private String industry;
    private Integer industryArpu;
}
