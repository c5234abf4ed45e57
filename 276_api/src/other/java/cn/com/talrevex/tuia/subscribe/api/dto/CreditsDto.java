/*
 * Serializable carrier of three integer point amounts (total, distributed and used), returned by
 * the remote credits query.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals/hashCode, a builder and both constructors; the fields are
 * boxed Integers, so unset amounts stay null rather than zero.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CreditsDto implements Serializable {

    /**积分**/
    private Integer integral;

    /**发放积分**/
    private Integer distributePoints;


    /**使用的积分**/
    private Integer usePoints;

}
