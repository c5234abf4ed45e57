/*
 * App package summary: appCount and unableCount as Integer counts, an operateType code and the
 * package id.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppPackageDto implements Serializable {

    private static final long serialVersionUID = 782066323947614356L;

    private Integer appCount;

    private Integer unableCount;

    private Integer operateType;

    private Long id;
}
