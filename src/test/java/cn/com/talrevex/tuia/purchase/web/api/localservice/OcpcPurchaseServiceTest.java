/*
 * Tests how the service decides whether a conversion event is passed back for a channel. The
 * remote purchase service is a mock, and each test stubs it with one mutable put plan. Later
 * setter calls on that plan are seen by later lookups, so one test can try several settings in a
 * row. The helpers build the plan, the event-type rules and the strategy set that getEventType and
 * getEventCallbackStrategyContext read.
 */
package cn.com.talrevex.tuia.purchase.web.api.localservice;

import cn.com.talrevex.tuia.purchase.web.api.dto.PbpMediaCallbackStrategyDto;
import cn.com.talrevex.tuia.purchase.web.api.dto.PutPlanDto;
import cn.com.talrevex.tuia.purchase.web.api.model.PbpEventCallbackStrategyContext;
import cn.com.talrevex.tuia.purchase.web.api.remoteservice.RemotePurchaseService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Whether a conversion event is passed back to the media side, from the cached put plan of its channel.
 */
class OcpcPurchaseServiceTest {

    /**
     * Channel id that every stub and every call uses, so the plan stub always matches the lookup.
     */
    private static final long CHANNEL = 8L;

    private final RemotePurchaseService remote = mock(RemotePurchaseService.class);
    /**
     * Built with new rather than by Spring, so its remote dependency must be injected by hand
     * before each test.
     */
    private final OcpcPurchaseService service = new OcpcPurchaseService();

    @BeforeEach
    void wire() {
        // Sets the private field directly, because no container wires this instance.
        ReflectionTestUtils.setField(service, "remotePurchaseService", remote);
    }

    /**
     * Stubs the channel's plan with id 3 and ext value "ext". The same instance is returned on
     * each lookup, so callers can change it after this call returns.
     */
    private PutPlanDto plan(boolean callback) {
        PutPlanDto plan = new PutPlanDto();
        plan.setId(3L);
        plan.setIsCallBack(callback);
        plan.setExtValue("ext");
        when(remote.getPlanByChannelId(CHANNEL)).thenReturn(plan);
        return plan;
    }

    /**
     * One rule that maps the local event "pay" to the given media event type. cbProb is the draw
     * threshold that the probability strategy reads; null is used where a test does not need it.
     */
    private static PbpMediaCallbackStrategyDto.StrategyContent rule(String mEventType, Integer cbProb) {
        PbpMediaCallbackStrategyDto.StrategyContent rule = new PbpMediaCallbackStrategyDto.StrategyContent();
        Map<String, String> map = new HashMap<>();
        map.put("pay", mEventType);
        rule.setEventTypeMap(map);
        rule.setCbProb(cbProb);
        return rule;
    }

    /**
     * Wraps the rules in a single strategy item of the given type, inside a strategy set with id
     * 77, which a context is expected to report as its strategy id.
     */
    private static PbpMediaCallbackStrategyDto strategy(int type, PbpMediaCallbackStrategyDto.StrategyContent... rules) {
        PbpMediaCallbackStrategyDto.StrategyItem item = new PbpMediaCallbackStrategyDto.StrategyItem();
        item.setStrategyType(type);
        item.setStrategyGroup(Arrays.asList(rules));
        PbpMediaCallbackStrategyDto dto = new PbpMediaCallbackStrategyDto();
        dto.setId(77L);
        dto.setStrategySet(Collections.singletonList(item));
        return dto;
    }

