/*
 * Landing data for an advert: promote URL, landMd5 and a list of jump URLs.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The all-args constructor takes advertId, promoteUrl, landMd5 and jumpUrl in field order, so
 * reordering the fields breaks positional callers.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LandJumpUrlDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String promoteUrl;

    private String landMd5;

    private List<String> jumpUrl;
}
