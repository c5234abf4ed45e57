/*
 * Holds an app id with its bid ratio, kept both as a BigDecimal and as a string. The setters
 * return this, so calls chain, as in new MediaAppDto().setAppId(1L).setBidRatio(new
 * BigDecimal("1.5")). Nothing keeps the two ratio forms in agreement.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.media;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class MediaAppDto  implements  Serializable{
	private static final long serialVersionUID = 1L;

	private Long appId;
	
	private BigDecimal bidRatio;

	private String bidRatioString;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(getClass().getSimpleName());

		builder.append(" [")
				.append("Hash = ").append(hashCode())
				.append(", appId=").append(appId)
				.append(", bidRatio=").append(bidRatio)
				.append(", bidRatioString=").append(bidRatioString)
				.append(", serialVersionUID=").append(serialVersionUID)
				.append("]");
		return builder.toString();
	}

	public Long getAppId() {
		return appId;
	}

	public BigDecimal getBidRatio() {
		return bidRatio;
	}

	public String getBidRatioString() {
		return bidRatioString;
	}

	public MediaAppDto setAppId(Long appId) {
		this.appId = appId;
		return this;
	}

	public MediaAppDto setBidRatio(BigDecimal bidRatio) {
		this.bidRatio = bidRatio;
		return this;
	}

	public MediaAppDto setBidRatioString(String bidRatioString) {
		this.bidRatioString = bidRatioString;
		return this;
	}

}
