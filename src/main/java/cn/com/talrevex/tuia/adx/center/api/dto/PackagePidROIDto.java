/*
 * Serializable holder pairing a package-names string with an integer roi; Lombok generates the
 * accessors, equals, hashCode, toString and a no-arg constructor.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
public class PackagePidROIDto implements Serializable {
    private static final long serialVersionUID = 7259391295897682214L;

    /**
     * 包名
     */
    private String packageNames;

    private Integer roi;
}
