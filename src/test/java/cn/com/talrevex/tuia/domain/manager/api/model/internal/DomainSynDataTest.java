/*
 * Tests the per-system field checks that run before a domain is added. Each test starts from one
 * fully filled DomainAddReq from complete() and then breaks fields one at a time. The SSP checker
 * validates every field in a fixed order and throws a DomainException whose resultCode names the
 * first check that failed. The other two checkers accept requests with fewer fields. A new checker
 * is built for every call, so the only state carried between assertions is the request being
 * mutated.
 */
package cn.com.talrevex.tuia.domain.manager.api.model.internal;

import cn.com.talrevex.tuia.domain.manager.api.constant.DomainException;
import cn.com.talrevex.tuia.domain.manager.api.model.req.DomainAddReq;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Which fields each system requires when a domain is added for it.
 */
class DomainSynDataTest {

    @Test
    void monitoringNeedsEveryFieldAndReportsTheFirstMissing() {
        DomainAddReq req = complete();
        assertThatCode(() -> new SynDataSspDomainReq().checkSpecialField(req)).doesNotThrowAnyException();

        // A blank body counts as missing, so a single space is enough to fail the check.
        req.setIcpNumberBody(" ");
        assertThatThrownBy(() -> new SynDataSspDomainReq().checkSpecialField(req))
                .isInstanceOf(DomainException.class).hasFieldOrPropertyWithValue("resultCode", "1810004");
        // The body is still blank here, yet the code changes to 1800005, so the source is checked
        // before the ICP body, and a source value of 9 fails like a missing one.
        req.setDomainSource(9);
        assertThatThrownBy(() -> new SynDataSspDomainReq().checkSpecialField(req))
                .hasFieldOrPropertyWithValue("resultCode", "1800005");
        // A null name takes precedence over both earlier faults, so the name is checked first of
        // all.
        req.setDomainName(null);
        assertThatThrownBy(() -> new SynDataSspDomainReq().checkSpecialField(req))
                .hasFieldOrPropertyWithValue("resultCode", "1800001");
    }

    @Test
    void otherSystemsCheckLessOrNothing() {
        DomainAddReq req = complete();
        // SynDataWithOutReq needs neither tag ids nor an ICP number, so nulling both must still
        // pass.
        req.setTagIds(null);
        req.setIcpNumber(null);
        assertThatCode(() -> new SynDataWithOutReq().checkSpecialField(req)).doesNotThrowAnyException();
        // canApply 7 fails with 1800007, so this checker does validate that field's value.
        req.setCanApply(7);
        assertThatThrownBy(() -> new SynDataWithOutReq().checkSpecialField(req))
                .hasFieldOrPropertyWithValue("resultCode", "1800007");
        req.setDomainName(null);
        // SynDataZhongKuiDomainReq accepts a request with no name and canApply 7, so it checks
        // neither field.
        assertThatCode(() -> new SynDataZhongKuiDomainReq().checkSpecialField(req)).doesNotThrowAnyException();
    }

    /**
     * Every field holds a value the SSP checker accepts, and tests mutate the returned object in
     * place.
     */
    private static DomainAddReq complete() {
        DomainAddReq req = new DomainAddReq();
        req.setDomainName("a.test");
        req.setDomainSource(1);
        req.setIcpNumber("icp-1");
        req.setIcpNumberBody("body");
        req.setHttpType(2);
        req.setDomainType(1);
        req.setTagIds("1,2");
        req.setCanApply(0);
        return req;
    }
}
