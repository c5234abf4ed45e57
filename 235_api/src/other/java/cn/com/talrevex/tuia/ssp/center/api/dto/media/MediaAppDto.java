/*
 * Serializable holder of an app id and its bid ratio; Lombok adds chainable setters that return
 * this, value equality and both constructors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.media;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

@EqualsAndHashCode
@Accessors(chain = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediaAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;
    private BigDecimal bidRatio;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        // Hash is the Lombok value hash over appId and bidRatio, so equal objects print the same
        // number; the static serialVersionUID is appended as well and always prints 1.
        builder.append(" [").append("Hash = ").append(hashCode()).append(", appId=").append(appId).append(", bidRatio=")
                .append(bidRatio).append(", serialVersionUID=").append(serialVersionUID).append("]");
        return builder.toString();
    }
}
