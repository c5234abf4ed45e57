/*
 * Pairs an advert id with one landing page url. Lombok adds a no-argument constructor and an
 * all-argument one that takes advertId first, then url.
 */
package cn.com.talrevex.tuia.core.biz.model.landpage;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * A landing page url of an advert, as sent to the landing page diagnosis.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LandPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String url;
}
