/*
 * Non-instantiable holder of three shared values; the list comes from Collections.emptyList, which
 * is immutable, so any add throws UnsupportedOperationException.
 */
package cn.com.tuia.advert.constants;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The fixed accounts handed over from an old agent, counted apart up to DATE_LIMIT. No hand-over
 * is known to this build: no agent id matches OLD_AGENT and the account list is empty; agents
 * moved since are described by MoveFixData.
 */
public class PinxxConstant {

    /**
     * Boxed Long, so compare it with equals rather than ==.
     */
    public static final Long OLD_AGENT = -1L;

    public static final List<Long> ACCOUNT_IDS = Collections.emptyList();

    public static final Date DATE_LIMIT = new Date(0L);

    private PinxxConstant() {
    }
}
