/*
 * Serializable carrier of extra user data with Lombok accessors, constructors and a builder.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Builder.Default;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class UserExtInfoDTO implements Serializable {
    @Default
    private Integer receiveRain = 0;

}