    @Test
    void eventTypeIsMappedOnlyWhenCallbackIsOnMappedAndDrawn() {
        PutPlanDto plan = plan(true);
        Map<String, String> actions = new HashMap<>();
        actions.put("pay", "PURCHASE");
        actions.put("blank", " ");
        plan.setActionIdMap(actions);
        // With 10000 the draw always passes here, so only the mapping decides the first three
        // results.
        plan.setProbabilityBack(10000);

        assertThat(service.getEventType(CHANNEL, "pay")).isEqualTo("PURCHASE");
        // A mapping to a blank string counts as no mapping and gives null, just like an event with
        // no entry at all.
        assertThat(service.getEventType(CHANNEL, "blank")).isNull();
        assertThat(service.getEventType(CHANNEL, "other")).isNull();
        // A threshold of 0 never passes the draw, so even a mapped event gives null.
        plan.setProbabilityBack(0);
        assertThat(service.getEventType(CHANNEL, "pay")).isNull();
        // With callback switched off, a mapped event gives null even at the full threshold.
        plan.setIsCallBack(false);
        plan.setProbabilityBack(10000);
        assertThat(service.getEventType(CHANNEL, "pay")).isNull();
    }

    @Test
    void missingPlanIsCachedAndGivesNoCallback() {
        // No plan was stubbed, so the mock returns null for the channel.
        assertThat(service.getEventType(CHANNEL, "pay")).isNull();
        PbpEventCallbackStrategyContext context = service.getEventCallbackStrategyContext(CHANNEL, "pay");

        assertThat(context.getShouldCallback()).isFalse();
        assertThat(context.getNeedPrintLog()).isFalse();
        // Only one remote lookup across two calls shows that the missing plan is cached as well.
        verify(remote, times(1)).getPlanByChannelId(CHANNEL);
    }

    @Test
    void planWithCallbackOffKeepsItsExtValueButSkips() {
        plan(false);

        // The plan id and ext value are copied into the context before the callback switch is
        // checked, so they survive a skip.
        PbpEventCallbackStrategyContext context = service.getEventCallbackStrategyContext(CHANNEL, "pay");

        assertThat(context.getPlanId()).isEqualTo(3L);
        assertThat(context.getExtValue()).isEqualTo("ext");
        assertThat(context.getShouldCallback()).isFalse();
    }

    @Test
    void directStrategyCallsBackWithTheFirstRuleThatMapsTheEvent() {
        PbpMediaCallbackStrategyDto.StrategyContent blank = rule("", null);
        PbpMediaCallbackStrategyDto.StrategyContent first = rule("m1", null);
        // Type 2 takes rules in order. The first rule maps "pay" to an empty type and is passed
        // over, so "m1" wins over the later "m2".
        plan(true).setMediaCallbackStrategyDto(strategy(2, blank, first, rule("m2", null)));

        PbpEventCallbackStrategyContext context = service.getEventCallbackStrategyContext(CHANNEL, "pay");

        assertThat(context.getShouldCallback()).isTrue();
        assertThat(context.getMEventType()).isEqualTo("m1");
        assertThat(context.getStrategyRule()).isSameAs(first);
        assertThat(context.getStrategyId()).isEqualTo(77L);
        // No rule maps "refund", so no callback follows even though the strategy exists.
        assertThat(service.getEventCallbackStrategyContext(CHANNEL, "refund").getShouldCallback()).isFalse();
    }

    @Test
    void probabilityStrategyCallsBackBelowItsThresholdAndLogsAMiss() {
        PutPlanDto plan = plan(true);
        // Type 1 draws against each rule's cbProb; 10000 always passes.
        plan.setMediaCallbackStrategyDto(strategy(1, rule("m", 10000)));
        assertThat(service.getEventCallbackStrategyContext(CHANNEL, "pay").getShouldCallback()).isTrue();

        // The plan is switched to a threshold of 0, so the draw always misses, and a miss asks for
        // a log line.
        plan.setMediaCallbackStrategyDto(strategy(1, rule("m", 0)));
        PbpEventCallbackStrategyContext missed = service.getEventCallbackStrategyContext(CHANNEL, "pay");
        assertThat(missed.getShouldCallback()).isFalse();
        assertThat(missed.getNeedPrintLog()).isTrue();
    }

    @Test
    void unknownStrategyTypeFails() {
        // Type 3 is neither of the two handled types.
        plan(true).setMediaCallbackStrategyDto(strategy(3, rule("m", null)));

        assertThatThrownBy(() -> service.getEventCallbackStrategyContext(CHANNEL, "pay"))
                .isInstanceOf(RuntimeException.class).hasMessageContaining("3");
    }
}
