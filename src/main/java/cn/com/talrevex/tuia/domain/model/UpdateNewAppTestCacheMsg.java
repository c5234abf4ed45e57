/*
 * Cache refresh message; type picks what to reload, and appId or advertId names the app or advert
 * that reload is about.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

/**
 * A message to refresh a new-app test cache: type 1 the test apps, 3 an app's excluded trades,
 * 4 an app's excluded adverts, 5 all test adverts, 6 an advert's apps.
 */
@Data
public class UpdateNewAppTestCacheMsg {

    private Long appId;

    private Long advertId;

    private Integer type;
}
