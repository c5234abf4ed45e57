/*
 * Carries three device identifier strings named imeiMd5, idfaMd5 and oaidMd5, with
 * Lombok-generated accessors, equality and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import java.io.Serializable;

import lombok.Data;

@Data
public class RtaBrushDeviceInfoDTO implements Serializable {
    /**
     * imeiMd5
     */
    private String imeiMd5;

    /**
     * idfaMd5
     */
    private String idfaMd5;

    /**
     * oaidMd5
     */
    private String oaidMd5;
}
