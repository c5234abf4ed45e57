/*
 * Holds a string tuiaId and three Integer point counts; Lombok generates accessors, equals,
 * hashCode, toString, both constructors and a builder.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class CreditsDto implements Serializable {


    private String tuiaId;
    private Integer integral;
    private Integer distributePoints;
    private Integer usePoints;
}
